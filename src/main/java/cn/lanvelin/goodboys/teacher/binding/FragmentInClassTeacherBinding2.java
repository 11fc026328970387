/*
 * Binds the in-class teacher screen's RecyclerView to a FragmentInClassTeacherViewModel. The view
 * model supplies an observable layout-manager factory and a merged observable item list, each
 * watched under its own registration id, plus an item binding that chooses each row's layout.
 * setViewModel and the two observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock and updates the layout manager, the adapter, or
 * both. Because the factory is observed, the layout manager can be swapped while the screen is
 * shown.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentInClassTeacherBinding2 extends FragmentInClassTeacherBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;

    static {
        // No view is looked up by id alone; the 2-slot array holds just the root in slot 0 and the
        // RecyclerView in slot 1.
        sViewsWithIds = null;
    }

    public FragmentInClassTeacherBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentInClassTeacherBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2,
                (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mContentRv.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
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

    /**
     * Sets 0x8, which lies in both masks 0xd and 0xe, so the next pass redoes both the layout
     * manager and the adapter.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Case 0 is the layout-manager factory field and case 1 the merged item list, matching the ids
     * passed to updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeManagerFactory((androidx.databinding.ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 1:
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1, which only the layout-manager mask 0xd checks.
     */
    private boolean onChangeManagerFactory(androidx.databinding.ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> ManagerFactory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x2, which only the adapter mask 0xe checks.
     */
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 10, the same id setViewModel reports through notifyPropertyChanged; other
     * ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassTeacherViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new or null view model rebinds both. With null, the factory,
     * the items and the item binding all become null.
     */
    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassTeacherViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Example: the factory field receives a new value, so dirtyFlags = 0x1. 0x1 & 0xd is non-zero,
     * so the layout manager is replaced; 0x1 & 0xe is zero, so the adapter keeps its items.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> items = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory managerFactoryGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> itemBinding = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassTeacherViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> managerFactory = null;

        if ((dirtyFlags & 0xf) != 0) {



            if ((dirtyFlags & 0xd) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.managerFactory
                        managerFactory = viewModel.managerFactory;
                    }
                    updateRegistration(0, managerFactory);


                    // A null field or an unset value leaves managerFactoryGet null, and that null
                    // is still passed to setLayoutManager.
                    if (managerFactory != null) {
                        // read ViewModel.managerFactory.get()
                        managerFactoryGet = managerFactory.get();
                    }
            }
            if ((dirtyFlags & 0xe) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                        // read ViewModel.items
                        items = viewModel.items;
                    }
                    updateRegistration(1, items);
            }
        }
        if ((dirtyFlags & 0xd) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mContentRv, managerFactoryGet);
        }
        if ((dirtyFlags & 0xe) != 0) {

            // toItemBinding wraps the view model's OnItemBind into the ItemBinding form that
            // setAdapter takes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mContentRv,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), items, null, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.managerFactory
        flag 1 (0x2L): ViewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
