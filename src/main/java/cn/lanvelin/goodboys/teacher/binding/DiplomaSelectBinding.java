/*
 * Binds a layout whose root is a ConstraintLayout holding one CustomSelectView_Diploma, which is
 * found by its select id. No variable or observed field feeds any view, so a rebind only clears
 * the pending state. The constructor maps both views into CustomSelectDiplomaBinding2 and then
 * marks the binding dirty so that a first rebind runs.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.widget.diploma.CustomSelectView_Diploma;

@SuppressWarnings("unchecked")
public class DiplomaSelectBinding extends CustomSelectDiplomaBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The select id maps to slot 1 of the two-slot array built by mapBindings; slot 0 holds
        // the root layout.
        sViewsWithIds.put(R.id.select, 1);
    }

    /**
     * Starting at -1 keeps every bit set, so hasPendingBindings reports true until the
     * constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DiplomaSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 2 covers index 0 for the root and index 1 for the select view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DiplomaSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomSelectView_Diploma) bindings[1]
                , (ConstraintLayout) bindings[0]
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id while storing nothing, so every set call is reported as
        // handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending state is cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
