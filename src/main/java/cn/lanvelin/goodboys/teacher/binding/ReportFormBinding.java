/*
 * Contains a single title text for the report form screen and its report form view model; that
 * model has no setter here, so a subclass or code in this package assigns it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.report_form.ReportFormViewModel;

public abstract class ReportFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView cftvHomeTitle;

  @Bindable
  protected ReportFormViewModel mViewModel;

  protected ReportFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cftvHomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cftvHomeTitle = cftvHomeTitle;
  }
}
