/*
 * Binds the scan-login screen's back image, confirm text and cancel text to the onBack, onLogin
 * and onCancelLogin commands of a ScanLoginViewModel. No observable fields are watched, so work
 * comes only from setViewModel (bit 1) and invalidateAll (bit 2). executeBindings clears those
 * bits and rebinds all three clicks together.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.zxing.ScanLoginViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class ScanLoginBinding2 extends ScanLoginBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // There are no included layouts; only the title view, in slot 4, is found by id, and slots
        // 0 to 3 come from binding tags.
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mTitle, 4);
    }

    private final ConstraintLayout clRoot;
    private final MyTextView tvConfirm;
    private final TextView tvCancel;

    private long dirtyFlags = -1L;

    public ScanLoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private ScanLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4]);
        this.mBack.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvConfirm = (MyTextView) bindings[2];
        this.tvConfirm.setTag(null);
        this.tvCancel = (TextView) bindings[3];
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any earlier bit; both masks in executeBindings include it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the only variable accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((ScanLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScanLoginViewModel vm = viewModel;
        GuardedCall onCancelLoginViewModel0m = null;
        GuardedCall onLoginViewModel0m = null;
        GuardedCall onBackViewModel0m = null;

        // Only bits 1 and 2 exist, so any pending work re-reads all three commands. A null view
        // model leaves all three null, and they are bound as null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    onLoginViewModel0m = vm.onLogin;
                    onBackViewModel0m = vm.onBack;
                    onCancelLoginViewModel0m = vm.onCancelLogin;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindings.bindClick(this.mBack, onBackViewModel0m, false);
            ClickBindings.bindClick(this.tvConfirm, onLoginViewModel0m, false);
            ClickBindings.bindClick(this.tvCancel, onCancelLoginViewModel0m, false);
        }
    }

    public void setViewModel(ScanLoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
