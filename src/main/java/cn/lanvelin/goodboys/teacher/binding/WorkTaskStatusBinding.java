/*
 * Binds a work-task class log row: the class name, a status label, and the view model's
 * onItemCLick command on the whole row. The label's text, text colour and background colour are
 * picked from two resource sets by whether bean.status equals 1. setViewModel marks bit 0x1 and
 * invalidateAll marks bit 0x2, and executeBindings rewrites all five values when either is set.
 * Nothing is observed, so a changed bean shows only after one of those calls.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.WorkTaskInfoBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskDetailLogItemViewModel;

import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class WorkTaskStatusBinding extends WorkTaskDetailBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds =  null;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    private final TextView tvClassName;

    public WorkTaskStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 is the MyTextView passed to the base class, and 2
        // is the class name text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WorkTaskStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (MyTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassName = (TextView) bindings[2];
        this.tvClassName.setTag(null);
        this.mtvDetailClassStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setViewModel that arrives during the bind is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkTaskDetailLogItemViewModel viewModel = this.mViewModel;
        // 0x3 covers both bits, so one mask gates every read and write in this method.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String viewModelBeanClassName = null;
        GuardedCall onItemCLickGuardedCall = null;
        int statusTextColor = 0;
        int statusBackgroundColor = 0;
        java.lang.String statusText = null;

        if (viewModelDirtyFlags != 0) {
            WorkTaskInfoBean.WorkTaskClassLogBean bean = null;

                if (viewModel != null) {
                    // read viewModel.onItemCLick
                    onItemCLickGuardedCall = viewModel.onItemCLick;
                    // read viewModel.bean
                    bean = viewModel.bean;
                }

                // Stays 0 when the bean is null, which counts as any status other than 1.
                int viewModelBeanStatus = 0;
                if(bean != null) {
                    // read bean.className
                    viewModelBeanClassName = bean.className;
                    // read bean.status
                    viewModelBeanStatus = bean.status;
                }

                    // read bean.status == 1
                    boolean bean2StatusEQ1 = viewModelBeanStatus == 1;
            if (viewModelDirtyFlags != 0) {
                if(bean2StatusEQ1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
                    if(bean2StatusEQ1) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
            }

                // Example: status 1 gives text colour manage_color_78, background manage_color_a2
                // and string manage_string_18d. Status 0, status 2 or a missing bean gives
                // manage_color_b3, manage_color_d2 and manage_string_18e. Colours and text are
                // resolved through the status label's own context and resources.
                statusTextColor = ViewDataBinding.getColorFromResource(this.mtvDetailClassStatus, bean2StatusEQ1 ? R.color.manage_color_78 : R.color.manage_color_b3);
                statusBackgroundColor = ViewDataBinding.getColorFromResource(this.mtvDetailClassStatus, bean2StatusEQ1 ? R.color.manage_color_a2 : R.color.manage_color_d2);
                statusText = this.mtvDetailClassStatus.getResources().getString(bean2StatusEQ1 ? R.string.manage_string_18d : R.string.manage_string_18e);
        }
        // All five writes share the 0x3 mask; with a null view model the row gets a null command,
        // a null class name and the status look for a status other than 1.
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindings.bindClick(this.mboundView0, onItemCLickGuardedCall, false);
            TextViewBindingAdapter.setText(this.tvClassName, viewModelBeanClassName);
            TextViewBindings.setTextBackground(this.mtvDetailClassStatus, statusBackgroundColor);
            TextViewBindingAdapter.setText(this.mtvDetailClassStatus, statusText);
            this.mtvDetailClassStatus.setTextColor(statusTextColor);
        }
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the only variable id accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (10 == variableId) {
            setViewModel((WorkTaskDetailLogItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }
    public void setViewModel( WorkTaskDetailLogItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
