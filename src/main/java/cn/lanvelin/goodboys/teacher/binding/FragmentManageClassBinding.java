/*
 * Declares the views of a list fragment: a pull-to-refresh container around an empty-aware
 * recycler view, and a separate empty-state layout. It also declares slots for a title-bar model,
 * a click handler and a view model. A concrete subclass implements the three setters and the
 * binding that connects them to the views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.manageclass.ManageClassHeaderAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class FragmentManageClassBinding extends ViewDataBinding {
  public final LinearLayout llEmptyView;

  public final EmptyRecyclerView recyclerView;

  public final InterceptSmartRefreshLayout smartRefreshLayout;

  protected TitleBarBean user;

  /**
   * The header adapter is supplied as the click handler through setClassListClickHandler.
   */
  protected ManageClassHeaderAdapter handler;

  protected ManageClassViewModel viewModel;

  protected FragmentManageClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, EmptyRecyclerView recyclerView,
      InterceptSmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setTitleBarModel(TitleBarBean titleBarModel);

  public abstract void setClassListClickHandler(ManageClassHeaderAdapter classListClickHandler);

  public abstract void setManageClassViewModel(ManageClassViewModel manageClassViewModel);
}
