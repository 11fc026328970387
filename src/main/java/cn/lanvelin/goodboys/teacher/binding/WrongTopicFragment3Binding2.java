/*
 * Binds a WrongTopicFragment3ViewModel to a layout with three clickable LinearLayouts, each
 * holding a TextView and an ImageView, plus a RecyclerView. The model's sortField decides which
 * title is selected and which icon is visible. titleSrc supplies one image for all three icons,
 * onItemListener handles clicks on the three containers, and items with onItemBind feed the list.
 * Observable changes and setModel set bits in mDirtyFlags and request a rebind, and
 * executeBindings then reapplies only the views whose bits are set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicFragment3ViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

/**
 * Concrete binding built from a root view. It locates its views through mapBindings and implements
 * the dirty-flag cycle that ViewDataBinding drives.
 */
public class WrongTopicFragment3Binding2 extends WrongTopicFragment3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These seven views are bound here but not exposed by the parent class, so only this class
     * touches them.
     */
    @NonNull
    private final LinearLayoutCompat layoutRoot;
    @NonNull
    private final TextView titleOne;
    @NonNull
    private final ImageView iconOne;
    @NonNull
    private final TextView titleTwo;
    @NonNull
    private final ImageView iconTwo;
    @NonNull
    private final TextView titleThree;
    @NonNull
    private final ImageView iconThree;

    /**
     * Bits: 0x1 titleSrc changed, 0x2 sortField changed, 0x4 items changed, 0x8 model replaced,
     * 0x10 full invalidation. Starting at -1 sets every bit, so hasPendingBindings reports true
     * before the first binding pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCheckType, 11);
        sViewsWithIds.put(R.id.mRefreshLayout, 12);
    }

    public WrongTopicFragment3Binding2(@NonNull DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // mapBindings fills a 13-slot array (indices 0 to 12) from the root's views, and the
        // private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WrongTopicFragment3Binding2(DataBindingComponent bindingComponent,
                                               View root,
                                               Object[] bindings) {
        // 3 is the number of observables this binding registers: titleSrc, sortField and items in
        // slots 0, 1 and 2. Array slots 1, 4, 7, 11, 12 and 10 go to the parent's views in the
        // order of its parameters.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[11]
                , (InterceptSmartRefreshLayout) bindings[12]
                , (RecyclerView) bindings[10]
        );
        // Each bound view's tag is reset to null once mapBindings has used it, so no binding tag
        // stays on the view.
        this.item1.setTag(null);
        this.item2.setTag(null);
        this.item3.setTag(null);
        this.mRv.setTag(null);
        // Slot 0 is the root LinearLayoutCompat. Index triples 1 to 3, 4 to 6 and 7 to 9 each give
        // a LinearLayout, then its TextView and its ImageView.
        this.layoutRoot = (LinearLayoutCompat) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleOne = (TextView) bindings[2];
        this.titleOne.setTag(null);
        this.iconOne = (ImageView) bindings[3];
        this.iconOne.setTag(null);
        this.titleTwo = (TextView) bindings[5];
        this.titleTwo.setTag(null);
        this.iconTwo = (ImageView) bindings[6];
        this.iconTwo.setTag(null);
        this.titleThree = (TextView) bindings[8];
        this.titleThree.setTag(null);
        this.iconThree = (ImageView) bindings[9];
        this.iconThree.setTag(null);
        // setRootTag attaches this binding to the root view so it can be fetched from the view
        // later. invalidateAll then queues the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags takes.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x10 rather than adding it. Every mask tested in
            // executeBindings includes 0x10, so the next pass reapplies every view and reattaches
            // the layout manager.
            mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // changes can coalesce into one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 titleSrc, 1 sortField, 2 items).
        // A true return tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onSortFieldChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onItemsChanged((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty; any other property id returns false and triggers
     * nothing. The sortField and items handlers follow the same rule.
     */
    private boolean onTitleChanged(ObservableField<Integer> view, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, which reruns the selection and visibility step for the three titles and icons.
     */
    private boolean onSortFieldChanged(ObservableField<Integer> view, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which rebuilds the RecyclerView adapter from the current items.
     */
    private boolean onItemsChanged(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false, so the caller learns this
        // binding has no such variable.
        if (10 == variableId) {
            setModel((WrongTopicFragment3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks 0x8, notifies property 10 and requests a rebind. Every mask except
     * the bare 0x10 includes 0x8, so a new model rereads every field but does not reset the layout
     * manager. Passing null clears the click listeners, drops the observable registrations and
     * reads sortField and titleSrc as 0.
     */
    public void setModel(@Nullable WrongTopicFragment3ViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
        // for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> titleSrc = null;
        int titleSrcGet = 0;
        int viewModelSortFieldGet = 0;
        boolean viewModelSortFieldGet2 = false;
        boolean viewModelSortFieldGet3 = false;
        android.view.View.OnClickListener viewModelOnItemListener = null;
        boolean viewModelSortFieldGet4 = false;
        int viewModelSortFieldGet5 = 0;
        int viewModelSortFieldGet6 = 0;
        int viewModelSortFieldGet7 = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.Integer> sortField = null;
        WrongTopicFragment3ViewModel viewModel = this.viewModel;

        // 0x1f covers every change bit, and all reads from the model happen inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a titleSrc change, a new model or a full refresh. updateRegistration
            // moves the listener to the current titleSrc, or drops it when that is null, so later
            // changes reach onTitleChanged.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleSrc
                        titleSrc = viewModel.titleSrc;
                    }
                    updateRegistration(0, titleSrc);


                    // read viewModel.titleSrc.get(), null reads as 0
                    titleSrcGet = ViewDataBinding.safeUnbox(titleSrc != null ? titleSrc.get() : null);
                }
            // 0x1a means a sortField change, a new model or a full refresh. Example: a value of 1
            // selects titleTwo and shows iconTwo while the others are unselected and GONE. A value
            // of 2 selects titleOne with iconOne, and 3 selects titleThree with iconThree. Null or
            // any other value leaves all three unselected and hidden.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sortField
                        sortField = viewModel.sortField;
                    }
                    updateRegistration(1, sortField);


                    // read viewModel.sortField.get(), null reads as 0
                    viewModelSortFieldGet = ViewDataBinding.safeUnbox(sortField != null ? sortField.get() : null);


                    // read viewModel.sortField.get() == 2
                    viewModelSortFieldGet2 = (viewModelSortFieldGet) == (2);
                    // read viewModel.sortField.get() == 3
                    viewModelSortFieldGet3 = (viewModelSortFieldGet) == (3);
                    // read viewModel.sortField.get() == 1
                    viewModelSortFieldGet4 = (viewModelSortFieldGet) == (1);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSortFieldGet2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSortFieldGet3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSortFieldGet4) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.sortField.get() == 2 ? View.VISIBLE : View.GONE
                    viewModelSortFieldGet5 = ((viewModelSortFieldGet) == (2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read viewModel.sortField.get() == 3 ? View.VISIBLE : View.GONE
                    viewModelSortFieldGet6 = ((viewModelSortFieldGet) == (3)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read viewModel.sortField.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelSortFieldGet7 = ((viewModelSortFieldGet) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }

                // onItemListener has no observable of its own, so it is reread only when the model
                // changes or on a full refresh.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onItemListener
                            viewModelOnItemListener = viewModel.onItemListener;
                        }
                    }
            // onItemBind and items are read together because setAdapter needs both, but only items
            // is registered for change callbacks.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(2, viewModelItems);
                }
            }
        // The same listener goes to all three containers. With a null model it is null, which
        // removes their click handling.
        if ((dirtyFlags & 0x18L) != 0) {

            this.item1.setOnClickListener(viewModelOnItemListener);
            this.item2.setOnClickListener(viewModelOnItemListener);
            this.item3.setOnClickListener(viewModelOnItemListener);
        }
        // Only a full invalidation attaches the linear layout manager, whether from the
        // constructor's invalidateAll or a later call. setModel alone does not.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Rebuilds the adapter when items change or the model changes, wrapping onItemBind into an
        // item binding for the list.
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, null, null, null);
        }
        // The selection flags and visibility values from the sortField block are applied together,
        // so each title and its icon reflect the same sortField value.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindings.applySelected(this.titleOne, viewModelSortFieldGet2);
            this.iconOne.setVisibility(viewModelSortFieldGet5);
            TextViewBindings.applySelected(this.titleTwo, viewModelSortFieldGet4);
            this.iconTwo.setVisibility(viewModelSortFieldGet7);
            TextViewBindings.applySelected(this.titleThree, viewModelSortFieldGet3);
            this.iconThree.setVisibility(viewModelSortFieldGet6);
        }
        // All three icons get the same resource id from titleSrc, and 0 is passed through when
        // titleSrc or the model is null.
        if ((dirtyFlags & 0x19L) != 0) {

            ImageBindingAdapter.setImageResource(this.iconOne, titleSrcGet);
            ImageBindingAdapter.setImageResource(this.iconTwo, titleSrcGet);
            ImageBindingAdapter.setImageResource(this.iconThree, titleSrcGet);
        }
    }
}
