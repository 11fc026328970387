/*
 * Binds a BeforeClassViewModel to the before-class fragment layout. It shows the answered and
 * unanswered counts with their text colours, wires three click commands, shows or hides the sort
 * view, and fills a RecyclerView from the model's item list using either a 4-column grid or a
 * linear list. Each observable the model exposes is registered under a local slot from 0 to 6. A
 * change reaches onFieldChange, which sets that slot's bit in mDirtyFlags and returns true so a
 * rebind is scheduled. executeBindings then takes and clears the bits under the object lock, reads
 * only the model values whose masks match, and pushes them to the views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.BR;

public class BeforeClassFragmentBindingImpl extends BeforeClassFragmentBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left null, so mapBindings gets no id-to-index table and every array slot comes from the
     * layout's bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llAnswer;
    @NonNull
    private final android.widget.TextView tvAnswerCount;
    @NonNull
    private final android.widget.TextView tvAnswerLabel;
    @NonNull
    private final android.widget.LinearLayout llUnAnswer;
    @NonNull
    private final android.widget.TextView tvUnAnswerCount;
    @NonNull
    private final android.widget.TextView tvUnAnswerLabel;

    /**
     * Dirty bits: 0x1 sortVisible, 0x2 answerStatisticType, 0x4 unAnswerColor, 0x8 items, 0x10
     * unAnswerCount, 0x20 answerCount and 0x40 answerColor, each 1 << slot as used in
     * onFieldChange; 0x80 means a new view model and 0x100 a full invalidation. Starting at -1L
     * sets every bit, so hasPendingBindings reports true before the first pass. After construction
     * the field is only touched inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public BeforeClassFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into an array of 10 views, then hands it to the private
        // constructor, which picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BeforeClassFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange. Array slots
        // 0 to 3 fill the superclass's view fields; slots 4 to 9 become this class's own fields
        // below.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[3]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[2]
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's tag is set to null once it has been picked out of the array.
        this.llEmptyView.setTag(null);
        this.llAnswer = (android.widget.LinearLayout) bindings[4];
        this.llAnswer.setTag(null);
        this.tvAnswerCount = (android.widget.TextView) bindings[5];
        this.tvAnswerCount.setTag(null);
        this.tvAnswerLabel = (android.widget.TextView) bindings[6];
        this.tvAnswerLabel.setTag(null);
        this.llUnAnswer = (android.widget.LinearLayout) bindings[7];
        this.llUnAnswer.setTag(null);
        this.tvUnAnswerCount = (android.widget.TextView) bindings[8];
        this.tvUnAnswerCount.setTag(null);
        this.tvUnAnswerLabel = (android.widget.TextView) bindings[9];
        this.tvUnAnswerLabel.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvAccuracySort.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then marks everything
        // dirty and requests the first rebind, so the views get model values without any further
        // call.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, including the bits a fresh object starts with.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x100 alone is enough because every section mask in
        // executeBindings includes 0x100, so all model values are re-read and all views are
        // re-applied.
        synchronized(this) {
                mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration in executeBindings: 0 sortVisible, 1
        // answerStatisticType, 2 unAnswerColor, 3 items, 4 unAnswerCount, 5 answerCount, 6
        // answerColor. Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSortVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAnswerStatisticType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeUnAnswerColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeUnAnswerCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeAnswerCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeAnswerColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortVisible(androidx.databinding.ObservableBoolean ViewModelSortVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks slot 0 dirty; any other field id is ignored
        // and returns false. The six handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerStatisticType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAnswerStatisticType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnAnswerColor(androidx.databinding.ObservableInt ViewModelUnAnswerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnAnswerCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUnAnswerCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAnswerCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerColor(androidx.databinding.ObservableInt ViewModelAnswerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged. A
        // non-null object of another type passed for id 10 makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel ViewModel) {
        // Bit 0x80 makes every model-dependent section re-read from the new model. A null model
        // clears all registrations and falls back to defaults: the sort view GONE, both counts
        // showing 0, colour 0, and a linear list. requestRebind schedules executeBindings instead
        // of running it here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. Changes that arrive while the views
        // are being updated then set fresh bits and trigger another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelAnswerColor = null;
        androidx.databinding.ObservableInt viewModelUnAnswerColor = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelAnswerClick = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory recyclerViewLayoutManager = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAnswerStatisticType = null;
        int viewModelAnswerColorGet = 0;
        int viewModelAnswerStatisticTypeInt = 0;
        java.lang.Integer viewModelUnAnswerCountGet = null;
        java.lang.String viewModelUnAnswerCountInteger = null;
        androidx.databinding.ObservableBoolean viewModelSortVisible = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelUnAnswerClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUnAnswerCount = null;
        java.lang.Integer viewModelAnswerCountGet = null;
        java.lang.String viewModelAnswerCountInteger = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;
        int viewModelSortVisibleViewGONEViewVISIBLE = 0;
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel viewModel = mViewModel;
        boolean viewModelSortVisibleBoolean = false;
        int viewModelUnAnswerColorGet = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelItemBinding = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelAccuracySort = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAnswerCount = null;

        // 0x1ff covers every bit set by onFieldChange, setViewModel and invalidateAll; without one
        // of them no model value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs for a sortVisible change, a new model or a full invalidation. A null model or a
            // null observable leaves the flag false, so tvAccuracySort becomes GONE; true gives
            // VISIBLE.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sortVisible
                        viewModelSortVisible = viewModel.sortVisible;
                    }
                    // Re-registers slot 0 on the current observable. Passing null drops the
                    // listener on any earlier one, so changes to an old model no longer reach this
                    // binding.
                    updateRegistration(0, viewModelSortVisible);


                    if (viewModelSortVisible != null) {
                        // read viewModel.sortVisible.get()
                        viewModelSortVisibleBoolean = viewModelSortVisible.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelSortVisibleBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.sortVisible.get() ? View.VISIBLE : View.GONE
                    viewModelSortVisibleViewGONEViewVISIBLE = ((viewModelSortVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Picks the list's layout manager. A stored value of 1 gives LayoutManagers.grid(4);
            // anything else, including null unboxed to 0 or a value such as 2, gives
            // LayoutManagers.linear().
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.answerStatisticType
                        viewModelAnswerStatisticType = viewModel.answerStatisticType;
                    }
                    updateRegistration(1, viewModelAnswerStatisticType);


                    if (viewModelAnswerStatisticType != null) {
                        // read viewModel.answerStatisticType.get()
                        viewModelAnswerStatisticTypeInt = safeUnbox(viewModelAnswerStatisticType.get());
                    }


                    // read viewModel.answerStatisticType.get() == 1
                    boolean viewModelAnswerStatisticTypeIsOne = (viewModelAnswerStatisticTypeInt) == (1);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelAnswerStatisticTypeIsOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.answerStatisticType.get() == 1 ? LayoutManagers.grid(4) : LayoutManagers.linear()
                    recyclerViewLayoutManager = ((viewModelAnswerStatisticTypeIsOne) ? (me.tatarka.bindingcollectionadapter2.LayoutManagers.grid((int) 4)) : (me.tatarka.bindingcollectionadapter2.LayoutManagers.linear()));
            }
            // The three click commands are plain fields, not observables. They are read only when
            // the model is replaced or everything is invalidated, so reassigning them on the same
            // model does not reach the views.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.accuracySort
                        viewModelAccuracySort = viewModel.accuracySort;
                        // read viewModel.unAnswerClick
                        viewModelUnAnswerClick = viewModel.unAnswerClick;
                        // read viewModel.answerClick
                        viewModelAnswerClick = viewModel.answerClick;
                    }
            }
            // A null model or observable leaves 0 as the colour passed to setTextColor.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.unAnswerColor
                        viewModelUnAnswerColor = viewModel.unAnswerColor;
                    }
                    updateRegistration(2, viewModelUnAnswerColor);


                    if (viewModelUnAnswerColor != null) {
                        // read viewModel.unAnswerColor.get()
                        viewModelUnAnswerColorGet = viewModelUnAnswerColor.get();
                    }
            }
            // items is registered under slot 3, so list changes set bit 0x8. itemBinding is a
            // plain field that is only picked up together with it.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(3, viewModelItems);
            }
            // safeUnbox turns a null Integer into 0, so a missing count shows as 0, while a stored
            // 12 shows as 12.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.unAnswerCount
                        viewModelUnAnswerCount = viewModel.unAnswerCount;
                    }
                    updateRegistration(4, viewModelUnAnswerCount);


                    if (viewModelUnAnswerCount != null) {
                        // read viewModel.unAnswerCount.get()
                        viewModelUnAnswerCountGet = viewModelUnAnswerCount.get();
                    }


                    // read String.valueOf(viewModel.unAnswerCount.get())
                    viewModelUnAnswerCountInteger = java.lang.String.valueOf(safeUnbox(viewModelUnAnswerCountGet));
            }
            // Same conversion as the unanswered count: a null answerCount.get() gives the text 0.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.answerCount
                        viewModelAnswerCount = viewModel.answerCount;
                    }
                    updateRegistration(5, viewModelAnswerCount);


                    if (viewModelAnswerCount != null) {
                        // read viewModel.answerCount.get()
                        viewModelAnswerCountGet = viewModelAnswerCount.get();
                    }


                    // read String.valueOf(viewModel.answerCount.get())
                    viewModelAnswerCountInteger = java.lang.String.valueOf(safeUnbox(viewModelAnswerCountGet));
            }
            // Under mask 0x1c0 only answerColor changes, a new model or a full invalidation
            // refresh the answered colour.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.answerColor
                        viewModelAnswerColor = viewModel.answerColor;
                    }
                    updateRegistration(6, viewModelAnswerColor);


                    if (viewModelAnswerColor != null) {
                        // read viewModel.answerColor.get()
                        viewModelAnswerColorGet = viewModelAnswerColor.get();
                    }
            }
        }
        // Each view update runs under the same mask as the read that produced its value, so a view
        // is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x180L) != 0) {

                com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.llAnswer, viewModelAnswerClick, true);
                com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.llUnAnswer, viewModelUnAnswerClick, true);
                com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.tvAccuracySort, viewModelAccuracySort, true);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerCount, viewModelAnswerCountInteger);
        }
        // One colour drives both the answered count and its label. A count-only change (0x20)
        // leaves the colours as they are.
        if ((dirtyFlags & 0x1c0L) != 0) {

                this.tvAnswerCount.setTextColor(viewModelAnswerColorGet);
                this.tvAnswerLabel.setTextColor(viewModelAnswerColorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnAnswerCount, viewModelUnAnswerCountInteger);
        }
        // The unanswered count and its label share one colour in the same way.
        if ((dirtyFlags & 0x184L) != 0) {

                this.tvUnAnswerCount.setTextColor(viewModelUnAnswerColorGet);
                this.tvUnAnswerLabel.setTextColor(viewModelUnAnswerColorGet);
        }
        // The layout manager is replaced on every statistic-type change, even when the new value
        // gives the same kind of manager.
        if ((dirtyFlags & 0x182L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, recyclerViewLayoutManager);
        }
        // Rebuilds the adapter from itemBinding and the merged list on an items change, a new
        // model or a full invalidation; the last three arguments are passed as null.
        if ((dirtyFlags & 0x188L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null);
        }
        // Applies the VISIBLE or GONE value worked out from sortVisible.
        if ((dirtyFlags & 0x181L) != 0) {

                this.tvAccuracySort.setVisibility(viewModelSortVisibleViewGONEViewVISIBLE);
        }
    }
}
