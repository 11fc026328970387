/*
 * Keeps a homework overview screen in step with an AfterClassViewModel. The screen has three count
 * tiles (unpracticed, committed, practiced), each with its own text color, plus click commands, an
 * accuracy-sort control and a recycler list whose layout depends on the practice type. Observable
 * callbacks and setViewModel only set bits in the shared mDirtyFlags mask under the object lock
 * and request a rebind. executeBindings later takes a snapshot of that mask and clears it. It then
 * reads and re-registers only the observables whose bits are set, and writes only the views those
 * bits touch.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public class AfterClassHomeworkBinding extends AfterClassHomeworkBindingBase {

    /**
     * No included layouts; views are found by tag, except those listed in sViewsWithIds, which are
     * matched by resource id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout constraintRoot;
    private final LinearLayout unPracticeLayout;
    private final TextView unPracticeCountText;
    private final TextView unPracticeLabel;
    private final LinearLayout commitedLayout;
    private final TextView commitedCountText;
    private final TextView commitedLabel;
    private final LinearLayout practiceLayout;
    private final TextView practiceCountText;
    private final TextView practiceLabel;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 13 must match the bindings[13] cast to InterceptSmartRefreshLayout in the
        // constructor.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
    }

    public AfterClassHomeworkBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, covering slots 0 to 13 that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AfterClassHomeworkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable registration slots, matching localFieldId 0 to 8 handled
        // in onFieldChange.
        super(bindingComponent, root, 9
                , (LinearLayout) bindings[3]
                , (EmptyRecyclerView) bindings[2]
                , (InterceptSmartRefreshLayout) bindings[13]
                , (TextView) bindings[1]
                );
        // Each setTag(null) clears the tag that mapBindings used to locate the view, so the tag is
        // free for other use.
        this.llEmptyView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.unPracticeLayout = (LinearLayout) bindings[10];
        this.unPracticeLayout.setTag(null);
        this.unPracticeCountText = (TextView) bindings[11];
        this.unPracticeCountText.setTag(null);
        this.unPracticeLabel = (TextView) bindings[12];
        this.unPracticeLabel.setTag(null);
        this.commitedLayout = (LinearLayout) bindings[4];
        this.commitedLayout.setTag(null);
        this.commitedCountText = (TextView) bindings[5];
        this.commitedCountText.setTag(null);
        this.commitedLabel = (TextView) bindings[6];
        this.commitedLabel.setTag(null);
        this.practiceLayout = (LinearLayout) bindings[7];
        this.practiceLayout.setTag(null);
        this.practiceCountText = (TextView) bindings[8];
        this.practiceCountText.setTag(null);
        this.practiceLabel = (TextView) bindings[9];
        this.practiceLabel.setTag(null);
        this.recyclerView.setTag(null);
        this.tvAccuracySort.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass writes every view, including the fixed
        // label texts.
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
        synchronized (this) {
            // 1024 is 0x400, the "all" bit, and it replaces any pending bits. This is enough
            // because every mask tested in executeBindings includes 0x400. For example, 0x601 is
            // 0x400, 0x200 and 0x1 combined.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case casts to the observable type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeUnPracticeCount((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeCommitedCount((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeBasePracticeType((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            case 4 :
                return onChangePracticeCount((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeUnPracticeColor((ObservableInt) object, fieldId);
            case 6 :
                return onChangePracticeColor((ObservableInt) object, fieldId);
            case 7 :
                return onChangeCommitedColor((ObservableInt) object, fieldId);
            case 8 :
                return onChangePracticeVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-observable change, marks bit 0x1 and returns true. Any other id is
     * ignored. The other onChange methods below follow the same pattern, each with its own bit
     * from the flag mapping.
     */
    private boolean onChangeUnPracticeCount(ObservableField<Integer> unPracticeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommitedCount(ObservableField<Integer> commitedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasePracticeType(ObservableField<Integer> basePracticeType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires only for a whole-object change of the merged list. Changes to individual items reach
     * the recycler through the adapter, not through this bit.
     */
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeCount(ObservableField<Integer> practiceCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnPracticeColor(ObservableInt unPracticeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeColor(ObservableInt practiceColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommitedColor(ObservableInt commitedColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeVisible(ObservableBoolean practiceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false, so the caller can tell the
        // variable was not bound here.
        if (10 == variableId) {
            setViewModel((AfterClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x200 appears in every read block's mask. A new model therefore rereads every field and
     * moves all nine registrations to the new model's observables. A null model clears them and
     * leaves the counts at "0".
     */
    public void setViewModel(AfterClassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared in one locked step. A change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassViewModel viewModel = mViewModel;
        GuardedCall viewModelPracticeClick = null;
        GuardedCall viewModelUnPracticeClick = null;
        GuardedCall viewModelCommitedClick = null;
        GuardedCall viewModelAccuracySort1 = null;
        java.lang.String unPracticeCountString = null;
        java.lang.String commitedCountString = null;
        java.lang.String practiceCountString = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;
        int practiceLayoutVisibility = View.VISIBLE;
        int commitedColor = 0;
        int unPracticeColor = 0;
        int practiceColor = 0;
        int accuracySortVisibility = View.VISIBLE;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory rvLayoutManager = null;

        // 0x7ff covers every defined bit, from 0x1 through 0x400.
        if (((dirtyFlags & 0x7ffL) != 0)) {

            // The click commands are plain fields rather than observables, so they are read only
            // when the model itself changes or everything is invalidated. With no model they stay
            // null.
            if (((dirtyFlags & 0x600L) != 0) && viewModel != null) {
                viewModelPracticeClick = viewModel.practiceClick;
                viewModelUnPracticeClick = viewModel.unPracticeClick;
                viewModelCommitedClick = viewModel.commitedClick;
                viewModelAccuracySort1 = viewModel.accuracySort1;
            }

            // updateRegistration moves slot 0's listener to the current observable, or drops it
            // when that is null. safeUnbox turns a null Integer into 0. So a value of 5 shows "5",
            // and a missing model or unset field shows "0".
            if (((dirtyFlags & 0x601L) != 0)) {
                // read viewModel != null ? viewModel.unPracticeCount : null
                androidx.databinding.ObservableField<java.lang.Integer> viewModelUnPracticeCount = ((viewModel != null) ? viewModel.unPracticeCount : null);
                updateRegistration(0, viewModelUnPracticeCount);
                unPracticeCountString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnPracticeCount != null ? viewModelUnPracticeCount.get() : null));
            }

            if (((dirtyFlags & 0x602L) != 0)) {
                // read viewModel != null ? viewModel.commitedCount : null
                androidx.databinding.ObservableField<java.lang.Integer> viewModelCommitedCount = ((viewModel != null) ? viewModel.commitedCount : null);
                updateRegistration(1, viewModelCommitedCount);
                commitedCountString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommitedCount != null ? viewModelCommitedCount.get() : null));
            }

            if (((dirtyFlags & 0x604L) != 0)) {
                // read viewModel != null ? viewModel.basePracticeType : null
                androidx.databinding.ObservableField<java.lang.Integer> viewModelBasePracticeType = ((viewModel != null) ? viewModel.basePracticeType : null);
                updateRegistration(2, viewModelBasePracticeType);

                // A null model or null type also unboxes to 0, so it takes the "type 0" branch: a
                // linear list with the sort control visible.
                boolean basePracticeTypeIsZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBasePracticeType != null ? viewModelBasePracticeType.get() : null) == 0;
                if((dirtyFlags & 0x604L) != 0) {
                    if(basePracticeTypeIsZero) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                // The accuracy-sort control shows only for type 0 and is GONE for any other type.
                // For example, type 2 hides it and switches the list to a four-column grid.
                accuracySortVisibility = ((basePracticeTypeIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // a type of 0 shows a plain list, any other a four-column grid
                rvLayoutManager = ((basePracticeTypeIsZero) ? (me.tatarka.bindingcollectionadapter2.LayoutManagers.linear()) : (me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4)));
            }

            // itemBinding is read together with items but is not observable. It is picked up again
            // only when bit 0x8, 0x200 or 0x400 is set.
            if (((dirtyFlags & 0x608L) != 0)) {
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(3, viewModelItems);
            }

            if (((dirtyFlags & 0x610L) != 0)) {
                // read viewModel != null ? viewModel.practiceCount : null
                androidx.databinding.ObservableField<java.lang.Integer> viewModelPracticeCount = ((viewModel != null) ? viewModel.practiceCount : null);
                updateRegistration(4, viewModelPracticeCount);
                practiceCountString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPracticeCount != null ? viewModelPracticeCount.get() : null));
            }

            // If the model or its color observable is null, the color stays 0, which as an ARGB
            // value is fully transparent.
            if (((dirtyFlags & 0x620L) != 0)) {
                // read viewModel != null ? viewModel.unPracticeColor : null
                androidx.databinding.ObservableInt viewModelUnPracticeColor = ((viewModel != null) ? viewModel.unPracticeColor : null);
                updateRegistration(5, viewModelUnPracticeColor);
                if (viewModelUnPracticeColor != null) {
                    unPracticeColor = viewModelUnPracticeColor.get();
                }
            }

            if (((dirtyFlags & 0x640L) != 0)) {
                // read viewModel != null ? viewModel.practiceColor : null
                androidx.databinding.ObservableInt viewModelPracticeColor = ((viewModel != null) ? viewModel.practiceColor : null);
                updateRegistration(6, viewModelPracticeColor);
                if (viewModelPracticeColor != null) {
                    practiceColor = viewModelPracticeColor.get();
                }
            }

            if (((dirtyFlags & 0x680L) != 0)) {
                // read viewModel != null ? viewModel.commitedColor : null
                androidx.databinding.ObservableInt viewModelCommitedColor = ((viewModel != null) ? viewModel.commitedColor : null);
                updateRegistration(7, viewModelCommitedColor);
                if (viewModelCommitedColor != null) {
                    commitedColor = viewModelCommitedColor.get();
                }
            }

            if (((dirtyFlags & 0x700L) != 0)) {
                // read viewModel != null ? viewModel.practiceVisible : null
                androidx.databinding.ObservableBoolean viewModelPracticeVisible = ((viewModel != null) ? viewModel.practiceVisible : null);
                updateRegistration(8, viewModelPracticeVisible);

                // A missing model or observable counts as false, so the practiced tile is GONE
                // rather than shown.
                boolean practiceVisible = false;
                if (viewModelPracticeVisible != null) {
                    practiceVisible = viewModelPracticeVisible.get();
                }
                if((dirtyFlags & 0x700L) != 0) {
                    if(practiceVisible) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if((practiceVisible)) {
                    practiceLayoutVisibility = View.VISIBLE;
                }
                else {
                    practiceLayoutVisibility = View.GONE;
                }
            }
        }
        // enabled is always TRUE, so all four clickable views are bound as enabled whenever the
        // commands are rebound.
        if (((dirtyFlags & 0x600L) != 0)) {
            java.lang.Boolean enabled = java.lang.Boolean.TRUE;
            // Null commands are passed through as they are when there is no model.
            ClickBindings.bindClick(this.unPracticeLayout, viewModelUnPracticeClick, androidx.databinding.ViewDataBinding.safeUnbox(enabled));
            ClickBindings.bindClick(this.commitedLayout, viewModelCommitedClick, androidx.databinding.ViewDataBinding.safeUnbox(enabled));
            ClickBindings.bindClick(this.practiceLayout, viewModelPracticeClick, androidx.databinding.ViewDataBinding.safeUnbox(enabled));
            ClickBindings.bindClick(this.tvAccuracySort, viewModelAccuracySort1, androidx.databinding.ViewDataBinding.safeUnbox(enabled));
        }
        if (((dirtyFlags & 0x601L) != 0)) {
            TextViewBindingAdapter.setText(this.unPracticeCountText, unPracticeCountString);
        }
        if (((dirtyFlags & 0x620L) != 0)) {
            // The count and its label share one color, so a tile is recolored as a unit.
            this.unPracticeCountText.setTextColor(unPracticeColor);
            this.unPracticeLabel.setTextColor(unPracticeColor);
        }
        // These labels come from AppTexts, not from the model, so they are written only on a full
        // invalidate.
        if (((dirtyFlags & 0x400L) != 0)) {
            TextViewBindingAdapter.setText(this.unPracticeLabel, AppTexts.unPracticeLabelText());
            TextViewBindingAdapter.setText(this.practiceLabel, AppTexts.practiceLabelText());
        }
        if (((dirtyFlags & 0x602L) != 0)) {
            TextViewBindingAdapter.setText(this.commitedCountText, commitedCountString);
        }
        if (((dirtyFlags & 0x680L) != 0)) {
            this.commitedCountText.setTextColor(commitedColor);
            this.commitedLabel.setTextColor(commitedColor);
        }
        if (((dirtyFlags & 0x700L) != 0)) {
            // Only the practiced tile's visibility is bound. The unpracticed and committed tiles
            // keep their layout visibility.
            this.practiceLayout.setVisibility(practiceLayoutVisibility);
        }
        if (((dirtyFlags & 0x610L) != 0)) {
            TextViewBindingAdapter.setText(this.practiceCountText, practiceCountString);
        }
        if (((dirtyFlags & 0x640L) != 0)) {
            this.practiceCountText.setTextColor(practiceColor);
            this.practiceLabel.setTextColor(practiceColor);
        }
        // The layout manager and the sort visibility come from the same type value, so they are
        // set together whenever that value or the model changes.
        if (((dirtyFlags & 0x604L) != 0)) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, rvLayoutManager);
            this.tvAccuracySort.setVisibility(accuracySortVisibility);
        }
        if (((dirtyFlags & 0x608L) != 0)) {
            // The item binding is wrapped with toItemBinding, and the last three adapter arguments
            // are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null);
        }
    }

    /* flag mapping
        0x1L: viewModel.unPracticeCount
        0x2L: viewModel.commitedCount
        0x4L: viewModel.basePracticeType
        0x8L: viewModel.items
        0x10L: viewModel.practiceCount
        0x20L: viewModel.unPracticeColor
        0x40L: viewModel.practiceColor
        0x80L: viewModel.commitedColor
        0x100L: viewModel.practiceVisible
        0x200L: viewModel
        0x400L: all
    */
}
