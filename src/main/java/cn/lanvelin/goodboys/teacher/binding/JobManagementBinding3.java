/*
 * Ties a refresh layout and a nested title-check binding to two separate view models,
 * TitleCheckViewModel and JobManagementViewModelHistory, each with its own abstract setter.
 * Because titleCheck is itself a TitleCheckBinding, views inside that section are reached through
 * it rather than through fields here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModelHistory;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class JobManagementBinding3 extends ViewDataBinding {
  public final InterceptSmartRefreshLayout mRefreshLayout;

  public final TitleCheckBinding titleCheck;

  protected TitleCheckViewModel titleCheckViewModel;

  protected JobManagementViewModelHistory jobManagementViewModel;

  protected JobManagementBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptSmartRefreshLayout mRefreshLayout, TitleCheckBinding titleCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
    this.titleCheck = titleCheck;
  }

  /**
   * Abstract; a subclass decides how the model reaches titleCheckViewModel and whether it is
   * passed on to the nested titleCheck binding.
   */
  public abstract void setTitleCheckViewModel(TitleCheckViewModel titleCheckViewModel);

  public abstract void setJobManagementViewModel(
      JobManagementViewModelHistory jobManagementViewModel);
}
