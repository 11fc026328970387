/*
 * Binds a collection screen's views to a MyCollectionViewModel. The constructor maps the inflated
 * view tree into a fixed array of views. The setter and the observable-list callback set bits in
 * mDirtyFlags, and executeBindings later reads and clears those bits to push two click handlers, a
 * linear layout manager and the list adapter into the views. Every change to mDirtyFlags happens
 * under the lock on this, so a change recorded while a pass runs is kept for the next pass. The
 * view model's items list is observed under local field id 0.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.FavoritesItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityMyCollectionBinding extends MyCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views that carry an id but no binding expression to their slots in
        // the bindings array, here slots 5 to 8; slots 0 to 4 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_bar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_mc_tip, 7);
        sViewsWithIds.put(R.id.srl_mc, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyCollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 9 slots, one for each view this
        // class holds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local ids this binding uses (only id 0, the items
        // list), and each cast index must agree with the slot that sViewsWithIds or the layout
        // assigned to that view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[3]
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag drops the marker that was used to find the view while mapping.
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // Schedules a first pass that writes every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x4 lies inside every mask in
                // executeBindings (0x7, 0x6 and 0x4), so this one bit reaches all blocks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot given to updateRegistration for viewModel.items; any other id
        // returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableList<FavoritesItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<FavoritesItemViewModel> items, int fieldId) {
        // Only field id 0 marks the list dirty; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one this layout accepts; any other id returns false and
        // leaves the state as it was.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls in masks 0x7 and 0x6 but not 0x4, so a new view model refreshes the
            // list and the click bindings while the layout manager stays as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionViewModel viewModel = this.viewModel;
        ObservableList<FavoritesItemViewModel> viewModelItems = null;
        ItemBinding<FavoritesItemViewModel> viewModelItemBinding = null;

        // Mask 0x7 covers a list change, a new view model and full invalidation.
        // updateRegistration runs even when the view model is null, so a null list replaces the
        // earlier registration.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model binds null to both click targets.
            ClickBindings.bindClick(this.ivBack, (viewModel != null) ? viewModel.onClickBack : null, false);
            ClickBindings.bindClick(this.tvRight, (viewModel != null) ? viewModel.onNewBuildClick : null, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation, such as the one in the constructor, and not when the
            // view model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With dirtyFlags 0x1 (the list changed), only this call and the registration above
            // run; the click block (0x6) is skipped.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
    /**
     * Starts as all ones so the binding reports pending work until the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
