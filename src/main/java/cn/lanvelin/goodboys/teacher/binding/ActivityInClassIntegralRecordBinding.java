/*
 * Declares the views of a list screen: a header with a back icon and a title, a balance row, and a
 * pull-to-refresh container around an empty-aware recycler view, with a separate empty-state
 * layout. A generated subclass implements the view model setter and the binding that fills these
 * views. Callers reach the widgets through the final fields.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassIntegralRecordViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class ActivityInClassIntegralRecordBinding extends ViewDataBinding {
  public final ConstraintLayout clTop;

  public final ImageView ivBack;

  public final LinearLayoutCompat llBalance;

  public final LinearLayout llEmptyView;

  public final EmptyRecyclerView recyclerView;

  public final InterceptSmartRefreshLayout smartRefreshLayout;

  public final TextView tvBalance;

  public final TextView tvTitle;

  /**
   * Assigned by the subclass's implementation of the setter declared below.
   */
  protected InClassIntegralRecordViewModel viewModel;

  protected ActivityInClassIntegralRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView ivBack,
      LinearLayoutCompat llBalance, LinearLayout llEmptyView, EmptyRecyclerView recyclerView,
      InterceptSmartRefreshLayout smartRefreshLayout, TextView tvBalance, TextView tvTitle) {
    // The local field count tells the base class how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.llBalance = llBalance;
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBalance = tvBalance;
    this.tvTitle = tvTitle;
  }

  public abstract void setInClassIntegralRecordViewModel(InClassIntegralRecordViewModel viewModel);
}
