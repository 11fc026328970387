/*
 * Keeps one action row in step with a ClassRoomActionItemViewModel: the CheckBox shows vm.isCheck,
 * the TextView shows the name of the bean held in vm.bean, and taps on the row's root layout run
 * vm.onItemClick. Setters and observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and writes just the views whose mask
 * matches. Listener registrations are renewed inside executeBindings, so a newly set vm's
 * observables are tracked from that pass on.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.model.main.inclass.ClassRoomActionBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomActionItemViewModel;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ClassRoomActionBinding extends InClassActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mRoot;

    public ClassRoomActionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array from the tagged views under root: slot 0 is the root
        // layout, slot 1 the name TextView and slot 2 the CheckBox. Because sViewsWithIds is null,
        // no view is found by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClassRoomActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots this binding uses: slot 0 for vm.isCheck and slot
        // 1 for vm.bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.cbAction.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvActionName.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit of mDirtyFlags, and invalidateAll narrows that to
        // the 0x8 full-refresh bit. Every mask in executeBindings includes 0x8, so the first pass
        // fills all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the full-refresh bit, means a pass is still pending. The lock
        // keeps this read consistent with flag writers on other threads.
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
            // Assigning instead of OR-ing loses nothing, because 0x8 alone already selects every
            // update block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. An unknown
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIsCheck((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBean((ObservableField<ClassRoomActionBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsCheck(ObservableBoolean IsCheck, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(ObservableField<ClassRoomActionBean> Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted and routed to setVm. Any other id returns false, so the
        // caller can tell this binding did not take it.
        if (10 == variableId) {
            setVm((ClassRoomActionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(ClassRoomActionItemViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // Bit 0x4 is in all three update masks (0xd, 0xe, 0xc), so a new vm refreshes the
            // check state, the name and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isCheckR = false;
        java.lang.String beanName = null;
        cn.lanvelin.goodboys.teacher.model.main.inclass.ClassRoomActionBean beanBean = null;
        GuardedCall onItemClickJavaLangObjectJavaLangObject = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomActionItemViewModel vm = mVm;
        ObservableField<ClassRoomActionBean> beanJavaLangObjectnull = null;
        ObservableBoolean IsCheck = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is isCheck, vm or full refresh. For example, toggling vm.isCheck sets only
            // 0x1, which passes this test but fails 0xe and 0xc, so only the CheckBox is
            // rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isCheck
                        IsCheck = vm.isCheck;
                    }
                    // Slot 0 is re-registered on each pass so it follows the current vm's isCheck.
                    // With a null vm the slot receives null and the box is set to false.
                    updateRegistration(0, IsCheck);


                if (IsCheck != null) {
                    // read vm.isCheck.get()
                    isCheckR = IsCheck.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.bean
                        beanJavaLangObjectnull = vm.bean;
                    }
                    updateRegistration(1, beanJavaLangObjectnull);


                    if (beanJavaLangObjectnull != null) {
                        // read vm.bean.get()
                        beanBean = beanJavaLangObjectnull.get();
                    }


                // A null vm, null holder or null bean leaves beanName null, and that null is what
                // the TextView receives.
                if (beanBean != null) {
                    // read vm.bean.get().name
                    beanName = beanBean.name;
                }
            }
            // The click command is a plain vm field that is never registered, so only the vm and
            // full-refresh bits (mask 0xc) re-read it.
            if ((dirtyFlags & 0xcL) != 0) {


                if (vm != null) {
                    // read vm.onItemClick
                    onItemClickJavaLangObjectJavaLangObject = vm.onItemClick;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbAction, isCheckR);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox(true) just yields true. The command is bound to the row's root layout, not
            // to the CheckBox.
            ClickBindings.bindClick(this.mRoot, onItemClickJavaLangObjectJavaLangObject, safeUnbox(true));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvActionName, beanName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsCheck
        flag 1 (0x2L): Bean
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
