/*
 * Binds a layout's RecyclerView to an OverClassFragment1ViewModel by handing the model's
 * onItemBind and observable items list to BindingRecyclerViewAdapters, and gives the list a linear
 * layout manager. Three bits in mDirtyFlags drive it: 0x1 when the items list reports a change,
 * 0x2 when setViewModel stores a model, and 0x4 on invalidateAll. Setters and change callbacks
 * only mark bits and request a rebind. executeBindings takes the bits under the lock and rewires
 * the adapter for any of them, but sets the layout manager only on the 0x4 pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassFragment1ViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class OverClassFragmentBinding2 extends OverClassFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.refresh_layout is found by id into slot 2 and passed on as the
        // InterceptSmartRefreshLayout; slot 1 is the RecyclerView, and slot 0 is the
        // ConstraintLayout kept here as clRoot.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }

    private final ConstraintLayout clRoot;
    private long mDirtyFlags = -1L;

    public OverClassFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OverClassFragmentBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observed field: slot 0, the items list registered in executeBindings.
        super(bindingComponent, root, 1,
                (InterceptSmartRefreshLayout) bindings[2],
                (RecyclerView) bindings[1]);
        this.mRv.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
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
            // Sets only 0x4, which still matches the 0x7 adapter mask and also triggers the
            // layout-manager step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 10; any other id returns false.
        if (10 == variableId) {
            setViewModel((OverClassFragment1ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items, int fieldId) {
        // Only whole-list notifications (BR._all) set 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving mid-pass leaves bits set
        // for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so every value in this pass comes from the same model even
        // if setViewModel runs meanwhile.
        OverClassFragment1ViewModel viewModel = this.mViewModel;
        OnItemBind<Object> vRvOnItemBind = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList vRvItems = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.onItemBind
                vRvOnItemBind = viewModel.onItemBind;
                // read viewModel.items
                vRvItems = viewModel.items;
            }
            // Re-registers slot 0 on each pass and replaces the observer on any previous list; a
            // null model passes null and drops it.
            updateRegistration(0, vRvItems);


        }
        // Only a full invalidation sets the layout manager, so swapping the model or list keeps
        // the existing one.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mRv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Wraps onItemBind in an item binding and passes the list; the trailing nulls leave
            // the library's optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.mRv, BindingCollectionAdapters.toItemBinding(vRvOnItemBind),
                    vRvItems, null, null, null);
        }
    }

    /**
     * Stores the model in mViewModel, sets 0x2, announces id 10 and schedules a rebind instead of
     * binding immediately.
     */
    public void setViewModel(OverClassFragment1ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
