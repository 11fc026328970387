/*
 * Holds typed references to the views of a grade-rank item: two barriers, a guideline, and paired
 * value and tag TextViews for accuracy rate, class average, grade rank and rank rate. It also
 * holds the TeachingProgrammeItemViewModel2 bound to the item. The class is abstract, so a
 * subclass supplies every view through the constructor and performs the binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeItemViewModel2;

public abstract class GradeRankBinding extends ViewDataBinding {
  /**
   * ConstraintLayout barrier; it positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier br1;

  @NonNull
  public final Barrier br2;

  /**
   * ConstraintLayout guideline used only as a layout anchor.
   */
  @NonNull
  public final Guideline glLine;

  @NonNull
  public final TextView tvAccuracyRate;

  @NonNull
  public final TextView tvAccuracyRateTag;

  @NonNull
  public final TextView tvClassAverage;

  @NonNull
  public final TextView tvClassAverageTag;

  @NonNull
  public final TextView tvGradeRank;

  @NonNull
  public final TextView tvGradeRankRate;

  @NonNull
  public final TextView tvGradeRankRateTag;

  @NonNull
  public final TextView tvGradeRankTag;

  @NonNull
  public final TextView tvPracticeName;

  @NonNull
  public final TextView tvPracticeNameTag;

  @NonNull
  public final TextView tvProgrammePracticeName;

  @NonNull
  public final TextView tvReferenceRateTag;

  /**
   * Assigned by subclasses; this class declares no setter.
   */
  protected TeachingProgrammeItemViewModel2 viewModel;

  /**
   * Every view is stored, in parameter order, into a final field. A subclass must pass the views
   * from its bindings array in exactly this sequence, or references end up on the wrong fields.
   */
  protected GradeRankBinding(Object bindingComponent, View root, int localFieldCount, Barrier br1,
      Barrier br2, Guideline glLine, TextView tvAccuracyRate, TextView tvAccuracyRateTag,
      TextView tvClassAverage, TextView tvClassAverageTag, TextView tvGradeRank,
      TextView tvGradeRankRate, TextView tvGradeRankRateTag, TextView tvGradeRankTag,
      TextView tvPracticeName, TextView tvPracticeNameTag, TextView tvProgrammePracticeName,
      TextView tvReferenceRateTag) {
    super(bindingComponent, root, localFieldCount);
    this.br1 = br1;
    this.br2 = br2;
    this.glLine = glLine;
    this.tvAccuracyRate = tvAccuracyRate;
    this.tvAccuracyRateTag = tvAccuracyRateTag;
    this.tvClassAverage = tvClassAverage;
    this.tvClassAverageTag = tvClassAverageTag;
    this.tvGradeRank = tvGradeRank;
    this.tvGradeRankRate = tvGradeRankRate;
    this.tvGradeRankRateTag = tvGradeRankRateTag;
    this.tvGradeRankTag = tvGradeRankTag;
    this.tvPracticeName = tvPracticeName;
    this.tvPracticeNameTag = tvPracticeNameTag;
    this.tvProgrammePracticeName = tvProgrammePracticeName;
    this.tvReferenceRateTag = tvReferenceRateTag;
  }
}
