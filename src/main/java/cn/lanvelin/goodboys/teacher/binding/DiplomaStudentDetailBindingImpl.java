/*
 * Binds the diploma student-detail screen to one view model. Two observable fields are tracked: an
 * int that selects the sort icon and the list of student items. A change in either sets its dirty
 * bit, and so does setting the view model. executeBindings() clears the bits under the lock and
 * reads the four click commands, the list and the sort value only where their masks are set. It
 * then pushes those values to the back, search, sort and filter views, the sort icon and the
 * recycler adapter. The layout manager is set only on a full rebind.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaStudentDetailViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaStudentItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public class DiplomaStudentDetailBindingImpl extends DiplomaStudentDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 sortImg, 2 items, 4 view model, 8 full rebind.
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private final LinearLayout llFilter;
    private final ImageView mboundView4;

    static {
        // No included layouts are used, so only id-mapped views need extra slots.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 8 to 10 are views found only by id; slots 1 to 7 are views bound to data, whose
        // tags are cleared in the constructor.
        sparseIntArray.put(R.id.flTitle, 8);
        sViewsWithIds.put(R.id.et_student_name, 9);
        sViewsWithIds.put(R.id.srl, 10);
    }

    public DiplomaStudentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private DiplomaStudentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 given to super is the count of observed local fields, sortImg and the items list.
        super(bindingComponent, view, 2, (ConstraintLayout) bindings[8], (EditText) bindings[9], (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[7], (EmptyRecyclerView) bindings[6], (InterceptSmartRefreshLayout) bindings[10], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.llEmptyView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        this.llFilter = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[4];
        this.mboundView4 = imageView;
        imageView.setTag(null);
        this.recyclerView.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is sortImg and 1 is the items list, matching the ids given to n0 and o0 in
        // executeBindings().
        if (localFieldId == 0) {
            return onChangeSortImg((ObservableInt) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeItems((androidx.databinding.ObservableList) object, fieldId);
    }

    private boolean onChangeSortImg(ObservableInt observableInt, int i) {
        // Only field id 0, a change of the whole value, marks the bit; other property ids return
        // false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItems(androidx.databinding.ObservableList<DiplomaStudentItemViewModel> items, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Without included bindings, the local bits alone show whether work is pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces partial bits because the full-rebind bit is included in every
            // mask checked in executeBindings().
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(DiplomaStudentDetailViewModel diplomaStudentDetailViewModel) {
        // Replacing the view model sets bit 4, which falls in every mask that reads from it (12,
        // 13 and 14).
        this.viewModel = diplomaStudentDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 10 is the view-model variable id, the only one setVariable() accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 != variableId) {
            return false;
        }
        setViewModel((DiplomaStudentDetailViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        me.tatarka.bindingcollectionadapter2.ItemBinding<DiplomaStudentItemViewModel> itemBinding;
        androidx.databinding.ObservableList<DiplomaStudentItemViewModel> items;
        GuardedCall onFilterClick;
        GuardedCall onSearchClick;
        GuardedCall onClickBack;
        GuardedCall timeSort;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DiplomaStudentDetailViewModel diplomaStudentDetailViewModel = this.viewModel;
        // The icon value stays 0 when the view model or its sortImg field is null, and 0 is still
        // passed to setImageResource.
        int sortImage = 0;
        if ((15 & dirtyFlags) != 0) {
            // All four commands come from the view model together and are read only under mask 12,
            // the same mask that binds them below.
            if ((dirtyFlags & 12) == 0 || diplomaStudentDetailViewModel == null) {
                onClickBack = null;
                timeSort = null;
                onFilterClick = null;
                onSearchClick = null;
            } else {
                onClickBack = diplomaStudentDetailViewModel.onClickBack;
                timeSort = diplomaStudentDetailViewModel.timeSort;
                onFilterClick = diplomaStudentDetailViewModel.onFilterClick;
                onSearchClick = diplomaStudentDetailViewModel.onSearchClick;
            }
            if ((dirtyFlags & 14) != 0) {
                if (diplomaStudentDetailViewModel != null) {
                    itemBinding = diplomaStudentDetailViewModel.itemBinding;
                    items = diplomaStudentDetailViewModel.items;
                } else {
                    itemBinding = null;
                    items = null;
                }
                // Registering the list now held replaces any earlier one in slot 1, so only the
                // current view model's list can mark bit 2.
                updateRegistration(1, items);
            } else {
                itemBinding = null;
                items = null;
            }
            if ((dirtyFlags & 13) != 0) {
                ObservableInt sortImg = diplomaStudentDetailViewModel != null ? diplomaStudentDetailViewModel.sortImg : null;
                // Re-registering slot 0 makes a later sortImg change mark bit 1 even when the view
                // model object stays the same.
                updateRegistration(0, sortImg);
                if (sortImg != null) {
                    sortImage = sortImg.get();
                }
            }
        } else {
            itemBinding = null;
            items = null;
            onClickBack = null;
            timeSort = null;
            onFilterClick = null;
            onSearchClick = null;
        }
        if ((12 & dirtyFlags) != 0) {
            ClickBindings.bindClick(this.ivBack, onClickBack, false);
            // safeUnbox(Boolean.TRUE) yields true; the search and sort clicks pass true here while
            // back and filter pass false.
            ClickBindings.bindClick(this.ivRight, onSearchClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ClickBindings.bindClick(this.llFilter, timeSort, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ClickBindings.bindClick(this.tvFilter, onFilterClick, false);
        }
        if ((dirtyFlags & 13) != 0) {
            // For example, a sortImg change alone gives bits 1: 1 & 13 is nonzero, so the icon is
            // updated, while 1 & 12 and 1 & 14 are zero, so the clicks and adapter are left as
            // they were.
            ImageBindingAdapter.setImageResource(this.mboundView4, sortImage);
        }
        if ((dirtyFlags & 8) != 0) {
            // The linear layout manager depends on no observed value, so it is set only on a full
            // rebind.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 14) != 0) {
            // Mask 14 rebinds the adapter with the current item binding and list after a list
            // change, a new view model or a full rebind; both are null without a view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null);
        }
    }
}
