/*
 * Binds a ClassSelectItemViewModel to a class selection item. A checkbox shows isCheck, a TextView
 * shows the name inside the GetGradeForNameBean held by the item field, and the root layout
 * carries a click handler. isCheck and item are observable, use listener slots 0 and 1, and set
 * dirty bits 1 and 2. setItem, or setVariable with id 10, sets bit 4, and invalidateAll sets bit
 * 8. executeBindings takes and clears the mask and refreshes only the views whose mask includes a
 * set bit; nothing here writes the checkbox state back into isCheck.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.GetGradeForNameBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item.ClassSelectItemViewModel;

public class ManageClassItemBinding extends ManageClassLookItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final LinearLayoutCompat rootLayout;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView nameText;

    public ManageClassItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ManageClassItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable listener slots; the CheckBox at mapped slot 2 is handed
        // to the superclass.
        super(bindingComponent, root, 2
                , (CheckBox) bindings[2]
        );
        this.mDirtyFlags = -1;
        this.mLook.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with bit 8, so the first pass sets the checkbox, the name and the
        // click handler.
        invalidateAll();
    }

    /**
     * ViewModel对象
     */
    public void setItem(@Nullable ClassSelectItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in masks 12, 13 and 14, so a new view model refreshes all three views.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIsCheckChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onItemChanged((ObservableField<GetGradeForNameBean>) object, fieldId);
        }
        return false;
    }
    private boolean onIsCheckChanged(ObservableField<Boolean> viewModelIsCheck, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set; any other id leaves the item
        // clean.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(ObservableField<GetGradeForNameBean> viewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((ClassSelectItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean isCheckGet = false;
        GuardedCall viewModelOnItemClick = null;
        String nameTextGetName = null;

        // The snapshot and reset happen in one locked step, so a change during the pass sets a new
        // bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClassSelectItemViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelIsCheck = null;
        // The masks are 13 (bits 1, 4 and 8) for the checkbox, 14 (2, 4 and 8) for the name, and
        // 12 (4 and 8) for the click. Toggling isCheck gives 1, which matches only 13, so only
        // setChecked runs.
        if ((dirtyFlags & 15L) != 0) {

            if ((dirtyFlags & 13L) != 0) {
                if (viewModel != null) {
                    viewModelIsCheck = viewModel.isCheck;
                }
                updateRegistration(0, viewModelIsCheck);

                // safeUnbox turns a null Boolean into false, so a missing field or value leaves
                // the box unchecked.
                isCheckGet = ViewDataBinding.safeUnbox((viewModelIsCheck != null) ? viewModelIsCheck.get() : null);
            }
            if ((dirtyFlags & 14L) != 0) {
                ObservableField<GetGradeForNameBean> viewModelItem = null;
                if (viewModel != null) {
                    viewModelItem = viewModel.item;
                }
                updateRegistration(1, viewModelItem);

                GetGradeForNameBean viewModelItemGet = (viewModelItem != null) ? viewModelItem.get() : null;
                // There are two null checks: a missing item field and a field holding null both
                // give a null name and an empty TextView.
                nameTextGetName = (viewModelItemGet != null) ? viewModelItemGet.name : null;
            }
            // onItemClick is a plain field with no listener, so only a new view model or
            // invalidateAll rebinds the click.
            if ((dirtyFlags & 12L) != 0) {

                if (viewModel != null) {
                    viewModelOnItemClick = viewModel.onItemClick;
                }
            }
        }
        if ((dirtyFlags & 13L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mLook, isCheckGet);
        }
        if ((dirtyFlags & 12L) != 0) {
            ClickBindings.bindClick(this.rootLayout, viewModelOnItemClick, false);
        }
        if ((dirtyFlags & 14L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextGetName);
        }
    }

}
