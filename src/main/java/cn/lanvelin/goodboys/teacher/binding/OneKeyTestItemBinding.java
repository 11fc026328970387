/*
 * Abstract data-binding holder for a question row made of 13 views and a protected
 * QuestionItemViewModel. The views are a wrapping layout, a guideline, a delete icon, a difficulty
 * container, three library text views, a library rating bar and five plain text views. The
 * constructor receives each view once, and the final fields keep those references.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.QuestionItemViewModel;

import com.norbelix.app.library.view.MyRatingBar;
import com.norbelix.app.library.view.MyTextView;
import com.norbelix.app.library.view.layout.AutoNewLineLayout;

public abstract class OneKeyTestItemBinding extends ViewDataBinding {
  /**
   * Library layout whose name says it wraps children onto new lines; only that class fits this
   * slot.
   */
  public final AutoNewLineLayout autoNewLineLayout;

  /**
   * A ConstraintLayout Guideline is an invisible anchor line that other views constrain to; it
   * draws nothing itself.
   */
  public final Guideline guideline;

  public final ImageView ivDelete;

  public final LinearLayoutCompat llDifficulty;

  /**
   * mtvFreedom, mtvNeed and mtvNotNeed are three MyTextViews of one type, so their constructor
   * order alone decides which view each field refers to.
   */
  public final MyTextView mtvFreedom;

  public final MyTextView mtvNeed;

  public final MyTextView mtvNotNeed;

  /**
   * Library MyRatingBar rather than the platform RatingBar, so only that class is accepted here.
   */
  public final MyRatingBar ratingBar;

  public final TextView tvDifficulty;

  public final TextView tvIndex;

  public final TextView tvScoreTag;

  public final TextView tvTitle;

  public final TextView tvUploadImage;

  protected QuestionItemViewModel viewModel;

  /**
   * Parameters follow the alphabetical field order. The five trailing TextViews, from tvDifficulty
   * to tvUploadImage, share a type, so misplacing one compiles and points a field at the wrong
   * view.
   */
  protected OneKeyTestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoNewLineLayout autoNewLineLayout, Guideline guideline, ImageView ivDelete,
      LinearLayoutCompat llDifficulty, MyTextView mtvFreedom, MyTextView mtvNeed,
      MyTextView mtvNotNeed, MyRatingBar ratingBar, TextView tvDifficulty, TextView tvIndex,
      TextView tvScoreTag, TextView tvTitle, TextView tvUploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoNewLineLayout = autoNewLineLayout;
    this.guideline = guideline;
    this.ivDelete = ivDelete;
    this.llDifficulty = llDifficulty;
    this.mtvFreedom = mtvFreedom;
    this.mtvNeed = mtvNeed;
    this.mtvNotNeed = mtvNotNeed;
    this.ratingBar = ratingBar;
    this.tvDifficulty = tvDifficulty;
    this.tvIndex = tvIndex;
    this.tvScoreTag = tvScoreTag;
    this.tvTitle = tvTitle;
    this.tvUploadImage = tvUploadImage;
  }
}
