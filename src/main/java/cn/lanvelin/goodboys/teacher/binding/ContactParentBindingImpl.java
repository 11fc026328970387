/*
 * Connects a contact-parent screen layout to a ContactParentViewModel. It maps the layout's views
 * into fields and records which inputs changed in a bit mask. The inputs are the model itself, its
 * observable isSearch flag and its items21 list. Each change sets a bit and requests a rebind, and
 * executeBindings takes the mask, clears it under lock, and updates only the views whose bits are
 * set. Observable registrations are refreshed on each rebind so that later changes reach
 * onFieldChange.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.base.BaseTitleValues;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ContactParentBindingImpl extends ContactParentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // the header in slot 6 and the refresh layout in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
    }


    /**
     * The layout's root view, taken from slot 0 of the mapped bindings.
     */
    private final ConstraintLayout rootLayout;
    // bit 0: model.isSearch, bit 1: model.items21, bit 2: model, bit 3: initial bind
    private long mDirtyFlags = -1L;

    public ContactParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots. Slot 0 is the root, slots 6 and 7 come from
        // sViewsWithIds, and the remaining slots feed the superclass constructor in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: id 0 for isSearch and id 1 for items21,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (EmptyRecyclerView) bindings[4]
            , (InterceptSmartRefreshLayout) bindings[7]
            , (TextView) bindings[3]
            );
        // Tags are cleared once the views are mapped.
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.llEmptyView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings sees the initial-bind bit and applies every
        // binding.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 3 alone, not OR. The branch masks 0xc, 0xd and 0xe
                // all contain 0x8, so every branch still runs.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 for isSearch and 1 for
        // items21. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsSearch((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelItems((ObservableList<ContactParentItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsSearch(ObservableBoolean ModelIsSearch, int fieldId) {
        // Only a BR._all notification marks the flag dirty. Any other fieldId returns false, so no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(ObservableList<ContactParentItemViewModel> ModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the model. Any other id is rejected by returning false.
        if (10 == variableId) {
            setModel((cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 2 falls inside 0xc, 0xd and 0xe, so a new model rereads every model-derived
            // value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. Changes that arrive during binding
        // then set bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentViewModel model = viewModel;
        ObservableList<ContactParentItemViewModel> modelItems = null;
        ItemBinding<ContactParentItemViewModel> modelItemBinding2 = null;
        int modelIsSearchViewGONEViewVISIBLE = 0;
        ObservableBoolean modelIsSearch = null;
        GuardedCall modelOnClickBack = null;
        boolean modelIsSearchGet = false;
        GuardedCall modelTempClick = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xc means a new model or the initial bind. The click handlers are plain fields,
                // not observables, so they are reread only then.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (model != null) {
                        // read model.onClickBack
                        modelOnClickBack = model.onClickBack;
                        // read model.tempClick
                        modelTempClick = model.tempClick;
                    }
                }
                // 0xd means isSearch changed, a new model, or the initial bind.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.isSearch
                        modelIsSearch = model.isSearch;
                    }
                    // Points listener slot 0 at the current isSearch object, so the flag of a
                    // newly set model is the one being watched.
                    updateRegistration(0, modelIsSearch);

                    if (modelIsSearch != null) {
                        // read model.isSearch.get()
                        modelIsSearchGet = modelIsSearch.get();
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if(modelIsSearchGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // With isSearch true the title is GONE. With a null model or a null flag, the
                    // value stays false and the title is VISIBLE.
                    modelIsSearchViewGONEViewVISIBLE = ((modelIsSearchGet) ? (View.GONE) : (View.VISIBLE));
                }
                // 0xe means the items changed, a new model, or the initial bind. The item binding
                // is read together with the list because the adapter needs both.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.itemBinding21
                        modelItemBinding2 = model.itemBinding21;
                        // read model.items21
                        modelItems = model.items21;
                    }
                    updateRegistration(1, modelItems);
                }
            }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindings.bindClick(this.ivBack, modelOnClickBack, false);
            ClickBindings.bindClick(this.tvTitle, modelTempClick, false);
        }
        // Bit 3 is set only by invalidateAll, so these bindings run on the initial bind and on
        // explicit invalidation. Their inputs do not come from the model.
        if ((dirtyFlags & 0x8L) != 0) {
            // safeUnbox(Boolean.TRUE) yields true, and ivRight is given a null handler.
            ClickBindings.bindClick(this.ivRight, null, ViewDataBinding.safeUnbox(Boolean.TRUE));
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, BaseTitleValues.titleValue());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null model, both the item binding and the list are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding2, modelItems, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvTitle.setVisibility(modelIsSearchViewGONEViewVISIBLE);
        }
    }
}
