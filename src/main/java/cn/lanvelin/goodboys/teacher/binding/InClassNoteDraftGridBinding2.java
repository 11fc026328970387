/*
 * Binds the in-class note draft grid screen to an InClassNoteDraftGrid2ViewModel: a back icon, a
 * title, a "not committed" text and a three-column list. Setting the view model, or a change in
 * its observed title or item list, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose masks
 * match. The constructor maps the inflated tree into a nine-slot array, hands the views to the
 * superclass, and calls invalidateAll so the first pass sets every view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid2ItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid2ViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class InClassNoteDraftGridBinding2 extends InClassNoteDraftGrid2Binding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots here: 6 is the top bar, 7
        // the top view and 8 the refresh layout, matching the casts passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.vi_top, 7);
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    public InClassNoteDraftGridBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and fills a nine-element array, slots 0 to 8; sIncludes is null
        // because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InClassNoteDraftGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots this binding registers: 0 for titleName
        // and 1 for items.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[6], (ImageView) bindings[1], (LinearLayout) bindings[5], (EmptyRecyclerView) bindings[4], (InterceptSmartRefreshLayout) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[7]
                );
        // mapBindings finds bound views by their tags, so once the views are stored the tags are
        // reset to null.
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvNotCommit.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes every view, including the
        // grid layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x8 is contained in every mask
                // that executeBindings tests (0xc, 0xd, 0xe and 0x8 itself).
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable; any other id returns false so the caller knows
        // this binding has no such variable.
        if (10 == variableId) {
            setViewModel((InClassNoteDraftGrid2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable InClassNoteDraftGrid2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xc, 0xd and 0xe, so a new view model refreshes the click
            // handlers, visibility, list and title, and moves the observers onto the new model's
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItems((ObservableList<InClassNoteDraftGrid2ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleName(ObservableField<String> TitleName, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the title dirty; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<InClassNoteDraftGrid2ItemViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InClassNoteDraftGrid2ViewModel viewModel = mViewModel;
        GuardedCall viewModelOnClickBack;
        GuardedCall viewModelOnNotCommitClick;
        int tvNotCommitVisibility;
        String titleNameGet;
        ItemBinding<InClassNoteDraftGrid2ItemViewModel> itemsItemBinding;
        ObservableList<InClassNoteDraftGrid2ItemViewModel> itemsValue;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after setViewModel alone dirtyFlags is 0x4, and 0x4 & 0xc, 0x4 & 0xe and
            // 0x4 & 0xd are all nonzero, so every value is read; a title change alone (0x1) only
            // passes the 0xd test.
            if ((dirtyFlags & 0xcL) != 0) {
                int viewModelDataType;
                if (viewModel != null) {
                    viewModelOnClickBack = viewModel.onClickBack;
                    viewModelDataType = viewModel.dataType;
                    viewModelOnNotCommitClick = viewModel.onNotCommitClick;
                } else {
                    // With no view model, dataType counts as 0, so tvNotCommit becomes GONE and
                    // both click handlers are cleared.
                    viewModelDataType = 0;
                    viewModelOnNotCommitClick = null;
                    viewModelOnClickBack = null;
                }
                boolean viewModelDataTypeIs2 = viewModelDataType == 2;
                if ((dirtyFlags & 0xcL) != 0) {
                    // 0x10 or 0x20 records which branch the dataType test took.
                    dirtyFlags |= viewModelDataTypeIs2 ? 0x20L : 0x10L;
                }
                // "not committed" is only shown for data type 2
                tvNotCommitVisibility = viewModelDataTypeIs2 ? View.VISIBLE : View.GONE;
            } else {
                // These defaults never reach a view, because the block that applies them also
                // requires 0xc.
                tvNotCommitVisibility = View.VISIBLE;
                viewModelOnNotCommitClick = null;
                viewModelOnClickBack = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    itemsItemBinding = viewModel.itemBinding;
                    itemsValue = viewModel.items;
                } else {
                    itemsItemBinding = null;
                    itemsValue = null;
                }
                // updateRegistration moves the listener in slot 1 onto the current list, or
                // removes it when the list is null, so onChangeItems reacts only to this model's
                // list.
                updateRegistration(1, itemsValue);
            } else {
                itemsItemBinding = null;
                itemsValue = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelTitleName;
                if (viewModel != null) {
                    viewModelTitleName = viewModel.titleName;
                } else {
                    viewModelTitleName = null;
                }
                // The field is registered before get() is called, so a later set on the same field
                // marks 0x1 and rebinds the text.
                updateRegistration(0, viewModelTitleName);
                if (viewModelTitleName != null) {
                    titleNameGet = viewModelTitleName.get();
                } else {
                    titleNameGet = null;
                }
            } else {
                titleNameGet = null;
            }
        } else {
            titleNameGet = null;
            tvNotCommitVisibility = View.VISIBLE;
            viewModelOnNotCommitClick = null;
            viewModelOnClickBack = null;
            itemsItemBinding = null;
            itemsValue = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            this.tvNotCommit.setVisibility(tvNotCommitVisibility);
            ClickBindings.bindClick(this.tvNotCommit, viewModelOnNotCommitClick, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The layout manager is set only on a full rebind, so swapping the view model keeps
            // the existing three-column grid.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter gets the current item binding and list, both null when there is no view
            // model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemsItemBinding, itemsValue, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleNameGet);
        }
    }
    /* dirty flags:
        0x1L: viewModel.titleName
        0x2L: viewModel.items
        0x4L: viewModel
        0x8L: full rebind
        0x10L / 0x20L: viewModel.dataType != 2 / == 2
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
