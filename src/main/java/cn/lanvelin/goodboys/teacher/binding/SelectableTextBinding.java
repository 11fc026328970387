/*
 * Shows one selectable entry of a HorizontalSelectItemViewModel: a MyLinearLayout root with a name
 * TextView and a click command. isSelect chooses between the selected and unselected background
 * and text color pairs. The observables isSelect and name own bits 0x1 and 0x2, a new view model
 * sets 0x4 and invalidateAll sets 0x8. Bits 0x10 to 0x80 are set only inside executeBindings, to
 * decide which color fields to read.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.binding.adapter.background.LayoutBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyLinearLayout;
import cn.lanvelin.goodboys.teacher.viewmodel.HorizontalSelectItemViewModel;

public class SelectableTextBinding extends BaseViewModelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, both views are found through their binding tags, in slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    private final MyLinearLayout mRootLayout;
    private final TextView mNameText;

    public SelectableTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SelectableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observables are tracked: isSelect at id 0 and name at id 1.
        super(bindingComponent, root, 2
        );

        this.mRootLayout = (MyLinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNameText = (TextView) bindings[1];
        this.mNameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeIsSelect(ObservableField<Boolean> ViewModelIsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls in the 0xc, 0xd and 0xe masks, so a full invalidation refreshes colors,
            // click and text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsSelect((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            // Only variable id 10 is accepted as the view model.
            setViewModel((HorizontalSelectItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HorizontalSelectItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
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
        final HorizontalSelectItemViewModel viewModel = this.viewModel;

        boolean ViewModelIsSelectGet = false;
        GuardedCall ViewModelOnClickItem = null;
        int ViewModelSelBgColor = 0;
        int ViewModelSelTextColor = 0;
        java.lang.String ViewModelNameGet = null;
        int ViewModelUnselTextColor = 0;
        int ViewModelUnselBgColor = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelect = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // onClickItem is a plain field, so it is read only on a new view model (0x4) or a full
            // invalidation (0x8).
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                ViewModelOnClickItem = viewModel.onClickItem;
            }
            // 0xd is an isSelect change, a new view model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    ViewModelIsSelect = viewModel.isSelect;
                }
                updateRegistration(0, ViewModelIsSelect);
                ViewModelIsSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsSelect != null ? ViewModelIsSelect.get() : null);
                // mark which of the color fields are read below
                if (ViewModelIsSelectGet) {
                    // Selected sets 0x80 (selTextColor) and 0x20 (selBgColor). Otherwise 0x40
                    // (unselTextColor) and 0x10 (unselBgColor) are set, so only the needed pair is
                    // read.
                    dirtyFlags |= 128L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    ViewModelName = viewModel.name;
                }
                updateRegistration(1, ViewModelName);
                if (ViewModelName != null) {
                    ViewModelNameGet = ViewModelName.get();
                }
            }
        }
        // These bits exist only if the isSelect block ran. A null view model leaves the chosen
        // colors at 0.
        if ((dirtyFlags & 0x20L) != 0 && viewModel != null) {
            ViewModelSelBgColor = viewModel.selBgColor;
        }
        if ((dirtyFlags & 0x80L) != 0 && viewModel != null) {
            ViewModelSelTextColor = viewModel.selTextColor;
        }
        if ((dirtyFlags & 0x40L) != 0 && viewModel != null) {
            ViewModelUnselTextColor = viewModel.unselTextColor;
        }
        if ((dirtyFlags & 0x10L) != 0 && viewModel != null) {
            ViewModelUnselBgColor = viewModel.unselBgColor;
        }
        int ViewModelIsSelectBgColor = 0;
        int ViewModelIsSelectTextColor = 0;
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, with isSelect true the background becomes selBgColor and the text
            // becomes selTextColor. A null isSelect unboxes to false and picks the unselected
            // pair.
            ViewModelIsSelectBgColor = ViewModelIsSelectGet ? ViewModelSelBgColor : ViewModelUnselBgColor;
            ViewModelIsSelectTextColor = ViewModelIsSelectGet ? ViewModelSelTextColor : ViewModelUnselTextColor;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Background and text color are written together so they always reflect the same
            // selection state.
            LayoutBindings.setLinearBackground(this.mRootLayout, ViewModelIsSelectBgColor, null);
            this.mNameText.setTextColor(ViewModelIsSelectTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindings.bindClick(this.mRootLayout, ViewModelOnClickItem, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null name field or value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, ViewModelNameGet);
        }
    }
}
