/*
 * Binds a list row made of a CheckBox inside a FrameLayout to an InClassItemViewModel2. The row's
 * checked state comes from the ObservableField itemCheck, watched on slot 0. Its label comes from
 * the LiveData itemName, watched on slot 1. Each source has its own dirty bit, so a change to one
 * updates only the matching checkbox property. The item's onItemCLick is bound to the frame and
 * refreshed only when the item itself changes or everything is invalidated.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ItemCheckBoxBindingImpl extends ItemCheckBoxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only v_fc_end is looked up by id, in slot 3. Slots 0 to 2 are the root, the frame and
        // the checkbox.
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.v_fc_end, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one slot for itemCheck and one for itemName.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.norbelix.app.library.view.MyView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.flCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone still reaches all three masks 0xc, 0xd and 0xe on the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // Id 10 goes to setInClassItem, which stores the row's view model. Other ids return
            // false.
            setInClassItem((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is kept in mViewModel. Bit 0x4 re-reads the check state, the name and the click
     * handler together.
     */
    public void setInClassItem(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel2 InClassItem) {
        this.mViewModel = InClassItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // ObservableField changes are reported through slot 0 and LiveData changes through
                // slot 1, matching the registrations in executeBindings.
                return onChangeItemCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCheck(androidx.databinding.ObservableField<java.lang.Boolean> ItemCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(androidx.lifecycle.MutableLiveData<java.lang.String> ItemName, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel2 viewModel = mViewModel;
        boolean viewModelGetItemCheckJavaLangBooleanFalse = false;
        GuardedCall clickListenerOnClick = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItemCheck = null;
        java.lang.String viewModelItemNameGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc holds only the item bit and the constant bit, so a check or name change never
            // rebinds the click.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemCLick
                        clickListenerOnClick = viewModel.onItemCLick;
                    }
            }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemCheck
                        viewModelItemCheck = viewModel.itemCheck;
                    }
                    updateRegistration(0, viewModelItemCheck);


                    // safeUnbox turns a null Boolean into false. An unset itemCheck or a null view
                    // model shows the box unchecked.
                    if (viewModelItemCheck != null) {
                        // read viewModel.itemCheck.get()
                        viewModelGetItemCheckJavaLangBooleanFalse = safeUnbox(viewModelItemCheck.get());
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemName
                        viewModelItemName = viewModel.itemName;
                    }
                    // LiveData uses its own registration call. Swapping items moves the observer
                    // from the old item's itemName to the new one's, or drops it when the item is
                    // null.
                    updateLiveDataRegistration(1, viewModelItemName);


                    // A null LiveData or an unset value leaves the label null.
                    if (viewModelItemName != null) {
                        // read viewModel.itemName.getValue()
                        viewModelItemNameGetValue = viewModelItemName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelGetItemCheckJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The name is written as the checkbox's own text, since CheckBox is a TextView, so
            // label and box stay one view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelItemNameGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click is bound on the surrounding frame, not on the checkbox. The true flag is
            // passed to ClickBindings as it stands.
            ClickBindings.bindClick(this.flCheckBox, clickListenerOnClick, safeUnbox(java.lang.Boolean.TRUE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemCheck
        flag 1 (0x2L): viewModel.itemName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
