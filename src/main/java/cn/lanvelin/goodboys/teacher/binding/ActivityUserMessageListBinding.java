/*
 * Declares the views of a list screen: an included top title bar, a pull-to-refresh container
 * around an empty-aware recycler view, and an empty-state layout. It also declares slots for a
 * title-bar model and a list view model. The two abstract setters are where a concrete subclass
 * stores those variables.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.UserMessageListViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class ActivityUserMessageListBinding extends ViewDataBinding {
  public final LinearLayout llEmptyView;

  public final TopTitleBinding navBar;

  public final EmptyRecyclerView recyclerView;

  public final InterceptSmartRefreshLayout smartRefreshLayout;

  /**
   * Starts as null and is filled by the subclass's setTitleBarModel.
   */
  protected TitleBarBean user;

  protected UserMessageListViewModel viewModel;

  protected ActivityUserMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmptyView, TopTitleBinding navBar,
      EmptyRecyclerView recyclerView, InterceptSmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setTitleBarModel(TitleBarBean titleBarModel);

  public abstract void setUserMessageListViewModel(UserMessageListViewModel userMessageListViewModel);
}
