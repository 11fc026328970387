/*
 * Holds the single text view of an item paired with an ErrorStudentItemViewModel; the constructor
 * stores it after ViewDataBinding setup, and this class gives the model field no setter.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ErrorStudentItemViewModel;

public abstract class ErrorStuNameBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvError2StuName;

  protected ErrorStudentItemViewModel viewModel;

  protected ErrorStuNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvError2StuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError2StuName = tvError2StuName;
  }
}
