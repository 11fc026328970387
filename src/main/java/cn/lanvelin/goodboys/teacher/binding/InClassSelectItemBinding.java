/*
 * Holds the views of one selectable exercise row: a check image, difficulty, number, score and
 * title labels, and a slot for an IssueExerciseSelectItemViewModel. The constructor stores each
 * view after the ViewDataBinding base has been set up, and the final modifiers keep the references
 * fixed for the binding's life.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseSelectItemViewModel;

public abstract class InClassSelectItemBinding extends ViewDataBinding {
  public final ImageView ivSelectCheck;

  public final TextView tvDifficultTag;

  public final TextView tvNumber;

  public final TextView tvScoreTag;

  public final TextView tvTitle;

  protected IssueExerciseSelectItemViewModel viewModel;

  protected InClassSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectCheck, TextView tvDifficultTag, TextView tvNumber, TextView tvScoreTag,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectCheck = ivSelectCheck;
    this.tvDifficultTag = tvDifficultTag;
    this.tvNumber = tvNumber;
    this.tvScoreTag = tvScoreTag;
    this.tvTitle = tvTitle;
  }
}
