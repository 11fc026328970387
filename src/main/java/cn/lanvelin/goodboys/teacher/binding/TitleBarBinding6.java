/*
 * Holds five id-mapped title-bar views on a ConstraintLayout root without binding any expression
 * to them. No observable is registered and setViewModel only stores the value. executeBindings
 * therefore just clears the dirty bits, which turns hasPendingBindings false after the first pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.R;

public class TitleBarBinding6 extends BaseTitleBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five title views take slots 1 to 5; slot 0 is the root.
        sViewsWithIds.put(R.id.mAnd, 1);
        sViewsWithIds.put(R.id.mTopInt, 2);
        sViewsWithIds.put(R.id.mSon, 3);
        sViewsWithIds.put(R.id.mLine, 4);
        sViewsWithIds.put(R.id.mMother, 5);
    }
    // views
    private final ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;

    public TitleBarBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TitleBarBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.norbelix.app.library.view.MyTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.norbelix.app.library.view.MyTextView) bindings[5]
            , (com.norbelix.app.library.view.MyTextView) bindings[3]
            , (com.norbelix.app.library.view.MyTextView) bindings[2]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses, and executeBindings clears it without
                // touching any view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is recognised; it is stored without marking anything dirty.
        if (10 == variableId) {
            setViewModel((com.norbelix.app.library.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.norbelix.app.library.base.BaseViewModel ViewModel) {
        // No bit is set and no rebind is requested, since no view reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the bits is the whole pass, so pending status ends after the first scheduled
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
