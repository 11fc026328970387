package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaSearchItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * Binding of custom_select_item_wrong_diploma, one check-box row of DiplomaSearchViewModel's filter, shaped like CheckItemBindingImpl: the
 * check box (binding_2) shows itemName and itemCheck, and a tap on its frame (binding_1) runs
 * onItemCLick. Dirty bits: 0x1 itemCheck, 0x2 itemName, 0x4 the item, 0x8 a full rebind.
 */
public class ItemCheckBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final CheckBox checkBox;
    public final FrameLayout flCheckBox;
    private final View mRootLayout;
    protected DiplomaSearchItemViewModel viewModel;

    public ItemCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is itemCheck, 1 is itemName.
        super(bindingComponent, root, 2);
        this.flCheckBox = (FrameLayout) bindings[1];
        this.flCheckBox.setTag(null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.mRootLayout = (View) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setItem((DiplomaSearchItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(DiplomaSearchItemViewModel Item) {
        this.viewModel = Item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DiplomaSearchItemViewModel item = viewModel;
        ObservableField<Boolean> itemCheck = null;
        ObservableField<String> itemName = null;
        boolean itemCheckGet = false;
        String itemNameGet = null;
        GuardedCall onItemClick = null;
        if ((dirtyFlags & 0xcL) != 0 && item != null) {
            // read item.onItemCLick
            onItemClick = item.onItemCLick;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (item != null) {
                // read item.itemCheck
                itemCheck = item.itemCheck;
            }
            updateRegistration(0, itemCheck);
            itemCheckGet = ViewDataBinding.safeUnbox(itemCheck != null ? itemCheck.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (item != null) {
                // read item.itemName
                itemName = item.itemName;
            }
            updateRegistration(1, itemName);
            itemNameGet = itemName != null ? itemName.get() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemCheckGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, itemNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindings.bindClick(this.flCheckBox, onItemClick, true);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
