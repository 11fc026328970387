/*
 * Binds a layout that has no variables and no observed fields. It locates two views, clears one
 * view's tag, and keeps a dirty bit only so hasPendingBindings and executeBindings follow the
 * usual cycle. executeBindings writes nothing to any view and simply clears mDirtyFlags. After the
 * first pass, hasPendingBindings returns false until invalidateAll runs again.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.widget.CustomSelectView_ClassSearch;

public class ClassSearchBinding2 extends ClassSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.cv_custom is found by id into slot 1 and passed on as the
        // CustomSelectView_ClassSearch; slot 0 is cast to ConstraintLayout.
        sViewsWithIds.put(R.id.cv_custom, 1);
    }

    private long mDirtyFlags = -1L;

    public ClassSearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClassSearchBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Declares 0 observed fields, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0,
                (CustomSelectView_ClassSearch) bindings[1],
                (ConstraintLayout) bindings[0]);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is read or written.
            mDirtyFlags = 0;
        }
    }

}
