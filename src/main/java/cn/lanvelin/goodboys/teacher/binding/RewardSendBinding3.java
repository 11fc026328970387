/*
 * Keeps final references to the views of a reward-sending panel, plus one bindable
 * RewardSendViewModel. The views are a gift-count EditText, two CheckBoxes in a
 * LinearLayoutCompat, a close ImageView, two name texts, a Button, a root ConstraintLayout, a
 * second LinearLayoutCompat, another ImageView, a RecyclerView and the tvGfit TextView. The model
 * is set through the abstract setViewModel, which a subclass must implement; the class itself only
 * stores its constructor's arguments.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardSendViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class RewardSendBinding3 extends ViewDataBinding {
    @NonNull
    public final EditText etGiftCount;

    @NonNull
    public final LinearLayoutCompat llCheckBoxs;

    /**
     * mCheckFalse and mCheckTrue are separate CheckBoxes. Nothing here makes them exclude each
     * other, so both could be checked at once unless other code prevents it.
     */
    @NonNull
    public final CheckBox mCheckFalse;

    @NonNull
    public final CheckBox mCheckTrue;

    @NonNull
    public final ImageView mClose;

    /**
     * mName is a MyTextView while mName2 is a plain TextView, so they are not interchangeable
     * where a MyTextView is required.
     */
    @NonNull
    public final MyTextView mName;

    @NonNull
    public final TextView mName2;

    @NonNull
    public final Button mRightBtn;

    @NonNull
    public final ConstraintLayout mRoot;

    /**
     * Shares the LinearLayoutCompat type with llCheckBoxs, so the two can be swapped in the
     * constructor without a compile error.
     */
    @NonNull
    public final LinearLayoutCompat mStuDcs;

    @NonNull
    public final ImageView phoneSrc;

    @NonNull
    public final RecyclerView rvReward;

    @NonNull
    public final TextView tvGfit;

    @Bindable
    protected RewardSendViewModel viewModel;

    /**
     * The arguments must follow the field order exactly. Same-type pairs such as
     * mCheckFalse/mCheckTrue and mClose/phoneSrc compile either way round but would bind the wrong
     * views.
     */
    protected RewardSendBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText etGiftCount, LinearLayoutCompat llCheckBoxs,
                                 CheckBox mCheckFalse, CheckBox mCheckTrue, ImageView mClose,
                                 MyTextView mName, TextView mName2, Button mRightBtn,
                                 ConstraintLayout mRoot, LinearLayoutCompat mStuDcs,
                                 ImageView phoneSrc, RecyclerView rvReward, TextView tvGfit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGiftCount = etGiftCount;
        this.llCheckBoxs = llCheckBoxs;
        this.mCheckFalse = mCheckFalse;
        this.mCheckTrue = mCheckTrue;
        this.mClose = mClose;
        this.mName = mName;
        this.mName2 = mName2;
        this.mRightBtn = mRightBtn;
        this.mRoot = mRoot;
        this.mStuDcs = mStuDcs;
        this.phoneSrc = phoneSrc;
        this.rvReward = rvReward;
        this.tvGfit = tvGfit;
    }

    public abstract void setViewModel(@Nullable RewardSendViewModel viewModel);
}
