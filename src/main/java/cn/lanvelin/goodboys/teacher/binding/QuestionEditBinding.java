/*
 * Holds the thirteen views of an item paired with a QuestionItemViewModel2: an AutoNewLineLayout,
 * a FrameLayout, a Guideline, a LinearLayoutCompat, a MyRatingBar, three MyTextView fields and
 * five text views. The constructor forwards the root and observed-field count to ViewDataBinding
 * and then stores each view in a final field, so the set of views is fixed once inflation is done.
 * Reading the model into them is left to a subclass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.view.MyRatingBar;
import com.norbelix.app.library.view.MyTextView;
import com.norbelix.app.library.view.layout.AutoNewLineLayout;

import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.QuestionItemViewModel2;

public abstract class QuestionEditBinding extends ViewDataBinding {

  @NonNull
  public final AutoNewLineLayout autoNewLineLayout;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayoutCompat llDifficulty;

  @NonNull
  public final MyTextView mtvFreedom;

  @NonNull
  public final MyTextView mtvNeed;

  @NonNull
  public final MyTextView mtvNotNeed;

  @NonNull
  public final MyRatingBar ratingBar;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvScoreTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadImage;

  /**
   * Protected with no setter in this class; it is null until a subclass or same-package code
   * assigns it.
   */
  protected QuestionItemViewModel2 mViewModel;

  /**
   * Parameters come in alphabetical order of field name, not in on-screen order, so callers must
   * match that order. Five of them are TextViews and three are MyTextViews, so passing two of the
   * same type in swapped positions would still compile and put the wrong view in each field.
   */
  protected QuestionEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoNewLineLayout autoNewLineLayout, FrameLayout flCheck, Guideline guideline,
      LinearLayoutCompat llDifficulty, MyTextView mtvFreedom, MyTextView mtvNeed,
      MyTextView mtvNotNeed, MyRatingBar ratingBar, TextView tvDifficulty, TextView tvIndex,
      TextView tvScoreTag, TextView tvTitle, TextView tvUploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoNewLineLayout = autoNewLineLayout;
    this.flCheck = flCheck;
    this.guideline = guideline;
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
