/*
 * Pairs a refreshable student list for a managed class and its empty-state layout with two bound
 * variables: an adapter and the manage class student view model. Only the view model has an
 * abstract setter, so the adapter is assigned by a subclass or by code in this package.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.ui.manageclass.ManageClassStudentAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class ManageClassStudentBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final InterceptSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  /**
   * No setter exists for this field in this class, so it remains null until assigned directly.
   */
  @Bindable
  protected ManageClassStudentAdapter adapter;

  @Bindable
  protected ManageClassStudentViewModel viewModel;

  protected ManageClassStudentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, InterceptSmartRefreshLayout mRefreshLayout,
      EmptyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.mRefreshLayout = mRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ManageClassStudentViewModel viewModel);
}
