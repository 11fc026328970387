/*
 * Connects an AfterClassViewModel to a list layout: items2 and itemBinding2 fill a vertical
 * EmptyRecyclerView, and accuracySort2 becomes the click on tvAccuracySort. items2 is observed in
 * slot 0 as bit 1. setViewModel sets bit 2, and the constructor's invalidateAll sets bit 4.
 * executeBindings applies the adapter on any bit, the click only on bits 2 or 4, and the layout
 * manager only on bit 4.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public class FragmentAccuracyBinding extends AfterClassBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id. All four slots come from the layout's binding
     * markers.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // Bit 0x1 tracks the items list, 0x2 the view model, 0x4 a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentAccuracyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAccuracyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: slot 0, items2.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[3], (EmptyRecyclerView) bindings[2], (InterceptSmartRefreshLayout) bindings[0], (TextView) (bindings[1])
        );
        // llEmptyView and smartRefreshLayout only have their tags cleared. No step in
        // executeBindings writes to them.
        this.llEmptyView.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.smartRefreshLayout.setTag((Object) null);
        this.tvAccuracySort.setTag((Object) null);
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
        // Bit 4 alone is enough, because every mask tested in executeBindings includes it.
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems2((androidx.databinding.ObservableList<AfterClassItemViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 1 and returns true to request a rebind.
     */
    private boolean onChangeItems2(androidx.databinding.ObservableList<AfterClassItemViewModel> Items2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 goes to setViewModel. Other ids return false.
        if (10 == variableId) {
            setViewModel((AfterClassViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AfterClassViewModel ViewModel) {
        // Stored before bit 2 is set, so the queued pass binds this model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AfterClassViewModel ViewModel = viewModel;
        androidx.databinding.ObservableList<AfterClassItemViewModel> Items2 = null;
        GuardedCall viewModelAccuracySort2 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding2 = null;

        if ((dirtyFlags & 7) != 0) {

            // accuracySort2 is read only on bits 2 or 4. On an items-only change it stays null,
            // but the click step uses the same mask, so nothing is applied then.
            if ((dirtyFlags & 6) != 0) {
                if (ViewModel != null) {
                    viewModelAccuracySort2 = ViewModel.accuracySort2;
                }
            }
            // Example: an items2 change sets bit 1. 1 & 7 = 1, so the list is re-registered and
            // the adapter reset, while 1 & 6 = 0 leaves the click untouched.
            if (ViewModel != null) {
                Items2 = ViewModel.items2;
                ViewModelItemBinding2 = ViewModel.itemBinding2;
            }
            updateRegistration(0, Items2);
        }
        if ((dirtyFlags & 4) != 0) {
            // linear() with no arguments is set once, in the full-rebind pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 7) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding2, Items2, null, null, null);
        }
        if ((dirtyFlags & 6) != 0) {
            // safeUnbox(true) passes the constant true as the third argument of bindClick.
            ClickBindings.bindClick(this.tvAccuracySort, viewModelAccuracySort2, ViewDataBinding.safeUnbox(true));
        }
    }

}
