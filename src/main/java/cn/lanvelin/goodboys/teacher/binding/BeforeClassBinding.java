/*
 * Binds a tab-pager layout to a BeforeClassViewModel: the title text follows the view model's
 * observable title, and the back icon gets its onClickBack command. The constructor maps the
 * inflated views into slots, clears their tags and calls invalidateAll, so the first
 * executeBindings pass writes every bound view. Setting the view model or changing the title field
 * ORs a bit into mDirtyFlags: 0x1 means the title changed, 0x2 the view model was replaced and 0x4
 * a full invalidation. executeBindings then takes and clears those bits under the object's lock
 * and rewrites only the views whose mask matches.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;

public class BeforeClassBinding extends TabPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These views are found by id rather than by binding tag; each value is the slot they take in
   * the array mapBindings returns, here slots 3 to 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.child_tabs, 3);
    sViewsWithIds.put(R.id.iv_more, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mRootLayout;

  public BeforeClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: slot 0 is the root, slots 1 and 2 are the tagged back icon and title text, and
    // slots 3 to 6 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BeforeClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observables this binding can watch; only id 0, the title field, is
    // registered in executeBindings. The casts feed the parent's fields by position, so they must
    // follow the slot order.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    this.ivBack.setTag(null);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x4 alone is enough, because both masks used in
        // executeBindings (0x7 and 0x6) contain it.
        mDirtyFlags = 0x4L;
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
      setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
    // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the title
    // dirty. Other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a change that arrives while the views
      // are being written sets new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<String> viewModelTitle = null;
    java.lang.String viewModelTitleGet = null;
    java.lang.String viewModelTitle1 = null;
    com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickBack = null;
    cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {

          if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.title;
          }
          // Re-registers id 0 on the current title field, so replacing the view model stops
          // listening to the old field. With a null view model the registration is dropped and
          // viewModelTitle1 stays null.
          updateRegistration(0, viewModelTitle);

          if (viewModelTitle != null) {
            // read viewModel.title.get()
            viewModelTitleGet = viewModelTitle.get();
          }
          // read viewModelTitle
          viewModelTitle1 = viewModelTitleGet;
        // Example: a title change alone gives flags 0x1, which passes 0x7 but not 0x6, so only the
        // text is rewritten and the back-click binding is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
          if (viewModel != null) {
            // read viewModel.onClickBack
            viewModelOnClickBack = viewModel.onClickBack;
          }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
