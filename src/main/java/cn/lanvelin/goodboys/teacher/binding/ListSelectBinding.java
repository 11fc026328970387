/*
 * Abstract binding for a layout with one RecyclerView, bound to a CommonListSelectViewModel held
 * in mViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.common.CommonListSelectViewModel;

public abstract class ListSelectBinding extends ViewDataBinding {
  protected CommonListSelectViewModel mViewModel;

  public final RecyclerView mRv;

  protected ListSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
  }

  /**
   * Declared abstract here, so each concrete subclass decides how the model reaches mViewModel and
   * the views.
   */
  public abstract void bindViewModel(CommonListSelectViewModel model);
}
