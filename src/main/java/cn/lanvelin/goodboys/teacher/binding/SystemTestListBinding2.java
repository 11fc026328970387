/*
 * Binds a list screen to a SystemTestListViewModel and a TitleBarBean: the view model's
 * itemBinding and observable items feed a linear RecyclerView, and its onBackClick and the title
 * bean go to the included navBar. Setters and change callbacks set bits in mDirtyFlags and request
 * a rebind, and executeBindings takes and clears those bits and updates only the views whose bits
 * are set. The navBar binding is invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SystemTestListViewModel;

public class SystemTestListBinding2 extends SystemTestListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The head_of_title3 include sits inside the root view (slot 0) and its binding goes into
        // slot 2 of the 3-slot array; no view is looked up by id, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0
            , new String[] {"head_of_title3"}
            , new int[] {2}
            , new int[] {cn.lanvelin.goodboys.teacher.R.layout.head_of_title3});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SystemTestListBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SystemTestListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 for items and 1 for navBar, handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.navBar);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) appears in every mask in executeBindings, so a full invalidation
                // rebinds the adapter, the back listener and the title model and sets the linear
                // layout manager.
                mDirtyFlags = 0x10L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SystemTestItemViewModel>) object, fieldId);
            case 1 :
                return onChangeNavBar((cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SystemTestItemViewModel> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the items flag; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(cn.lanvelin.goodboys.teacher.binding.TopTitleBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException.
        if (8 == variableId) {
            setMyModel((TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((SystemTestListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyModel(@androidx.annotation.Nullable TitleBarBean MyModel) {
        this.myModel = MyModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable SystemTestListViewModel ViewModel) {
        // Writes the superclass viewModel field that executeBindings reads; flag 3 (0x8) is in the
        // adapter and back-listener masks but not in the title-model mask.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during this pass schedule a new
        // one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean myModel = this.myModel;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SystemTestListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SystemTestItemViewModel> itemsItemBinding = null;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SystemTestItemViewModel> items = null;

        // 0x1d is items, myModel, viewModel or full invalidation; for example, setViewModel leaves
        // 0x8, so the adapter and back listener are rebound while the layout manager and title
        // model are left alone.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            itemsItemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            items = viewModel.items;
                        }
                        // Moves the local id 0 observer to the current list; a null view model
                        // leaves items null.
                        updateRegistration(0, items);
            }


            if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onBackClick
                            viewModelOnBackClick = viewModel.onBackClick;
                        }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.navBar.setBackClickListener(viewModelOnBackClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // 0x14 is myModel or full invalidation, so only setMyModel or invalidateAll resends
            // the title bean.
            this.navBar.setMyViewModel(myModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on full invalidation, before setAdapter below, so the RecyclerView has its
            // linear layout manager when items arrive.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemsItemBinding, items, null, null, null);
        }
        // Runs the include's pending work in the same pass, after its listener and model are set.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): navBar
        flag 2 (0x4L): myModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
