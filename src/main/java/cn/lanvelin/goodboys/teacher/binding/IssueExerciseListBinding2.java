/*
 * Binds the exercise-list screen: a back icon, a fixed title text and a recycler list fed by the
 * view model. There is no included layout, so all state lives in mDirtyFlags. The view model
 * setter sets 0x2, a change in the registered items list sets 0x1, and invalidateAll sets 0x4.
 * executeBindings snapshots and clears those bits, then updates only the views whose mask they
 * hit.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseGroupViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseListViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.base.AppTexts;

public class IssueExerciseListBinding2 extends IssueExerciseListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings needs only the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }

    /**
     * Starts as all ones so everything counts as dirty until the constructor's invalidateAll sets
     * exactly 0x4.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IssueExerciseListBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 the root, 1 the back icon, 2 the title, 3 the recycler, 4 the empty view, and
        // 5 and 6 the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IssueExerciseListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id, 0, used for the view model's items list.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside all three masks in executeBindings (0x7, 0x6, 0x4), so every view is
            // set again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included binding, pending state is only this binding's own bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(IssueExerciseListViewModel viewModel) {
        // Example: setting a new view model sets 0x2, which hits the 0x7 and 0x6 masks, so the
        // back click, list registration and adapter are redone; the title text is not.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableList<IssueExerciseGroupViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the items dirty; any other id returns false and no rebind follows.
     */
    private boolean onChangeViewModelItems(ObservableList<IssueExerciseGroupViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so bits set by a concurrent setter or list change are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseListViewModel viewModel = this.mViewModel;
        GuardedCall viewModelOnClickBack = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseGroupViewModel> viewModelItemBinding = null;
        ObservableList<IssueExerciseGroupViewModel> viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The back handler is read only when the view model or initial bit is set; a list
            // change alone leaves it untouched.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.onClickBack
                viewModelOnClickBack = viewModel.onClickBack;
            }

            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Registering under id 0 keeps onFieldChange's case 0 tied to the current list; a null
            // list drops the previous listener.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Rebinds the back click to the view model's GuardedCall, or to null when no view
            // model is set.
            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            // The title text does not depend on the view model, so it is set only on the initial
            // or invalidate pass.
            TextViewBindingAdapter.setText(this.tvTitle, AppTexts.issueExerciseListTitle());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so a list change alone also resets the adapter with
            // the same item binding.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
