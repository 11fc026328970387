/*
 * Binds the stuName string of a ClassDataExcellentItemViewModel into the item's single TextView.
 * No observable field is involved, so the only dirty bits are 1, from setItem or setVariable with
 * id 10, and 2, from invalidateAll. executeBindings copies the name whenever either bit is
 * present. A change to stuName after the item is set reaches the screen only by setting the item
 * again or invalidating the binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataExcellentItemViewModel;

public class HomeStudentItemBinding extends HomeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView nameText;

    public HomeStudentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeStudentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable listener slots, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
        );
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with bit 2, so the first pass writes the name.
        invalidateAll();
    }

    /**
     * 设置viewmodel对象item
     */
    public void setItem(@Nullable ClassDataExcellentItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((ClassDataExcellentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stuNameGet = null;

        // Reading and clearing the mask in one locked step keeps a setItem that lands during this
        // pass from being lost: it sets bit 1 again and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClassDataExcellentItemViewModel viewModel = this.viewModel;
        // Mask 3 covers both bits; with no view model, stuNameGet stays null and the TextView is
        // cleared.
        if ((dirtyFlags & 3L) != 0) {

            if (viewModel != null) {
                stuNameGet = viewModel.stuName;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, stuNameGet);
        }
    }

}
