/*
 * Binds a single MyTextView to a BaseViewModel. The text view is fixed at construction, and the
 * model is supplied later through the abstract setter.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.view.MyTextView;

public abstract class BaseTextBinding extends ViewDataBinding {

  @NonNull
  public final MyTextView mText;

  protected BaseViewModel viewModel;

  protected BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView mText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mText = mText;
  }

  /**
   * Abstract, so each concrete binding decides how the model is stored and used. The annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
