/*
 * Binds one selectable list row: a check box whose checked state and label come from an item
 * model, and a frame around it that carries the item's click command. The item model and its two
 * observable fields each own a dirty bit. executeBindings re-reads and re-applies only the parts
 * whose mask matches the bits that were set. Changes to itemCheck or itemName reach onFieldChange
 * through registrations made inside executeBindings, so a model must be bound and one pass must
 * run before field changes are seen.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CheckItemBinding3 extends CheckItemBinding3Base {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The status view is the only view found by id rather than by tag; it lands in slot 3, and
        // the constructor leaves its tag alone.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.statusView, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CheckItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the frame, 2 the check box and 3 the status view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private CheckItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 holds itemCheck and slot 1 holds itemName.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.norbelix.app.library.view.MyView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.flCheckBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 0x8 is inside every mask used in executeBindings, so the first pass sets the checked
        // state, the text and the click binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setItemModel((cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in all three masks (0xc, 0xd, 0xe), so a new model refreshes every bound property
     * and re-registers both fields.
     */
    public void setItemModel(cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsSelectItemViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is itemCheck and slot 1 is itemName; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelItemCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelItemCheck(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelItemCheck, int fieldId) {
        // Only field id 0, the whole-value change, sets the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelItemName(androidx.databinding.ObservableField<java.lang.String> ItemModelItemName, int fieldId) {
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
        // Takes and clears the flags under the lock so that bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsSelectItemViewModel itemModel = mItemModel;
        com.norbelix.app.library.binding.command.GuardedCall itemModelOnItemCLick = null;
        boolean androidCheckedItemModelItemCheckGetBoolean0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelItemCheck = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelItemName = null;
        java.lang.String androidTextItemModelItemNameGet = null;


        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xc covers only the model and full invalidation. The click command is a plain
            // field, so it is read again only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (itemModel != null) {
                        // read itemModel.onItemCLick
                        itemModelOnItemCLick = itemModel.onItemCLick;
                    }
            }
            // Example: a change to itemCheck sets 0x1, which passes 0xd but not 0xe or 0xc, so
            // only the checked state is read and applied.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (itemModel != null) {
                        // read itemModel.itemCheck
                        itemModelItemCheck = itemModel.itemCheck;
                    }
                    // Registering the current field, or null, moves the slot 0 observer over to
                    // the bound model's itemCheck. safeUnbox then turns a missing model, field or
                    // value into false, so the box shows unchecked.
                    updateRegistration(0, itemModelItemCheck);

                    // read itemModel.itemCheck.get()
                    androidCheckedItemModelItemCheckGetBoolean0 = ViewDataBinding.safeUnbox(itemModelItemCheck != null ? itemModelItemCheck.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (itemModel != null) {
                        // read itemModel.itemName
                        itemModelItemName = itemModel.itemName;
                    }
                    updateRegistration(1, itemModelItemName);


                    if (itemModelItemName != null) {
                        // read itemModel.itemName.get()
                        androidTextItemModelItemNameGet = itemModelItemName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidCheckedItemModelItemCheckGetBoolean0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // CheckBox is itself a TextView, so the label is set on it directly; a null name is
            // passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, androidTextItemModelItemNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The click command is attached to the surrounding frame rather than to the check box.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.flCheckBox, itemModelOnItemCLick, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.itemCheck
        flag 1 (0x2L): itemModel.itemName
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
