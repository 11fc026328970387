/*
 * Shows a vertical list driven by the view model's items6 and itemBinding3 inside a refresh
 * layout, plus a sort label bound to the accuracySort2 command. A change event on the list, a new
 * view model and a full refresh each set their own bit in mDirtyFlags (0x1, 0x2, 0x4).
 * executeBindings uses those bits to decide which reads and view writes to repeat. The list is
 * watched through local field slot 0, which is re-registered whenever the adapter inputs are
 * re-read.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ManageHomeworkBeforeClassBindingImpl extends BeforeClassListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ManageHomeworkBeforeClassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped, all by binding tag since sViewsWithIds is null. Slot 0 is the
        // refresh layout root, 1 the sort text, 2 the recycler and 3 the empty-view layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ManageHomeworkBeforeClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
                , (EmptyRecyclerView) bindings[2]
                , (InterceptSmartRefreshLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.llEmptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvAccuracySort.setTag(null);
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
            // 4 hits every mask used in executeBindings (0x7, 0x6, 0x4), so a full refresh redoes
            // all work, including the layout manager.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int p2) {
        switch (localFieldId) {
            case 0: {
                return onItemsChanged((androidx.databinding.ObservableList<BeforeClassItemViewModel>) object, p2);
            }
        }
        return false;
    }

    private boolean onItemsChanged(androidx.databinding.ObservableList<BeforeClassItemViewModel> items, int p1) {
        // Only an event with id 0 marks the list dirty; other ids are ignored and return false.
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
            setViewModel((BeforeClassViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BeforeClassViewModel ViewModel) {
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

        ItemBinding<BeforeClassItemViewModel> itemBinding1 = null;
        GuardedCall onAccuracyClick = null;
        androidx.databinding.ObservableList<BeforeClassItemViewModel> items1 = null;
        BeforeClassViewModel viewModel = this.viewModel;

        // The command is a plain field with no listener, so it is re-read only for a new view
        // model or a full refresh, not on list events.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.accuracySort2
                onAccuracyClick = viewModel.accuracySort2;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding3
                itemBinding1 = viewModel.itemBinding3;
                // read viewModel.items6
                items1 = viewModel.items6;
            }
            // Registering the current list replaces the listener on any earlier list; a null view
            // model leaves items1 null and drops it.
            updateRegistration(0, items1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The layout manager reads nothing from the view model, so it is set once per full
            // refresh.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding1, items1, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Unlike the other click bindings in these classes, the third argument here is true,
            // produced by unboxing Boolean.TRUE.
            ClickBindings.bindClick(this.tvAccuracySort, onAccuracyClick, safeUnbox(Boolean.TRUE));
        }
    }
}
