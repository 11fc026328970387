/*
 * Binds a row in a student picker for rewards: a name, a checkbox and two click targets, all
 * driven by a RewardCheckStudent2Item view model. The view model's item (a
 * SendRewardResBean.UsersDTO) and isCheck observables sit in listener slots 0 and 1, and
 * onItemClick is a plain field. Field changes and view model swaps set bits in dirtyFlags and
 * request a rebind. executeBindings then updates only the views whose inputs changed.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.RewardCheckStudent2Item;
import cn.lanvelin.goodboys.teacher.websocket.bean.SendRewardResBean;

import com.norbelix.app.library.view.MyTextView;

public class SendRewardUserBinding extends InClassSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final MyTextView nameText;
    private final View clickArea;
    /**
     * Bit layout: 0x1 item, 0x2 isCheck, 0x4 view model replaced, 0x8 full invalidation.
     */
    private long dirtyFlags = -1L;

    public SendRewardUserBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are filled from binding tags, since no views are mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SendRewardUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots for item (0) and isCheck (1); the CheckBox in slot 2 becomes
        // mCheckAll.
        super(bindingComponent, root, 2
                , (android.widget.CheckBox) bindings[2]
        );
        this.mCheckAll.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (MyTextView) bindings[1];
        this.nameText.setTag(null);
        this.clickArea = (View) bindings[3];
        this.clickArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone triggers every branch, since it is part of every mask.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is handled; other ids return false.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.RewardCheckStudent2Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.RewardCheckStudent2Item ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any localFieldId other than 0 or 1 falls through and returns false.
                return onChangeItem((androidx.databinding.ObservableField<SendRewardResBean.UsersDTO>) object, fieldId);
            case 1:
                return onChangeIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(androidx.databinding.ObservableField<SendRewardResBean.UsersDTO> Item, int fieldId) {
        // ObservableField reports fieldId 0 when its value is set; only that id marks the row
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> IsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so updates arriving during binding
            // schedule a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String nameItemName = null;
        androidx.databinding.ObservableField<SendRewardResBean.UsersDTO> Item = null;
        boolean isCheckValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> IsCheck = null;
        RewardCheckStudent2Item ViewModel = this.viewModel;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnItemClickAndroidxLifecycleLifecycleOwner = null;
        SendRewardResBean.UsersDTO itemNullableGet = null;
        java.lang.Boolean IsCheckNullableGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xD covers item, view model and full invalidation; toggling isCheck alone does not
            // re-read the name.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read viewModel.item
                    Item = ViewModel.item;
                }
                updateRegistration(0, Item);


                if (Item != null) {
                    // read viewModel.item.get()
                    itemNullableGet = Item.get();
                }


                if (itemNullableGet != null) {
                    // read viewModel.item.get().name
                    nameItemName = itemNullableGet.name;
                }
            }
            // onItemClick is not observable, so it is re-read only when the view model is replaced
            // or everything is invalidated (0xC).
            if ((dirtyFlags & 0xcL) != 0) {


                if (ViewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClickAndroidxLifecycleLifecycleOwner = ViewModel.onItemClick;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModel != null) {
                    // read viewModel.isCheck
                    IsCheck = ViewModel.isCheck;
                }
                // Registering even a null field drops the listener on a previous view model's
                // isCheck.
                updateRegistration(1, IsCheck);


                if (IsCheck != null) {
                    // read viewModel.isCheck.get()
                    IsCheckNullableGet = IsCheck.get();
                }


                // A null Boolean unboxes to false, so a missing view model or unset isCheck shows
                // the box unchecked.
                isCheckValue = androidx.databinding.ViewDataBinding.safeUnbox(IsCheckNullableGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCheckAll, isCheckValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same handler goes on the whole row and on the separate click area.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.rootLayout, viewModelOnItemClickAndroidxLifecycleLifecycleOwner, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.clickArea, viewModelOnItemClickAndroidxLifecycleLifecycleOwner, false);

        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameItemName);
        }
    }
}
