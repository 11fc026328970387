/*
 * Binds a student name from a ClassDataKnowledgeItemViewModel into a text view inside a
 * ConstraintLayout root. Setting a view model or calling invalidateAll raises a dirty bit and
 * schedules a rebind. executeBindings later takes and clears those bits and copies stuName into
 * the text view. stuName is read as a plain field, so later edits to it show only after another
 * setViewModel or invalidateAll.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataKnowledgeItemViewModel;

public class HomeStudentBinding extends AbstractHomeStudentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private final android.widget.TextView mStuName;
    /**
     * Dirty bits: 0x1 means the view model was replaced and 0x2 means a full invalidation; they
     * are read and written only under this object's lock.
     */
    private long mDirtyFlags = -1;

    public HomeStudentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array, with index 0 the root layout and index 1 the name
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeStudentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mStuName = (android.widget.TextView) bindings[1];
        this.mStuName.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping other pending bits; 0x2 alone still
                // passes the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    // 10 is the binding variable id of the view model
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched; a value of the wrong type
        // throws ClassCastException from the cast.
        if(10 == variableId){
            setViewModel((ClassDataKnowledgeItemViewModel) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ClassDataKnowledgeItemViewModel ViewModel) {
        this.ViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock means flags raised while views are being updated
            // start a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelStuName = null;
        ClassDataKnowledgeItemViewModel ViewModel = this.ViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null view model the name stays null and the text view is set to null.
                    if (ViewModel != null) {
                        // read ViewModel.stuName
                        ViewModelStuName = ViewModel.stuName;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStuName, ViewModelStuName);
        }
    }
}
