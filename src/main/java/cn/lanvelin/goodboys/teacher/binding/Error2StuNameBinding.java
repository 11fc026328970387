/*
 * Holds the single TextView of an error-student name item and its ErrorStudentItemViewModel; a
 * subclass supplies the view and does the binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ErrorStudentItemViewModel;

public abstract class Error2StuNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvError2StuName;

  /**
   * No setter is declared here; subclasses assign it.
   */
  protected ErrorStudentItemViewModel viewModel;

  protected Error2StuNameBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvError2StuName) {
    super(bindingComponent, root, localFieldCount);
    this.tvError2StuName = tvError2StuName;
  }
}
