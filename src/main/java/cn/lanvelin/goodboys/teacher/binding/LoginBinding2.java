/*
 * Binds a login layout: the text view in slot 1 gets its click command from a LoginViewModel,
 * while the image, line and logo are mapped by id and passed to the superclass with no bindings.
 * setLoginViewModel ORs in bit 0x1 and invalidateAll overwrites the flags with 0x2, and each then
 * requests a rebind. executeBindings takes and clears the flags under the instance lock and
 * rebinds the click if either bit is set.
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
import cn.lanvelin.goodboys.teacher.viewmodel.login.LoginViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyTextView;

public class LoginBinding2 extends LoginBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.login_image, 2);
        viewsWithIds.put(R.id.line, 3);
        viewsWithIds.put(R.id.logo, 4);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final MyTextView loginText;

    // variables
    private long dirtyFlags = -1;

    public LoginBinding2(final DataBindingComponent eb, final View root) {
        this(eb, root, mapBindings(eb, root, 5, includes, viewsWithIds));
    }

    private LoginBinding2(final DataBindingComponent eb, final View root, Object[] bindings) {
        // The 0 declares no observed fields, which is why onFieldChange has nothing to handle.
        // Slots 2, 4 and 3 are passed in the order image, logo, line.
        super(eb, root, 0, (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginText = (MyTextView) bindings[1];
        this.loginText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass binds the click even if no view model is
        // ever set.
        invalidateAll();
    }

    /**
     * Returns true if a binding expression still has to be re-evaluated.
     */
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
            dirtyFlags = 2;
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
        // 10 is the view-model variable id. Any other id is left alone and reported back as false.
        if (10 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // this pass marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        GuardedCall loginViewModelOnLoginClick114 = null;

        LoginViewModel loginViewModel = viewModel;

        // 0x3 covers a new view model (0x1) or a full refresh (0x2). For example, after
        // setLoginViewModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so the command is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (loginViewModel != null) {
                // read loginViewModel.onLoginClick1
                loginViewModelOnLoginClick114 = loginViewModel.onLoginClick1;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the command stays null, and null is what gets bound.
            ClickBindings.bindClick(this.loginText, loginViewModelOnLoginClick114, false);
        }
    }

    public void setLoginViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): loginViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
