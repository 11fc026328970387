/*
 * Binds one selectable row to a WrongTopicSelectItemViewModel. The checkbox's checked state comes
 * from itemCheck and its text from itemName, and onItemCLick becomes a click action on the
 * surrounding frame. itemCheck and itemName are registered in observable slots 0 and 1, so their
 * changes come back through onFieldChange as bits 0x1 and 0x2. Setting the view model marks 0x4
 * and invalidateAll marks 0x8. executeBindings takes and clears the bits under the instance lock
 * and uses the masks 0xd, 0xe and 0xc to reread and reapply only the values tied to what changed.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicSelectItemViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyView;

public class WrongTopicItemBinding2 extends WrongTopicItemDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means itemCheck changed, 0x2 itemName changed, 0x4 viewModel set, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    static {
        // Only slot 3 is found by id; slots 0 to 2 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index, 3);
    }

    public WrongTopicItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WrongTopicItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observable slot count: itemCheck in slot 0 and itemName in slot 1.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[2]
            , (FrameLayout) bindings[1]
            , (MyView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.flCheckBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers follow the updateRegistration calls in executeBindings, not the
                // order in which the fields are read there.
                return onChangeViewModelCheck((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheck(ObservableField<Boolean> ViewModelCheck, int fieldId) {
        // Only fieldId 0 sets the bit and returns true so a rebind is requested; other ids return
        // false. The same rule holds for itemName below, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((WrongTopicSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in all three masks 0xd, 0xe and 0xc, so a new view model reapplies the checked
     * state, the text and the click action.
     */
    public void setViewModel(WrongTopicSelectItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicSelectItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = null;
        java.lang.Boolean viewModelCheckGet = null;
        GuardedCall onItemCLick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet = false;

        // Nothing is read unless some bit is set; a null view model leaves all three fields null.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is 0x2|0x4|0x8, so the name is reread when it fired, when the view model
            // changed, or on full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemName
                        viewModelName = viewModel.itemName;
                    }
                    // Ties slot 1 to the current itemName so that its next change sets 0x2.
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.itemName.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // 0xc is 0x4|0x8: onItemCLick is not observed, so it is reread only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemCLick
                        onItemCLick = viewModel.onItemCLick;
                    }
            }
            // 0xd is 0x1|0x4|0x8 and covers the checked state.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemCheck
                        viewModelCheck = viewModel.itemCheck;
                    }
                    updateRegistration(0, viewModelCheck);


                    // A null field or a null value leaves viewModelCheckGet null, and safeUnbox
                    // turns that into false, so the box is shown unchecked.
                    if (viewModelCheck != null) {
                        // read viewModel.itemCheck.get()
                        viewModelCheckGet = viewModelCheck.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemCheck.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: toggling itemCheck sets only 0x1. Since 0x1 & 0xd is nonzero setChecked
            // runs, while 0x1 & 0xe and 0x1 & 0xc are zero, so the text and the click action stay
            // as they were.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The name is written as the checkbox's own text, not into a separate label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click action is bound to the frame flCheckBox rather than to the checkbox
            // itself.
            ClickBindings.bindClick(this.flCheckBox, onItemCLick, false);
        }
    }
}
