/*
 * Binds one selectable checkbox row to a CustomSelectItemViewModel: the CheckBox shows itemName,
 * its checked state follows itemCheck, and a click on the surrounding FrameLayout runs the model's
 * onItemCLick. Field changes set bits 0 and 1, setItem sets bit 2 and invalidateAll sets bit 3.
 * executeBindings then reads and writes only the parts whose masks match.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * 单个复选框
 */
public class CheckItemBindingImpl extends DiplomaCheckBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // linesView has an id but no bound value; mapping it fills slot 3 for the superclass.
        viewsWithIds.put(R.id.linesView, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: itemCheck is slot 0 and itemName is slot 1.
        super(bindingComponent, root, 2
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (com.norbelix.app.library.view.MyView) bindings[3]
        );
        // The views found by their binding tags have those tags cleared once they are bound.
        this.checkBox.setTag(null);
        this.flCheckBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask (0xc, 0xd and 0xe), so the next pass rewrites the checked
            // state, the text and the click.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is handled; any other id returns false.
        if (10 == variableId) {
            setItem((cn.lanvelin.goodboys.teacher.viewmodel.diploma.CustomSelectItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.diploma.CustomSelectItemViewModel Item) {
        this.viewModel = Item;
        synchronized (this) {
            // 0x4 is also in all three masks, so a new model refreshes the whole row and moves
            // both registrations to the new model's fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemCheck(androidx.databinding.ObservableField<java.lang.Boolean> ItemCheck
            , int fieldId) {
        // ObservableField.set reports BR._all, so a new check value sets bit 0 and requests a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName
            , int fieldId) {
        // Same rule for the name: bit 1 reaches only the mask 0xe.
        if (fieldId == BR._all) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> itemCheck = null;
        cn.lanvelin.goodboys.teacher.viewmodel.diploma.CustomSelectItemViewModel item = viewModel;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;
        boolean javaLangStringObjectsItemCheckGet = false;
        java.lang.String itemNameGet = null;
        java.lang.Boolean itemCheckGet = null;
        GuardedCall onItemClick = null;

        // 0xf covers bits 0–3; nothing is read unless one of them is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // The click handler is a plain field, read again only for a new model or a full
            // refresh (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.onItemCLick
                    onItemClick = item.onItemCLick;
                }
            }
            // safeUnbox turns a null check value into false, so an unset itemCheck leaves the box
            // unchecked.
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.itemCheck
                    itemCheck = item.itemCheck;
                }
                // Passing null drops the observer on a previous model's field.
                updateRegistration(0, itemCheck);


                if (itemCheck != null) {
                    // read item.itemCheck.get()
                    itemCheckGet = itemCheck.get();
                }

                // read safeUnbox(item.itemCheck.get())
                javaLangStringObjectsItemCheckGet = ViewDataBinding.safeUnbox(itemCheckGet);
            }
            // 0xe is the name bit plus the model and full-refresh bits.
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.itemName
                    itemName = item.itemName;
                }
                updateRegistration(1, itemName);


                if (itemName != null) {
                    // read item.itemName.get()
                    itemNameGet = itemName.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The checked state flows only from the model to the view; nothing here writes a
            // user's toggle back into itemCheck.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, javaLangStringObjectsItemCheckGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The label is the CheckBox's own text, since a CheckBox is a TextView.
            TextViewBindingAdapter.setText(this.checkBox, itemNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click is bound to the FrameLayout around the box, not to the CheckBox; the last
            // argument is always true once Boolean.TRUE is unboxed.
            ClickBindings.bindClick(this.flCheckBox, onItemClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.itemCheck
        flag 1 (0x2L): Item.itemName
        flag 2 (0x4L): Item
        flag 3 (0x8L): null
    flag mapping end*/
}
