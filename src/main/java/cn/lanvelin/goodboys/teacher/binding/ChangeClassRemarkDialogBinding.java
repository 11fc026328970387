/*
 * Binds the change-remark dialog layout to a ChangeClassRemarkDialogViewModel, but the only value
 * it writes to a view is the hint of mEt. The public constructor maps the layout's views into a
 * six-slot array and hands them to the superclass. invalidateAll then marks bit 0x2 and requests a
 * rebind. executeBindings reads and clears the dirty bits under the instance lock, and sets the
 * hint when that bit is present. setViewModel only stores the reference, and no observable is
 * registered, so onFieldChange never marks anything.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.view.ChangeClassRemarkDialogViewModel;

public class ChangeClassRemarkDialogBinding extends ChangeClassRemarkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 5 of the array that mapBindings fills; slots 0 and 1 are found
     * through the layout's binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    public ChangeClassRemarkDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangeClassRemarkDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (EditText) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Starts with every bit set; invalidateAll below replaces this with the single bit 0x2.
        this.mDirtyFlags = -1L;
        this.mEt.setTag(null);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted; any other id leaves the binding unchanged and
        // returns false.
        if (10 == variableId) {
            setViewModel((ChangeClassRemarkDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ChangeClassRemarkDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x2, so the hint is written on the first binding pass and
        // again after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mEt.setHint(com.norbelix.app.library.base.UiStrings.remarkHint());
        }
    }
}
