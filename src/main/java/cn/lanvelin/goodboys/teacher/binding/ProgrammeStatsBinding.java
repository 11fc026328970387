/*
 * Binds the statistics part of a teaching-programme item: reference, accuracy and grade-rank
 * rates, class average, grade rank, practice names, a divider line's visibility and the reference
 * rate's text colour. Eight observable fields on the view model each own one dirty bit (0x1
 * through 0x80), a new view model sets 0x100, and a full refresh sets 0x200. onFieldChange and
 * setViewModel only set bits and request a rebind. executeBindings first reads and re-registers
 * every field whose bit, 0x100 or 0x200 is set, and then writes only those views. Two tag labels
 * come from AppTexts and are written only on a full refresh.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingProgrammeBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeItemViewModel2;

import com.norbelix.app.library.base.AppTexts;

public class ProgrammeStatsBinding extends GradeRankBinding {

    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no bound values; mapBindings puts them in slots 11–17 so they can
     * still be handed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_accuracy_rate_tag, 11);
        sViewsWithIds.put(R.id.br_1, 12);
        sViewsWithIds.put(R.id.gl_line, 13);
        sViewsWithIds.put(R.id.tv_reference_rate_tag, 14);
        sViewsWithIds.put(R.id.tv_class_average_tag, 15);
        sViewsWithIds.put(R.id.tv_grade_rank_rate_tag, 16);
        sViewsWithIds.put(R.id.br_2, 17);
    }
    private final ConstraintLayout rootLayout;
    private final View lineView;
    private final TextView tvReferenceRate;

    public ProgrammeStatsBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: 0 is the root, 1–10 are views that receive bound values, and 11–17 are the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProgrammeStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields tracked, one for each onFieldChange case. The views
        // are passed in the superclass's parameter order, which is not slot order.
        super(bindingComponent, root, 8
            , (Barrier) bindings[12]
            , (Barrier) bindings[17]
            , (Guideline) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            );
        // The root, divider and reference-rate views are held here. The other bound views are
        // superclass fields and below only have their tags cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineView = (View) bindings[10];
        this.lineView.setTag(null);
        this.tvReferenceRate = (TextView) bindings[7];
        this.tvReferenceRate.setTag(null);
        this.tvAccuracyRate.setTag(null);
        this.tvClassAverage.setTag(null);
        this.tvGradeRank.setTag(null);
        this.tvGradeRankRate.setTag(null);
        this.tvGradeRankTag.setTag(null);
        this.tvPracticeName.setTag(null);
        this.tvPracticeNameTag.setTag(null);
        this.tvProgrammePracticeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every mask checked by executeBindings, and it alone enables the tag
            // labels, so a full refresh rewrites every bound view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings: 0 referenceRate,
        // 1 gradeRankRate, 2 accuracyRate, 3 practiceTypeName, 4 practiceName, 5 classAverage, 6
        // lineVisible, 7 gradeRank. Each handler sets bit 1 << id, so slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeReferenceRate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGradeRankRate((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAccuracyRate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePracticeTypeName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePracticeName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeClassAverage((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeLineVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeGradeRank((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReferenceRate(ObservableField<String> ReferenceRate, int fieldId) {
        // Each handler reacts only to field id 0 and marks just its own bit, so one changed field
        // leads to one view being rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeRankRate(ObservableField<String> GradeRankRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccuracyRate(ObservableField<String> AccuracyRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeTypeName(ObservableField<String> PracticeTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeName(ObservableField<String> PracticeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassAverage(ObservableField<String> ClassAverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * lineVisible is an ObservableBoolean rather than an ObservableField, but it follows the same
     * field-id-0 rule and sets 0x40.
     */
    private boolean onChangeLineVisible(ObservableBoolean LineVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeRank(ObservableField<String> GradeRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((TeachingProgrammeItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TeachingProgrammeItemViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every section mask in executeBindings includes 0x100, so a new view model causes all
            // eight fields to be re-read and re-registered, and the colour to be recomputed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // updated set new bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ClassAverageGet = null;
        int tvReferenceRateAndroidColorRedTvReferenceRateJavaLangObjectNull = 0;
        java.lang.String ReferenceRateGet = null;
        TeachingProgrammeItemViewModel2 viewModel = this.viewModel;
        java.lang.String PracticeNameGet = null;
        java.lang.String AccuracyRateGet = null;
        java.lang.String GradeRankRateGet = null;
        ObservableField<String> PracticeName = null;
        int LineVisibleBooleanVisibleInvisible = 0;
        boolean LineVisibleGet = false;
        ObservableField<String> ReferenceRate = null;
        boolean viewModelBeanReferenceRateStatus = false;
        java.lang.String GradeRankGet = null;
        ObservableField<String> PracticeTypeName = null;
        TeachingProgrammeBean.ListBean.InfoListBean viewModelBean = null;
        ObservableBoolean LineVisible = null;
        ObservableField<String> AccuracyRate = null;
        ObservableField<String> GradeRank = null;
        java.lang.String PracticeTypeNameGet = null;
        ObservableField<String> GradeRankRate = null;
        ObservableField<String> ClassAverage = null;

        // 0x3ff covers the eight field bits plus 0x100 and 0x200. Each section below tests its own
        // bit ORed with 0x300. For example, if only gradeRank changed, dirtyFlags is 0x80, so only
        // the 0x380 read and write run and only tvGradeRank is rewritten.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.referenceRate
                        ReferenceRate = viewModel.referenceRate;
                    }
                    // Re-registration makes slot 0 follow the current view model's referenceRate.
                    // When that is null, listening stops and the text becomes null.
                    updateRegistration(0, ReferenceRate);


                    if (ReferenceRate != null) {
                        // read viewModel.referenceRate.get()
                        ReferenceRateGet = ReferenceRate.get();
                    }
            }
            // gradeRankRate uses slot 1 and mask 0x302; the remaining sections repeat this pattern
            // with their own slot and bit.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gradeRankRate
                        GradeRankRate = viewModel.gradeRankRate;
                    }
                    updateRegistration(1, GradeRankRate);


                    if (GradeRankRate != null) {
                        // read viewModel.gradeRankRate.get()
                        GradeRankRateGet = GradeRankRate.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accuracyRate
                        AccuracyRate = viewModel.accuracyRate;
                    }
                    updateRegistration(2, AccuracyRate);


                    if (AccuracyRate != null) {
                        // read viewModel.accuracyRate.get()
                        AccuracyRateGet = AccuracyRate.get();
                    }
            }
            // bean.referenceRateStatus is a plain field with no listener, so the colour is
            // recomputed only on a new view model or a full refresh; changing the flag in place
            // does not recolour the text. True picks manage_color_b8. False, including a null view
            // model or bean, picks manage_color_67.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                    }


                    if (viewModelBean != null) {
                        // read viewModel.bean.referenceRateStatus
                        viewModelBeanReferenceRateStatus = viewModelBean.referenceRateStatus;
                    }
                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelBeanReferenceRateStatus) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // text colour of the reference rate depends on viewModel.bean.referenceRateStatus
                    tvReferenceRateAndroidColorRedTvReferenceRateJavaLangObjectNull = ViewDataBinding.getColorFromResource(tvReferenceRate, viewModelBeanReferenceRateStatus ? R.color.manage_color_b8 : R.color.manage_color_67);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.practiceTypeName
                        PracticeTypeName = viewModel.practiceTypeName;
                    }
                    // practiceTypeName uses slot 3 and bit 0x8; its value ends up in
                    // tvPracticeName, not tvPracticeNameTag.
                    updateRegistration(3, PracticeTypeName);


                    if (PracticeTypeName != null) {
                        // read viewModel.practiceTypeName.get()
                        PracticeTypeNameGet = PracticeTypeName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.practiceName
                        PracticeName = viewModel.practiceName;
                    }
                    updateRegistration(4, PracticeName);


                    if (PracticeName != null) {
                        // read viewModel.practiceName.get()
                        PracticeNameGet = PracticeName.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classAverage
                        ClassAverage = viewModel.classAverage;
                    }
                    updateRegistration(5, ClassAverage);


                    if (ClassAverage != null) {
                        // read viewModel.classAverage.get()
                        ClassAverageGet = ClassAverage.get();
                    }
            }
            // A null view model or lineVisible counts as false. INVISIBLE rather than GONE hides
            // the divider while keeping its space in the layout.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineVisible
                        LineVisible = viewModel.lineVisible;
                    }
                    updateRegistration(6, LineVisible);


                    if (LineVisible != null) {
                        // read viewModel.lineVisible.get()
                        LineVisibleGet = LineVisible.get();
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    if(LineVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.lineVisible.get() ? View.VISIBLE : View.INVISIBLE
                    LineVisibleBooleanVisibleInvisible = (LineVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gradeRank
                        GradeRank = viewModel.gradeRank;
                    }
                    // gradeRank is the last observed field, using slot 7 and bit 0x80.
                    updateRegistration(7, GradeRank);


                    if (GradeRank != null) {
                        // read viewModel.gradeRank.get()
                        GradeRankGet = GradeRank.get();
                    }
            }
        }
        // Writes come after all reads, and each write uses the same mask as the read that produced
        // its value. A skipped read therefore never pushes its default null into a view.
        if ((dirtyFlags & 0x340L) != 0) {

            this.lineView.setVisibility(LineVisibleBooleanVisibleInvisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.tvReferenceRate, ReferenceRateGet);
        }
        // The colour is applied on the same 0x300 mask that computed it, so a text-only change to
        // referenceRate keeps the current colour.
        if ((dirtyFlags & 0x300L) != 0) {

            this.tvReferenceRate.setTextColor(tvReferenceRateAndroidColorRedTvReferenceRateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.tvAccuracyRate, AccuracyRateGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.tvClassAverage, ClassAverageGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.tvGradeRank, GradeRankGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.tvGradeRankRate, GradeRankRateGet);
        }
        // These labels depend on no variable, so they are written only on a full refresh, not when
        // a new view model is set.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setText(this.tvGradeRankTag, AppTexts.gradeRankTag());
            TextViewBindingAdapter.setText(this.tvPracticeNameTag, AppTexts.practiceNameTag());
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // practiceTypeName feeds tvPracticeName, while practiceName feeds
            // tvProgrammePracticeName just below.
            TextViewBindingAdapter.setText(this.tvPracticeName, PracticeTypeNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.tvProgrammePracticeName, PracticeNameGet);
        }
    }
}
