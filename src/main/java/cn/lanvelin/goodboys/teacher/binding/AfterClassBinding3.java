/*
 * Holds direct references to the views of a refreshable list screen and a slot for an
 * AfterClassViewModel. The views are an empty-state container, an EmptyRecyclerView, a
 * pull-to-refresh wrapper and an accuracy sort label. A concrete subclass passes them into the
 * constructor, which first hands the component, root and observed-field count to ViewDataBinding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class AfterClassBinding3 extends ViewDataBinding {
  public final LinearLayout llEmptyView;

  public final EmptyRecyclerView recyclerView;

  public final InterceptSmartRefreshLayout smartRefreshLayout;

  public final TextView tvAccuracySort;

  /**
   * Never assigned in this class, so it stays null until a subclass sets it.
   */
  protected AfterClassViewModel viewModel;

  protected AfterClassBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, EmptyRecyclerView recyclerView,
      InterceptSmartRefreshLayout smartRefreshLayout, TextView tvAccuracySort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAccuracySort = tvAccuracySort;
  }
}
