/*
 * Binds the class-transfer detail screen: a RecyclerView whose adapter is built from the view
 * model's itemBinding and its MergeObservableList of items. setModel sets bit 1, list change
 * events set bit 0 and invalidateAll sets bit 2. executeBindings re-reads the model and re-sets
 * the adapter when any of these bits is set, but installs the linear layout manager only when bit
 * 2 is set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;

/**
 * 调班 - 转班详情页
 */
public class ChangeClassDetailBindingImpl extends ChangeClassDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The filter tab layout and the refresh layout have ids but no bound values; mapping them
        // puts them in slots 2 and 3 so they can be passed to the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mFilter, 2);
        viewsWithIds.put(R.id.mSmartRefreshLayout, 3);
    }

    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final RecyclerView recyclerView;

    public ChangeClassDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ChangeClassDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable is registered here, model.items in slot 0.
        super(bindingComponent, root, 1
                , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[3]
                , (com.flyco.tablayout.CommonTabLayout) bindings[2]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit that triggers setLayoutManager, so the layout manager is
            // installed on the first bind and on explicit invalidation but not when the model
            // changes.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is handled; any other id returns false and changes nothing.
        if (10 == variableId) {
            setModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ChangeClassDetailFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ChangeClassDetailFragmentViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> Items
            , int fieldId) {
        // List change callbacks reach this point with BR._all, so any insert, removal or change in
        // the merged list sets bit 0 and re-sets the adapter.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ChangeClassDetailFragmentViewModel model = viewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> modelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> modelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // itemBinding is read together with items, because the adapter needs both to lay
                // out the rows.
                if (model != null) {
                    // read model.itemBinding
                    modelItemBinding = model.itemBinding;
                    // read model.items
                    modelItems = model.items;
                }
                // Called even with a null list, so a previous model's list stops being observed
                // once the model is replaced.
                updateRegistration(0, modelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView,me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs when the list, the model or a full refresh is dirty, each time passing the
            // current itemBinding and items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelItemBinding), modelItems, null, null, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
