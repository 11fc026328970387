/*
 * Binds a fragment layout whose RecyclerView shows the view model's merged observable list; the
 * RecyclerView sits with a refresh layout, found by id, under a root ConstraintLayout.
 * setViewModel, a change reported by the watched list, and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads items and onItemBind from the view model, watches the list as local field 0, and
 * gives the RecyclerView a new adapter. The linear layout manager is set only on the initial bind.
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
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassFragment2ViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

@SuppressWarnings("unchecked")
public class OverClassFragmentBinding4 extends OverClassFragmentBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the refresh layout is found by id, at slot 2; slots 0 and 1 are the root and the
        // RecyclerView, which are found by their binding tags.
        sViewsWithIds.put(R.id.fragment_overclass_srl, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mContainer;

    // 0x1: items, 0x2: view model, 0x4: initial binding
    private long mDirtyFlags = -1L;

    public OverClassFragmentBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root, the RecyclerView and the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OverClassFragmentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields this binding can register, which matches local
        // field id 0 used for the item list.
        super(bindingComponent, root, 1
                , (InterceptSmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.mRv.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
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
            // 0x4 alone marks the initial bind; executeBindings treats it as part of the 0x7 mask
            // for the adapter and on its own for the layout manager.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the items list registered in executeBindings; no other id is
                // registered.
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> Items, int fieldId) {
        // Only fieldId 0, a change of the whole list, marks items dirty; any other id is ignored
        // and reported as unhandled.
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
        // 10 is the id of the view model variable; any other id is rejected with false.
        if (10 == variableId) {
            setViewModel((OverClassFragment2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OverClassFragment2ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        // The views are not touched here; they change when executeBindings runs for the pending
        // rebind.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Copying and then clearing under the lock means that a change arriving during the
            // bind sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OverClassFragment2ViewModel ViewModel = viewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> ViewModelOnItemBindValue = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelItemsValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model both values stay null, and the registration below drops any
            // list watched before.
            if (ViewModel != null) {
                // read ViewModel.items
                ViewModelItemsValue = ViewModel.items;
                // read ViewModel.onItemBind
                ViewModelOnItemBindValue = ViewModel.onItemBind;
            }
            updateRegistration(0, ViewModelItemsValue);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when the initial bit 0x4 is present, so a new view model or a list change
            // keeps the existing layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv,
                me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits rebuilds the adapter, so a changed list, a new view model or
            // the first bind each pass the item binding and items together; for example, a list
            // change alone gives dirtyFlags 0x1, which skips the layout manager but matches 0x7
            // here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv,
                me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelOnItemBindValue),
                ViewModelItemsValue, null, null, null);
        }
    }
}
