/*
 * Abstract data-binding holder for a card with a title and three label/value text pairs, such as
 * tvGradeCount with tvGradeCountTag, plus a constraint Barrier and a protected
 * TeachingDataItemViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataItemViewModel;

public abstract class HomeDataCardBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier positions itself at the outer edge of the views it references, so
   * views constrained to it move when any of those views grows.
   */
  public final Barrier br1;

  public final TextView tvDataTitle;

  public final TextView tvGradeCount;

  public final TextView tvGradeCountTag;

  public final TextView tvPracticeType;

  public final TextView tvPracticeTypeTag;

  public final TextView tvTimePeriod;

  public final TextView tvTimePeriodTag;

  protected TeachingDataItemViewModel viewModel;

  /**
   * Apart from br1, all parameters are TextView, so the compiler cannot catch a value view and its
   * tag passed in swapped order.
   */
  protected HomeDataCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier br1, TextView tvDataTitle, TextView tvGradeCount, TextView tvGradeCountTag,
      TextView tvPracticeType, TextView tvPracticeTypeTag, TextView tvTimePeriod,
      TextView tvTimePeriodTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.br1 = br1;
    this.tvDataTitle = tvDataTitle;
    this.tvGradeCount = tvGradeCount;
    this.tvGradeCountTag = tvGradeCountTag;
    this.tvPracticeType = tvPracticeType;
    this.tvPracticeTypeTag = tvPracticeTypeTag;
    this.tvTimePeriod = tvTimePeriod;
    this.tvTimePeriodTag = tvTimePeriodTag;
  }
}
