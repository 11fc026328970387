/*
 * Exposes the views of a before-class list screen: an empty-state LinearLayout, an
 * EmptyRecyclerView, an InterceptSmartRefreshLayout and the tvAccuracySort TextView. It also holds
 * a @Bindable BeforeClassViewModel. The protected constructor passes the binding component, root
 * and local field count to ViewDataBinding, then stores each view once.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class BeforeClassListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final InterceptSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAccuracySort;

  @Bindable
  protected BeforeClassViewModel viewModel;

  protected BeforeClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, EmptyRecyclerView recyclerView,
      InterceptSmartRefreshLayout smartRefreshLayout, TextView tvAccuracySort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAccuracySort = tvAccuracySort;
  }
}
