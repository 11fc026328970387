/*
 * Pairs four views of one layout with a bindable BeforeClassViewModel: a LinearLayout, an
 * EmptyRecyclerView, an InterceptSmartRefreshLayout and a TextView. The constructor stores each
 * view once in a final field, so the references stay fixed for the life of the binding.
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

public abstract class BeforeClassBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final InterceptSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvVideoSort;

  @Bindable
  protected BeforeClassViewModel viewModel;

  protected BeforeClassBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, EmptyRecyclerView recyclerView,
      InterceptSmartRefreshLayout smartRefreshLayout, TextView tvVideoSort) {
    // Java requires the super call first; it hands ViewDataBinding the root view and the number of
    // observable local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvVideoSort = tvVideoSort;
  }
}
