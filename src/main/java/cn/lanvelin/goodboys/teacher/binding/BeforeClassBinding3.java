/*
 * Pushes the values of a BeforeClassViewModel into a layout of ten views: two counter rows with
 * their text colours, a sort label whose visibility follows a flag, and a recycler list whose
 * items, item binding and layout manager come from the model. Each change is recorded as a bit in
 * dirtyFlags by setModel, by invalidateAll, or by the per-observable onChange handlers reached
 * through onFieldChange. executeBindings later snapshots those bits, reads only the model members
 * whose bits are set, re-registers listeners on the observables it read, and writes only the
 * affected views. The model and invalidate bits are part of every section's mask, so replacing the
 * model refreshes everything.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public class BeforeClassBinding3 extends BeforeClassBinding2  {

    /**
     * No included layouts and no id-only views are declared, so mapBindings is given only the root
     * and the view count of ten.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Views not held by the parent class; their indices 4 to 9 in the bindings array are fixed by
     * the order the private constructor reads them.
     */
    @NonNull
    private final LinearLayout lookLayout;
    @NonNull
    private final TextView lookCountText;
    @NonNull
    private final TextView lookText;
    @NonNull
    private final LinearLayout unLookLayout;
    @NonNull
    private final TextView unLookCountText;
    @NonNull
    private final TextView unLookText;

    /**
     * Pending-change bits: 0x1 sortVisible, 0x2 unLookCount, 0x4 videoStatisticType, 0x8 items3,
     * 0x10 unLookColor, 0x20 lookCount, 0x40 lookColor, 0x80 a new model, 0x100 a full invalidate.
     * Starting at -1 makes the binding count as pending until the constructor's invalidateAll
     * replaces it with 0x100.
     */
    private long dirtyFlags = -1L;

    /**
     * Collects the ten bound views under root into an array indexed by binding slot, then hands
     * that array to the private constructor.
     */
    public BeforeClassBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    
    private BeforeClassBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange;
        // bindings indices 3, 2, 0 and 1 go to the parent's empty-view layout, recycler view,
        // refresh layout and sort label.
        super(bindingComponent, root, 7
              , (LinearLayout) bindings[3]
              , (EmptyRecyclerView) bindings[2]
              , (InterceptSmartRefreshLayout) bindings[0]
              , (TextView) bindings[1]
              );
        // Clears the tag of every bound view once it is held in a field, since the tags were only
        // needed for the lookup in mapBindings.
        this.llEmptyView.setTag(null);
        this.lookLayout = (LinearLayout) bindings[4];
        this.lookLayout.setTag(null);
        this.lookCountText = (TextView) bindings[5];
        this.lookCountText.setTag(null);
        this.lookText = (TextView) bindings[6];
        this.lookText.setTag(null);
        this.unLookLayout = (LinearLayout) bindings[7];
        this.unLookLayout.setTag(null);
        this.unLookCountText = (TextView) bindings[8];
        this.unLookCountText.setTag(null);
        this.unLookText = (TextView) bindings[9];
        this.unLookText.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvVideoSort.setTag(null);
        // Attaches this binding to the root view so it can be found again from the root.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a model is set;
        // with a null model both counters show "0", the colours are 0, the sort label is GONE and
        // the list gets a linear layout manager.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to dirtyFlags.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x100 lies in every section mask, so
                // it covers all other bits.
                dirtyFlags = 0x100L;
        }
        // Asks the library to run executeBindings on a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the only variable id accepted, the one for the model; any other id returns false,
        // and a value under id 10 that is not a BeforeClassViewModel fails the cast in setModel.
        if (10 == variableId) {
            setModel((BeforeClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BeforeClassViewModel Model) {
        // The field is written before the bit is set; executeBindings reads viewModel after taking
        // its snapshot, so the next pass sees this model.
        this.viewModel = Model;
        synchronized(this) {
            // 0x80 lies in every section mask, so a new model re-reads all seven observables and
            // all three click commands.
            dirtyFlags |= 0x80L;
        }
        // Notifies listeners of property id 10, the same id setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 sortVisible,
        // 1 unLookCount, 2 videoStatisticType, 3 items3, 4 unLookColor, 5 lookCount, 6 lookColor.
        // Returning true reports that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSortVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUnLookCount((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeVideoStatisticType((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            case 4 :
                return onChangeUnLookColor((ObservableInt) object, fieldId);
            case 5 :
                return onChangeLookCount((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeLookColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSortVisible(ObservableBoolean SortVisible, int fieldId) {
        // Only fieldId 0, the whole-value change id, marks the section dirty; other ids are
        // ignored. The onChange handlers below follow the same pattern, each with its own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Only the sortVisible bit is set, so the next pass redoes only the sections whose
            // masks include 0x1.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeUnLookCount(ObservableField<Integer> UnLookCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeVideoStatisticType(ObservableField<Integer> VideoStatisticType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> Items, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeUnLookColor(ObservableInt UnLookColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeLookCount(ObservableField<Integer> LookCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeLookColor(ObservableInt LookColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The local shadows the field: the pass works from a snapshot and the field is zeroed
        // under the lock, so a change arriving while views are written sets fresh bits for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean sortVisible = false;
        // Read once; a null model leaves every local below at its default.
        BeforeClassViewModel model = viewModel;
        String unLookCountName = null;
        String lookCountName = null;
        int videoSortVisibility = View.VISIBLE;
        ObservableBoolean videoSortsortVisible = null;
        int unLookColor = 0;
        int lookColor = 0;
        Integer unLookCount = null;
        Integer lookCount = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList itemBinding2Items3 = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory videoStatisticLayoutManager = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> itemBinding2ItemBinding2 = null;
        GuardedCall unLookClickOnClickCommand = null;
        GuardedCall videoSortOnClickCommand = null;
        GuardedCall lookClickOnClickCommand = null;
        ObservableField<Integer> unLookCountCount = null;
        ObservableField<Integer> lookCountCount = null;
        ObservableField<Integer> videoStatisticCellLayoutBinding2ObservableFieldVideoStatisticType = null;
        Integer videoStatisticCellLayoutBinding2ObservableFieldVideoStatisticTypeGet = null;
        boolean videoStatisticCellLayoutBinding2ObservableFieldVideoStatisticTypeGetEq1 = false;
        ObservableInt unLookColorColor = null;
        ObservableInt lookColorColor = null;

        // 0x1ff covers all nine change bits; each block inside tests its own bit together with
        // 0x180, the model and invalidate bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Example: after invalidateAll, dirtyFlags is 0x100 and 0x100 & 0x181 is non-zero,
                // so this block runs on a full refresh as well as on a sortVisible change.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (model != null) {
                            // read BeforeClassViewModel.sortVisible
                            videoSortsortVisible = model.sortVisible;
                        }
                        // Registers slot 0 on whichever ObservableBoolean is current, so later
                        // changes to it come back through onFieldChange as localFieldId 0.
                        updateRegistration(0, videoSortsortVisible);

                        if (videoSortsortVisible != null) {
                            // read BeforeClassViewModel.sortVisible.get()
                            sortVisible = videoSortsortVisible.get();
                        }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(sortVisible) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // A missing model or field leaves sortVisible false, so the sort label
                        // ends up GONE rather than VISIBLE.
                        if(sortVisible) {
                            videoSortVisibility = View.VISIBLE;
                        }
                        else {
                            videoSortVisibility = View.GONE;
                        }
                }

                // The three click commands are plain fields, not observables, so they are re-read
                // only when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (model != null) {
                            // read BeforeClassViewModel.unLookClick
                            unLookClickOnClickCommand = model.unLookClick;
                            // read BeforeClassViewModel.videoSort
                            videoSortOnClickCommand = model.videoSort;
                            // read BeforeClassViewModel.lookClick
                            lookClickOnClickCommand = model.lookClick;
                        }
                }

                // Example: unLookCount.set(5) sets 0x2, this block re-reads the field and
                // unLookCountName becomes "5"; a null field or value unboxes to 0 and shows "0".
                if ((dirtyFlags & 0x182L) != 0) {
                        if (model != null) {
                            // read BeforeClassViewModel.unLookCount
                            unLookCountCount = model.unLookCount;
                        }
                        updateRegistration(1, unLookCountCount);

                        if (unLookCountCount != null) {
                            // read BeforeClassViewModel.unLookCount.get()
                            unLookCount = unLookCountCount.get();
                        }
                    // read String.valueOf(BeforeClassViewModel.unLookCount.get())
                    unLookCountName = String.valueOf(ViewDataBinding.safeUnbox(unLookCount));
                }

                // The item binding and the list are read together because setAdapter below needs
                // both; only the list is registered, so a new itemBinding2 on the same model is
                // picked up only after setModel or invalidateAll.
                if ((dirtyFlags & 0x188L) != 0) {

                        if (model != null) {
                            // read BeforeClassViewModel.itemBinding2
                            itemBinding2ItemBinding2 = model.itemBinding2;
                            // read BeforeClassViewModel.items3
                            itemBinding2Items3 = model.items3;
                        }
                        updateRegistration(3, itemBinding2Items3);
                }

                // A null field or value unboxes to 0, which fails the equality with 1 and so
                // selects the linear layout.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (model != null) {
                            // read BeforeClassViewModel.videoStatisticType
                            videoStatisticCellLayoutBinding2ObservableFieldVideoStatisticType = model.videoStatisticType;
                        }
                        updateRegistration(2, videoStatisticCellLayoutBinding2ObservableFieldVideoStatisticType);

                        if (videoStatisticCellLayoutBinding2ObservableFieldVideoStatisticType != null) {
                            // read BeforeClassViewModel.videoStatisticType.get()
                            videoStatisticCellLayoutBinding2ObservableFieldVideoStatisticTypeGet = videoStatisticCellLayoutBinding2ObservableFieldVideoStatisticType.get();
                        }


                        // read BeforeClassViewModel.videoStatisticType.get() == 1
                        videoStatisticCellLayoutBinding2ObservableFieldVideoStatisticTypeGetEq1 = (ViewDataBinding.safeUnbox(videoStatisticCellLayoutBinding2ObservableFieldVideoStatisticTypeGet)) == (1);
                    if((dirtyFlags & 0x184L) != 0) {
                        if(videoStatisticCellLayoutBinding2ObservableFieldVideoStatisticTypeGetEq1) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // four columns when the statistic type is 1, a plain list otherwise
                        videoStatisticLayoutManager = ((videoStatisticCellLayoutBinding2ObservableFieldVideoStatisticTypeGetEq1)) ? (me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4)) : (me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
                }

                // A missing model or field leaves the colour at 0, so the unlook texts are painted
                // with colour 0, which is fully transparent.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (model != null) {
                            // read BeforeClassViewModel.unLookColor
                            unLookColorColor = model.unLookColor;
                        }
                        updateRegistration(4, unLookColorColor);

                        if (unLookColorColor != null) {
                            // read BeforeClassViewModel.unLookColor.get()
                            unLookColor = unLookColorColor.get();
                        }
                }

                // Same steps as for unLookCount, for lookCount in slot 5 with bit 0x20.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (model != null) {
                            // read BeforeClassViewModel.lookCount
                            lookCountCount = model.lookCount;
                        }
                        updateRegistration(5, lookCountCount);

                        if (lookCountCount != null) {
                            // read BeforeClassViewModel.lookCount.get()
                            lookCount = lookCountCount.get();
                        }
                    // read String.valueOf(BeforeClassViewModel.lookCount.get())
                    lookCountName = String.valueOf(ViewDataBinding.safeUnbox(lookCount));
                }

                // lookColor is applied below to two text views, the look count and its label.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (model != null) {
                            // read BeforeClassViewModel.lookColor
                            lookColorColor = model.lookColor;
                        }
                        updateRegistration(6, lookColorColor);

                        if (lookColorColor != null) {
                            // read BeforeClassViewModel.lookColor.get()
                            lookColor = lookColorColor.get();
                        }
                }
        }
        // Click handlers are rebound only when the commands were re-read; with no model the
        // commands stay null and are passed on as null.
        if ((dirtyFlags & 0x180L) != 0) {
            ClickBindings.bindClick(this.lookLayout, lookClickOnClickCommand, ViewDataBinding.safeUnbox(true));
            ClickBindings.bindClick(this.unLookLayout, unLookClickOnClickCommand, ViewDataBinding.safeUnbox(true));
            ClickBindings.bindClick(this.tvVideoSort, videoSortOnClickCommand, ViewDataBinding.safeUnbox(true));
        }
        // Each write below is gated by the same mask that computed its value, so a view is touched
        // only when its source changed; outside that mask the local still holds its default and
        // must not be written.
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.lookCountText, lookCountName);
        }
        // One colour drives both the look count and the look label.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.lookCountText.setTextColor(lookColor);
            this.lookText.setTextColor(lookColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.unLookCountText, unLookCountName);
        }
        // Likewise, unLookColor colours both the unlook count and its label.
        if ((dirtyFlags & 0x190L) != 0) {

            this.unLookCountText.setTextColor(unLookColor);
            this.unLookText.setTextColor(unLookColor);
        }
        // The layout manager is replaced whenever the statistic type changes, switching the list
        // between a four-column grid and a linear list.
        if ((dirtyFlags & 0x184L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, videoStatisticLayoutManager);
        }
        // Reapplies item binding and list to the recycler view when the list signals a change or
        // the model is replaced.
        if ((dirtyFlags & 0x188L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding2ItemBinding2), itemBinding2Items3, null, null, null);
        }
        // Visibility is written only when sortVisible, the model or the full-invalidate bit
        // changed.
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvVideoSort.setVisibility(videoSortVisibility);
        }
    }
}
