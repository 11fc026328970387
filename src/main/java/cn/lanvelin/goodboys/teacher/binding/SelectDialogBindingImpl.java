/*
 * Binds a dialog whose only content is a three-column recycler fed by the view model's items and
 * itemBinding. The mDirtyFlags bits 0x1 (list event), 0x2 (new view model) and 0x4 (full refresh)
 * decide what executeBindings repeats. The adapter inputs are pushed on any of them, and the grid
 * layout manager is set only on a full refresh. The items list is watched through local field slot
 * 0.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.SelectDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.SelectItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectDialogBindingImpl extends SelectDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SelectDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped by binding tag: slot 0 is the ConstraintLayout root and slot 1 the
        // recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        this.mRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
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
            // 4 matches both the 0x7 and 0x4 masks, so the first pass sets the layout manager and
            // the adapter.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int p2) {
        switch (localFieldId) {
            case 0: {
                return onItemsChanged((androidx.databinding.ObservableList<SelectItemViewModel>) object, p2);
            }
        }
        return false;
    }

    private boolean onItemsChanged(androidx.databinding.ObservableList<SelectItemViewModel> items, int p1) {
        // Only event id 0 marks the list dirty; other ids return false without scheduling work.
        if (p1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            // Any id other than 10 leaves the view model unchanged and returns false.
            setViewModel((SelectDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SelectDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.databinding.ObservableList<SelectItemViewModel> items1 = null;
        ItemBinding<SelectItemViewModel> itemBinding1 = null;
        SelectDialogViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                itemBinding1 = viewModel.itemBinding;
                // read viewModel.items
                items1 = viewModel.items;
            }
            // Registration follows the current list. A replaced list stops reporting to
            // onItemsChanged, and a null view model drops the listener.
            updateRegistration(0, items1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setViewModel, dirtyFlags is 0x2, which matches 0x7 here but not 0x4,
            // so the adapter is rebuilt while the grid stays as set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding1, items1, null, null, null);
        }
    }
}
