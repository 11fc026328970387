/*
 * Holds an OnlineClassOverItem for a ConstraintLayout item root but writes nothing into its views.
 * setViewModel only stores the reference, without setting dirty bits or requesting a rebind.
 * executeBindings just clears the flags and never reads the view model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OnlineClassOverItem;

public class InClassItemBinding6 extends InClassFragmentBaseBinding {

    // Includes
    private static final IncludedLayouts sIncludes = null;
    // Views
    private static final SparseIntArray sViewsWithIds = null;

    // Data Members
    private long mDirtyFlags = -1L;
    // Views
    private final ConstraintLayout mRoot;

    public InClassItemBinding6(DataBindingComponent bindingComponent, View root) {
        // One slot holds the root alone; there are no includes or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private InClassItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, so onFieldChange has nothing to route and returns
        // false for every call.
        super(bindingComponent, root, 0);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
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
            // Bit 0x2 only keeps hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the only accepted variable; other ids return false.
        if (10 == variableId) {
            setViewModel((OnlineClassOverItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OnlineClassOverItem ViewModel) {
        // Only the reference is kept; no pass reads it, so no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
