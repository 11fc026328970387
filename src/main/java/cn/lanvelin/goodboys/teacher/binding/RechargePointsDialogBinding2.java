/*
 * Keeps four text views of a dialog in step with four observable strings on a view model.
 * Field-change callbacks and setViewModel each OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the fields whose
 * bits are set, moves listener registrations to the current fields and writes the values into the
 * matching views. Bits 0-3 track the four fields, bit 4 the view model and bit 5 a full
 * invalidation.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.RechargePointsDialogViewModel;

public class RechargePointsDialogBinding2 extends RechargePointsDialogBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing nested to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of three views that carry no expressions to slots 5-7 of the bindings array;
     * the expression views in slots 0-4 are found by their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalPointsTag, 5);
        sViewsWithIds.put(R.id.tvRechargePointsTag, 6);
        sViewsWithIds.put(R.id.mClose, 7);
    }

    public RechargePointsDialogBinding2(DataBindingComponent component, View root) {
        // Eight slots: 0-4 come from tags and 5-7 from sViewsWithIds, matching the casts in the
        // private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private RechargePointsDialogBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // 4 listener slots, one for each field registered at slots 0-3 in executeBindings.
        super(component, root, 4
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        // Starts with every bit set; invalidateAll below replaces this with the single
        // full-invalidation bit.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views.
        this.mRoot.setTag(null);
        this.tvGivePoints.setTag(null);
        this.tvRechargePoints.setTag(null);
        this.tvRewardBalance.setTag(null);
        this.tvTotalPoints.setTag(null);
        // Stores this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the change callbacks write under.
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
            // Overwrites the flags instead of ORing into them; 0x20 alone is enough because every
            // mask in executeBindings includes it.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true makes the library
        // request a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeTotalPoints((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeGivePoints((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeRechargePoints((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeRewardBalance((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTotalPoints(ObservableField<String> field, int fieldId) {
        // ObservableField.set notifies with field id 0, the whole-object id, so that is the only
        // id acted on.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGivePoints(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRechargePoints(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRewardBalance(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is routed to setViewModel; any other id returns false so the caller
        // knows it was not accepted.
        if (10 == variableId) {
            setViewModel((RechargePointsDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RechargePointsDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every field's mask, so a new view model makes all four fields re-read
            // and re-register.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 10 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock, so a change arriving mid-pass sets a fresh
        // bit and requests another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTotalPointsGet = null;
        String viewModelRewardBalanceGet = null;
        String viewModelGivePointsGet = null;
        ObservableField<String> viewModelRewardBalance = null;
        ObservableField<String> viewModelGivePoints = null;
        ObservableField<String> viewModelTotalPoints = null;
        String viewModelRechargePointsGet = null;
        ObservableField<String> viewModelRechargePoints = null;
        RechargePointsDialogViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits, so when nothing is dirty no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Total points are re-read when their own bit, the view-model bit or the full bit is
            // set. For example, flags of 0x2 give 0x2 & 0x31 = 0, so this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.totalPoints
                viewModelTotalPoints = viewModel != null ? viewModel.totalPoints : null;
                // Moves listener slot 0 to the current field, or releases it when the view model
                // is null, so an old view model's field stops triggering rebinds.
                updateRegistration(0, viewModelTotalPoints);

                if (viewModelTotalPoints != null) {
                    // read viewModel.totalPoints.get()
                    viewModelTotalPointsGet = viewModelTotalPoints.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.givePoints
                    viewModelGivePoints = viewModel.givePoints;
                }
                // A null view model registers null here and leaves the read string null.
                updateRegistration(1, viewModelGivePoints);

                if (viewModelGivePoints != null) {
                    // read viewModel.givePoints.get()
                    viewModelGivePointsGet = viewModelGivePoints.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rechargePoints
                    viewModelRechargePoints = viewModel.rechargePoints;
                }
                updateRegistration(2, viewModelRechargePoints);

                if (viewModelRechargePoints != null) {
                    // read viewModel.rechargePoints.get()
                    viewModelRechargePointsGet = viewModelRechargePoints.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.rewardBalance
                viewModelRewardBalance = viewModel != null ? viewModel.rewardBalance : null;
                updateRegistration(3, viewModelRewardBalance);

                if (viewModelRewardBalance != null) {
                    // read viewModel.rewardBalance.get()
                    viewModelRewardBalanceGet = viewModelRewardBalance.get();
                }
            }
        }
        // Views are written only after all reads, each under the same mask as its read. A single
        // givePoints change (0x2) therefore updates tvGivePoints alone.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvGivePoints, viewModelGivePointsGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvRechargePoints, viewModelRechargePointsGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvRewardBalance, viewModelRewardBalanceGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalPoints, viewModelTotalPointsGet);
        }
    }
}
