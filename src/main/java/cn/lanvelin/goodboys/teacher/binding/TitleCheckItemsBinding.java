/*
 * Holds four LinearLayout items of one layout and declares setViewModel for attaching a
 * TitleCheckViewModel. The same model type is also accepted by JobManagementBinding3, so both
 * bindings can be given one shared instance.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel;

public abstract class TitleCheckItemsBinding extends ViewDataBinding {
  public final LinearLayout item1;

  public final LinearLayout item2;

  public final LinearLayout item3;

  public final LinearLayout item4;

  protected TitleCheckViewModel viewModel;

  protected TitleCheckItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item1, LinearLayout item2, LinearLayout item3, LinearLayout item4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
  }

  /**
   * Abstract; a subclass decides how the model reaches viewModel and the four items.
   */
  public abstract void setViewModel(TitleCheckViewModel viewModel);
}
