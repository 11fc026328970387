/*
 * Binds a footer row whose only live value is the view model's onItemCLick command, attached to
 * the inner LinearLayout rather than the root. setViewModel marks bit 0x1 and invalidateAll marks
 * bit 0x2, and executeBindings rebinds the click when either is set. Nothing is observed, so a
 * command swapped inside the same view model is not picked up until setViewModel or invalidateAll
 * runs again.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.job.FooterViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class JobItemBinding4 extends JobBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds =  null;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    private final LinearLayout layoutContent;

    public JobItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the LinearLayout that takes the click; no views
        // are found by id only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private JobItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutContent = (LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a setViewModel that arrives during the
        // bind for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuardedCall onItemCLickGuardedCall = null;
        FooterViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves the command null, and that null is passed on to
                // bindClick.
                if (viewModel != null) {
                    // read viewModel.onItemCLick
                    onItemCLickGuardedCall = viewModel.onItemCLick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindings.bindClick(this.layoutContent, onItemCLickGuardedCall, false);
        }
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((FooterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setViewModel( FooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
