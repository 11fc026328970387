/*
 * Binds a contact-admission layout to a ContactAdmissionViewModel. The layout has a back icon, a
 * search mode that swaps a keyword input for the title and a search label, two right-side buttons,
 * a filter text, a permission tip panel with its button, tabs and a view pager. Two
 * ObservableBooleans of the view model, isSearch and permissionVisible, are watched, and five
 * click commands are read from it. Dirty bits: 0x1 isSearch changed, 0x2 permissionVisible
 * changed, 0x4 view model replaced, 0x8 full invalidation. The status and title strings come from
 * AppTexts and are written only on a full invalidation.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;

import com.norbelix.app.library.view.MyTextView;

public class ContactAdmissionBinding4 extends ContactAdmissionBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The views found by id fill slots 11 to 15. Slot 0 is the root and slots 1 to 10 are the tagged
   * views, which is why mapBindings is asked for 16 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.child_tabs, 11);
    sViewsWithIds.put(R.id.iv_search, 12);
    sViewsWithIds.put(R.id.iv_more, 13);
    sViewsWithIds.put(R.id.tab_layout, 14);
    sViewsWithIds.put(R.id.view_pager, 15);
  }
  // views
  @NonNull
  private final ConstraintLayout mRootLayout;
  @NonNull
  private final TextView mTvSearchLabel;
  @NonNull
  private final TextView mTvStatus;
  @NonNull
  private final MyTextView mTvPermission;

  public ContactAdmissionBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ContactAdmissionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count, matching registration ids 0 (isSearch) and 1
    // (permissionVisible) in executeBindings. The casts feed the parent's fields by position, so
    // their order must follow the parent constructor.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[15]
        );
    this.clPermissionTip.setTag(null);
    this.etKeyword.setTag(null);
    this.ivBack.setTag(null);
    this.llRight.setTag(null);
    this.llRight2.setTag(null);
    // Four views are kept only in this class and not in the parent: the root (slot 0), the search
    // label (slot 6), the status text (slot 8) and the permission button (slot 9).
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mTvSearchLabel = (android.widget.TextView) bindings[6];
    this.mTvSearchLabel.setTag(null);
    this.mTvStatus = (android.widget.TextView) bindings[8];
    this.mTvStatus.setTag(null);
    this.mTvPermission = (com.norbelix.app.library.view.MyTextView) bindings[9];
    this.mTvPermission.setTag(null);
    this.tvAdmissionFilter.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, yet masks 0xc, 0xd, 0xe and 0x8 all include it, so every view is
        // rewritten on the next pass.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next pass re-read the click commands and both observables. It does not
      // re-fetch the AppTexts strings, which only 0x8 does.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration: 0 for isSearch and 1 for
    // permissionVisible. Any other id returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeSearch((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangePermissionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearch(androidx.databinding.ObservableBoolean ViewModelIsSearch, int fieldId) {
    // Only fieldId 0, the whole-value change an ObservableBoolean reports on set, marks the field
    // dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePermissionVisible(androidx.databinding.ObservableBoolean ViewModelPermissionVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsSearchGet = false;
    int viewModelIsSearchViewVISIBLEViewGONE = 0;
    int viewModelPermissionVisibleViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean viewModelIsSearch = null;
    int viewModelIsSearchViewGONEViewVISIBLE = 0;
    com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickBack = null;
    com.norbelix.app.library.binding.command.GuardedCall viewModelOnFilterClick = null;
    com.norbelix.app.library.binding.command.GuardedCall viewModelOnInvalidClick = null;
    com.norbelix.app.library.binding.command.GuardedCall viewModelOnSearchClick = null;
    boolean viewModelPermissionVisibleGet = false;
    com.norbelix.app.library.binding.command.GuardedCall viewModelOpenPermission = null;
    androidx.databinding.ObservableBoolean viewModelPermissionVisible = null;
    cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {
        // Mask 0xc: the commands are read only when the view model is replaced or everything is
        // invalidated. Toggling isSearch (0x1) leaves the click bindings untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.onClickBack
                viewModelOnClickBack = viewModel.onClickBack;
                // read viewModel.onFilterClick
                viewModelOnFilterClick = viewModel.onFilterClick;
                // read viewModel.onInvalidClick
                viewModelOnInvalidClick = viewModel.onInvalidClick;
                // read viewModel.onSearchClick
                viewModelOnSearchClick = viewModel.onSearchClick;
                // read viewModel.openPermission
                viewModelOpenPermission = viewModel.openPermission;
            }
        }
        // Mask 0xd: re-evaluated when isSearch changes, the view model changes or everything is
        // invalidated. Example: isSearch true gives VISIBLE for etKeyword and GONE for both the
        // search label and tvTitle. False, a null field or a null view model gives the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.isSearch
                viewModelIsSearch = viewModel.isSearch;
            }
            // Registering before the read means later set() calls on this ObservableBoolean reach
            // onChangeSearch. A null view model drops the registration, and the value stays false.
            updateRegistration(0, viewModelIsSearch);

            if (viewModelIsSearch != null) {
                // read viewModel.isSearch.get()
                viewModelIsSearchGet = viewModelIsSearch.get();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSearchGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read viewModel.isSearch.get() ? View.VISIBLE : View.GONE
            viewModelIsSearchViewVISIBLEViewGONE = ((viewModelIsSearchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isSearch.get() ? View.GONE : View.VISIBLE
            viewModelIsSearchViewGONEViewVISIBLE = ((viewModelIsSearchGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xe: the permission tip panel is shown only while permissionVisible holds true. A
        // null view model or null field leaves the value false, so the panel is GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.permissionVisible
                viewModelPermissionVisible = viewModel.permissionVisible;
            }
            updateRegistration(1, viewModelPermissionVisible);

            if (viewModelPermissionVisible != null) {
                // read viewModel.permissionVisible.get()
                viewModelPermissionVisibleGet = viewModelPermissionVisible.get();
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelPermissionVisibleGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read viewModel.permissionVisible.get() ? View.VISIBLE : View.GONE
            viewModelPermissionVisibleViewVISIBLEViewGONE = ((viewModelPermissionVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.clPermissionTip.setVisibility(viewModelPermissionVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.etKeyword.setVisibility(viewModelIsSearchViewVISIBLEViewGONE);
        this.mTvSearchLabel.setVisibility(viewModelIsSearchViewGONEViewVISIBLE);
        this.tvTitle.setVisibility(viewModelIsSearchViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // safeUnbox(Boolean.TRUE) is simply true: the search and permission buttons get true as
        // bindClick's third argument, and the back, invalid and filter views get false.
        com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
        com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.llRight, viewModelOnSearchClick, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
        com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.llRight2, viewModelOnInvalidClick, false);
        com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mTvPermission, viewModelOpenPermission, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
        com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.tvAdmissionFilter, viewModelOnFilterClick, false);
    }
    // Only a full invalidation reaches this branch, so these strings are fetched once per
    // invalidateAll and are not refreshed when the view model changes. tvTitle's visibility still
    // follows isSearch.
    if ((dirtyFlags & 0x8L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvStatus, com.norbelix.app.library.base.AppTexts.getPermissionTipText());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, com.norbelix.app.library.base.AppTexts.getAdmissionTitleText());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
