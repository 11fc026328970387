/*
 * Binds one error-student row: the root ConstraintLayout gets the view model's onNameClick
 * handler, and the inherited tvError2StuName text view shows viewModel.bean.studentName. A long
 * bitmask records what has changed. setViewModel and invalidateAll set bits and request a rebind,
 * and executeBindings later takes a snapshot of the mask, clears it and pushes the values to the
 * views. Bit 0x1 marks a new view model and bit 0x2 marks a full refresh; the row observes no
 * fields, so nothing else sets bits.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ErrorStudentItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ErrorStudentItemBinding extends Error2StuNameBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2, which
     * still passes the 0x3 test, so the first executeBindings refreshes both views.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    public ErrorStudentItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 is the
        // student-name text view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ErrorStudentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvError2StuName.setTag(null);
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
            // Assigns instead of ORing, because 0x2 alone already satisfies every check in
            // executeBindings, so earlier bits add nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this binding, so every field change is ignored
        // and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10, the same id announced by setViewModel, is accepted; any other id
        // returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setViewModel((ErrorStudentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ErrorStudentItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorStudentItemViewModel viewModel = this.viewModel;
        GuardedCall viewModelOnNameClick = null;
        java.lang.String viewModelBeanStudentName = null;
        AnswerDetailBean.GeneralityErrorInfoVosBean.ErrorStudentInfosBean viewModelBean = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or bean leaves the locals null, so the row is bound with no
                // click handler and null name text.
                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                    // read viewModel.onNameClick
                    viewModelOnNameClick = viewModel.onNameClick;
                }


                if (viewModelBean != null) {
                    // read viewModel.bean.studentName
                    viewModelBeanStudentName = viewModelBean.studentName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindings.bindClick(this.rootLayout, viewModelOnNameClick, false);
            TextViewBindingAdapter.setText(this.tvError2StuName, viewModelBeanStudentName);
        }
    }
}
