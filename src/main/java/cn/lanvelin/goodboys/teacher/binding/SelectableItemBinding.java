/*
 * Binds a FilterQuestionItemViewModel to a selectable item. The linear layout's background and the
 * text's colour follow isSelect, the text shows name, and the layout forwards clicks to
 * onClickItem. isSelect and name are watched observables at local ids 0 and 1. Their changes, a
 * new view model or invalidateAll set bits in mDirtyFlags, and executeBindings takes and clears
 * those bits and refreshes only the views each bit reaches.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.binding.adapter.background.LayoutBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class SelectableItemBinding extends SimpleViewModelBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.norbelix.app.library.view.MyLinearLayout mboundView0;

    private final android.widget.TextView mboundView1;

    public SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2
                , sIncludes, sViewsWithIds));
    }

    private SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observable fields: local id 0 for isSelect and 1 for
        // name, the ids onFieldChange switches on.
        super(bindingComponent, root, 2
                );
        this.mboundView0 = (com.norbelix.app.library.view.MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x8 is the invalidate bit and appears in all three masks 0xc, 0xd and 0xe, so the
            // first pass sets colours, click and text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsSelectChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onIsSelectChanged(androidx.databinding.ObservableField<java.lang.Boolean> IsSelect, int fieldId) {
        // fieldId 0 means the whole field changed. Returning true has the caller request a rebind,
        // where bit 0x1 reaches only the 0xd colour work.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // Bit 0x2 reaches only the 0xe name text update.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 10 is handled and any other id returns false; a value that is not the view model
        // type fails the cast.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step lets changes made during this pass
            // set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        int viewModelSelBgColor = 0;
        GuardedCall onClickItem = null;
        java.lang.Boolean viewModelIsSelectGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelect = null;
        int viewModelUnselBgColor = 0;
        int viewModelSelTextColor = 0;
        int viewModelUnselTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionItemViewModel viewModel = this.mViewModel;
        boolean ifViewModelIsSelectGet = false;
        int ifViewModelIsSelectGetUnselBgColorSelBgColor = 0;
        int ifViewModelIsSelectGetUnselTextColorSelTextColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the view model was replaced or everything was invalidated; only then is
            // onClickItem read again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickItem
                        onClickItem = viewModel.onClickItem;
                    }
            }
            // 0xd adds the isSelect bit. Example: isSelect.set(true) sets 0x1, so this block reads
            // true and marks 0x20 and 0x80, the selected-colour branches. The unselected colours
            // are then not read, and the click and name blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSelect
                            viewModelIsSelect = viewModel.isSelect;
                        }
                        // Binds local id 0 to the current view model's isSelect object, so
                        // onFieldChange hears changes from that object.
                        updateRegistration(0, viewModelIsSelect);


                        if (viewModelIsSelect != null) {
                            // read viewModel.isSelect.get()
                            viewModelIsSelectGet = viewModelIsSelect.get();
                        }


                        // read viewModel.isSelect.get(), null counts as false
                        ifViewModelIsSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(ifViewModelIsSelectGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0xe adds the name bit; a null name field, or no view model, leaves the text null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // only the colours of the chosen branch are read
        if ((dirtyFlags & 0x20L) != 0) {
                // The colour fields are plain ints read only on a pass that hits 0xd, so changing
                // one without touching isSelect or the view model does not repaint.
                if (viewModel != null) {
                    // read viewModel.selBgColor
                    viewModelSelBgColor = viewModel.selBgColor;
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selTextColor
                    viewModelSelTextColor = viewModel.selTextColor;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.unselTextColor
                    viewModelUnselTextColor = viewModel.unselTextColor;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.unselBgColor
                    viewModelUnselBgColor = viewModel.unselBgColor;
                }
        }

        // The ternary repeats the choice from the unboxed flag, so it always picks the colour its
        // branch bits caused to be read. The colour that was not read stays 0 and is never used.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.isSelect.get() ? viewModel.selBgColor : viewModel.unselBgColor
                ifViewModelIsSelectGetUnselBgColorSelBgColor = ((ifViewModelIsSelectGet) ? (viewModelSelBgColor) : (viewModelUnselBgColor));
                // read viewModel.isSelect.get() ? viewModel.selTextColor : viewModel.unselTextColor
                ifViewModelIsSelectGetUnselTextColorSelTextColor = ((ifViewModelIsSelectGet) ? (viewModelSelTextColor) : (viewModelUnselTextColor));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            LayoutBindings.setLinearBackground(this.mboundView0, ifViewModelIsSelectGetUnselBgColorSelBgColor, null);
            this.mboundView1.setTextColor(ifViewModelIsSelectGetUnselTextColorSelTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // onClickItem is null when no view model is set, and that null is passed on as is.
            ClickBindings.bindClick(this.mboundView0, onClickItem, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelect
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isSelect.get() is false, unselBgColor
        flag 5 (0x20L): viewModel.isSelect.get() is true, selBgColor
        flag 6 (0x40L): viewModel.isSelect.get() is false, unselTextColor
        flag 7 (0x80L): viewModel.isSelect.get() is true, selTextColor
    flag mapping end*/
    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new view model refreshes colours, click and
            // name; the id 10 matches setVariable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
