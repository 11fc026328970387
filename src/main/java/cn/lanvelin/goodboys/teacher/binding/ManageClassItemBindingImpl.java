/*
 * Binds one name row to a NameItemViewModel, showing its observable name in a single TextView. Bit
 * 0x1 of mDirtyFlags marks a name change, 0x2 a new view model from setItem and 0x4 a full refresh
 * from invalidateAll. Because the mask 0x7 covers all three bits, any pending bit rereads the
 * name, refreshes its registration and sets the text.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item.NameItemViewModel;

public class ManageClassItemBindingImpl extends NameItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }


    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootView;

    /**
     * The base class receives no views, so the bound TextView at bindings[1] is kept here.
     */
    private final TextView mNameView;

    public ManageClassItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at index 0 and the name view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ManageClassItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single local field id, used for the name observable.
        super(bindingComponent, root, 1
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mNameView = (TextView) bindings[1];
        this.mNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0, the whole-object notice, marks bit 0x1 and returns true so a rebind is
     * requested.
     */
    private boolean onChangeName(ObservableField<String> viewModelName, int viewModelName1) {
        if (viewModelName1 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, inside mask 0x7, so the next bind rereads everything.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setItem((NameItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a change made during the bind mark a fresh pass.
            this.mDirtyFlags = 0;
        }
        ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        NameItemViewModel viewModel = this.viewModel;

        // Example: a name change sets 0x1, and 0x1 & 0x7 is nonzero, so viewModel.name is reread
        // and re-registered under id 0. Its value, or null if the model or field is null, then
        // goes to setText.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.name;
            }
            updateRegistration(0, viewModelName);

            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mNameView, viewModelNameGet);
        }
    }

    public void setItem(NameItemViewModel item) {
        // The field is assigned before bit 0x2 is set, so the rebind requested next reads the new
        // model and moves the name registration to it.
        this.viewModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
