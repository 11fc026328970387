/*
 * Shows one student's name in a list row and makes the whole row clickable, both taken from the
 * item view model. setViewModel marks bit 0x1 and requests a rebind, and invalidateAll marks bit
 * 0x2. executeBindings later takes and clears those bits under the lock, reads the view model's
 * click command and bean.studentName, and writes them to the root layout and the name text view.
 * No observable fields are registered, so edits inside the view model reach the views only after
 * setViewModel or invalidateAll is called again.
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
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicErrorStudentItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ErrorStudentNameBinding2 extends WrongTopicErrorItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds =  null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public ErrorStudentNameBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 is the name
        // text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ErrorStudentNameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError2StuName.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no view model set yet, that pass writes a null command
        // and null text.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setViewModel that arrives during
        // the bind sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bean2StudentName = null;
        GuardedCall onNameClickGuardedCall = null;
        WrongTopicErrorStudentItemViewModel viewModel = this.mViewModel;
        AnswerDetailBean.GeneralityErrorInfoVosBean.ErrorStudentInfosBean bean = null;

        // 0x3 is the view-model bit 0x1 or the invalidate-all bit 0x2; either one re-reads every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves both the command and the bean null, so the row is
                // written with a null click command and null text.
                if (viewModel != null) {
                    // read viewModel.onNameClick
                    onNameClickGuardedCall = viewModel.onNameClick;
                    // read viewModel.bean
                    bean = viewModel.bean;
                }

                if(bean != null) {
                    // read bean.studentName
                    bean2StudentName = bean.studentName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindings.bindClick(this.mboundView0, onNameClickGuardedCall, false);
            TextViewBindingAdapter.setText(this.tvError2StuName, bean2StudentName);
        }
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the variable id this binding accepts for its view model, the same id setViewModel
        // passes to notifyPropertyChanged; any other id returns false.
        if (10 == variableId) {
            setViewModel((WrongTopicErrorStudentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable here, so there is never a field change to handle.
        return false;
    }
    public void setViewModel( WrongTopicErrorStudentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
