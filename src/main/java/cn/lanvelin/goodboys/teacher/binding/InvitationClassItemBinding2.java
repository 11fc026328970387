/*
 * Abstract binding for an invitation item layout that exposes thirteen views as public final
 * fields: a LinearLayoutCompat container, one ImageView and eleven TextViews. It also keeps an
 * InvalidInvitationItemViewModel that this class never assigns.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvalidInvitationItemViewModel;

public abstract class InvitationClassItemBinding2 extends ViewDataBinding {

    /**
     * llClasses is a LinearLayoutCompat, so rows can be added to it in code.
     */
    public final LinearLayoutCompat llClasses;

    public final TextView mCompletionTime;

    public final TextView mSchoolValue;

    public final TextView mStuName;

    public final TextView mTimeKey;

    public final TextView mTimeValue;

    /**
     * schoolImg is a TextView, unlike timeImg, which is an ImageView; callers must treat it as
     * text.
     */
    public final TextView schoolImg;

    public final ImageView timeImg;

    public final TextView tvCompletionTime;

    public final TextView tvGrade;

    public final TextView tvGradeTag;

    public final TextView tvSex;

    public final TextView tvSexTag;

    protected InvalidInvitationItemViewModel viewModel;

    /**
     * Each argument goes to the field of the same name, so the concrete subclass must pass views
     * in exactly this parameter order.
     */
    protected InvitationClassItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat llClasses,
                                          TextView mCompletionTime, TextView mSchoolValue, TextView mStuName, TextView mTimeKey,
                                          TextView mTimeValue, TextView schoolImg, ImageView timeImg, TextView tvCompletionTime,
                                          TextView tvGrade, TextView tvGradeTag, TextView tvSex, TextView tvSexTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClasses = llClasses;
        this.mCompletionTime = mCompletionTime;
        this.mSchoolValue = mSchoolValue;
        this.mStuName = mStuName;
        this.mTimeKey = mTimeKey;
        this.mTimeValue = mTimeValue;
        this.schoolImg = schoolImg;
        this.timeImg = timeImg;
        this.tvCompletionTime = tvCompletionTime;
        this.tvGrade = tvGrade;
        this.tvGradeTag = tvGradeTag;
        this.tvSex = tvSex;
        this.tvSexTag = tvSexTag;
    }
}
