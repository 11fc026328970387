/*
 * Connects a fragment layout's refresh container and RecyclerView to an
 * OverClassFragment3ViewModel, feeding the view model's merged observable list and item binder
 * into a RecyclerView adapter. A change can come from setViewModel, from the list observer
 * registered in executeBindings, or from invalidateAll. Each of these sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings snapshots and clears those bits, then reapplies only what
 * they cover: 0x1 for list changes, 0x2 for a new view model and 0x4 for a full refresh.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassFragment3ViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class OverClassFragmentBinding5 extends RefreshListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the refresh layout's id to slot 2 of the bindings array, so mapBindings finds it by id,
     * while slots 0 and 1 are found through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mRefreshLayout, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public OverClassFragmentBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OverClassFragmentBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observable registrations for one local field, id 0, which is the items
        // list.
        super(bindingComponent, root, 1
            , (InterceptSmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mRv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x4 alone passes both masks in
                // executeBindings, so both the layout manager and the adapter are set again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items, int fieldId) {
        // Only field id 0 marks the list dirty; any other id is reported unhandled and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((OverClassFragment3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OverClassFragment3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> items = null;
        OnItemBind<java.lang.Object> itemItemBinding = null;
        OverClassFragment3ViewModel viewModel = mViewModel;

        if ((dirtyFlags & (0x7L))  != 0) {


                    if(viewModel != null) {
                        // read viewModel.onItemBind
                        itemItemBinding = viewModel.onItemBind;
                        // read viewModel.items
                        items = viewModel.items;
                    }
                // Moves the slot 0 listener to the current list, so later list changes come back
                // through onFieldChange as bit 0x1; with a null view model null is registered and
                // nothing is observed.
                updateRegistration(0, items);
        }
        if ((dirtyFlags & (0x4L))  != 0) {
                // Only a full invalidation, such as the one the constructor triggers, installs the
                // linear layout manager; a new view model or a list change keeps the current one.
                BindingRecyclerViewAdapters.setLayoutManager(this.mRv, LayoutManagers.linear());
        }
        if ((dirtyFlags & (0x7L))  != 0) {
                // Rebuilt on any of the three bits, pairing whatever item binder and list were
                // read above, both null when there is no view model.
                BindingRecyclerViewAdapters.setAdapter(this.mRv, BindingCollectionAdapters.toItemBinding(itemItemBinding), items, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
