/*
 * Binds a diploma class detail screen's view model to its views: a search field, back, search and
 * sort controls, a sort icon and a list fed through a binding collection adapter. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads just the view-model members whose bits are
 * set and pushes them into the views. The constructor maps the views and calls invalidateAll, so
 * the first pass runs every binding once.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class DiplomaClassDetailBinding2 extends DiplomaClassDetailBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings stores them at slots 8 and 9,
     * which the constructor passes on as the app bar and the refresh layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Root view, taken from slot 0 of the mapped array.
     */
    private final ConstraintLayout rootView;

    /**
     * Bits: 0x1 sortImg changed, 0x2 items changed, 0x4 viewModel replaced, 0x8 full invalidation.
     * The value starts as -1, with all bits set, until the constructor's invalidateAll narrows it
     * to 0x8, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    /**
     * Sort icon from slot 5, held here because this class updates it from viewModel.sortImg.
     */
    private final ImageView ivSort;
    static {
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.reFreshLayout, 9);
    }

    public DiplomaClassDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the mapped view array: slots 0 to 7 are tagged views, and slots 8 and
        // 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DiplomaClassDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for sortImg and 1 for items, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[6]
                , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[9]
        );
        // Clears the tags mapBindings used to locate each bound view, so they do not stay on the
        // views.
        this.etKeyword.setTag(null);
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.llEmptyView.setTag(null);
        this.llTimeSort.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.ivSort = (android.widget.ImageView) bindings[5];
        this.ivSort.setTag(null);
        this.recyclerView.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough to redo everything, because each mask below includes
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the binding
        // schedule a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortImg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaClassItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSortImg(androidx.databinding.ObservableInt ViewModelSortImg, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Any other field id returns false and
        // nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaClassItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaClassDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSortImgGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaClassItemViewModel> viewModelItemBinding = null;
        cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaClassDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaClassItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelSortImg = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickBack = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelTimeSort = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnSearchClick = null;

        // 0xf covers every bit. If none is set, the reads are skipped and every local keeps its
        // default.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means viewModel replaced or full invalidation. The click commands are plain
            // fields, not observables, so only these two bits can change them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickBack
                        viewModelOnClickBack = viewModel.onClickBack;
                        // read viewModel.timeSort
                        viewModelTimeSort = viewModel.timeSort;
                        // read viewModel.onSearchClick
                        viewModelOnSearchClick = viewModel.onSearchClick;
                    }
            }
            // 0xe adds the items bit. updateRegistration runs even when viewModel is null, so
            // setting the model to null drops the listener on the old list.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(1, viewModelItems);
            }
            // 0xd adds the sortImg bit. Example: sortImg.set fires and the bits become 0x1. 0x1 &
            // 0xd is nonzero, so the icon is re-read and reapplied. 0x1 & 0xc and 0x1 & 0xe are
            // zero, so the clicks and the list are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortImg
                        viewModelSortImg = viewModel.sortImg;
                    }
                    updateRegistration(0, viewModelSortImg);


                    // If viewModel or sortImg is null, the resource id stays 0 and is still passed
                    // to setImageResource.
                    if (viewModelSortImg != null) {
                        // read viewModel.sortImg.get()
                        viewModelSortImgGet = viewModelSortImg.get();
                    }
            }
        }
        // The search hint and the linear layout manager depend on no view-model value, so they are
        // set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.etKeyword.setHint(com.norbelix.app.library.base.AppTexts.searchHint());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            ClickBindings.bindClick(this.ivRight, viewModelOnSearchClick, safeUnbox(java.lang.Boolean.TRUE));
            ClickBindings.bindClick(this.llTimeSort, viewModelTimeSort, safeUnbox(java.lang.Boolean.TRUE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageBindingAdapter.setImageResource(this.ivSort, viewModelSortImgGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Item binding and list are read in the same block, so a null viewModel passes null
            // for both.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }


    /**
     * Stores the model, marks bit 0x4 and notifies listeners of variable 10 before scheduling a
     * rebind; the views change only when executeBindings runs.
     */
    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaClassDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
