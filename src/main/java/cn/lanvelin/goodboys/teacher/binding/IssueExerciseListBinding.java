/*
 * Holds six views of one exercise-list layout: a ConstraintLayout clTop, an ImageView ivBack, a
 * TextView tvTitle, a LinearLayout, an EmptyRecyclerView and a SmartRefreshLayout. A protected
 * IssueExerciseListViewModel field sits beside them with no setter declared here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseListViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class IssueExerciseListBinding extends ViewDataBinding {
  public final ConstraintLayout clTop;

  public final ImageView ivBack;

  public final LinearLayout llEmptyView;

  /**
   * The same EmptyRecyclerView and llEmptyView pairing appears in ClassDataDetailBinding3 and
   * OneKeyTestEditBinding.
   */
  public final EmptyRecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView tvTitle;

  protected IssueExerciseListViewModel mViewModel;

  protected IssueExerciseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivBack, LinearLayout llEmptyView,
      EmptyRecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvTitle) {
    // Superclass first; the six views then go into final fields, none checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }
}
