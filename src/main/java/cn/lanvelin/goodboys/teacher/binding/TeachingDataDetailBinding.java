/*
 * Stores nine views of one layout in final, non-null fields and carries two bindable variables.
 * One is a TeachingDataDetailViewModel1; the other, itemModel, holds a HomeShortcutAdapter rather
 * than a view model. The protected constructor passes the root view to ViewDataBinding and then
 * assigns each view once.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeShortcutAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataDetailViewModel1;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class TeachingDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final InterceptSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDataDetail1GradeCount;

  @NonNull
  public final TextView tvDataDetail1GradeCountTag;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TeachingDataDetailViewModel1 viewModel;

  @Bindable
  protected HomeShortcutAdapter itemModel;

  /**
   * ivBack and ivRight are both ImageView and three parameters are TextView, so argument position
   * alone decides which field gets which view.
   */
  protected TeachingDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivBack, ImageView ivRight, LinearLayout llEmptyView,
      EmptyRecyclerView recyclerView, InterceptSmartRefreshLayout smartRefreshLayout,
      TextView tvDataDetail1GradeCount, TextView tvDataDetail1GradeCountTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDataDetail1GradeCount = tvDataDetail1GradeCount;
    this.tvDataDetail1GradeCountTag = tvDataDetail1GradeCountTag;
    this.tvTitle = tvTitle;
  }
}
