/*
 * Holds a refresh layout and a list, bound to two separate models. One is a TitleCheckViewModel
 * and the other is a JobManagementViewModelHistory. Each model has its own abstract setter, and
 * the concrete subclass decides how they are stored.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModelHistory;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class JobManagementHistoryBinding extends ViewDataBinding {

  @NonNull
  public final InterceptSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRv;

  /**
   * Kept separate from viewModel, so the two models can be set independently and in either order.
   */
  protected TitleCheckViewModel titleCheckViewModel;

  protected JobManagementViewModelHistory viewModel;

  protected JobManagementHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptSmartRefreshLayout mRefreshLayout, RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
  }

  public abstract void setTitleCheckViewModel(@Nullable TitleCheckViewModel titleCheckViewModel);

  /**
   * Its name does not match the field it relates to. It takes the JobManagementViewModelHistory
   * type held in viewModel.
   */
  public abstract void setJobViewModel(@Nullable JobManagementViewModelHistory viewModel);
}
