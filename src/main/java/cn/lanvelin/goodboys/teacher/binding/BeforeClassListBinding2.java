/*
 * Exposes four views of a refreshable list screen, a list widget with a separate empty-state
 * container among them, plus a BeforeClassViewModel variable for layout expressions. The
 * constructor forwards its first three arguments to ViewDataBinding and then fixes each view
 * reference as final, so the fields never change after construction.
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

public abstract class BeforeClassListBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final InterceptSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAccuracySort;

  @Bindable
  protected BeforeClassViewModel mViewModel;

  protected BeforeClassListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, EmptyRecyclerView recyclerView,
      InterceptSmartRefreshLayout smartRefreshLayout, TextView tvAccuracySort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAccuracySort = tvAccuracySort;
  }
}
