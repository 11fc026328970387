/*
 * Holds the views of a layout whose root is a ConstraintLayout containing a
 * CustomSelectView_Diploma, with no observed fields and no bound values. Its one dirty bit, 0x1,
 * is set by invalidateAll at construction and cleared by executeBindings without touching any
 * view, so hasPendingBindings is true only between those two calls.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;

public class CustomSelectViewBinding extends CustomSelectBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id csv lands in slot 1 of the two-slot bindings array; the root fills slot
        // 0.
        sViewsWithIds.put(R.id.csv, 1);
    }

    public CustomSelectViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CustomSelectViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable ids, which is why onFieldChange has no cases and returns
        // false for every change.
        super(bindingComponent, root, 0
                , (cn.lanvelin.goodboys.teacher.widget.CustomSelectView_Diploma) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || mDirtyFlags != 0
                    ;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
