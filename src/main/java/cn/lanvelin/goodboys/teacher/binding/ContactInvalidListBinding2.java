/*
 * Binds a list screen's views to a ContactInvalidListViewModel: the isSearch flag switches the
 * keyword field against two title views, three click commands go to the back and right-hand
 * buttons, and an observable item list drives the RecyclerView adapter. Setters and observable
 * callbacks only OR bits into dirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks match.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactInvalidItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactInvalidListViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public class ContactInvalidListBinding2 extends ContactInvalidListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id, with no binding expressions, take slots 9 to 12 after the
        // tagged views in slots 0 to 8, so mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.iv_right2, 10);
        sViewsWithIds.put(R.id.iv_right, 11);
        sViewsWithIds.put(R.id.smartRefreshLayout, 12);
    }
    // views
    private final ConstraintLayout mRoot;
    private final TextView mTvTitle;
    /**
     * Pending work as bits: 0x1 isSearch changed, 0x2 items changed, 0x4 view model replaced, 0x8
     * full pass. Starting at -1 keeps every bit set until the constructor's invalidateAll narrows
     * it to 0x8.
     */
    private long dirtyFlags = -1;
    public ContactInvalidListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContactInvalidListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slot 0 for isSearch and slot 1 for items, the same
        // numbering onFieldChange switches on and executeBindings registers into.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[9]
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (EmptyRecyclerView) bindings[7]
            , (InterceptSmartRefreshLayout) bindings[12]
            , (TextView) bindings[3]
            );
        this.etKeyword.setTag(null);
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.llRight.setTag(null);
        this.llRight2.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTvTitle = (TextView) bindings[6];
        this.mTvTitle.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeIsSearch((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeItems((ObservableList<ContactInvalidItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with field id 0 marks bit 0x1. Any other id returns false, so no rebind
     * follows; onChangeItems follows the same rule for bit 0x2.
     */
    private boolean onChangeIsSearch(ObservableBoolean IsSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<ContactInvalidItemViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted, as the list view model; any other id returns false and
        // changes nothing. A wrong object type for id 10 throws ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((ContactInvalidListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 alone reaches every view-model read, since masks 0xc, 0xd and 0xe all contain it;
     * the new model's observables are registered during that pass, not here.
     */
    public void setViewModel(ContactInvalidListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that lands mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views get when the model or a field is null; a null isSearch
        // reads as false, which hides the keyword input and shows both titles.
        int viewModelIsSearchTitleVisibility = View.VISIBLE;
        ContactInvalidListViewModel viewModel = this.mViewModel;
        GuardedCall viewModelOnSearchClick = null;
        int viewModelIsSearchKeywordVisibility = View.VISIBLE;
        boolean viewModelIsSearchGet = false;
        ObservableList<ContactInvalidItemViewModel> viewModelItems = null;
        GuardedCall viewModelOnClickBack = null;
        ObservableBoolean viewModelIsSearch = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        GuardedCall viewModelOnClearClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Click commands depend only on which model is bound, so they are re-read for a
                // new model or a full pass (mask 0xc), never for an observable change.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onClickBack
                            viewModelOnClickBack = viewModel.onClickBack;
                            // read viewModel.onSearchClick
                            viewModelOnSearchClick = viewModel.onSearchClick;
                            // read viewModel.onClearClick
                            viewModelOnClearClick = viewModel.onClearClick;
                        }
                    }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSearch
                            viewModelIsSearch = viewModel.isSearch;
                        }
                        // Registering at slot 0 moves the listener to the current isSearch, or
                        // drops it when that is null, so later flips arrive through
                        // onChangeIsSearch.
                        this.updateRegistration(0, viewModelIsSearch);


                        viewModelIsSearchGet = viewModelIsSearch != null ? viewModelIsSearch.get() : false;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsSearchGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // the keyword input replaces the titles while searching
                        viewModelIsSearchKeywordVisibility = ((viewModelIsSearchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        viewModelIsSearchTitleVisibility = ((viewModelIsSearchGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Slot 1 follows the current items list, so its changes set bit 0x2 and
                        // re-run only this read and the adapter update.
                        this.updateRegistration(1, viewModelItems);
                    }
                // Example: isSearch turning true sets only 0x1, which matches 0xd but not 0xc or
                // 0xe, so this pass makes the keyword VISIBLE and both titles GONE and leaves
                // clicks and adapter alone.
                if ((dirtyFlags & 0xdL) != 0) {
                    this.etKeyword.setVisibility(viewModelIsSearchKeywordVisibility);
                    this.mTvTitle.setVisibility(viewModelIsSearchTitleVisibility);
                    this.tvTitle.setVisibility(viewModelIsSearchTitleVisibility);
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
                    ClickBindings.bindClick(this.llRight, viewModelOnSearchClick, ViewDataBinding.safeUnbox((java.lang.Boolean) true));
                    ClickBindings.bindClick(this.llRight2, viewModelOnClearClick, false);
                }
            }
        // The linear layout manager is set only on a full pass, since no view-model value affects
        // it.
        if ((dirtyFlags & 0x8L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Item binding and list are read together under mask 0xe, so a new list or a new model
        // resets the adapter with both current values.
        if ((dirtyFlags & 0xeL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
}
