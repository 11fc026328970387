/*
 * Binds an AfterClassViewModel to a screen with three counter rows for wrong, un-wrong and
 * finished items, two sort labels, and a list. The ViewModel's observable fields drive text, text
 * colour, click handlers, visibility and the list's layout manager. Each observable and the
 * ViewModel itself own one bit in mDirtyFlags. Change callbacks and setters set bits and request a
 * rebind. executeBindings then snapshots and clears the bits and refreshes only the views whose
 * bits are set. The views are resolved once in the constructor, and invalidateAll at its end
 * forces the first full bind.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

/**
 * Extends AfterClassBinding5, which holds the viewModel field and the views passed to its
 * constructor (llEmptyView, recyclerView, tvAccuracySort, tvCompleteSort and others). This class
 * adds the views the counter rows need.
 */
public class FragmentWrongPracticeBinding extends AfterClassBinding5{

    /**
     * No include tags are resolved, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings cannot find by
     * binding tag alone.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ll_top goes to slot 14, the last of the 15 slots. The constructor reads that slot as the
        // InterceptSmartRefreshLayout it passes to the superclass.
        sViewsWithIds.put(R.id.ll_top, 14);
    }

    /**
     * The views below are resolved once from fixed slots in the bindings array and are never
     * reassigned.
     */
    private final ConstraintLayout rootLayout;
    private final TextView tvUnWrongLabel;
    private final LinearLayout llWrongFinish;
    private final TextView tvFinishCount;
    private final TextView tvFinishLabel;
    private final LinearLayout llWrongClick;
    private final TextView tvWrongCount;
    private final TextView tvWrongLabel;
    private final LinearLayout llUnWrongClick;
    private final TextView tvUnWrongCount;

    public FragmentWrongPracticeBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once and collects the tagged views into a 15-slot array. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentWrongPracticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable fields this binding tracks. It matches local field ids
        // 0 through 7 handled in onFieldChange.
        super(bindingComponent, root, 8
            , (LinearLayout) bindings[4]
            , (EmptyRecyclerView) bindings[3]
            , (InterceptSmartRefreshLayout) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        
        // Clearing each tag removes the marker that mapBindings used to find the view, so it is
        // not taken for a binding root later.
        this.llEmptyView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUnWrongLabel = (TextView) bindings[10];
        this.tvUnWrongLabel.setTag(null);
        this.llWrongFinish = (LinearLayout) bindings[11];
        this.llWrongFinish.setTag(null);
        this.tvFinishCount = (TextView) bindings[12];
    
        this.tvFinishCount.setTag(null);
        this.tvFinishLabel = (TextView) bindings[13];
        this.tvFinishLabel.setTag(null);
        this.llWrongClick = (LinearLayout) bindings[5];
        this.llWrongClick.setTag(null);
        this.tvWrongCount = (TextView) bindings[6];
        this.tvWrongCount.setTag(null);
        this.tvWrongLabel = (TextView) bindings[7];
        this.tvWrongLabel.setTag(null);
        this.llUnWrongClick = (LinearLayout) bindings[8];
        this.llUnWrongClick.setTag(null);
        this.tvUnWrongCount = (TextView) bindings[9];
        this.tvUnWrongCount.setTag(null);
        this.recyclerView.setTag(null);
        this.tvAccuracySort.setTag(null);
        this.tvCompleteSort.setTag(null);
        // Links the root view to this binding so it can be looked up from the view afterwards.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the rebind it schedules
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards any pending bits. Bit 0x200 is part of
                // every mask tested in executeBindings, so this alone makes every section rebind.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value of mDirtyFlags, means views still need
        // updating.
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
        // Variable id 10 is the only one this binding accepts. It casts the value to
        // AfterClassViewModel, so a wrong type throws ClassCastException. Any other id returns
        // false so the caller knows it was not applied.
        if (10 == variableId) {
            setViewModel((AfterClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the ViewModel in the superclass field and marks bit 0x100. That bit is in every mask,
     * so a new ViewModel, or null, refreshes all views and re-registers every observable.
     */
    public void setViewModel(AfterClassViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding know the viewModel variable changed; 10 is the same id
        // setVariable accepts.
        notifyPropertyChanged(10);
        // Only schedules executeBindings; no view is touched on this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slots 0 to 7
        // map to bits 0x1 through 0x80 in the same order. Any other id returns false and nothing
        // is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeWrongCount((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeWrongColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            case 3 :
                return onChangeFinishCount((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeUnWrongColor((ObservableInt) object, fieldId);
            case 5 :
                return onChangeWrongType((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeUnWrongCount((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeFinishColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWrongCount(ObservableField<Integer> WrongCount, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, counts; other ids return false so
        // no rebind is requested. The seven handlers below follow the same pattern with their own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWrongColor(ObservableInt WrongColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The merged list of items uses bit 0x4, which drives the adapter call at the end of
     * executeBindings.
     */
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishCount(ObservableField<Integer> FinishCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnWrongColor(ObservableInt UnWrongColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for wrongType feeds both sort labels' visibility and the recycler's layout manager.
     */
    private boolean onChangeWrongType(ObservableField<Integer> WrongType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnWrongCount(ObservableField<Integer> UnWrongCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishColor(ObservableInt FinishColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the bits and zeroes the shared field under the lock. A change that
        // arrives while views are being set then marks the field again and triggers another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same ViewModel even if setViewModel
        // runs meanwhile.
        AfterClassViewModel viewModel = this.viewModel;
        GuardedCall viewModelWrongClickAndroidxDatabindingAdapterOnClickListener = null;
        GuardedCall viewModelWrongfinishAndroidxDatabindingAdapterOnClickListener = null;
        GuardedCall viewModelUnWrongClickAndroidxDatabindingAdapterOnClickListener = null;
        GuardedCall viewModelAccuracySortAndroidxDatabindingAdapterOnClickListener = null;
        GuardedCall viewModelCompleteSortAndroidxDatabindingAdapterOnClickListener = null;
        int viewModelFinishColorGet = 0;
        int viewModelUnWrongColorGet = 0;
        int viewModelWrongColorGet = 0;
        java.lang.String viewModelFinishCountGetInt0String = null;
        java.lang.String viewModelWrongCountGetInt0String = null;
        java.lang.String viewModelUnWrongCountGetInt0String = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelRecyclerLayoutLayoutManager = null;
        int viewModelWrongType = 0;
        boolean viewModelWrongTypeInt0 = false;
        boolean viewModelWrongTypeInt1 = false;
        boolean viewModelWrongTypeInt2 = false;
        // Both sort labels default to VISIBLE. They only change when the wrongType section below
        // runs.
        int viewModelTvAccuracySortVisibilityBooleanFalseInt8Int0 = View.VISIBLE;
        int viewModelTvCompleteSortVisibilityBooleanFalseInt4Int0 = View.VISIBLE;

        // 0x3ff covers all ten tracked bits, so when none is set every read is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask pairs one field's bit with 0x100 (new ViewModel) and 0x200 (invalidate
            // all). For example 0x301 is wrongCount | 0x100 | 0x200.
            if ((dirtyFlags & 0x301L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelWrongCountObservableField = null;
                    java.lang.Integer viewModelWrongCountGet = null;

                    if (viewModel != null) {
                        // read viewModel.wrongCount
                        viewModelWrongCountObservableField = viewModel.wrongCount;
                    }
                    // Re-registers slot 0 against the current observable. A null ViewModel passes
                    // null, which drops the old listener so a detached ViewModel no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelWrongCountObservableField);


                    if (viewModelWrongCountObservableField != null) {
                        // read viewModel.wrongCount.get()
                        viewModelWrongCountGet = viewModelWrongCountObservableField.get();
                    }


                    // safeUnbox turns a null Integer into 0, so a missing ViewModel or an empty
                    // field shows "0" rather than throwing.
                    viewModelWrongCountGetInt0String = String.valueOf(ViewDataBinding.safeUnbox(viewModelWrongCountGet));
            }
            // The click handlers are plain fields, not observables. They are read again only when
            // the ViewModel is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wrongClick
                        viewModelWrongClickAndroidxDatabindingAdapterOnClickListener = viewModel.wrongClick;
                        // read viewModel.wrongfinish
                        viewModelWrongfinishAndroidxDatabindingAdapterOnClickListener = viewModel.wrongfinish;
                        // read viewModel.completeSort
                        viewModelCompleteSortAndroidxDatabindingAdapterOnClickListener = viewModel.completeSort;
                        // read viewModel.accuracySort3
                        viewModelAccuracySortAndroidxDatabindingAdapterOnClickListener = viewModel.accuracySort3;
                        // read viewModel.unWrongClick
                        viewModelUnWrongClickAndroidxDatabindingAdapterOnClickListener = viewModel.unWrongClick;
                    }
            }
            // With a null ViewModel the colour stays 0 and is still applied to the text below.
            if ((dirtyFlags & 0x302L) != 0) {
                    androidx.databinding.ObservableInt viewModelWrongColor = null;

                    if (viewModel != null) {
                        // read viewModel.wrongColor
                        viewModelWrongColor = viewModel.wrongColor;
                    }
                    updateRegistration(1, viewModelWrongColor);


                    if (viewModelWrongColor != null) {
                        // read viewModel.wrongColor.get()
                        viewModelWrongColorGet = viewModelWrongColor.get();
                    }
            }
            // The list and its item binding are read together because setAdapter needs both. Only
            // the list is registered for changes.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items3
                        viewModelItems = viewModel.items3;
                        // read viewModel.itemBinding3
                        viewModelItemBinding = viewModel.itemBinding3;
                    }
                    // Watching the merged list means bit 0x4 is set when it is replaced as a whole
                    // (fieldId 0). The adapter call then runs again.
                    updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelFinishCountObservableField = null;
                    java.lang.Integer viewModelFinishCountGet = null;

                    if (viewModel != null) {
                        // read viewModel.finishCount
                        viewModelFinishCountObservableField = viewModel.finishCount;
                    }
                    updateRegistration(3, viewModelFinishCountObservableField);


                    if (viewModelFinishCountObservableField != null) {
                        // read viewModel.finishCount.get()
                        viewModelFinishCountGet = viewModelFinishCountObservableField.get();
                    }


                    viewModelFinishCountGetInt0String = String.valueOf(ViewDataBinding.safeUnbox(viewModelFinishCountGet));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    androidx.databinding.ObservableInt viewModelUnWrongColor = null;

                    if (viewModel != null) {
                        // read viewModel.unWrongColor
                        viewModelUnWrongColor = viewModel.unWrongColor;
                    }
                    updateRegistration(4, viewModelUnWrongColor);


                    if (viewModelUnWrongColor != null) {
                        // read viewModel.unWrongColor.get()
                        viewModelUnWrongColorGet = viewModelUnWrongColor.get();
                    }
            }
            // Derives the sort label visibility and layout choice from wrongType. A null wrongType
            // unboxes to 0.
            if ((dirtyFlags & 0x320L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelWrongTypeObservableField = null;
                    java.lang.Integer viewModelWrongTypeGet = null;

                    if (viewModel != null) {
                        // read viewModel.wrongType
                        viewModelWrongTypeObservableField = viewModel.wrongType;
                    }
                    updateRegistration(5, viewModelWrongTypeObservableField);


                    if (viewModelWrongTypeObservableField != null) {
                        // read viewModel.wrongType.get()
                        viewModelWrongTypeGet = viewModelWrongTypeObservableField.get();
                    }


                    // Worked case: wrongType 1 gives Int0 false and Int1 true, so the accuracy
                    // label becomes GONE below.
                    viewModelWrongType = ViewDataBinding.safeUnbox(viewModelWrongTypeGet);
                    viewModelWrongTypeInt0 = viewModelWrongType == 0;
                    viewModelWrongTypeInt1 = viewModelWrongType == 1;


                // These extra bits are set only on the local copy. They decide later in this pass
                // whether wrongType == 2 must be evaluated, and they do not affect mDirtyFlags.
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelWrongTypeInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // The 0x2000 and 0x1000 bits are set here but no later check in this method reads
                // them.
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelWrongTypeInt1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // accuracy sort is gone for wrong type 1
                    viewModelTvAccuracySortVisibilityBooleanFalseInt8Int0 = viewModelWrongTypeInt1 ? View.GONE : View.VISIBLE;
            }
            // Same read, register and unbox path as wrongCount, for slot 6 and bit 0x40.
            if ((dirtyFlags & 0x340L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelUnWrongCountObservableField = null;
                    java.lang.Integer viewModelUnWrongCountGet = null;

                    if (viewModel != null) {
                        // read viewModel.unWrongCount
                        viewModelUnWrongCountObservableField = viewModel.unWrongCount;
                    }
                    updateRegistration(6, viewModelUnWrongCountObservableField);


                    if (viewModelUnWrongCountObservableField != null) {
                        // read viewModel.unWrongCount.get()
                        viewModelUnWrongCountGet = viewModelUnWrongCountObservableField.get();
                    }


                    viewModelUnWrongCountGetInt0String = String.valueOf(ViewDataBinding.safeUnbox(viewModelUnWrongCountGet));
            }
            // Slot 7 colour, applied below to both the finish count and its label.
            if ((dirtyFlags & 0x380L) != 0) {
                    androidx.databinding.ObservableInt viewModelFinishColor = null;

                    if (viewModel != null) {
                        // read viewModel.finishColor
                        viewModelFinishColor = viewModel.finishColor;
                    }
                    updateRegistration(7, viewModelFinishColor);


                    if (viewModelFinishColor != null) {
                        // read viewModel.finishColor.get()
                        viewModelFinishColorGet = viewModelFinishColor.get();
                    }
            }
        }

        // 0x400 is set when wrongType is not 0 and 0x1000 when it is not 1. Since at most one of
        // those can be false, both bits are never clear together, so this check passes whenever
        // the wrongType section ran.
        if ((dirtyFlags & 0x1400L) != 0) {
            viewModelWrongTypeInt2 = viewModelWrongType == 2;
        }

        // Worked cases: wrongType 2 gives a linear list, accuracy VISIBLE and complete INVISIBLE.
        // 1 gives a grid, accuracy GONE and complete INVISIBLE. 0 or null gives linear with both
        // VISIBLE. 3 gives a grid with both VISIBLE.
        if ((dirtyFlags & 0x320L) != 0) {
            // wrong types 0 and 2 use a linear list, the others a grid of 4
            boolean viewModelWrongTypeInt0ViewModelWrongTypeInt2 = viewModelWrongTypeInt0 ? true : viewModelWrongTypeInt2;
            // complete sort is invisible for wrong types 1 and 2
            boolean viewModelWrongTypeInt1ViewModelWrongTypeInt2 = viewModelWrongTypeInt1 ? true : viewModelWrongTypeInt2;
            if((dirtyFlags & 0x320L) != 0) {
                // The 0x80000, 0x40000, 0x20000 and 0x10000 bits set here are also local only and
                // are not checked again in this method.
                dirtyFlags |= viewModelWrongTypeInt0ViewModelWrongTypeInt2 ? 0x80000L : 0x40000L;
            }
            if((dirtyFlags & 0x320L) != 0) {
                dirtyFlags |= viewModelWrongTypeInt1ViewModelWrongTypeInt2 ? 0x20000L : 0x10000L;
            }
            if (viewModelWrongTypeInt0ViewModelWrongTypeInt2) {
                viewModelRecyclerLayoutLayoutManager = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
            }
            else {
                // A new layout manager factory is made on every wrongType change, so the recycler
                // gets a fresh manager even when the type repeats.
                viewModelRecyclerLayoutLayoutManager = me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4);
            }
            viewModelTvCompleteSortVisibilityBooleanFalseInt4Int0 = viewModelWrongTypeInt1ViewModelWrongTypeInt2 ? View.INVISIBLE : View.VISIBLE;
        }

        // The un-wrong label and count share one colour, so they always change together.
        if ((dirtyFlags & 0x310L) != 0) {

            this.tvUnWrongLabel.setTextColor(viewModelUnWrongColorGet);
            this.tvUnWrongCount.setTextColor(viewModelUnWrongColorGet);
        }
        // Passes the handlers read from the ViewModel, or null when there is none. Wrong-finish
        // and un-wrong rows get false as the third argument, the other three get true.
        if ((dirtyFlags & 0x300L) != 0) {

            ClickBindings.bindClick(this.llWrongFinish, viewModelWrongfinishAndroidxDatabindingAdapterOnClickListener, false);
            // safeUnbox of Boolean.TRUE is simply true.
            ClickBindings.bindClick(this.llWrongClick, viewModelWrongClickAndroidxDatabindingAdapterOnClickListener, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ClickBindings.bindClick(this.llUnWrongClick, viewModelUnWrongClickAndroidxDatabindingAdapterOnClickListener, false);
            ClickBindings.bindClick(this.tvAccuracySort, viewModelAccuracySortAndroidxDatabindingAdapterOnClickListener, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ClickBindings.bindClick(this.tvCompleteSort, viewModelCompleteSortAndroidxDatabindingAdapterOnClickListener, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        // Only the text depends on finishCount; its colour is handled by the separate 0x380 check.
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.tvFinishCount, viewModelFinishCountGetInt0String);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.tvFinishCount.setTextColor(viewModelFinishColorGet);
            this.tvFinishLabel.setTextColor(viewModelFinishColorGet);
        }
        // Text and colour for the wrong row update on separate bits, so a count change does not
        // reapply the colour.
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.tvWrongCount, viewModelWrongCountGetInt0String);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.tvWrongCount.setTextColor(viewModelWrongColorGet);
            this.tvWrongLabel.setTextColor(viewModelWrongColorGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.tvUnWrongCount, viewModelUnWrongCountGetInt0String);
        }
        // Layout manager and both label visibilities share the wrongType bit and are applied
        // together.
        if ((dirtyFlags & 0x320L) != 0) {

            // This runs before the adapter block, so on a full bind the recycler has its layout
            // manager before the adapter is attached.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelRecyclerLayoutLayoutManager);
            this.tvAccuracySort.setVisibility(viewModelTvAccuracySortVisibilityBooleanFalseInt8Int0);
            this.tvCompleteSort.setVisibility(viewModelTvCompleteSortVisibilityBooleanFalseInt4Int0);
        }
        // Runs on list replacement, a new ViewModel or invalidate all. A null ViewModel passes
        // null for both list and item binding.
        if ((dirtyFlags & 0x304L) != 0) {

            // The item binding is wrapped into the adapter library's ItemBinding form. The last
            // three arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, (me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding)), viewModelItems, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
