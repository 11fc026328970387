/*
 * Exposes a CircularProgressView, a ContentLoadingProgressBar, two ImageViews, a LinearLayout and
 * three TextViews, tied to an AfterClassWrongPracticeViewModel. The constructor forwards
 * superclass arguments first and then stores each view in a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.view.CircularProgressView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassWrongPracticeViewModel;

public abstract class WrongPracticeBinding extends ViewDataBinding {

  @NonNull
  public final CircularProgressView cpvAccuracyRate;

  @NonNull
  public final ImageView ivArrowNext;

  @NonNull
  public final LinearLayout llWrongPractice;

  @NonNull
  public final ImageView mCover;

  /**
   * ContentLoadingProgressBar applies minimum delays to show() and hide(), so visibility set
   * through those calls may not change at once.
   */
  @NonNull
  public final ContentLoadingProgressBar pbAnalysisPlusMyscore;

  @NonNull
  public final TextView tvAccuracyRate;

  @NonNull
  public final TextView tvAccuracyRateTag;

  @NonNull
  public final TextView tvWrongPracticeName;

  @Bindable
  protected AfterClassWrongPracticeViewModel mViewModel;

  /**
   * Two ImageViews and three TextViews appear among the parameters, so their order must line up
   * with the intended fields.
   */
  protected WrongPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView cpvAccuracyRate, ImageView ivArrowNext, LinearLayout llWrongPractice,
      ImageView mCover, ContentLoadingProgressBar pbAnalysisPlusMyscore, TextView tvAccuracyRate,
      TextView tvAccuracyRateTag, TextView tvWrongPracticeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpvAccuracyRate = cpvAccuracyRate;
    this.ivArrowNext = ivArrowNext;
    this.llWrongPractice = llWrongPractice;
    this.mCover = mCover;
    this.pbAnalysisPlusMyscore = pbAnalysisPlusMyscore;
    this.tvAccuracyRate = tvAccuracyRate;
    this.tvAccuracyRateTag = tvAccuracyRateTag;
    this.tvWrongPracticeName = tvWrongPracticeName;
  }
}
