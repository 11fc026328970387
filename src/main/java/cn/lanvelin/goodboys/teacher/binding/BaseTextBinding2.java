/*
 * Exposes one text view together with an abstract bindViewModel hook that accepts any
 * BaseViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.base.BaseViewModel;

public abstract class BaseTextBinding2 extends ViewDataBinding {
    protected BaseViewModel viewModel;

    protected BaseTextBinding2(Object bindingComponent, View root, int localFieldCount, TextView mText) {
        super(bindingComponent, root, localFieldCount);
        this.mText = mText;
    }

    public final TextView mText;

    /**
     * Abstract, so each concrete binding decides how the given view model is stored and applied to
     * mText.
     */
    public abstract void bindViewModel(BaseViewModel viewModel);
}
