/*
 * Binds a DiplomaPracticeDetailViewModel to a search-and-list screen: a keyword box, back, search
 * and filter controls, and a RecyclerView fed from the model's observable items list through its
 * ItemBinding. The list is the only tracked observable and sits in slot 0. List changes and
 * setViewModel set bits in mDirtyFlags, and executeBindings then refreshes the adapter, the click
 * handlers or the one-time setup depending on which bits are set. The keyword hint and the linear
 * layout manager are applied only on a full rebind.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeDetailViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.base.AppStrings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class DiplomaPracticeDetailBinding2 extends DiplomaPracticeDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only these two ids go to slots 7 and 8; slots 1 to 6 are the tagged views the
        // constructor casts, and slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.srl, 8);
    }

    // 1: items, 2: view model, 4: full rebind
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public DiplomaPracticeDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // Nine slots, indexes 0 to 8, cover every index the private constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private DiplomaPracticeDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observable slots, used by the items list.
        super(bindingComponent, view, 1, (ConstraintLayout) objArr[7], (EditText) objArr[2], (ImageView) objArr[1], (ImageView) objArr[3], (LinearLayout) objArr[6], (EmptyRecyclerView) objArr[5], (InterceptSmartRefreshLayout) objArr[8], (TextView) objArr[4]);
        this.mDirtyFlags = -1;
        this.etKeyword.setTag(null);
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.llEmptyView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Any field id other than 0 is ignored and returns false, so that change requests no rebind.
     */
    private boolean onChangeItems(ObservableList<DiplomaPracticeItemViewModel> items, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 alone makes masks 7 and 6 match, and it also runs the (j & 4) setup
            // step, which no other bit triggers.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the items list; any other slot reports no change.
        return onChangeItems((ObservableList<DiplomaPracticeItemViewModel>) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted; other ids return false.
        if (10 != variableId) {
            return false;
        }
        setViewModel((DiplomaPracticeDetailViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        ItemBinding<DiplomaPracticeItemViewModel> viewModelItemBinding;
        ObservableList<DiplomaPracticeItemViewModel> viewModelItems;
        GuardedCall viewModelOnFilterClickAndroidViewViewOnClickListener;
        GuardedCall viewModelOnSearchClickAndroidViewViewOnClickListener;
        GuardedCall viewModelOnClickBackAndroidViewViewOnClickListener;
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock so that bits set during the updates
            // below survive for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DiplomaPracticeDetailViewModel diplomaPracticeDetailViewModel = this.viewModel;
        ObservableList<DiplomaPracticeItemViewModel> jVar = null;
        if ((j & 7) != 0) {
            // Click handlers come from the model only when it was swapped or everything was
            // invalidated. A list-only change (j = 1) leaves them null, and the (j & 6) step that
            // would bind them is skipped.
            if ((j & 6) == 0 || diplomaPracticeDetailViewModel == null) {
                viewModelOnFilterClickAndroidViewViewOnClickListener = null;
                viewModelOnSearchClickAndroidViewViewOnClickListener = null;
                viewModelOnClickBackAndroidViewViewOnClickListener = null;
            } else {
                viewModelOnClickBackAndroidViewViewOnClickListener = diplomaPracticeDetailViewModel.onClickBack;
                viewModelOnFilterClickAndroidViewViewOnClickListener = diplomaPracticeDetailViewModel.onFilterClick;
                viewModelOnSearchClickAndroidViewViewOnClickListener = diplomaPracticeDetailViewModel.onSearchClick;
            }
            // Unlike the handlers, itemBinding and items are read on any dirty bit, so a list
            // change rebinds with the same model's ItemBinding.
            if (diplomaPracticeDetailViewModel != null) {
                viewModelItemBinding = diplomaPracticeDetailViewModel.itemBinding;
                viewModelItems = diplomaPracticeDetailViewModel.items;
            } else {
                viewModelItemBinding = null;
                viewModelItems = null;
            }
            // Moves slot 0's listener to the current list, or removes it when the model or list is
            // null, so that later list changes reach onChangeItems.
            updateRegistration(0, viewModelItems);
            if (viewModelItems != null) {
                jVar = viewModelItems;
            }
        } else {
            viewModelItems = null;
            viewModelItemBinding = null;
            viewModelOnFilterClickAndroidViewViewOnClickListener = null;
            viewModelOnSearchClickAndroidViewViewOnClickListener = null;
            viewModelOnClickBackAndroidViewViewOnClickListener = null;
        }
        // Runs only on a full rebind. After invalidateAll j = 4 qualifies, but setViewModel's bit
        // 2 or a list change's bit 1 does not, so the hint and layout manager are set once per
        // invalidation.
        if ((j & 4) != 0) {
            this.etKeyword.setHint(AppStrings.keywordHintText());
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((j & 6) != 0) {
            ClickBindings.bindClick(this.ivBack, viewModelOnClickBackAndroidViewViewOnClickListener, false);
            // The search icon passes true as the third argument, while the back icon and the
            // filter text pass false.
            ClickBindings.bindClick(this.ivRight, viewModelOnSearchClickAndroidViewViewOnClickListener, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ClickBindings.bindClick(this.tvFilter, viewModelOnFilterClickAndroidViewViewOnClickListener, false);
        }
        if ((j & 7) != 0) {
            // The adapter call repeats for list changes as well as model swaps; with a null model,
            // both the item binding and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, jVar, null, null, null);
        }
    }

    public void setViewModel(DiplomaPracticeDetailViewModel viewModel) {
        // Bit 2 rereads the clicks and the list from the new model but leaves the hint and layout
        // manager untouched.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
