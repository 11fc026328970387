/*
 * Exposes four LinearLayout items and binds them against a TitleCheckViewModel, set from outside
 * through the abstract setViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel;

public abstract class TitleCheckBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

  @Bindable
  protected TitleCheckViewModel viewModel;

  /**
   * All four parameters are LinearLayout, so item1 through item4 are told apart solely by
   * position.
   */
  protected TitleCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item1, LinearLayout item2, LinearLayout item3, LinearLayout item4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
  }

  /**
   * Implemented by the subclass; null is an accepted value.
   */
  public abstract void setViewModel(@Nullable TitleCheckViewModel viewModel);
}
