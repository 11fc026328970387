/*
 * Binds one student row: the text view shows the view model bean's studentName, and the root
 * layout gets the view model's onNameClick command. Two flag bits track pending work: 0x1 when a
 * view model is set and 0x2 when everything is invalidated. executeBindings reads the view model
 * only when either bit is set, then writes both views together. No observables are registered, so
 * the row refreshes only through setViewModel or invalidateAll.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ErrorStudentItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ErrorStudentNameBinding extends ErrorStuNameBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = null;
    }

    private final ConstraintLayout rootLayout;
    private long pendingFlags;

    public ErrorStudentNameBinding(DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // mapBindings collects the two tagged views under the root into an array, with the root at
        // index 0 and the name text at index 1; nothing is looked up by id because VIEW_IDS is
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ErrorStudentNameBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 0 tells the base class there are no observable slots, which matches onFieldChange
        // never handling a change.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.pendingFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.tvError2StuName.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the initial -1 with only the 0x2 bit, which is enough because
        // executeBindings treats 0x1 and 0x2 alike.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false so the caller knows the
        // variable was not handled here.
        if (10 == variableId) {
            setViewModel((ErrorStudentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ErrorStudentItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.pendingFlags |= 0x1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setViewModel arriving during
            // this bind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        ErrorStudentItemViewModel viewModel = this.viewModel;
        AnswerDetailBean.GeneralityErrorInfoVosBean.ErrorStudentInfosBean dataBean = null;
        String dataBeanStudentName = null;
        GuardedCall viewModelOnNameClick = null;

        if ((dirtyFlags & 0x3) != 0) {


            // With a null view model or a null bean, the click command and the name stay null and
            // are passed to the views as null.
            if (viewModel != null) {
                // read viewModel.onNameClick
                viewModelOnNameClick = viewModel.onNameClick;
                // read viewModel.bean
                dataBean = viewModel.bean;
            }


            if (dataBean != null) {
                // read data.studentName
                dataBeanStudentName = dataBean.studentName;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3) != 0) {

            ClickBindings.bindClick(this.rootLayout, viewModelOnNameClick, false);
            TextViewBindingAdapter.setText(this.tvError2StuName, dataBeanStudentName);
        }
    }

}
