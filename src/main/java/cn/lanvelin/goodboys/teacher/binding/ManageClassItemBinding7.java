/*
 * Exposes a View named mLine, mStuName and mStuNames text views, and tag and time labels each
 * paired with a detail label, all bound to one ChangeClassStatusItemViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item.ChangeClassStatusItemViewModel;

public abstract class ManageClassItemBinding7 extends ViewDataBinding {
    @NonNull
    public final View mLine;
    @NonNull
    public final TextView mStuName;
    @NonNull
    public final TextView mStuNames;
    @NonNull
    public final TextView mTag;
    @NonNull
    public final TextView mTagDetail;
    @NonNull
    public final TextView mTime;
    @NonNull
    public final TextView mTimeDetail;
    @Bindable
    protected ChangeClassStatusItemViewModel viewModel;

    /**
     * mStuName and mStuNames, and the tag and time label pairs, are all TextViews with close
     * names, so swapping two arguments compiles but binds the wrong text.
     */
    protected ManageClassItemBinding7(Object obj, View view, int i, View mLine, TextView mStuName, TextView mStuNames, TextView mTag, TextView mTagDetail, TextView mTime, TextView mTimeDetail) {
        super(obj, view, i);
        this.mLine = mLine;
        this.mStuName = mStuName;
        this.mStuNames = mStuNames;
        this.mTag = mTag;
        this.mTagDetail = mTagDetail;
        this.mTime = mTime;
        this.mTimeDetail = mTimeDetail;
    }
}
