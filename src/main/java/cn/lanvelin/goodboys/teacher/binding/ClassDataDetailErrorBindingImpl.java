/*
 * Binds a ConstraintLayout screen to a ClassDataDetailErrorViewModel and an item adapter. The
 * screen holds an empty-state LinearLayout and an EmptyRecyclerView. Setters and list-change
 * callbacks record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and decides which views to update. The view model's items list is
 * watched through registration slot 0, so edits to it come back through onFieldChange. Every bit
 * falls inside the 0xf mask, so any change re-reads itemBinding and items and re-applies the
 * adapter.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailErrorViewModel;

public class ClassDataDetailErrorBindingImpl extends ClassDataDetailErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have no binding expression are found by id and given slots 3 and 4, after the
        // root and the two bound views in slots 0 to 2.
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.head, 3);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_hind, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClassDataDetailErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClassDataDetailErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observable fields this binding can register, which matches the single
        // slot used for viewModel.items.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.llEmptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Only the constant bit 0x8 is set, yet it lies inside every
        // mask in executeBindings, so the first pass does all the work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value becomes just 0x8.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 or 10 returns false, so the caller knows this layout has no such
        // variable.
        if (1 == variableId) {
            setFragment((cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeNoticeItemAdapter) variable);
        }
        else if (10 == variableId) {
            setViewModel((ClassDataDetailErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeNoticeItemAdapter Fragment) {
        // The adapter is stored in detailViewModel and passed to setAdapter in executeBindings.
        // Bit 0x2 is inside 0xf, so a new adapter re-applies the current items.
        this.detailViewModel = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ClassDataDetailErrorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataErrorItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataErrorItemViewModel> Items, int fieldId) {
        // A change to the list's contents arrives with fieldId 0. Other ids are ignored and return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means changes that land during this pass
        // set fresh bits and trigger another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeNoticeItemAdapter fragment = this.detailViewModel;
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailErrorViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        androidx.databinding.ObservableList viewModelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {

                    // If the view model is null, both values stay null, so the adapter is given no
                    // items and slot 0 is unregistered.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The layout manager is set only when bit 0x8 is present, that is after invalidateAll,
            // and not on view-model or list changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, viewModelItems, fragment, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
