/*
 * Concrete binding for a layout with a ConstraintLayout root and a CustomShareView found by the id
 * ll, and it has no variables and no binding expressions. The constructor maps the two views,
 * hands them to the superclass, clears the tag on mRoot and calls invalidateAll. executeBindings
 * then only clears the dirty bit, so this class never changes the views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.widget.CustomShareView;

public class ShareViewBindingImpl extends ShareViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 0x1 is used, and invalidateAll sets it. Starting at -1 keeps hasPendingBindings
     * true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
    }

    public ShareViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 2, sIncludes, sViewsWithIds));
    }

    private ShareViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 0 means there are no observable slots, which is why onFieldChange has no cases.
        // bindings[1] is the CustomShareView from sViewsWithIds and bindings[0] is the root.
        super(bindingComponent, root, 0
                , (CustomShareView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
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
            mDirtyFlags = 0;
        }
    }

}
