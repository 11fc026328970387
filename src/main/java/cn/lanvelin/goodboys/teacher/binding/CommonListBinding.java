/*
 * Binds a layout made of a LinearLayoutCompat root and a RecyclerView to a
 * CommonListSelectViewModel, so the list's adapter is fed from the model's items and itemBinding.
 * Setting the model, or a change on the registered items list, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock and
 * applies only the steps they select. The constructor ends with invalidateAll because the linear
 * layout manager is installed only when the full-refresh bit 0x4 is set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.common.CommonListItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.common.CommonListSelectViewModel;

public class CommonListBinding extends ListSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because neither view is looked up by id; both come from fixed slots of the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mRootLayout;

    public CommonListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the bindings array size: slot 0 holds the root layout and slot 1 the
        // RecyclerView, the order the private constructor reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommonListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable ids; only id 0, the items list, is handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mRv.setTag(null);
        this.mRootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || mDirtyFlags != 0
                    ;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 matches both the 0x7 and 0x4 masks in executeBindings, so a full refresh
            // rereads the model, sets the layout manager and rebuilds the adapter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((androidx.databinding.ObservableList<CommonListItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(androidx.databinding.ObservableList<CommonListItemViewModel> viewModelItems, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id leaves the flags unchanged and reports no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            bindViewModel((CommonListSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindViewModel(@Nullable CommonListSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
            // Copying and clearing in one locked step keeps bits set during this pass for the next
            // pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<CommonListItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<CommonListItemViewModel> viewModelItemBinding = null;
        cn.lanvelin.goodboys.teacher.viewmodel.common.CommonListSelectViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            // Registration 0 moves to the current items list, or to null when there is no view
            // model, so a replaced list no longer sets bit 0x1.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model both the item binding and the list are null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
