/*
 * Binds a swipeable list row to a RewardConditionItem: an observable Boolean controls swiping on
 * the row, and an observable bean supplies the description text. Two click commands from the item
 * are attached to the row body and the delete button. Observable changes and setViewModel set bits
 * in dirtyFlags under the object lock and request a rebind; executeBindings takes and clears those
 * bits and refreshes only the matching views. Bit 0x1 is the swipe flag, 0x2 is the item data, 0x4
 * is the view model and 0x8 is a full refresh.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.RewardConditionBean;
import cn.lanvelin.goodboys.teacher.bindingadapter.view.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.RewardConditionItem;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyLinearLayout;

public class RewardConditionItemBinding extends RewardConditionItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only mll_demo is located by id, into slot 4; slots 0 to 3 are filled by mapBindings without
     * an id entry here.
     */
    private static final SparseIntArray viewIdToIndex;

    // one bit per observed field plus the view model; -1 marks everything dirty
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;
    private final TextView tvDesc;
    private final LinearLayout llDelete;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.mll_demo, 4);
    }

    public RewardConditionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size, covering slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdToIndex));
    }

    private RewardConditionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the SwipeMenuLayout, and slot 1 is the ConstraintLayout held
        // separately below; 2 is the number of observable slots, matching localFieldIds 0 and 1.
        super(bindingComponent, root, 2, (SwipeMenuLayout) bindings[0], (MyLinearLayout) bindings[4]);

        this.mSwipeMenuLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvDesc = (TextView) bindings[2];
        this.tvDesc.setTag(null);
        this.llDelete = (LinearLayout) bindings[3];
        this.llDelete.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in every mask used in executeBindings (0xd, 0xe, 0xc), so the whole row
            // refreshes.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    // Binder 判断方法
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, whether from a full refresh or a single field change.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the swipe flag and slot 1 is the item data, the same numbers passed to
            // updateRegistration.
            case 0: return onChangeSwipeEnable((ObservableField<Boolean>) object, fieldId);
            case 1: return onChangeItemData((ObservableField<RewardConditionBean.TeacherRewardConditionConfigBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only variable id 10 is accepted and it goes to setViewModel; any other id returns false.
        if (10 == variableId) {
            setViewModel((RewardConditionItem) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps changes that arrive during this pass for the
        // next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // view model
        Boolean viewModelSwipeEnable = null;
        GuardedCall viewModelOnItemClick = null;
        GuardedCall viewModelOnItemDeleteCLick = null;
        RewardConditionItem viewModel = this.viewModel;
        // field
        ObservableField<RewardConditionBean.TeacherRewardConditionConfigBean> viewModelItemData = null;
        ObservableField<Boolean> viewModelSetSwipeEnable = null;
        RewardConditionBean.TeacherRewardConditionConfigBean viewModelItemDataGet = null;

        String viewModelItemDataGetDesc = null;
        if ((dirtyFlags & 0xf) != 0) {
            // Mask 0xd combines the swipe flag, view-model and full-refresh bits.
            if ((dirtyFlags & 0xd) != 0) {
                if (viewModel != null) {
                    // read RewardConditionItem.setSwipeEnable
                    viewModelSetSwipeEnable = viewModel.setSwipeEnable;
                }
                // With a null view model this registers null, dropping any listener on slot 0.
                updateRegistration(0, viewModelSetSwipeEnable);
                // viewModelSwipeEnable stays null when the field or its value is null, and is
                // handed to setSwipeEnable as it is.
                if (viewModelSetSwipeEnable != null) {
                    // read RewardConditionItem.setSwipeEnable.get()
                    viewModelSwipeEnable = viewModelSetSwipeEnable.get();
                }
            }
            if ((dirtyFlags & 0xe) != 0) {
                if (viewModel != null) {
                    // read RewardConditionItem.itemData
                    viewModelItemData = viewModel.itemData;
                }
                updateRegistration(1, viewModelItemData);
                if (viewModelItemData != null) {
                    // read RewardConditionItem.itemData.get()
                    viewModelItemDataGet = viewModelItemData.get();
                }

                // Example: itemData holding null, or a bean whose desc is null, both end with
                // tvDesc given null text.
                if (viewModelItemDataGet != null) {
                    // read RewardConditionItem.itemData.get().desc
                    viewModelItemDataGetDesc = viewModelItemDataGet.desc;
                }
            }
            // The two click commands are plain fields, read only when the view-model or
            // full-refresh bit is set; reassigning them on the same view model has no effect until
            // setViewModel or invalidateAll runs again. With a null view model both stay null and
            // are bound as null.
            if ((dirtyFlags & 0xc) != 0 && viewModel != null) {
                viewModelOnItemDeleteCLick = viewModel.onItemDeleteCLick;
                viewModelOnItemClick = viewModel.onItemClick;
            }


        }
        // batch finished
        if ((dirtyFlags & 0xd) != 0) {
            ImageBindingAdapter.setSwipeEnable(this.mSwipeMenuLayout, viewModelSwipeEnable);
        }
        if ((dirtyFlags & 0xc) != 0) {
            {
                ClickBindings.bindClick(this.rootLayout, viewModelOnItemClick, false);
                ClickBindings.bindClick(this.llDelete, viewModelOnItemDeleteCLick, false);
            }
        }
        if ((dirtyFlags & 0xe) != 0) {
                TextViewBindingAdapter.setText(this.tvDesc, viewModelItemDataGetDesc);

        }
    }

    private boolean onChangeItemData(ObservableField<RewardConditionBean.TeacherRewardConditionConfigBean> itemData, int fieldId) {
        // Only fieldId 0, the id ObservableField.set reports with, marks the data dirty; other ids
        // return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwipeEnable(ObservableField<Boolean> setSwipeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;

        }
        return false;
    }

    public void setViewModel(RewardConditionItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in all three masks, so a new item re-reads every value, moves both
            // registrations and rebinds both clicks.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
