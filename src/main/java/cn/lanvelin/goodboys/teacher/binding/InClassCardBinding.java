/*
 * Keeps five views of one card layout in final fields: two ImageView fields, a RecyclerView and
 * two TextView fields. An IssueExerciseGroupViewModel slot sits beside them. The constructor
 * stores the references as given and does no binding itself.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseGroupViewModel;

public abstract class InClassCardBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final RecyclerView recyclerView;

  /**
   * Typed as ImageView despite the tv prefix, so only ImageView calls apply to it.
   */
  public final ImageView tvArrowRight;

  public final TextView tvCountTag;

  public final TextView tvTitle;

  protected IssueExerciseGroupViewModel mViewModel;

  protected InClassCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RecyclerView recyclerView, ImageView tvArrowRight, TextView tvCountTag,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.tvArrowRight = tvArrowRight;
    this.tvCountTag = tvCountTag;
    this.tvTitle = tvTitle;
  }
}
