/*
 * Supplies a homework statistic block: an image, a left-hand container, value and tag text pairs
 * for accuracy, time consumed and view rate, and a topic count text, all bound to the before-class
 * student view model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassStudentViewModel;

public abstract class HomeworkStatisticBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnswerStatistic2Img;

  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAccuracyTag;

  @NonNull
  public final TextView tvTimeConsuming;

  @NonNull
  public final TextView tvTimeConsumingTag;

  @NonNull
  public final TextView tvTopicCount;

  @NonNull
  public final TextView tvViewRate;

  @NonNull
  public final TextView tvViewRateTag;

  @Bindable
  protected BeforeClassStudentViewModel viewModel;

  /**
   * Seven of the nine view parameters are TextViews. Because each value and its tag share that
   * type, passing them in the wrong order compiles and silently swaps a number with its label, so
   * keep each argument in the slot of its matching field.
   */
  protected HomeworkStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnswerStatistic2Img, ConstraintLayout llLeft, TextView tvAccuracy,
      TextView tvAccuracyTag, TextView tvTimeConsuming, TextView tvTimeConsumingTag,
      TextView tvTopicCount, TextView tvViewRate, TextView tvViewRateTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnswerStatistic2Img = ivAnswerStatistic2Img;
    this.llLeft = llLeft;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyTag = tvAccuracyTag;
    this.tvTimeConsuming = tvTimeConsuming;
    this.tvTimeConsumingTag = tvTimeConsumingTag;
    this.tvTopicCount = tvTopicCount;
    this.tvViewRate = tvViewRate;
    this.tvViewRateTag = tvViewRateTag;
  }
}
