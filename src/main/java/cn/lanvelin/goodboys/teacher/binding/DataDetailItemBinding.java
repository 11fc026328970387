/*
 * Binds one practice-data list row: a view model's five observable strings and the fields of its
 * bean are pushed into the row's text views, the visibility of an icon, two text colors and a
 * click handler on the root. Changes reach the views through one dirty-flag word. Each observable
 * sets its own bit from onFieldChange, setViewModel sets 0x20 and invalidateAll sets 0x40.
 * executeBindings takes a snapshot of the word under the object's lock, clears it, and updates
 * only the views whose mask overlaps the snapshot. The updateRegistration calls in executeBindings
 * tie observable slots 0 to 4 to the indexes that onFieldChange switches on, so a later set() on
 * one field marks only its own bit.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingDataDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataDetailPracticeItemViewModel;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * Adds the root layout, the icon and the participation-rate text, which the superclass does not
 * expose, plus the flag logic that decides which views each pass touches.
 */
public class DataDetailItemBinding extends DataDetailBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings fills no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its binding slot for the views that are found by id rather than by binding
     * tag; it is filled in the static block at the end.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView10;
    private final TextView mboundView7;
    /**
     * Bits 0x1 to 0x10 stand for the five observables, 0x20 for a new view model and 0x40 for a
     * full refresh. Every read and write holds the lock on this object. The start value is
     * replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DataDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count: slots 0 to 10 are tagged views, and slots 11 to 17 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DataDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registrations the base class tracks, matching indexes 0 to
        // 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
                , (Barrier) bindings[12]
                , (Barrier) bindings[17]
                , (Guideline) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags once mapping has used them; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDataDetail1AccuracyRate.setTag(null);
        this.tvDataDetail1Average.setTag(null);
        this.tvDataDetail1AverageRank.setTag(null);
        this.tvDataDetail1AverageRankTag.setTag(null);
        this.tvDataDetail1ClassName.setTag(null);
        this.tvDataDetail1GradeCount.setTag(null);
        this.tvDataDetail1GradeCountTag.setTag(null);
        this.tvDataDetail1GradeRankRate.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill every view, including the two label texts that
        // only the 0x40 bit refreshes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR. Pending bits are still not lost, because 0x40 lies
            // inside every mask that executeBindings tests.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 belongs to this layout. Any other id returns false, so the caller
        // can tell the variable was not taken.
        if (10 == variableId) {
            setViewModel((TeachingDataDetailPracticeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // index is the slot that updateRegistration gave the observable. An unknown slot returns
        // false, and no rebind is requested.
        switch (index) {
            case 0:
                return onChangeAccuracyRate((ObservableField<String>) localFieldObject, fieldId);
            case 1:
                return onChangeRankingProportion((ObservableField<String>) localFieldObject, fieldId);
            case 2:
                return onChangeParticipationRate((ObservableField<String>) localFieldObject, fieldId);
            case 3:
                return onChangeRanking((ObservableField<String>) localFieldObject, fieldId);
            case 4:
                return onChangeAverage((ObservableField<String>) localFieldObject, fieldId);
        }
        return false;
    }

    private boolean onChangeAccuracyRate(ObservableField<String> AccuracyRate, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField reports on set(). The return
        // value tells the base class whether to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankingProportion(ObservableField<String> RankingProportion, int fieldId) {
        // Same pattern as onChangeAccuracyRate, for slot 1, bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeParticipationRate(ObservableField<String> ParticipationRate, int fieldId) {
        // Slot 2, bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRanking(ObservableField<String> Ranking, int fieldId) {
        // Slot 3, bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAverage(ObservableField<String> Average, int fieldId) {
        // Slot 4, bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change that arrives during this pass sets
        // a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeachingDataDetailPracticeItemViewModel viewModel = mModel;
        boolean viewModelBeanNewSign = false;
        String viewModelAccuracyRateGet = null;
        GuardedCall viewModelDetailClick = null;
        boolean viewModelBeanRankingProportionTrue = false;
        String viewModelBeanClassName = null;
        ObservableField<String> viewModelRankingProportion = null;
        int viewModelBeanClassPersonNumber = 0;
        ObservableField<String> viewModelParticipationRate = null;
        ObservableField<String> viewModelRanking = null;
        int viewModelBeanNewSignVisibility = View.VISIBLE;
        int viewModelBeanParticipationRateTrueTextColor = 0;
        String viewModelRankingGet = null;
        ObservableField<String> viewModelAccuracyRate = null;
        String viewModelParticipationRateGet = null;
        String viewModelBeanClassPersonNumberStringValueOf = null;
        int viewModelBeanRankingProportionTrueTextColor = 0;
        String viewModelRankingProportionGet = null;
        TeachingDataDetailBean.PracticeInfoListVosBean viewModelBean = null;
        boolean viewModelBeanParticipationRateTrue = false;
        String viewModelAverageGet = null;
        ObservableField<String> viewModelAverage = null;

        // 0x7f covers all seven input bits. If none is set, nothing is read, and every view block
        // below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means accuracyRate changed, a new view model, or a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accuracyRate
                    viewModelAccuracyRate = viewModel.accuracyRate;
                }
                // Points slot 0 at the current field. With a null view model the field stays null,
                // the old listener is dropped, and the text below is set to null.
                updateRegistration(0, viewModelAccuracyRate);

                if (viewModelAccuracyRate != null) {
                    // read viewModel.accuracyRate.get()
                    viewModelAccuracyRateGet = viewModelAccuracyRate.get();
                }
            }
            // Runs for a new view model or a full refresh. A change to one observable never
            // re-reads the bean or the click command.
            if ((dirtyFlags & 0x60L) != 0) {

                    // A null view model leaves both the bean and the click command null.
                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                        // read viewModel.detailClick
                        viewModelDetailClick = viewModel.detailClick;
                    }


                    // A null bean keeps the defaults: no class name, a count of 0 shown as "0",
                    // the icon GONE, and both colors taken from manage_color_67.
                    if (viewModelBean != null) {
                        // read viewModel.bean.className
                        viewModelBeanClassName = viewModelBean.className;
                        // read viewModel.bean.newSign
                        viewModelBeanNewSign = viewModelBean.newSign;
                        // read viewModel.bean.rankingProportionTrue
                        viewModelBeanRankingProportionTrue = viewModelBean.rankingProportionTrue;
                        // read viewModel.bean.classPersonNumber
                        viewModelBeanClassPersonNumber = viewModelBean.classPersonNumber;
                        // read viewModel.bean.participationRateTrue
                        viewModelBeanParticipationRateTrue = viewModelBean.participationRateTrue;
                    }
                    if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModelBeanNewSign) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModelBeanRankingProportionTrue) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModelBeanParticipationRateTrue) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }


                // read viewModel.bean.newSign ? View.VISIBLE : View.GONE
                viewModelBeanNewSignVisibility = viewModelBeanNewSign ? View.VISIBLE : View.GONE;

                // read viewModel.bean.rankingProportionTrue ? highlight color : normal color
                viewModelBeanRankingProportionTrueTextColor = viewModelBeanRankingProportionTrue ? ViewDataBinding.getColorFromResource(tvDataDetail1GradeRankRate, R.color.manage_color_b8) : ViewDataBinding.getColorFromResource(tvDataDetail1GradeRankRate, R.color.manage_color_67);

                // For example, a classPersonNumber of 42 becomes the text "42".
                viewModelBeanClassPersonNumberStringValueOf = String.valueOf(viewModelBeanClassPersonNumber);

                // read viewModel.bean.participationRateTrue ? highlight color : normal color
                viewModelBeanParticipationRateTrueTextColor = viewModelBeanParticipationRateTrue ? ViewDataBinding.getColorFromResource(mboundView7, R.color.manage_color_b8) : ViewDataBinding.getColorFromResource(mboundView7, R.color.manage_color_67);
            }
            // 0x62 means rankingProportion changed, a new view model, or a full refresh. It
            // follows the same read-register-get steps as accuracyRate, on slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rankingProportion
                        viewModelRankingProportion = viewModel.rankingProportion;
                    }
                    updateRegistration(1, viewModelRankingProportion);

                    if (viewModelRankingProportion != null) {
                        // read viewModel.rankingProportion.get()
                        viewModelRankingProportionGet = viewModelRankingProportion.get();
                    }
            }
            // 0x64 covers participationRate on slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.participationRate
                        viewModelParticipationRate = viewModel.participationRate;
                    }
                    updateRegistration(2, viewModelParticipationRate);

                    if (viewModelParticipationRate != null) {
                        // read viewModel.participationRate.get()
                        viewModelParticipationRateGet = viewModelParticipationRate.get();
                    }
            }
            // 0x68 covers ranking on slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ranking
                        viewModelRanking = viewModel.ranking;
                    }
                    updateRegistration(3, viewModelRanking);

                    if (viewModelRanking != null) {
                        // read viewModel.ranking.get()
                        viewModelRankingGet = viewModelRanking.get();
                    }
            }
            // 0x70 covers average on slot 4. Worked case: average.set("85") leads to
            // onFieldChange(4, field, 0), which sets 0x10. The next pass sees 0x10, runs only this
            // block and the matching setText below, and leaves every other view as it was.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.average
                        viewModelAverage = viewModel.average;
                    }
                    updateRegistration(4, viewModelAverage);

                    if (viewModelAverage != null) {
                        // read viewModel.average.get()
                        viewModelAverageGet = viewModelAverage.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The root row's click goes to the view model's detailClick command; a null command is
            // passed on as it is.
            ClickBindings.bindClick(this.mboundView0, viewModelDetailClick, false);
            this.mboundView10.setVisibility(viewModelBeanNewSignVisibility);
            // This view's color comes from the bean, but its text comes from participationRate
            // below, so two different inputs update it.
            this.mboundView7.setTextColor(viewModelBeanParticipationRateTrueTextColor);
            TextViewBindingAdapter.setText(this.tvDataDetail1ClassName, viewModelBeanClassName);
            TextViewBindingAdapter.setText(this.tvDataDetail1GradeCount, viewModelBeanClassPersonNumberStringValueOf);
            this.tvDataDetail1GradeRankRate.setTextColor(viewModelBeanRankingProportionTrueTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelParticipationRateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvDataDetail1AccuracyRate, viewModelAccuracyRateGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tvDataDetail1Average, viewModelAverageGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvDataDetail1AverageRank, viewModelRankingGet);
        }
        // Only invalidateAll sets 0x40, so these label texts are not rewritten when a new view
        // model is set.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setText(this.tvDataDetail1AverageRankTag, AppTexts.getAverageRankTagText());
            TextViewBindingAdapter.setText(this.tvDataDetail1GradeCountTag, AppTexts.getGradeCountTagText());
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The text comes from the rankingProportion observable, while its color was set from
            // the bean flag in the 0x60 block.
            TextViewBindingAdapter.setText(this.tvDataDetail1GradeRankRate, viewModelRankingProportionGet);
        }
    }

    public void setViewModel(@Nullable TeachingDataDetailPracticeItemViewModel ViewModel) {
        // Stored before the bit is raised, so the pass that the bit triggers reads the new model.
        this.mModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 10 that setVariable accepts, so property listeners see the change.
        notifyPropertyChanged(10);
        // Schedules executeBindings. Observables are re-registered there, not here.
        super.requestRebind();
    }

    static {
        // Slots 11 to 17 have no binding expressions. They are found by id and passed to the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_data_detail1_average_tag, 11);
        sViewsWithIds.put(R.id.br_1, 12);
        sViewsWithIds.put(R.id.gl_line, 13);
        sViewsWithIds.put(R.id.tv_data_detail1_reference_rate_tag, 14);
        sViewsWithIds.put(R.id.tv_data_detail1_accuracy_rate_tag, 15);
        sViewsWithIds.put(R.id.tv_data_detail1_gradeRankRate_tag, 16);
        sViewsWithIds.put(R.id.br_2, 17);
    }
}
