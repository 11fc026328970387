package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of BeforeClassFragmentBindingImpl (its layout's views and variables), as BeforeClassFragmentBindingImpl's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class BeforeClassFragmentBinding extends ViewDataBinding {
  public final android.widget.LinearLayout llEmptyView;

  public final cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView recyclerView;

  public final com.norbelix.app.library.view.InterceptSmartRefreshLayout smartRefreshLayout;

  public final android.widget.TextView tvAccuracySort;

  protected cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel mViewModel;

  protected BeforeClassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEmptyView,
      cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView recyclerView,
      com.norbelix.app.library.view.InterceptSmartRefreshLayout smartRefreshLayout,
      android.widget.TextView tvAccuracySort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAccuracySort = tvAccuracySort;
  }
}
