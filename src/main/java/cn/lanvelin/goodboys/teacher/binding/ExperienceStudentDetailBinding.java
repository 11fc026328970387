/*
 * Keeps fixed references to a detail screen's views: a back ImageView, a title ConstraintLayout
 * and a student-info ConstraintLayout. These hold name, school and time TextViews, a timeImg
 * ImageView and a RecyclerView. One bindable ExperienceStudentDetailViewModel is declared, and a
 * concrete subclass supplies the views and does the binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceStudentDetailViewModel;

public abstract class ExperienceStudentDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clStuInfo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView mRv;

    @NonNull
    public final TextView mSchoolValue;

    @NonNull
    public final TextView mStuName;

    @NonNull
    public final TextView mTimeKey;

    @NonNull
    public final TextView mTimeValue;

    @NonNull
    public final ConstraintLayout mTitleRoot;

    /**
     * schoolImg is declared as a TextView, not an ImageView, so code using it must treat it as
     * text.
     */
    @NonNull
    public final TextView schoolImg;

    @NonNull
    public final ImageView timeImg;

    @Bindable
    protected ExperienceStudentDetailViewModel mviewModel;

    protected ExperienceStudentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clStuInfo, ImageView ivBack, RecyclerView mRv, TextView mSchoolValue, TextView mStuName, TextView mTimeKey, TextView mTimeValue, ConstraintLayout mTitleRoot, TextView schoolImg
            , ImageView timeImg) {
        // Each argument lands in the matching final field, so a subclass must pass views in
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.clStuInfo = clStuInfo;
        this.ivBack = ivBack;
        this.mRv = mRv;
        this.mSchoolValue = mSchoolValue;
        this.mStuName = mStuName;
        this.mTimeKey = mTimeKey;
        this.mTimeValue = mTimeValue;
        this.mTitleRoot = mTitleRoot;
        this.schoolImg = schoolImg;
        this.timeImg = timeImg;
    }

}
