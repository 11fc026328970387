/*
 * Keeps final references to about three dozen views of a class-change detail screen, plus one
 * bindable ManageClassChangeClassDetailViewModel. Many views come in parallel pairs marked by the
 * suffixes 1 and 2, or by In and Out. The screen also has a pass/not-pass RadioButton pair with a
 * RadioGroup, an explanation EditText and a bottom LinearLayoutCompat. The class stores only what
 * its constructor receives; it declares no setter for the model and links no view to another.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassChangeClassDetailViewModel;

import com.google.android.flexbox.FlexboxLayout;
import com.norbelix.app.library.view.MyTextView;

public abstract class ManageClassChangeClassDetailBinding extends ViewDataBinding {
    /**
     * clExaminationOpinion1 and clExaminationOpinion2 are the first of the numbered pairs. The
     * same 1/2 split recurs for mFlexBox, tvClassName, tvExaminationOpinionTag, tvHeadTeacherTag,
     * tvSchoolTag and tvTeacherTag, so a change to one side usually needs the matching change on
     * the other.
     */
    @NonNull
    public final ConstraintLayout clExaminationOpinion1;

    @NonNull
    public final ConstraintLayout clExaminationOpinion2;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * Editable, unlike tvExaminationExplain, which is a read-only TextView under the same base
     * name.
     */
    @NonNull
    public final EditText etExaminationExplain;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayoutCompat llBottom;

    @NonNull
    public final FlexboxLayout mFlexBox1;

    @NonNull
    public final FlexboxLayout mFlexBox2;

    /**
     * mtvLabelIn and mtvLabelOut are the In/Out pair and share the MyTextView type.
     */
    @NonNull
    public final MyTextView mtvLabelIn;

    @NonNull
    public final MyTextView mtvLabelOut;

    /**
     * The constructor does not link these buttons to rgSingleChoose. Any grouping between them
     * comes from the view tree the subclass passes in.
     */
    @NonNull
    public final RadioButton rbNotPass;

    @NonNull
    public final RadioButton rbPass;

    @NonNull
    public final RadioGroup rgSingleChoose;

    @NonNull
    public final TextView tvClassName1;

    @NonNull
    public final TextView tvClassName2;

    @NonNull
    public final TextView tvCommitTime;

    /**
     * Many views have a matching Tag field, such as tvCommitTime with tvCommitTimeTag,
     * tvExaminationPerson with tvExaminationPersonTag and tvRemark with tvRemarkTag. Both members
     * of each pair are TextViews.
     */
    @NonNull
    public final TextView tvCommitTimeTag;

    @NonNull
    public final TextView tvExaminationExplain;

    @NonNull
    public final TextView tvExaminationExplainTag;

    @NonNull
    public final TextView tvExaminationExplainTag2;

    /**
     * Only the first opinion slot has a content TextView here. The second side of the pair has
     * just tvExaminationOpinionTag2.
     */
    @NonNull
    public final TextView tvExaminationOpinion1;

    @NonNull
    public final TextView tvExaminationOpinionTag1;

    @NonNull
    public final TextView tvExaminationOpinionTag2;

    @NonNull
    public final TextView tvExaminationPerson;

    @NonNull
    public final TextView tvExaminationPersonTag;

    @NonNull
    public final TextView tvExaminationTime;

    @NonNull
    public final TextView tvExaminationTimeTag;

    @NonNull
    public final TextView tvHeadTeacherTag1;

    @NonNull
    public final TextView tvHeadTeacherTag2;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRemarkTag;

    @NonNull
    public final TextView tvSchoolTag1;

    @NonNull
    public final TextView tvSchoolTag2;

    @NonNull
    public final TextView tvStuNameTag;

    @NonNull
    public final TextView tvTeacherTag1;

    @NonNull
    public final TextView tvTeacherTag2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Starts null, and this class declares no setter, so it stays null unless a subclass assigns
     * it.
     */
    @Bindable
    protected ManageClassChangeClassDetailViewModel mModel;

    /**
     * There are thirty-seven positional view arguments, twenty-five of them TextViews in one
     * unbroken run from tvClassName1 to tvTitle. The compiler cannot catch a swap inside that run:
     * passing tvCommitTimeTag where tvCommitTime is expected still builds, and then each field
     * points at the other view. Keep the argument order identical to the field order when adding
     * or removing a view.
     */
    protected ManageClassChangeClassDetailBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount,
                                                  ConstraintLayout clExaminationOpinion1,
                                                  ConstraintLayout clExaminationOpinion2,
                                                  ConstraintLayout clTop, EditText etExaminationExplain,
                                                  ImageView ivBack, LinearLayoutCompat llBottom,
                                                  FlexboxLayout mFlexBox1, FlexboxLayout mFlexBox2,
                                                  MyTextView mtvLabelIn, MyTextView mtvLabelOut,
                                                  RadioButton rbNotPass, RadioButton rbPass,
                                                  RadioGroup rgSingleChoose, TextView tvClassName1,
                                                  TextView tvClassName2, TextView tvCommitTime,
                                                  TextView tvCommitTimeTag,
                                                  TextView tvExaminationExplain,
                                                  TextView tvExaminationExplainTag,
                                                  TextView tvExaminationExplainTag2,
                                                  TextView tvExaminationOpinion1,
                                                  TextView tvExaminationOpinionTag1,
                                                  TextView tvExaminationOpinionTag2,
                                                  TextView tvExaminationPerson,
                                                  TextView tvExaminationPersonTag,
                                                  TextView tvExaminationTime,
                                                  TextView tvExaminationTimeTag,
                                                  TextView tvHeadTeacherTag1,
                                                  TextView tvHeadTeacherTag2, TextView tvRemark,
                                                  TextView tvRemarkTag, TextView tvSchoolTag1,
                                                  TextView tvSchoolTag2, TextView tvStuNameTag,
                                                  TextView tvTeacherTag1, TextView tvTeacherTag2,
                                                  TextView tvTitle) {
        // The ViewDataBinding setup takes the root view and the local field count and must come
        // before the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.clExaminationOpinion1 = clExaminationOpinion1;
        this.clExaminationOpinion2 = clExaminationOpinion2;
        this.clTop = clTop;
        this.etExaminationExplain = etExaminationExplain;
        this.ivBack = ivBack;
        this.llBottom = llBottom;
        this.mFlexBox1 = mFlexBox1;
        this.mFlexBox2 = mFlexBox2;
        this.mtvLabelIn = mtvLabelIn;
        this.mtvLabelOut = mtvLabelOut;
        this.rbNotPass = rbNotPass;
        this.rbPass = rbPass;
        this.rgSingleChoose = rgSingleChoose;
        this.tvClassName1 = tvClassName1;
        this.tvClassName2 = tvClassName2;
        this.tvCommitTime = tvCommitTime;
        this.tvCommitTimeTag = tvCommitTimeTag;
        this.tvExaminationExplain = tvExaminationExplain;
        this.tvExaminationExplainTag = tvExaminationExplainTag;
        this.tvExaminationExplainTag2 = tvExaminationExplainTag2;
        this.tvExaminationOpinion1 = tvExaminationOpinion1;
        this.tvExaminationOpinionTag1 = tvExaminationOpinionTag1;
        this.tvExaminationOpinionTag2 = tvExaminationOpinionTag2;
        this.tvExaminationPerson = tvExaminationPerson;
        this.tvExaminationPersonTag = tvExaminationPersonTag;
        this.tvExaminationTime = tvExaminationTime;
        this.tvExaminationTimeTag = tvExaminationTimeTag;
        this.tvHeadTeacherTag1 = tvHeadTeacherTag1;
        this.tvHeadTeacherTag2 = tvHeadTeacherTag2;
        this.tvRemark = tvRemark;
        this.tvRemarkTag = tvRemarkTag;
        this.tvSchoolTag1 = tvSchoolTag1;
        this.tvSchoolTag2 = tvSchoolTag2;
        this.tvStuNameTag = tvStuNameTag;
        this.tvTeacherTag1 = tvTeacherTag1;
        this.tvTeacherTag2 = tvTeacherTag2;
        this.tvTitle = tvTitle;
    }

}
