/*
 * Holds the views of a layout whose root is a ConstraintLayout with a CustomSelectView_GoodNews
 * child, and passes both views to the base class. It declares no variables and registers no
 * observables. As a result, executeBindings only clears the dirty flag and writes nothing to the
 * views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.widget.CustomSelectView_GoodNews;

public class CustomSelectBinding6 extends CustomSelectBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Registers the child with id selectView in slot 1. The root takes slot 0 and is found by
        // its tag.
        sViewsWithIds.put(R.id.selectView, 1);
    }

    private long mDirtyFlags = -1;

    public CustomSelectBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CustomSelectBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
                , (CustomSelectView_GoodNews) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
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
            // The single bit 0x1 only keeps hasPendingBindings true until the next
            // executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all a rebind does here, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
