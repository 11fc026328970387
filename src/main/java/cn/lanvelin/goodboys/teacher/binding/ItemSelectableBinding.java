/*
 * Binds a selectable list row to a SelectItemViewModel: the MyLinearLayout root gets a background
 * colour and a click command, and the TextView shows the name in a text colour. isSelect and name
 * are ObservableFields observed as local ids 0 and 1. Their changes set bits 0x1 and 0x2, a new
 * model sets 0x4 and invalidateAll sets 0x8. executeBindings reads isSelect first, then sets extra
 * local bits 0x10 to 0x80 so that only the selected pair or the unselected pair of colours is read
 * from the model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.SelectItemViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.background.LayoutBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyLinearLayout;

public class ItemSelectableBinding extends EmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final MyLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bits: 0x1 isSelect, 0x2 name, 0x4 new model, 0x8 full invalidation; 0x10 to 0x80 are set
     * only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSelectableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 2 is the number of observed field ids: 0 for isSelect and 1 for name.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n sets bit 1<<n, so isSelect marks 0x1 and name marks 0x2, matching the
        // updateRegistration ids in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeModelIsSelect((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeModelName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelIsSelect(ObservableField<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelName(ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((SelectItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x4, which lies in the 0xd, 0xc and 0xe masks, so the colours, the click command and
     * the name are all refreshed from the new model.
     */
    public void setModel(@Nullable SelectItemViewModel Model) {
        this.viewModel = Model;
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
        java.lang.String modelNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSelectGet = false;
        ObservableField<java.lang.Boolean> modelIsSelect = null;
        int modelSelTextColor = 0;
        SelectItemViewModel model = this.viewModel;
        ObservableField<java.lang.String> modelName = null;
        GuardedCall modelOnClickItem = null;
        int modelUnselBgColor = 0;
        int modelUnselTextColor = 0;
        int modelSelBgColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means isSelect, a new model or invalidation; a name change alone (0x2) skips the
            // colour work.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.isSelect
                        modelIsSelect = model.isSelect;
                    }
                    // Registers the current model's isSelect under id 0, replacing the previous
                    // one; safeUnbox below turns a null field or a null value into false.
                    updateRegistration(0, modelIsSelect);


                    // read model.isSelect.get()
                    androidxDatabindingViewDataBindingSafeUnboxModelIsSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSelect != null ? modelIsSelect.get() : null);
                // Chooses which colours to read. Selected sets 0x20 (selBgColor) and 0x80
                // (selTextColor); unselected sets 0x10 (unselBgColor) and 0x40 (unselTextColor).
                // For example, isSelect true reads only the two sel colours, and the unsel locals
                // stay 0, which the ternaries below never pick.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsSelectGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // onClickItem is a plain field, read only when the model itself changed or everything
            // was invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.onClickItem
                        modelOnClickItem = model.onClickItem;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    updateRegistration(1, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // read model.selBgColor
            modelSelBgColor = model != null ? model.selBgColor : 0;
        }
        // Each colour read runs only for a bit set above, and a null model yields 0 for that
        // colour.
        if ((dirtyFlags & 0x80L) != 0) {
            // read model.selTextColor
            modelSelTextColor = model != null ? model.selTextColor : 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read model.unselTextColor
            modelUnselTextColor = model != null ? model.unselTextColor : 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read model.unselBgColor
            modelUnselBgColor = model != null ? model.unselBgColor : 0;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Background and text colour switch on the same unboxed isSelect value, so both follow
            // one selection state.
            LayoutBindings.setLinearBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxModelIsSelectGet?modelSelBgColor:modelUnselBgColor, null);
            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelIsSelectGet?modelSelTextColor:modelUnselTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindings.bindClick(this.mboundView0, modelOnClickItem, false);
        }
        // 0xe means a name change, a new model or invalidation; a null name field or value sets
        // null text.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNameGet);
        }
    }
}
