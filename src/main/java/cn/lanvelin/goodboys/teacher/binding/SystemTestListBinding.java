/*
 * Binds a list layout, made of a TopTitleBinding nav bar and a RecyclerView, to a
 * SystemTestListViewModel and a TitleBarBean, both held in protected bindable fields.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SystemTestListViewModel;

public abstract class SystemTestListBinding extends ViewDataBinding {
  /**
   * Typed as a binding object, so the nav bar's views are reached through navBar's own fields
   * rather than stored here.
   */
  @NonNull
  public final TopTitleBinding navBar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SystemTestListViewModel viewModel;

  @Bindable
  protected TitleBarBean myModel;

  protected SystemTestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleBinding navBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.recyclerView = recyclerView;
  }
}
