/*
 * Binds a layout whose constraint-layout root holds one flexbox child, and accepts a custom
 * answer-detail model under variable id 10. The constructor maps the views, clears the root's tag
 * and marks the binding dirty. executeBindings then only clears the flags, because no view
 * property here depends on the model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.google.android.flexbox.FlexboxLayout;

public class AnswerDetailCustomBindingImpl extends AnswerDetailFlexBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id rather than by binding tag. The flexbox lands at index
        // 1 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_show, 1);
    }
    // views
    private final ConstraintLayout clRoot;

    public AnswerDetailCustomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The mapped array has two slots: index 0 for the root and index 1 for the flexbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AnswerDetailCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[1]
            );
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);

        setRootTag(root);
        // The field initializer has already run by this point, so this call replaces the all-ones
        // start value with the single invalidate-all bit 0x2.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((BaseAnswerDetailCustomViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this binding does not own that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(BaseAnswerDetailCustomViewModel Model) {
        // This method only stores the model. It sets no dirty bit and requests no rebind.
        this.mViewModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
