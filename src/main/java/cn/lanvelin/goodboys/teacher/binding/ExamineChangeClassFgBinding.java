/*
 * Wraps a layout whose one exposed child is an InterceptSmartRefreshLayout, paired with an
 * ExamineChangeClassFgViewModel variable that layout expressions read.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineChangeClassFgViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class ExamineChangeClassFgBinding extends ViewDataBinding {

  @NonNull
  public final InterceptSmartRefreshLayout mRefreshLayout;

  @Bindable
  protected ExamineChangeClassFgViewModel mViewModel;

  protected ExamineChangeClassFgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptSmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
  }
}
