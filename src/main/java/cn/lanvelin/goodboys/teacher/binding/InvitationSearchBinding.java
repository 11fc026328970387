/*
 * Binds a search screen layout to MyInvitationViewModel2. The view model's isShowSearch flag
 * chooses between two states: a keyword field with a clear button, or a right-side action group
 * with a cancel label. Its permissionVisible flag shows or hides a permission tip, and the
 * screen's click listeners, text watcher and guarded permission command are wired to the view
 * model. Setters and observable callbacks only OR bits into mDirtyFlags under the object lock and
 * request a rebind; executeBindings later takes and clears those bits and touches only views whose
 * inputs changed. Bit 0x1 tracks isShowSearch, 0x2 permissionVisible, 0x4 the view model reference
 * and 0x8 a full invalidation.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationViewModel2;

import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyTextView;

public class InvitationSearchBinding extends BaseInvitationSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 10 to 14 in the array
        // mapBindings fills; slots 0 to 9 hold the views the private constructor reads and binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleRoot, 10);
        sViewsWithIds.put(R.id.iv_right, 11);
        sViewsWithIds.put(R.id.mRightText, 12);
        sViewsWithIds.put(R.id.mTitleTabLayout, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout clRoot;
    @NonNull
    private final ImageView ivClearSearch;
    @NonNull
    private final TextView tvCancel;
    @NonNull
    private final TextView tvRight;
    @NonNull
    private final MyTextView mtvOpenPermission;

    public InvitationSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 15-slot array, matching the highest index
        // used here (14) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private InvitationSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 2, is the number of observable registration slots; executeBindings
        // uses slots 0 and 1 in updateRegistration, and onFieldChange dispatches on the same
        // numbers.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[2],
                (EditText) bindings[3], (ImageView) bindings[1], (ImageView) bindings[11],
                (LinearLayout) bindings[5], (TextView) bindings[12], (ConstraintLayout) bindings[10],
                (SlidingTabLayout) bindings[13], (ViewPager) bindings[14]);
        this.clPermissionTip.setTag(null);
        this.clRight.setTag(null);
        this.etKeyword.setTag(null);
        this.ivBack.setTag(null);
        this.llRight.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivClearSearch = (ImageView) bindings[4];
        this.ivClearSearch.setTag(null);
        this.tvCancel = (TextView) bindings[6];
        this.tvCancel.setTag(null);
        this.tvRight = (TextView) bindings[8];
        this.tvRight.setTag(null);
        this.mtvOpenPermission = (MyTextView) bindings[9];
        this.mtvOpenPermission.setTag(null);
        setRootTag(root);
        // Queues the first full bind; nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a change reported while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyInvitationViewModel2 viewModel = mViewModel;
        int clRightVisibility;
        int clPermissionTipVisibility;
        TextWatcher viewModelTextWatcher;
        View.OnClickListener viewModelOnSearchClick;
        View.OnClickListener viewModelOnBackClick;
        GuardedCall viewModelOpenPermission;
        View.OnClickListener viewModelOnClickRemoveSearch;
        int tvCancelVisibility;
        View.OnClickListener viewModelOnRightClick;
        int searchVisibility;

        // 0xf covers all four input bits, so the whole block is skipped when nothing this binding
        // depends on has changed.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is isShowSearch, the view model or full invalidation; any of these means the
            // flag must be reread.
            long showSearchDirtyFlags = dirtyFlags & 0xdL;
            if (showSearchDirtyFlags != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSearch;
                if (viewModel != null) {
                    // read viewModel.isShowSearch
                    viewModelIsShowSearch = viewModel.isShowSearch;
                } else {
                    viewModelIsShowSearch = null;
                }
                // Points slot 0 at the current observable, so later set calls on it reach
                // onShowSearchChanged through onFieldChange.
                updateRegistration(0, viewModelIsShowSearch);

                // read viewModel.isShowSearch.get()
                boolean viewModelIsShowSearchGet = safeUnbox(viewModelIsShowSearch != null ? viewModelIsShowSearch.get() : null);
                // safeUnbox turns a null field or a null value into false, so a missing view model
                // gives the non-search state. Bits above 0x8 set in this method only record the
                // branch taken in this pass and never go back into mDirtyFlags.
                if (showSearchDirtyFlags != 0) {
                    if (viewModelIsShowSearchGet) {
                        dirtyFlags |= 0x80L | 0x800L;
                    } else {
                        dirtyFlags |= 0x40L | 0x400L;
                    }
                }
                // read !viewModel.isShowSearch.get()
                boolean viewModelIsShowSearchGetInverse = !viewModelIsShowSearchGet;
                // read viewModel.isShowSearch.get() ? View.GONE : View.VISIBLE
                tvCancelVisibility = viewModelIsShowSearchGet ? View.GONE : View.VISIBLE;
                // read viewModel.isShowSearch.get() ? View.VISIBLE : View.GONE
                searchVisibility = viewModelIsShowSearchGet ? View.VISIBLE : View.GONE;
                // Example: isShowSearch true gives the keyword field and clear button VISIBLE, the
                // cancel label GONE and the right-side group GONE; false gives exactly the
                // reverse.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsShowSearchGetInverse) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read !viewModel.isShowSearch.get() ? View.VISIBLE : View.GONE
                clRightVisibility = viewModelIsShowSearchGetInverse ? View.VISIBLE : View.GONE;
            } else {
                // These values are never written to the views, because the matching apply step
                // below checks the same 0xd mask that was zero here.
                clRightVisibility = View.VISIBLE;
                searchVisibility = View.VISIBLE;
                tvCancelVisibility = View.VISIBLE;
            }
            // 0xe is permissionVisible, the view model or full invalidation.
            long permissionDirtyFlags = dirtyFlags & 0xeL;
            if (permissionDirtyFlags != 0) {
                ObservableBoolean viewModelPermissionVisible;
                if (viewModel != null) {
                    // read viewModel.permissionVisible
                    viewModelPermissionVisible = viewModel.permissionVisible;
                } else {
                    viewModelPermissionVisible = null;
                }
                // Slot 1 follows the current permissionVisible, so its changes arrive through
                // onPermissionVisibleChanged.
                updateRegistration(1, viewModelPermissionVisible);

                boolean viewModelPermissionVisibleGet;
                if (viewModelPermissionVisible != null) {
                    // read viewModel.permissionVisible.get()
                    viewModelPermissionVisibleGet = viewModelPermissionVisible.get();
                } else {
                    // A null view model leaves the permission tip hidden.
                    viewModelPermissionVisibleGet = false;
                }
                if (permissionDirtyFlags != 0) {
                    if (viewModelPermissionVisibleGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.permissionVisible.get() ? View.VISIBLE : View.GONE
                clPermissionTipVisibility = viewModelPermissionVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                clPermissionTipVisibility = View.VISIBLE;
            }
            // The listeners, watcher and command are plain fields rather than observables, so they
            // are reread only when the view model is replaced or everything is invalidated; with a
            // null view model they all become null and the listeners below are cleared.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.textWatcher
                viewModelTextWatcher = viewModel.textWatcher;
                // read viewModel.onSearchClick
                viewModelOnSearchClick = viewModel.onSearchClick;
                // read viewModel.onBackClick
                viewModelOnBackClick = viewModel.onBackClick;
                // read viewModel.openPermission
                viewModelOpenPermission = viewModel.openPermission;
                // read viewModel.onRightClick
                viewModelOnRightClick = viewModel.onRightClick;
                // read viewModel.onClickRemoveSearch
                viewModelOnClickRemoveSearch = viewModel.onClickRemoveSearch;
            } else {
                viewModelOnClickRemoveSearch = null;
                viewModelOpenPermission = null;
                viewModelOnSearchClick = null;
                viewModelOnBackClick = null;
                viewModelOnRightClick = null;
                viewModelTextWatcher = null;
            }
        } else {
            viewModelOnClickRemoveSearch = null;
            clRightVisibility = View.VISIBLE;
            viewModelOpenPermission = null;
            searchVisibility = View.VISIBLE;
            viewModelOnSearchClick = null;
            viewModelOnBackClick = null;
            viewModelOnRightClick = null;
            clPermissionTipVisibility = View.VISIBLE;
            viewModelTextWatcher = null;
            tvCancelVisibility = View.VISIBLE;
        }
        // Each apply step is gated by the same mask its value was computed under, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0xeL) != 0) {
            this.clPermissionTip.setVisibility(clPermissionTipVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.clRight.setOnClickListener(viewModelOnRightClick);
            TextBindingAdapter.setTextWatcher(this.etKeyword, viewModelTextWatcher);
            this.ivBack.setOnClickListener(viewModelOnBackClick);
            this.llRight.setOnClickListener(viewModelOnSearchClick);
            this.ivClearSearch.setOnClickListener(viewModelOnClickRemoveSearch);
            ClickBindings.bindClick(this.mtvOpenPermission, viewModelOpenPermission, safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.clRight.setVisibility(clRightVisibility);
            this.etKeyword.setVisibility(searchVisibility);
            this.ivClearSearch.setVisibility(searchVisibility);
            this.tvCancel.setVisibility(tvCancelVisibility);
        }
        // The right-side text comes from AppTexts rather than the view model, so it is set only on
        // full invalidation (bit 0x8) and is not refreshed by view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.tvRight, AppTexts.getRightText());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the single 0x8 bit is in every mask executeBindings checks,
            // so it alone forces every value to be recomputed and every view to be set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a rebind is queued but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is handled; any other id changes nothing and returns false.
        if (10 == variableId) {
            setMyInvitationViewModel((MyInvitationViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in every expression mask, so replacing the view model reregisters both
     * observables and reapplies all listeners and visibilities.
     */
    public void setMyInvitationViewModel(@Nullable MyInvitationViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isShowSearch, 1 for
        // permissionVisible. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onShowSearchChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onPermissionVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onShowSearchChanged(androidx.databinding.ObservableField<java.lang.Boolean> mViewModelIsShowSearch, int mViewModelIsShowSearchFieldId) {
        // Only field id 0 counts as a change of the wrapped value; other property ids return false
        // and leave the flags alone.
        if (mViewModelIsShowSearchFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPermissionVisibleChanged(androidx.databinding.ObservableBoolean mViewModelPermissionVisible, int mViewModelPermissionVisibleFieldId) {
        // Bit 0x2 appears only in the 0xe and 0xf masks, so a permissionVisible change recomputes
        // and reapplies the permission tip and nothing else.
        if (mViewModelPermissionVisibleFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
