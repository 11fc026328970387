/*
 * Shows one footer text from a FooterViewModel in a single TextView. Replacing the view model sets
 * bit 0x2, a change of the observed footerText sets 0x1 and invalidateAll sets 0x4.
 * executeBindings takes and clears those bits, re-registers the observer on footerText and writes
 * its current value into tvFooter.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.viewmodel.FooterViewModel;

public class FooterItemBinding extends SimpleViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views in the layout carry bindings, so no id map is needed and mapBindings fills just 2
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout clRoot;
    @NonNull
    private final TextView tvFooter;
    private long mDirtyFlags = -1L;

    public FooterItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FooterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used by footerText as local field id 0.
        super(bindingComponent, root, 1
                );
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvFooter = (TextView) bindings[1];
        this.tvFooter.setTag(null);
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
        // 0x4 is included in the 0x7 mask, so a full rebind rewrites the footer text.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which ObservableField.set reports, marks the text dirty; returning true makes
     * the base class schedule a rebind.
     */
    private boolean onChangeFooterText(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          // Id 10 is the only variable; any other id returns false without changing state.
          if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.FooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed and leaves tvFooter with null text on the next pass.
     */
    public void setViewModel(@Nullable FooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step makes a change that arrives during
        // binding trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFooterTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFooterText = null;
        cn.lanvelin.goodboys.teacher.viewmodel.FooterViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any pending change rereads footerText.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.footerText
                    viewModelFooterText = viewModel.footerText;
                }
                // Moves the observer to the current footerText, or drops it when that is null, so
                // an old view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelFooterText);


                if (viewModelFooterText != null) {
                    // read viewModel.footerText.get()
                    viewModelFooterTextGet = viewModelFooterText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is null when the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFooter, viewModelFooterTextGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.footerText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
