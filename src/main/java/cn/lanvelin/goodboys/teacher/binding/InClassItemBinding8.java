/*
 * Holds the views of an item paired with an IssueExercisePracticeItemViewModel: four text views,
 * an ImageView and a Guideline. The constructor stores them after ViewDataBinding setup, and
 * filling them is left to a subclass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExercisePracticeItemViewModel;

public abstract class InClassItemBinding8 extends ViewDataBinding {

  /**
   * A Guideline is an invisible ConstraintLayout anchor; holding it lets its position be read or
   * moved from code.
   */
  @NonNull
  public final Guideline glLine;

  @NonNull
  public final ImageView tvArrowRight;

  @NonNull
  public final TextView tvCountTag;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScoreTag;

  @NonNull
  public final TextView tvTitle;

  protected IssueExercisePracticeItemViewModel mViewModel;

  /**
   * The argument order follows the field names alphabetically, and four of them are TextViews, so
   * a swapped pair would still compile.
   */
  protected InClassItemBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glLine, ImageView tvArrowRight, TextView tvCountTag, TextView tvNumber,
      TextView tvScoreTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLine = glLine;
    this.tvArrowRight = tvArrowRight;
    this.tvCountTag = tvCountTag;
    this.tvNumber = tvNumber;
    this.tvScoreTag = tvScoreTag;
    this.tvTitle = tvTitle;
  }
}
