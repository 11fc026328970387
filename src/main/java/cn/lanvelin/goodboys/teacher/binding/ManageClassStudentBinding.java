/*
 * Holds the views of a refreshable student list: an empty-state container, a refresh wrapper and
 * an EmptyRecyclerView. It also has two model slots, one for the list's view model and one for a
 * ManageClassStudentAdapter. Views are fixed at construction, while the view model is supplied
 * through the abstract setter a subclass implements.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.ui.manageclass.ManageClassStudentAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class ManageClassStudentBinding extends ViewDataBinding {
  public final LinearLayout llEmptyView;

  public final InterceptSmartRefreshLayout mRefreshLayout;

  public final EmptyRecyclerView recyclerView;

  protected ManageClassStudentViewModel viewModel;

  /**
   * Holds an adapter rather than a view model despite its name, and no setter for it is declared
   * here.
   */
  protected ManageClassStudentAdapter extraViewModel;

  protected ManageClassStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, InterceptSmartRefreshLayout mRefreshLayout,
      EmptyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.mRefreshLayout = mRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(ManageClassStudentViewModel viewModel);
}
