/*
 * Binds a layout whose FlexboxLayout is found by id. The binding observes no fields, and its
 * passes set no view properties, so the view model it accepts is stored but never read here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FlexAnswerBinding extends AnswerDetailFlexBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.flexLayout, 1);
    }
    private final android.widget.LinearLayout rootLayout;

    public FlexAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the FlexboxLayout located through
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private FlexAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, and executeBindings
     * reads nothing from the model.
     */
    @Override
    public void setViewModel(cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass only clears the flags, so hasPendingBindings turns false; no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
