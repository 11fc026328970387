package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentItemViewModel;

/**
 * Base of ContactItemBinding8 (its layout's views and variables), as ContactItemBinding8's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class ContactItemBindingBase extends ViewDataBinding {
  public final TextView tvFirst;

  protected ContactParentItemViewModel viewModel;

  protected ContactItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
  }
}
