/*
 * Binds a screen made of an included title bar and a refreshable list to a
 * SendRewardByConditionViewModel and a TitleBarBean. The title bar is a nested binding:
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to it, and executeBindings
 * ends by running its pending work so that values set on it appear in the same pass. The list is a
 * MergeObservableList registered under local id 1. The view model's OnItemBind is turned into an
 * ItemBinding before the adapter is set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class InTitleRecyclerBinding extends SendRewardByConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 4 slots: head_of_title6 is included inside the view in slot 0, and
        // its binding is stored in slot 2. The refresh layout has an id only and goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"head_of_title6"}, new int[] {2}, new int[] {R.layout.head_of_title6});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public InTitleRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, which also creates the nested title binding in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InTitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local ids: 0 for the title binding and 1 for the items list.
        super(bindingComponent, root, 2
            , (cn.lanvelin.goodboys.teacher.binding.TitleBarBinding8) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[3]
            );
        // Registers the included title bar as a child of this binding.
        setContainedBinding(this.inTitle);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask here (0x1a, 0x18, 0x14, 0x10). The nested title
                // bar is invalidated as well, so it rewrites its own views.
                mDirtyFlags = 0x10L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work in the nested title bar counts as pending work of this binding too.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 goes to the title-bar handler and id 1 to the items handler; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInTitle((cn.lanvelin.goodboys.teacher.binding.TitleBarBinding8) object, fieldId);
            case 1 :
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTitle(cn.lanvelin.goodboys.teacher.binding.TitleBarBinding8 InTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items, int fieldId) {
        // Bit 0x2 feeds only mask 0x1a, which reruns the list read and the adapter call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner as this binding.
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 8 and 10 are accepted; any other id returns false.
        if (8 == variableId) {
            setModel((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardByConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable cn.lanvelin.goodboys.teacher.model.my.TitleBarBean model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x4 feeds only mask 0x14, so a new model only reruns setMyPageModel on the title
            // bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardByConditionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1a and 0x18, so a new view model refreshes the list and both
            // title-bar click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps a change made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean model = this.model;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardByConditionViewModel viewModel = this.viewModel;
        OnItemBind<Object> viewModelItemViewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> viewModelItems = null;
        android.view.View.OnClickListener viewModelRightClick = null;
        android.view.View.OnClickListener viewModelBackClick = null;

        // Mask 0x1a covers a list change, a new view model or full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemViewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registered under id 1, which onFieldChange sends to onChangeItems; a null list
                // replaces the earlier registration.
                updateRegistration(1, viewModelItems);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRightClick
                    viewModelRightClick = viewModel.onRightClick;
                    // read viewModel.onBackClick
                    viewModelBackClick = viewModel.onBackClick;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // onBackClick becomes the title bar's left listener and onRightClick its right
            // listener; a null view model sets both to null.
            this.inTitle.setLeftClickListener(viewModelBackClick);
            this.inTitle.setRightClickListener(viewModelRightClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.inTitle.setMyPageModel(model);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on full invalidation, such as the one in the constructor.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The view model holds an OnItemBind, so toItemBinding wraps it into the ItemBinding
            // that setAdapter needs.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemViewModelItemBinding), viewModelItems, null, null, null);
        }
        // Runs last, after the setters above, so the values just given to the title bar are
        // applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.inTitle);
    }
    /**
     * Starts as all ones so the binding reports pending work until the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): model
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
