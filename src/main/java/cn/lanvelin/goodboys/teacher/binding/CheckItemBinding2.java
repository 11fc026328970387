/*
 * Binds a checkable list item to a ClassSearchItemViewModel. The model's itemCheck (an
 * ObservableField) and itemName (a LiveData) are registered as local observables 0 and 1. When
 * either changes, onFieldChange sets its bit in mDirtyFlags. The next executeBindings pass copies
 * and clears the flags under the lock, then updates only the views whose masks match. setModel and
 * invalidateAll set bits that every mask includes, so a new model or a full invalidation refreshes
 * the checked state, the label text and the click command together.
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
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.ClassSearchItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyView;

public class CheckItemBinding2 extends WrongTopicItemBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // checkBg is located by id into slot 3, while the checkbox and its frame fill slots 2 and
        // 1.
        sViewsWithIds.put(R.id.checkBg, 3);
    }

    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1;

    public CheckItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CheckItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (CheckBox) bindings[2]
                , (FrameLayout) bindings[1]
                , (MyView) bindings[3]
        );

        this.checkBox.setTag(null);
        this.flCheckBox.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];

        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with the full-refresh bit 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    private boolean onChangeItemCheck(ObservableField<Boolean> ItemCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 records an itemCheck change. Only fieldId 0, a change of the whole
                // value, is counted.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemName(androidx.lifecycle.MutableLiveData<String> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 records an itemName change.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-refresh flag, and every mask tested in executeBindings contains
            // it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int mInternalSetLocalId, Object object, int fieldId) {
        switch (mInternalSetLocalId) {
            case 0:
                return onChangeItemCheck((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeItemName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((ClassSearchItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flag bits are 0x1 itemCheck, 0x2 itemName, 0x4 model replaced and 0x8 full refresh.
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit that is kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ClassSearchItemViewModel viewModel = this.viewModel;
        // read viewModel.onItemCLick
        GuardedCall viewModelOnItemCLick = null;
        boolean viewModelItemCheckViewModelItemCheckGet = false;
        java.lang.String viewModelItemNameGet = null;
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc (model or full refresh) covers the click command, which is a plain field
            // and is not observed.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemCLick
                    viewModelOnItemCLick = viewModel.onItemCLick;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.itemCheck
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelItemCheck = null;
                if (viewModel != null) {
                    viewModelItemCheck = viewModel.itemCheck;
                }
                // Registers the itemCheck object held by the current model under slot 0, so its
                // later changes reach onChangeItemCheck.
                updateRegistration(0, viewModelItemCheck);

                // read viewModel.itemCheck.get()
                viewModelItemCheckViewModelItemCheckGet = ViewDataBinding.safeUnbox((viewModelItemCheck != null) ? (viewModelItemCheck.get()) : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.itemName
                LiveData<java.lang.String> viewModelItemName = null;
                if (viewModel != null) {
                    viewModelItemName = viewModel.itemName;
                }
                // Slot 1 tracks the itemName LiveData, so a new value there dirties bit 0x2.
                updateLiveDataRegistration(1, viewModelItemName);

                // read viewModel.itemName.getValue()
                viewModelItemNameGet = (viewModelItemName != null) ? (viewModelItemName.getValue()) : null;
            }
        }
        // Example: if only itemName changed, the mask is 0x2. Both 0xd & 0x2 and 0xc & 0x2 are 0,
        // so only the text below is set.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelItemCheckViewModelItemCheckGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The checkbox's own text shows the item name, and a null name is passed through as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelItemNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindings.bindClick(this.flCheckBox, viewModelOnItemCLick, false);
        }
    }

    public void setModel(ClassSearchItemViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Bit 0x4 falls in all three masks, so the next pass rebinds every view from the new
            // model.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
