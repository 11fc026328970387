/*
 * Keeps the views of a refreshable list screen (an empty-state layout, a list and a
 * pull-to-refresh container) together with the achievement claim record view model that the layout
 * binds to.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.achievement.AchievementClaimRecordViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class AchievementClaimRecordBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final InterceptSmartRefreshLayout smartRefreshLayout;

  /**
   * This field is protected and has no setter here, so only a subclass or code in this package can
   * assign it. Until then it is null.
   */
  @Bindable
  protected AchievementClaimRecordViewModel model;

  /**
   * Arguments are positional, and each view must arrive in the slot of the field it is stored in,
   * because nothing here checks them.
   */
  protected AchievementClaimRecordBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmptyView, EmptyRecyclerView recyclerView,
      InterceptSmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
