/*
 * Connects the achievement claim home layout to an AchievementClaimHomeViewModel using one dirty
 * mask. The mask bits are 0x1 for sortImg, 0x2 for the items list, 0x4 for a new view model and
 * 0x8 for a full invalidation. Setters and the observable callbacks in onFieldChange set bits and
 * request a rebind. executeBindings then takes and clears the mask under the instance lock and
 * refreshes only the view groups whose bits are set. Slots 0 and 1 of updateRegistration tie
 * sortImg and items to onFieldChange, so later changes to either arrive there without a new view
 * model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.AchievementClaimHomeViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.ClaimHomeItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class AchievementClaimHomeBinding extends AchievementClaimHomeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views listed here get fixed indexes 11 to 13, after the tagged views 0 to 10. The size
        // 14 passed to mapBindings must therefore reach index 13.
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.header, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.srl, 13);
    }

    @NonNull
    private final ConstraintLayout clRoot;
    @NonNull
    private final ImageView ivSortImg;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AchievementClaimHomeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    private AchievementClaimHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, and matches cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[11]
                , (EditText) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (EmptyRecyclerView) bindings[9]
                , (InterceptSmartRefreshLayout) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
        );
        // Clears the tag that mapBindings used to find each bound view, so the views carry no
        // binding tag afterwards.
        this.etKeyword.setTag(null);
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.llEmptyView.setTag(null);
        this.llTimeSort.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivSortImg = (ImageView) bindings[7];
        this.ivSortImg.setTag(null);
        this.recyclerView.setTag(null);
        this.tvFilter.setTag(null);
        this.tvRight.setTag(null);
        this.tvTimePeriod.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass fills every view, including the one-time
        // hint and layout manager.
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
            // Assigns rather than ORs, because 0x8 alone is enough: each group mask (0xe, 0xd,
            // 0xc) also contains 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0 is
        // sortImg and 1 is items.
        switch (localFieldId) {
            case 0:
                return onChangeSortImg((ObservableInt) object, fieldId);
            case 1:
                return onChangeItems((ObservableList<ClaimHomeItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSortImg(ObservableInt sortImg, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty. Other field ids return false,
        // which schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(ObservableList<ClaimHomeItemViewModel> items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 10 is the only one this layout accepts. Any other id returns false, so the
        // caller can tell the value was ignored.
        if (10 == variableId) {
            setViewModel((AchievementClaimHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AchievementClaimHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in every group mask, so a new view model reruns every read below.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask in one locked step. Bits set by another thread during
            // this pass are then kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AchievementClaimHomeViewModel viewModel = this.viewModel;
        ObservableList<ClaimHomeItemViewModel> viewModelItems = null;
        ItemBinding<ClaimHomeItemViewModel> viewModelItemBinding = null;
        int sortImgSortImgGet = 0;
        GuardedCall viewModelTimeSort = null;
        GuardedCall viewModelOnTimeClick = null;
        GuardedCall viewModelOnSearchClick = null;
        GuardedCall viewModelOnFilterClick = null;
        GuardedCall viewModelOnClickBack = null;
        GuardedCall viewModelOnClaimRecord = null;
        ObservableInt sortImg = null;
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xe combines items (0x2), the view model (0x4) and full invalidation (0x8). A
            // sortImg change alone (0x1) leaves the adapter untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Runs even when viewModelItems is null, so a cleared or replaced view model
                    // stops the old list from notifying this binding.
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortImg
                        sortImg = viewModel.sortImg;
                    }
                    updateRegistration(0, sortImg);


                    // If sortImg is null the value stays 0, and that 0 still goes to
                    // setImageResource.
                    if (sortImg != null) {
                        // read viewModel.sortImg.get()
                        sortImgSortImgGet = sortImg.get();
                    }
            }
            // The click commands are plain fields, so they are re-read only for a new view model
            // (0x4) or a full invalidation (0x8).
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.timeSort
                        viewModelTimeSort = viewModel.timeSort;
                        // read viewModel.onClickBack
                        viewModelOnClickBack = viewModel.onClickBack;
                        // read viewModel.onFilterClick
                        viewModelOnFilterClick = viewModel.onFilterClick;
                        // read viewModel.onTimeClick
                        viewModelOnTimeClick = viewModel.onTimeClick;
                        // read viewModel.onSearchClick
                        viewModelOnSearchClick = viewModel.onSearchClick;
                        // read viewModel.onClaimRecord
                        viewModelOnClaimRecord = viewModel.onClaimRecord;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            // ivRight and llTimeSort pass true as the third argument to bindClick; the other four
            // views pass false.
            ClickBindings.bindClick(this.ivRight, viewModelOnSearchClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ClickBindings.bindClick(this.llTimeSort, viewModelTimeSort, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ClickBindings.bindClick(this.tvFilter, viewModelOnFilterClick, false);
            ClickBindings.bindClick(this.tvRight, viewModelOnClaimRecord, false);
            ClickBindings.bindClick(this.tvTimePeriod, viewModelOnTimeClick, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on bit 0x8, which is set solely by invalidateAll; the constructor makes
            // that first call.
            this.etKeyword.setHint(AppTexts.searchHintText());
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, a sortImg change sets 0x1. Since 0x1 & 0xd is not zero the icon is
            // redrawn, while 0x1 & 0xe is zero, so the adapter is left alone.
            ImageBindingAdapter.setImageResource(this.ivSortImg, sortImgSortImgGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The three trailing nulls mean the call supplies no adapter instance, no item ids and
            // no view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
}
