/*
 * Binds one managed-class practice row to a SpecialPracticeItemViewModel: test name, test state,
 * start and end time, correct rate, and a click handler on the whole row. The five texts come from
 * MutableLiveData fields. Each is registered in its own slot by updateLiveDataRegistration, and a
 * change reaching onFieldChange sets that field's bit in mDirtyFlags and asks for a rebind.
 * executeBindings clears the pending bits, rereads only the LiveData values they cover and sets
 * each text view separately, so a new start time leaves the other texts alone. Replacing the view
 * model or calling invalidateAll sets a bit that every mask includes.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.SpecialPracticeItemViewModel;

public class ItemOfManageClassItemBinding extends ManageClassItemBinding6 {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Bit meanings: 0x1 startTime, 0x2 endTime, 0x4 specialName, 0x8 mTestState, 0x10 currectRate,
   * 0x20 view model replaced, 0x40 full invalidation. The starting value -1 keeps
   * hasPendingBindings true until the constructor sets 0x40.
   */
  private long mDirtyFlags = -1L;

  public ItemOfManageClassItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six tagged views are expected, at indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemOfManageClassItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of LiveData listener slots, 0 to 4, one per observed text field.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mCorrectRote.setTag(null);
    this.mEndTime.setTag(null);
    this.mStartTime.setTag(null);
    this.mTestName.setTag(null);
    this.mTestState.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The full invalidation makes the first pass fill all five texts and attach the row click
    // handler.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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
    // Only id 10 is bound; any other id leaves the binding unchanged and returns false.
    if (10 == variableId) {
      setViewModel((SpecialPracticeItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SpecialPracticeItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // 0x20 is inside every mask below, so a new view model moves all five observers and
        // rebinds every view.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slots are 0 startTime, 1 endTime, 2 specialName, 3 mTestState, 4 currectRate. Each cast
    // assumes the slot holds the MutableLiveData registered there.
    switch (localFieldId) {
        case 0 :
            return onChangeStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeSpecialName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeTestState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeCorrectRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed under the lock, so an update posted during this pass sets new
    // bits and is bound next time.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCurrectRateGetValue = null;
    java.lang.String viewModelEndTimeGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelStartTime = null;
    java.lang.String viewModelMTestStateGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCurrectRate = null;
    cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.SpecialPracticeItemViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelEndTime = null;
    java.lang.String viewModelStartTimeGetValue = null;
    java.lang.String viewModelSpecialNameGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelMTestState = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSpecialName = null;
    com.norbelix.app.library.binding.command.GuardedCall viewModelOnItemCLick = null;

    // 0x7f covers every input bit; with none set, nothing is read.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x70 is currectRate, view model or invalidation. For example, if only currectRate
        // changed, dirtyFlags is 0x10: 0x10 & 0x70 is nonzero, while 0x62, 0x61, 0x68, 0x64 and
        // 0x60 all give zero, so only mCorrectRote is updated.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currectRate
                    viewModelCurrectRate = viewModel.currectRate;
                }
                // Re-registering slot 4 drops the observer on an earlier view model's LiveData.
                // LiveData changes reach onFieldChange only while the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(4, viewModelCurrectRate);


                // getValue can be null before any value is set, and setText then receives null.
                if (viewModelCurrectRate != null) {
                    // read viewModel.currectRate.getValue()
                    viewModelCurrectRateGetValue = viewModelCurrectRate.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.endTime;
                }
                updateLiveDataRegistration(1, viewModelEndTime);


                if (viewModelEndTime != null) {
                    // read viewModel.endTime.getValue()
                    viewModelEndTimeGetValue = viewModelEndTime.getValue();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.startTime;
                }
                updateLiveDataRegistration(0, viewModelStartTime);


                if (viewModelStartTime != null) {
                    // read viewModel.startTime.getValue()
                    viewModelStartTimeGetValue = viewModelStartTime.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mTestState
                    viewModelMTestState = viewModel.mTestState;
                }
                updateLiveDataRegistration(3, viewModelMTestState);


                if (viewModelMTestState != null) {
                    // read viewModel.mTestState.getValue()
                    viewModelMTestStateGetValue = viewModelMTestState.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.specialName
                    viewModelSpecialName = viewModel.specialName;
                }
                updateLiveDataRegistration(2, viewModelSpecialName);


                if (viewModelSpecialName != null) {
                    // read viewModel.specialName.getValue()
                    viewModelSpecialNameGetValue = viewModelSpecialName.getValue();
                }
        }
        // onItemCLick has no slot, so only a new view model (0x20) or invalidation (0x40) rereads
        // it.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemCLick
                    viewModelOnItemCLick = viewModel.onItemCLick;
                }
        }
    }
    if ((dirtyFlags & 0x70L) != 0) {

        // The correct rate goes to mCorrectRote, and specialName below goes to mTestName; each
        // field and its view share one mask.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCorrectRote, viewModelCurrectRateGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEndTime, viewModelEndTimeGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStartTime, viewModelStartTimeGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTestName, viewModelSpecialNameGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTestState, viewModelMTestStateGetValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // The handler goes on rootLayout, so the whole row is the click target.
        com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.rootLayout, viewModelOnItemCLick, false);
    }
  }
  /**
   * Like the four methods that follow, this marks its field dirty only for fieldId 0, the
   * whole-value change id. Other ids return false, so no rebind is asked for.
   */
  private boolean onChangeStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSpecialName(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpecialName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTestState(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMTestState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCorrectRate(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrectRate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
}
