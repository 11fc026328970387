/*
 * Fills one knowledge-point row of class error data from a ClassDataErrorItemViewModel. The row
 * shows a name and expected and actual counts from the model's bean, a completion rate and an
 * accuracy from two observables, and it sends a detail click from the whole row. Completion rate
 * and accuracy are observable slots 0 and 1, so a change to either marks its own bit and only that
 * text is rewritten. Values from the bean are read only when the model is replaced or all bindings
 * are invalidated. executeBindings takes and clears dirtyFlags under the lock and tests masks
 * built from these bits to decide what to read and set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataErrorItemViewModel;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ClassErrorKnowledgeItemBinding extends ClassErrorKnowledgeItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These seven ids place barriers, a guideline and label views at indices 6 to 12 of the mapped
     * array; they carry no expressions and are only handed to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_class_error_knowledge_shouldCount_tag, 6);
        sViewsWithIds.put(R.id.tv_class_error_knowledge_completionRate_tag, 7);
        sViewsWithIds.put(R.id.br_1, 8);
        sViewsWithIds.put(R.id.gl_line, 9);
        sViewsWithIds.put(R.id.tv_class_error_knowledge_actualCount_tag, 10);
        sViewsWithIds.put(R.id.tv_class_error_knowledge_accuracy_tag, 11);
        sViewsWithIds.put(R.id.br_2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvActualCount;
    /**
     * Bits: 0x1 completionRate, 0x2 accuracy, 0x4 new view model, 0x8 full rebind; -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;

    public ClassErrorKnowledgeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the mapped array: index 0 is the root, 1 to 5 are the views set from
        // the model, and 6 to 12 are the id-only views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ClassErrorKnowledgeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases of onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvActualCount = (TextView) bindings[4];
        this.tvActualCount.setTag(null);
        this.tvClassErrorKnowledgeAccuracy.setTag(null);
        this.tvClassErrorKnowledgeCompletionRate.setTag(null);
        this.tvClassErrorKnowledgeName.setTag(null);
        this.tvClassErrorKnowledgeShouldCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in every mask of executeBindings (0xd, 0xe, 0xc), so all six bound values
            // are recomputed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompletionRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccuracy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompletionRate(androidx.databinding.ObservableField<java.lang.String> field, int localFieldId) {
        // Only property id 0, the id an observable uses for a change of its own value, marks the
        // bit; any other id returns false and leaves the flags alone.
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccuracy(androidx.databinding.ObservableField<java.lang.String> field, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 is the one setViewModel announces; any other id returns false.
        if (10 == variableId) {
            setViewModel((ClassDataErrorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClassDataErrorItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        // Bit 0x4 falls in all three masks, so the new model's bean, click handler and both
        // observables are read, and both observables are re-registered.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a change during binding sets a new bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmCompletionRateGet = null;
        java.lang.String stringValueOf0 = null;
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd = completionRate, new model or full rebind. Example: a change to accuracy
                // alone sets 0x2; 0x2 & 0xd is 0, so completion rate is skipped, while 0x2 & 0xe
                // is 2, so only accuracy is re-read.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read vm.completionRate
                        androidx.databinding.ObservableField<java.lang.String> vmCompletionRate = null;
                        if (viewModel != null) {
                            // read vm.completionRate
                            vmCompletionRate = viewModel.completionRate;
                        }
                        // Registering null (no model) drops slot 0's listener, so an earlier
                        // model's field stops causing rebinds.
                        updateRegistration(0, vmCompletionRate);


                        if (vmCompletionRate != null) {
                            // read vm.completionRate.get()
                            vmCompletionRateGet = vmCompletionRate.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read vm.accuracy
                        androidx.databinding.ObservableField<java.lang.String> vmAccuracy = null;
                        if (viewModel != null) {
                            // read vm.accuracy
                            vmAccuracy = viewModel.accuracy;
                        }
                        updateRegistration(1, vmAccuracy);


                        // stringValueOf0 holds the accuracy text exactly as read, with no
                        // conversion.
                        if (vmAccuracy != null) {
                            // read vm.accuracy.get()
                            stringValueOf0 = vmAccuracy.get();
                        }
                }

            // bean and detailClick are plain fields, read only on a new model or full rebind
            // (0xc); changing bean values on the same model shows nothing until one of those
            // happens.
            if ((dirtyFlags & 0xcL) != 0) {



                    // read vm.bean.actualCount
                    int vmBeanActualCount = 0;
                    // read vm.bean.name
                    java.lang.String vmBeanName = null;
                    // read vm.bean.shouldCount
                    int vmBeanShouldCount = 0;
                    // read vm.detailClick
                    GuardedCall vmDetailClick = null;
                    // read vm.bean
                    cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean.ErrorCorrectionBean.ErrorCorrectionInfoVoListBean vmBean = null;
                    // read String.valueOf(vm.bean.actualCount)
                    java.lang.String stringValueOfVmBeanActualCount = null;
                    // read String.valueOf(vm.bean.shouldCount)
                    java.lang.String stringValueOfVmBeanShouldCount = null;
                if (viewModel != null) {
                    // read vm.detailClick
                    vmDetailClick = viewModel.detailClick;
                    // read vm.bean
                    vmBean = viewModel.bean;
                }


                // With no model or no bean both counts stay 0, so the count views show "0"
                // (String.valueOf(0)) and the name is null.
                if (vmBean != null) {
                    // read vm.bean.actualCount
                    vmBeanActualCount = vmBean.actualCount;
                    // read vm.bean.name
                    vmBeanName = vmBean.name;
                    // read vm.bean.shouldCount
                    vmBeanShouldCount = vmBean.shouldCount;
                }

                    // read String.valueOf(vm.bean.actualCount)
                    stringValueOfVmBeanActualCount = java.lang.String.valueOf(vmBeanActualCount);
                    // read String.valueOf(vm.bean.shouldCount)
                    stringValueOfVmBeanShouldCount = java.lang.String.valueOf(vmBeanShouldCount);


                ClickBindings.bindClick(this.rootLayout, vmDetailClick, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualCount, stringValueOfVmBeanActualCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassErrorKnowledgeName, vmBeanName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassErrorKnowledgeShouldCount, stringValueOfVmBeanShouldCount);
            }
        }
        // These writes use the same masks as their reads above, so a text is set only in a pass
        // that read it, with null when there is no model.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassErrorKnowledgeAccuracy, stringValueOf0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassErrorKnowledgeCompletionRate, vmCompletionRateGet);
        }
    }
}
