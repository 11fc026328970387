/*
 * Binds one list-item layout to a SpecialPracticeItemViewModel: five TextViews show the model's
 * start time, end time, special name, test state and currectRate strings, and the root
 * ConstraintLayout gets the model's onItemCLick command. The five LiveData fields are observed
 * under local ids 0 to 4. A change reaches onFieldChange, which sets that field's bit in
 * mDirtyFlags, and requestRebind later runs executeBindings. executeBindings copies and clears the
 * flags, then rewrites only the views whose bits are set. Setting the model sets bit 0x20 and
 * invalidateAll sets 0x40, and either bit makes every field be re-read.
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
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.SpecialPracticeItemViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class ItemManageClassBinding extends TestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending-change bits: 0x1 to 0x10 are the five LiveData fields in local-id order, 0x20 is a
     * new view model and 0x40 is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemManageClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the layout: slot 0 is the root ConstraintLayout
        // and slots 1 to 5 are the TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemManageClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 5 is the count of observed field ids, 0 to 4, that onFieldChange dispatches.
        super(bindingComponent, root, 5
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Each bound view's tag is cleared once the view is held in a field, so no mapping tag is
        // left on it.
        this.mCorrectRote.setTag(null);
        this.mEndTime.setTag(null);
        this.mStartTime.setTag(null);
        this.mTestName.setTag(null);
        this.mTestState.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty with 0x40, so the first executeBindings fills all views and
        // registers all five LiveData observers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit waits for executeBindings; the flags are read under the
            // same lock that every writer uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; 0x40 alone lies inside every mask in
            // executeBindings, so every view is rewritten.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so case
        // n maps to bit 1<<n (case 4 gives 0x10); unknown ids return false and change nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelSpecialName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelTestState((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelCurrectRate((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<String> ViewModelStartTime, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the start time dirty; returning true makes
        // the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpecialName(androidx.lifecycle.MutableLiveData<String> ViewModelSpecialName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTestState(androidx.lifecycle.MutableLiveData<String> ViewModelTestState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrectRate(androidx.lifecycle.MutableLiveData<String> ViewModelCurrectRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the binding variable id of the view model; any other id is refused with false, so
        // the caller knows the value was not applied.
        if (10 == variableId) {
            setViewModel((SpecialPracticeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SpecialPracticeItemViewModel ViewModel) {
        // Stores the model and sets bit 0x20, which every mask in executeBindings includes, so all
        // five texts and the click command are re-read from the new model;
        // notifyPropertyChanged(10) reports the variable change to listeners.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrectRateGetValue = null;
        GuardedCall viewModelOnItemCLick = null;
        SpecialPracticeItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelEndTimeGetValue = null;
        java.lang.String viewModelStartTimeGetValue = null;
        LiveData<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelSpecialNameGetValue = null;
        LiveData<java.lang.String> viewModelSpecialName = null;
        LiveData<java.lang.String> viewModelTestState = null;
        LiveData<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelTestStateGetValue = null;
        LiveData<java.lang.String> viewModelCurrectRate = null;

        // 0x7f covers every bit, and each inner mask is 0x60 plus one field bit. For example, a
        // start-time emission sets only 0x1, which matches 0x61 and 0x7f but not 0x62, so only
        // mStartTime is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemCLick
                    viewModelOnItemCLick = viewModel.onItemCLick;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.startTime;
                }
                // Runs even when viewModel is null, so the observer on the previous model's
                // LiveData is replaced or dropped; a null LiveData leaves the text value null.
                updateLiveDataRegistration(0, viewModelStartTime);
                if (viewModelStartTime != null) {
                    // read viewModel.startTime.getValue()
                    viewModelStartTimeGetValue = viewModelStartTime.getValue();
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
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mTestState
                    viewModelTestState = viewModel.mTestState;
                }
                updateLiveDataRegistration(3, viewModelTestState);
                if (viewModelTestState != null) {
                    // read viewModel.mTestState.getValue()
                    viewModelTestStateGetValue = viewModelTestState.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currectRate
                    viewModelCurrectRate = viewModel.currectRate;
                }
                updateLiveDataRegistration(4, viewModelCurrectRate);
                if (viewModelCurrectRate != null) {
                    // read viewModel.currectRate.getValue()
                    viewModelCurrectRateGetValue = viewModelCurrectRate.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // Each setter uses the same mask as its read above, so a view is touched only when its
            // value was re-read; otherwise its GetValue local would still be null and would blank
            // the text.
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTestState, viewModelTestStateGetValue);
        }
        // onItemCLick is a plain field with no observer, so the click command is bound again only
        // on a new model or a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindings.bindClick(this.mboundView0, viewModelOnItemCLick, false);
        }
    }
}
