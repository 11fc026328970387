/*
 * Binds a job management fragment layout made of an InterceptSmartRefreshLayout and an included
 * TitleCheckBinding. It carries two models, one for the title check and one for the page, and each
 * has its own abstract setter, so the two can be supplied separately.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class JobManagementBeforeFragmentBinding extends ViewDataBinding {
  public final InterceptSmartRefreshLayout mRefreshLayout;

  /**
   * A nested binding rather than a plain view, so the title check's views are reached through its
   * own fields.
   */
  public final TitleCheckBinding titleCheck;

  protected TitleCheckViewModel mTitleCheckModel;

  protected JobManagementViewModel mModel;

  protected JobManagementBeforeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InterceptSmartRefreshLayout mRefreshLayout,
      TitleCheckBinding titleCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
    this.titleCheck = titleCheck;
  }

  public abstract void setTitleCheckViewModel(
      TitleCheckViewModel titleCheckViewModel);

  public abstract void setJobManagementViewModel(
      JobManagementViewModel jobManagementViewModel);
}
