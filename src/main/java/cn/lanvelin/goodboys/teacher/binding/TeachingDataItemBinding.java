/*
 * Binds one teaching-data card to its view model: title, practice type, grade count and time
 * period texts from observable strings, a "new" icon shown or hidden from bean.newSign, a click
 * handler on the whole card, and two fixed label texts. Observable changes and setViewModel only
 * set bits in dirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock, re-reads the dirty values and moves listeners to the observables it read. It then updates
 * the matching views.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.R;

public class TeachingDataItemBinding extends HomeDataCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_time_period_tag, 8);
        // Slots 8 and 9 are found by id: slot 8 becomes the last TextView passed to the superclass
        // and slot 9 the Barrier. Neither has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.br_1, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView newSignIcon;
    /**
     * Bits: 0x1 practiceType, 0x2 dataTitle, 0x4 timePeriod, 0x8 gradeCount, 0x10 view model
     * replaced, 0x20 full refresh. The value is -1 until the constructor's invalidateAll sets it
     * to 0x20.
     */
    private long dirtyFlags = -1L;

    public TeachingDataItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TeachingDataItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten mapped slots fill the superclass fields. The 4 is the number of observable slots,
        // matching the four cases in onFieldChange.
        super(bindingComponent, root, 4, (Barrier) bindings[9], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newSignIcon = (ImageView) bindings[7];
        this.newSignIcon.setTag(null);
        this.tvDataTitle.setTag(null);
        this.tvGradeCount.setTag(null);
        this.tvGradeCountTag.setTag(null);
        this.tvPracticeType.setTag(null);
        this.tvPracticeTypeTag.setTag(null);
        this.tvTimePeriod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask below, and it alone drives the two fixed label texts, so only
            // a full refresh sets them.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 practiceType, 1 dataTitle, 2 timePeriod, 3 gradeCount.
        // Any other slot, or a fieldId other than 0 in the handlers, returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangePracticeType((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDataTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeTimePeriod((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeGradeCount((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePracticeType(ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTitle(ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimePeriod(ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGradeCount(ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing under the lock means changes made during the update set new bits
        // and cause another pass. The local copy shadows the field.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPracticeTypeGetValue = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataItemViewModel viewModel = this.viewModel;
        cn.lanvelin.goodboys.teacher.model.main.home.TeachingDataBean.ListVosBean beanGet = null;
        com.norbelix.app.library.binding.command.GuardedCall itemClickGet = null;
        ObservableField<java.lang.String> practiceType = null;
        java.lang.String viewModelTimePeriodGetValue = null;
        boolean beanNewSignGetValue = false;
        int newSignIcon = 0;
        ObservableField<java.lang.String> dataTitle = null;
        ObservableField<java.lang.String> timePeriod = null;
        java.lang.String viewModelDataTitleGetValue = null;
        ObservableField<java.lang.String> gradeCount = null;
        java.lang.String viewModelGradeCountGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Each read block re-registers its slot to the observable just read, so later
                // set() calls on it reach onFieldChange; a null model clears that slot.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.practiceType
                            practiceType = viewModel.practiceType;
                        }
                        updateRegistration(0, practiceType);


                        if (practiceType != null) {
                            // read viewModel.practiceType.get()
                            viewModelPracticeTypeGetValue = practiceType.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dataTitle
                            dataTitle = viewModel.dataTitle;
                        }
                        updateRegistration(1, dataTitle);


                        if (dataTitle != null) {
                            // read viewModel.dataTitle.get()
                            viewModelDataTitleGetValue = dataTitle.get();
                        }
                }
                // itemClick and bean are plain fields, so they are re-read only for a new model or
                // a full refresh. A null bean leaves newSign false, which hides the icon.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClick
                            itemClickGet = viewModel.itemClick;
                            // read viewModel.bean
                            beanGet = viewModel.bean;
                        }


                        if (beanGet != null) {
                            // read viewModel.bean.newSign
                            beanNewSignGetValue = beanGet.newSign;
                        }
                    if((dirtyFlags & 0x30L) != 0) {
                        if(beanNewSignGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.bean.newSign ? View.VISIBLE : View.GONE
                        newSignIcon = beanNewSignGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timePeriod
                            timePeriod = viewModel.timePeriod;
                        }
                        updateRegistration(2, timePeriod);


                        if (timePeriod != null) {
                            // read viewModel.timePeriod.get()
                            viewModelTimePeriodGetValue = timePeriod.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gradeCount
                            gradeCount = viewModel.gradeCount;
                        }
                        updateRegistration(3, gradeCount);


                        if (gradeCount != null) {
                            // read viewModel.gradeCount.get()
                            viewModelGradeCountGetValue = gradeCount.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.rootLayout, itemClickGet, false);
            // The local int newSignIcon holds VISIBLE or GONE; this.newSignIcon is the ImageView
            // it is applied to.
            this.newSignIcon.setVisibility(newSignIcon);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataTitle, viewModelDataTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeCount, viewModelGradeCountGetValue);
        }
        // Example: setViewModel sets only 0x10, and 0x10 & 0x20 is zero, so these labels keep the
        // text from the first pass. Only invalidateAll re-reads the AppTexts getters.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeCountTag, com.norbelix.app.library.base.AppTexts.getGradeCountTagText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPracticeTypeTag, com.norbelix.app.library.base.AppTexts.getPracticeTypeLabel());
        }
        // A null model or a null value leaves the practice type text null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPracticeType, viewModelPracticeTypeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimePeriod, viewModelTimePeriodGetValue);
        }
    }

    /**
     * Marks 0x10, which is in every mask except the label-only 0x20, so all model-derived views
     * refresh and the listeners move to the new model's observables. It then notifies id 10 and
     * schedules the pass.
     */
    public void setViewModel(@androidx.annotation.Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
