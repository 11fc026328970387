/*
 * Holds final references to four views of one layout (a LinearLayout named llEmptyView, an
 * EmptyRecyclerView, an InterceptSmartRefreshLayout and a sort TextView) plus a bindable
 * AfterClassViewModel slot. The constructor hands the root view and binding bookkeeping to
 * ViewDataBinding first, then stores each view exactly once.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class AfterClassBinding4 extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final InterceptSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAccuracySort;

  @Bindable
  protected AfterClassViewModel viewModel;

  protected AfterClassBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, EmptyRecyclerView recyclerView,
      InterceptSmartRefreshLayout smartRefreshLayout, TextView tvAccuracySort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAccuracySort = tvAccuracySort;
  }
}
