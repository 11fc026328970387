/*
 * Binds a single TextView to a ContactParentItemViewModel; the constructor lets ViewDataBinding
 * set up the root and then stores that view in a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentItemViewModel;

public abstract class ContactFirstLetterBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvFirst;

  /**
   * Null until a model is assigned.
   */
  @Bindable
  protected ContactParentItemViewModel mViewModel;

  protected ContactFirstLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
  }
}
