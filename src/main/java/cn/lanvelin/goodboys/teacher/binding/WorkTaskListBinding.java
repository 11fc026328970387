/*
 * Holds the views of a task list screen. Two filter TextViews each have an arrow ImageView,
 * alongside a ConstraintLayout filter bar, an EmptyRecyclerView, an empty-state LinearLayout and
 * an InterceptSmartRefreshLayout. Two bindable values, a HomeGenericItemAdapter and a
 * WorkTaskListViewModel, are its only non-final fields.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeGenericItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskListViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class WorkTaskListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTaskFilterArrow;

  @NonNull
  public final ImageView ivTaskFilterArrow2;

  @NonNull
  public final LinearLayout llEmptyView;

  /**
   * Typed ConstraintLayout despite its ll prefix, whereas llEmptyView above is a LinearLayout; go
   * by the declared types when casting or styling these views.
   */
  @NonNull
  public final ConstraintLayout llTaskFilter;

  /**
   * An EmptyRecyclerView from the app's widget package rather than a plain RecyclerView; nothing
   * in this class connects it to llEmptyView.
   */
  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final InterceptSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTaskFilter;

  @NonNull
  public final TextView tvTaskFilter2;

  @Bindable
  protected HomeGenericItemAdapter mAdapter;

  @Bindable
  protected WorkTaskListViewModel mViewModel;

  /**
   * Stores the eight views in parameter order after ViewDataBinding's constructor. The adapter and
   * view model are not parameters, so both start as null until they are assigned.
   */
  protected WorkTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTaskFilterArrow, ImageView ivTaskFilterArrow2, LinearLayout llEmptyView,
      ConstraintLayout llTaskFilter, EmptyRecyclerView recyclerView,
      InterceptSmartRefreshLayout smartRefreshLayout, TextView tvTaskFilter,
      TextView tvTaskFilter2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskFilterArrow = ivTaskFilterArrow;
    this.ivTaskFilterArrow2 = ivTaskFilterArrow2;
    this.llEmptyView = llEmptyView;
    this.llTaskFilter = llTaskFilter;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTaskFilter = tvTaskFilter;
    this.tvTaskFilter2 = tvTaskFilter2;
  }
}
