/*
 * Holds the views of a layout made of a hand ImageView, a MyTextView, a count, a topic status
 * text, an index, an SVGA animation view, a ProgressBar and a status LinearLayoutCompat, with a
 * ConstraintLayout named mContent. Its one bindable field holds a MicClassRoomUserHandler.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.MicClassRoomUserHandler;

import com.opensource.svgaplayer.SVGAImageView;
import com.norbelix.app.library.view.MyTextView;

public abstract class InClassItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivHand;
    @NonNull
    public final MyTextView mAver;
    @NonNull
    public final ConstraintLayout mContent;
    @NonNull
    public final TextView mDoCount;
    @NonNull
    public final TextView mDoTopicStatus;
    @NonNull
    public final TextView mIndex;
    /**
     * mMicSVG is an SVGAImageView from the svgaplayer library, which plays SVGA animations;
     * nothing in this class starts or stops it.
     */
    @NonNull
    public final SVGAImageView mMicSVG;
    @NonNull
    public final ProgressBar mProgress;
    @NonNull
    public final LinearLayoutCompat mStatus;
    /**
     * Bound to a MicClassRoomUserHandler rather than a plain view model. The field is still named
     * mViewModel, so layout expressions use that name.
     */
    @Bindable
    protected MicClassRoomUserHandler mViewModel;

    /**
     * Each view argument is stored as given. Three of them are plain TextViews (mDoCount,
     * mDoTopicStatus, mIndex), so the call site must keep this order or labels swap.
     */
    protected InClassItemBindingBase(Object obj, View view, int i, ImageView ivHand, MyTextView mAver, ConstraintLayout mContent, TextView mDoCount, TextView mDoTopicStatus, TextView mIndex, SVGAImageView mMicSVG, ProgressBar mProgress, LinearLayoutCompat mStatus) {
        super(obj, view, i);
        this.ivHand = ivHand;
        this.mAver = mAver;
        this.mContent = mContent;
        this.mDoCount = mDoCount;
        this.mDoTopicStatus = mDoTopicStatus;
        this.mIndex = mIndex;
        this.mMicSVG = mMicSVG;
        this.mProgress = mProgress;
        this.mStatus = mStatus;
    }
}
