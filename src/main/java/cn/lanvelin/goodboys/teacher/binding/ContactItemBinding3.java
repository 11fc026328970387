/*
 * Binds one contact-filter row to an AdmissionFilterItemViewModel. The check box takes its checked
 * state from the itemCheck ObservableField and its label from the itemName LiveData, and clicks on
 * the surrounding frame go to the view model's onItemCLick command. Changes are recorded as bits
 * in dirtyFlags and applied in executeBindings, which refreshes only the views whose mask matches.
 * itemCheck is watched with an Observable listener (local id 0) and itemName with a LiveData
 * registration (local id 1); both ids must match the cases in onFieldChange.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.AdmissionFilterItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyView;

public class ContactItemBinding3 extends ContactItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 itemCheck, 0x2 itemName, 0x4 view model replaced, 0x8 full invalidation; the
     * constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long dirtyFlags = -1L;

    static {
        // vRedDot has an id but no binding expression, so it is mapped by id into slot 3 and is
        // not tag-cleared in the constructor.
        viewsWithIds.put(R.id.vRedDot, 3);
    }

    public ContactItemBinding3(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, includes, viewsWithIds));
    }

    private ContactItemBinding3(DataBindingComponent localBindingComponent, @NonNull View root, Object[] bindings) {
        // Slots: 0 root, 1 flCheckBox, 2 checkBox, 3 vRedDot; 2 is the number of observed values.
        super(localBindingComponent, root, 2, (CheckBox) bindings[2], (FrameLayout) bindings[1]
                , (MyView) bindings[3]);
        this.checkBox.setTag(null);
        this.flCheckBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeItemCheck(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * itemName is a MutableLiveData, so this is reached through the LiveData registration made in
     * executeBindings rather than through an ObservableField callback.
     */
    private boolean onChangeItemName(androidx.lifecycle.MutableLiveData<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local ids used with updateRegistration and
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeItemCheck((ObservableField<Boolean>)object, fieldId);
            }
            case 1: {
                return onChangeItemName((androidx.lifecycle.MutableLiveData<String>)object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((AdmissionFilterItemViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes arriving mid-pass schedule a new
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdmissionFilterItemViewModel viewModel = this.viewModel;
        GuardedCall onItemCLick = null;
        boolean itemCheckValue = false;
        String itemNameValue = null;
        LiveData itemName = null;
        ObservableField<Boolean> itemCheck = null;

        if ((dirtyFlags & 15) != 0) {


            // 12 is 0x8|0x4. The click command is not observable, so it is re-read only on full
            // invalidation or a new view model; reassigning viewModel.onItemCLick alone is not
            // picked up.
            if ((dirtyFlags & 12) != 0) {
                if(viewModel != null) {
                    // read viewModel.onItemCLick
                    onItemCLick = viewModel.onItemCLick;
                }
            }
            // 13 adds itemCheck's bit 0x1 to the 12 base, and 14 below adds itemName's 0x2.
            if ((dirtyFlags & 13) != 0) {
                if(viewModel != null) {
                    // read viewModel.itemCheck
                    itemCheck = viewModel.itemCheck;
                }
                // Keeps listener 0 on the current field; safeUnbox then turns a null field or null
                // value into false, leaving the box unchecked.
                this.updateRegistration(0, itemCheck);

                // read viewModel.itemCheck.get()
                itemCheckValue = safeUnbox(itemCheck != null ? itemCheck.get() : null);
            }
            if ((dirtyFlags & 14) != 0) {
                if(viewModel != null) {
                    // read viewModel.itemName
                    itemName = viewModel.itemName;
                }
                // Registers listener 1 as a LiveData observer of itemName; with a null view model
                // itemNameValue stays null and the label is cleared.
                this.updateLiveDataRegistration(1, itemName);

                if (itemName != null) {
                    // read viewModel.itemName.getValue()
                    itemNameValue = (String) itemName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 13) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemCheckValue);
        }
        if ((dirtyFlags & 14) != 0) {
            // The name is written as the check box's own text, so checkBox carries both the state
            // and the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, itemNameValue);
        }
        // Example: setViewModel sets 0x4; 0x4 & 12, 0x4 & 13 and 0x4 & 14 are all non-zero, so the
        // checked state, the label and the click binding are all redone.
        if ((dirtyFlags & 12) != 0) {
            ClickBindings.bindClick(this.flCheckBox, onItemCLick, false);
        }
    }

    /**
     * Marks 0x4 and requests a rebind; the views are not touched until executeBindings runs.
     */
    public void setViewModel(@Nullable AdmissionFilterItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
