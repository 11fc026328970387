/*
 * Binds a draft-list layout to a view model: a back button and a refreshable list shown as a
 * three-column grid. The constructor maps the views and calls invalidateAll for a first full bind.
 * setModel and changes to the items list only set dirty bits. executeBindings clears those bits
 * under the lock, reads the list, the item binding and the back handler, and updates the adapter
 * and the click binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftNotCommitViewModel;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

/**
 * ivBack, recyclerView, llEmptyView and mViewModel are inherited from
 * InClassNoteDraftNotCommitBinding.
 */
public class InClassNoteDraftBinding2 extends InClassNoteDraftNotCommitBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 7 are views reached only by id; slots 0 to 3 are the tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_top, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.vi_top, 6);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.smartRefreshLayout, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InClassNoteDraftBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8-slot array holds the root at 0, the back button at 1, the list at 2, the empty
        // view at 3, and then the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InClassNoteDraftBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot: the items list.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[2]
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in the 0x7, 0x6 and 0x4 masks, so a full pass touches every view.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((InClassNoteDraftNotCommitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass reread the list, the item binding and the back handler.
     */
    public void setModel(InClassNoteDraftNotCommitViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftNotCommitItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the registered list sets 0x1, which falls only in the 0x7 mask, so only the
     * adapter call is repeated.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftNotCommitItemViewModel> ViewModelItems, int fieldId) {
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
        // The flags are copied and cleared under the lock, so bits raised during binding remain
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftNotCommitViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelItems = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickBack = null;

        // The list and item binding are reread for any set bit, because mask 0x7 also covers the
        // list bit; the back handler needs a model change or a full pass.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Slot 0 follows whichever list the current model holds; a null list drops the old
                // listener.
                updateRegistration(0, viewModelItems);
            if ((dirtyFlags & 0x6L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onClickBack
                        viewModelOnClickBack = viewModel.onClickBack;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // grid(3) lays the items out three per row; it uses no model value, so it is set only
            // on a full pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This call is repeated with the current item binding and list whenever the list, the
            // model or everything is invalidated.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll sets the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
