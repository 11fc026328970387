/*
 * Gives typed access to one class-data layout: two Barriers, two ConstraintLayouts, a Guideline, a
 * LinearLayout, an EmptyRecyclerView and thirteen TextViews. Ten of the TextViews form five pairs,
 * where a value view such as tvClassDataAverage sits beside a matching view ending in Tag. The
 * other three, tvClassDataReferenceRateTag, tvClassExcellentTag and tvClassThisTag, have no value
 * partner here. Two bound variables, a HomeEntryItemAdapter and a ClassDataDetailDataViewModel,
 * are kept as protected fields.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeEntryItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailDataViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

public abstract class ClassDataDetailBinding3 extends ViewDataBinding {
  /**
   * Barrier and Guideline are ConstraintLayout helpers: they take part in positioning other views
   * rather than showing content themselves.
   */
  public final Barrier br1;

  public final Barrier br2;

  public final ConstraintLayout clClassThis;

  public final ConstraintLayout clContent;

  public final Guideline glLine;

  /**
   * llEmptyView and recyclerView are separate fields, so code holding the binding can reach both
   * the EmptyRecyclerView and the LinearLayout beside it.
   */
  public final LinearLayout llEmptyView;

  public final EmptyRecyclerView recyclerView;

  public final TextView tvClassDataAccuracyRate;

  public final TextView tvClassDataAccuracyRateTag;

  public final TextView tvClassDataAverage;

  public final TextView tvClassDataAverageRank;

  public final TextView tvClassDataAverageRankTag;

  public final TextView tvClassDataAverageTag;

  public final TextView tvClassDataGradeCount;

  public final TextView tvClassDataGradeCountTag;

  public final TextView tvClassDataGradeRankRate;

  public final TextView tvClassDataGradeRankRateTag;

  public final TextView tvClassDataReferenceRateTag;

  public final TextView tvClassExcellentTag;

  public final TextView tvClassThisTag;

  /**
   * Despite its name this field is typed HomeEntryItemAdapter, so only that adapter type can be
   * stored here.
   */
  protected HomeEntryItemAdapter mFragment;

  protected ClassDataDetailDataViewModel mViewModel;

  protected ClassDataDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier br1, Barrier br2, ConstraintLayout clClassThis, ConstraintLayout clContent,
      Guideline glLine, LinearLayout llEmptyView, EmptyRecyclerView recyclerView,
      TextView tvClassDataAccuracyRate, TextView tvClassDataAccuracyRateTag,
      TextView tvClassDataAverage, TextView tvClassDataAverageRank,
      TextView tvClassDataAverageRankTag, TextView tvClassDataAverageTag,
      TextView tvClassDataGradeCount, TextView tvClassDataGradeCountTag,
      TextView tvClassDataGradeRankRate, TextView tvClassDataGradeRankRateTag,
      TextView tvClassDataReferenceRateTag, TextView tvClassExcellentTag,
      TextView tvClassThisTag) {
    // ViewDataBinding must be constructed first; then each of the twenty view arguments is copied
    // into its final field, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.br1 = br1;
    this.br2 = br2;
    this.clClassThis = clClassThis;
    this.clContent = clContent;
    this.glLine = glLine;
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.tvClassDataAccuracyRate = tvClassDataAccuracyRate;
    this.tvClassDataAccuracyRateTag = tvClassDataAccuracyRateTag;
    this.tvClassDataAverage = tvClassDataAverage;
    this.tvClassDataAverageRank = tvClassDataAverageRank;
    this.tvClassDataAverageRankTag = tvClassDataAverageRankTag;
    this.tvClassDataAverageTag = tvClassDataAverageTag;
    this.tvClassDataGradeCount = tvClassDataGradeCount;
    this.tvClassDataGradeCountTag = tvClassDataGradeCountTag;
    this.tvClassDataGradeRankRate = tvClassDataGradeRankRate;
    this.tvClassDataGradeRankRateTag = tvClassDataGradeRankRateTag;
    this.tvClassDataReferenceRateTag = tvClassDataReferenceRateTag;
    this.tvClassExcellentTag = tvClassExcellentTag;
    this.tvClassThisTag = tvClassThisTag;
  }
}
