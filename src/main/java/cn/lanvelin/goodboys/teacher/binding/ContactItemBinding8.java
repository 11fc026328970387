/*
 * Binds one contact row from a ContactParentItemViewModel: firstStr, its only observable, fills
 * tvFirst, while the bean's className and the row click come from plain fields. A change to
 * firstStr marks bit 0x1 through onFieldChange, setViewModel marks 0x2 and invalidateAll 0x4.
 * executeBindings clears the mask under the lock and rewrites only the views those bits cover.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.main.contact.ContactParentBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentItemViewModel;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ContactItemBinding8 extends ContactItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvClassName;
    /**
     * Bits: 0x1 firstStr, 0x2 new view model, 0x4 full rebind; -1 reports pending work until the
     * first pass.
     */
    private long dirtyFlags = -1L;

    public ContactItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 the root layout, 1 the view passed to the base class as
        // tvFirst, 2 the class name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContactItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClassName = (TextView) bindings[2];
        this.tvClassName.setTag(null);
        this.tvFirst.setTag(null);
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
            // 0x4 lies inside both 0x7 and 0x6, so every view is rewritten.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstStr(androidx.databinding.ObservableField<java.lang.String> field, int localFieldId) {
        // Only property id 0, used by an observable for a change of its own value, marks the bit;
        // other ids return false.
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((ContactParentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ContactParentItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear in one locked step, so a change during binding sets a bit for the
            // next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String vmBeanClassName = null;
        java.lang.String vmFirstStrGet = null;
        GuardedCall vmItemClick = null;
        // 0x7 is every bit, so firstStr is re-read and re-registered on any pending change, even
        // one that only replaced the model.
        if ((dirtyFlags & 0x7L) != 0) {

                // read vm.firstStr
                ObservableField<String> vmFirstStr = null;
                if (viewModel != null) {
                    // read vm.firstStr
                    vmFirstStr = viewModel.firstStr;
                }
                // Registering null (no model) drops the listener of slot 0, so an earlier model's
                // field no longer triggers rebinds.
                updateRegistration(0, vmFirstStr);

                if (vmFirstStr != null) {
                    // read vm.firstStr.get()
                    vmFirstStrGet = vmFirstStr.get();
                }

                // 0x6 leaves out the firstStr bit. Example: a firstStr change alone sets 0x1, and
                // 0x1 & 0x6 is 0, so bean and click are skipped and only tvFirst is updated.
                if ((dirtyFlags & 0x6L) != 0) {

                        // read vm.bean
                        ContactParentBean vmBean = null;
                    if (viewModel != null) {
                        // read vm.itemClick
                        vmItemClick = viewModel.itemClick;
                        // read vm.bean
                        vmBean = viewModel.bean;
                    }


                    if (vmBean != null) {
                        // read vm.bean.className
                        vmBeanClassName = vmBean.className;
                    }
                }
        }
        // With no model, bindClick receives a null handler and the class name is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindings.bindClick(this.rootLayout, vmItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, vmBeanClassName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, vmFirstStrGet);
        }
    }
}
