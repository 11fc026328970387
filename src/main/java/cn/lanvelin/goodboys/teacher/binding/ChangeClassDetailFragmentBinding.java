/*
 * Exposes a refresh container and a CommonTabLayout from one layout and keeps a bindable
 * ChangeClassDetailFragmentViewModel. Both views are set once in the protected constructor, after
 * ViewDataBinding is initialised with the root view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ChangeClassDetailFragmentViewModel;

import com.flyco.tablayout.CommonTabLayout;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class ChangeClassDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final InterceptSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Protected with no setter here, so it is assigned from a subclass or from code in this package.
   */
  @Bindable
  protected ChangeClassDetailFragmentViewModel viewModel;

  protected ChangeClassDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InterceptSmartRefreshLayout mRefreshLayout,
      CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
    this.tabLayout = tabLayout;
  }
}
