/*
 * Binds a student login-record row to a LoginRecordItem: a login-state text and a time text, each
 * with its own text color. Four ObservableFields (loginStateColor, loginState, time, timeColor)
 * each own a listener slot and a bit in mDirtyFlags. A change reported to onFieldChange sets that
 * bit and asks for a rebind. executeBindings takes the pending bits and updates only the affected
 * property, so a new color leaves the text as it is and the other way round.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.LoginRecordItem;

public class ItemOfStudentLoginRecordBinding extends InClassTimeBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final android.widget.TextView tvLoginState;

  /**
   * Bit meanings: 0x1 loginStateColor, 0x2 loginState, 0x4 time, 0x8 timeColor, 0x10 view model
   * replaced, 0x20 full invalidation. The starting value -1 keeps hasPendingBindings true until
   * the constructor sets 0x20.
   */
  private long mDirtyFlags = -1L;

  public ItemOfStudentLoginRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three tagged views are expected, at indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemOfStudentLoginRecordBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of listener slots, one for each ObservableField handled in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvLoginState = (android.widget.TextView) bindings[2];
    this.tvLoginState.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // The full invalidation makes the first pass set both texts and both colors.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
    // Only id 10 is bound; any other id returns false and changes nothing.
    if (10 == variableId) {
      setViewModel((LoginRecordItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LoginRecordItem viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // 0x10 lies in every mask below, so all four listeners move to the new item's fields.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slots are 0 loginStateColor, 1 loginState, 2 time, 3 timeColor, matching the
    // updateRegistration calls.
    switch (localFieldId) {
        case 0 :
            return onChangeLoginStateColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeLoginState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeTimeColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoginStateColor(androidx.databinding.ObservableField<java.lang.Integer> viewModelLoginStateColor, int fieldId) {
    // Only fieldId 0, the whole-value change, marks the field dirty, as in the three methods
    // below.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoginState(androidx.databinding.ObservableField<java.lang.String> viewModelLoginState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTime(androidx.databinding.ObservableField<java.lang.String> viewModelTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTimeColor(androidx.databinding.ObservableField<java.lang.Integer> viewModelTimeColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so a change arriving mid-pass sets new
    // bits instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Integer> viewModelLoginStateColor = null;
    cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.LoginRecordItem viewModel = mViewModel;
    java.lang.String viewModelTimeGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelLoginState = null;
    int viewModelLoginStateColorGet = 0;
    int viewModelTimeColorGet = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelTimeColor = null;
    java.lang.String viewModelLoginStateGet = null;

    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 is loginStateColor, view model or invalidation. For example, if only
        // loginStateColor changed, dirtyFlags is 0x1: 0x1 & 0x31 is nonzero, while 0x32, 0x34 and
        // 0x38 give zero, so only the color of tvLoginState is set.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginStateColor
                    viewModelLoginStateColor = viewModel.loginStateColor;
                }
                // Passing null when there is no item drops the listener on an earlier item's
                // field.
                updateRegistration(0, viewModelLoginStateColor);


                // read viewModel.loginStateColor.get(), unboxed to 0 when missing
                viewModelLoginStateColorGet = safeUnbox(viewModelLoginStateColor != null ? viewModelLoginStateColor.get() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginState
                    viewModelLoginState = viewModel.loginState;
                }
                updateRegistration(1, viewModelLoginState);


                if (viewModelLoginState != null) {
                    // read viewModel.loginState.get()
                    viewModelLoginStateGet = viewModelLoginState.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                updateRegistration(2, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeColor
                    viewModelTimeColor = viewModel.timeColor;
                }
                updateRegistration(3, viewModelTimeColor);


                // read viewModel.timeColor.get(), unboxed to 0 when missing
                viewModelTimeColorGet = safeUnbox(viewModelTimeColor != null ? viewModelTimeColor.get() : null);
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginState, viewModelLoginStateGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // A missing item, field or value unboxes to 0, and ARGB color 0 is fully transparent, so
        // the text would not show. A value such as 0xFFFF0000 is opaque red.
        this.tvLoginState.setTextColor(viewModelLoginStateColorGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // The same rule applies here: a missing timeColor gives color 0 and hides the time text.
        this.tvTime.setTextColor(viewModelTimeColorGet);
    }
  }
}
