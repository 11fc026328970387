package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataItemViewModel;

/**
 * Base of ClassDataDetailBindingImpl (its layout's views and variables), as ClassDataDetailBindingImpl's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class ClassDataDetailBinding5 extends ViewDataBinding {
  public final androidx.constraintlayout.widget.Barrier br1;

  public final androidx.constraintlayout.widget.Barrier br2;

  public final androidx.constraintlayout.widget.Guideline glLine;

  public final android.widget.ImageView ivClassDataDetailRank;

  public final android.widget.TextView tvClassDataDetailAccuracyRate;

  public final android.widget.TextView tvClassDataDetailAccuracyRateTag;

  public final android.widget.TextView tvClassDataDetailAverage;

  public final android.widget.TextView tvClassDataDetailAverageTag;

  public final android.widget.TextView tvClassDataDetailClassName;

  public final android.widget.TextView tvClassDataDetailGradeCount;

  public final android.widget.TextView tvClassDataDetailGradeCountTag;

  public final android.widget.TextView tvClassDataDetailRank;

  public final android.widget.TextView tvClassDataDetailReferenceRateTag;

  protected cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataItemViewModel viewModel;

  protected ClassDataDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier br1,
      androidx.constraintlayout.widget.Barrier br2,
      androidx.constraintlayout.widget.Guideline glLine,
      android.widget.ImageView ivClassDataDetailRank,
      android.widget.TextView tvClassDataDetailAccuracyRate,
      android.widget.TextView tvClassDataDetailAccuracyRateTag,
      android.widget.TextView tvClassDataDetailAverage,
      android.widget.TextView tvClassDataDetailAverageTag,
      android.widget.TextView tvClassDataDetailClassName,
      android.widget.TextView tvClassDataDetailGradeCount,
      android.widget.TextView tvClassDataDetailGradeCountTag,
      android.widget.TextView tvClassDataDetailRank,
      android.widget.TextView tvClassDataDetailReferenceRateTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.br1 = br1;
    this.br2 = br2;
    this.glLine = glLine;
    this.ivClassDataDetailRank = ivClassDataDetailRank;
    this.tvClassDataDetailAccuracyRate = tvClassDataDetailAccuracyRate;
    this.tvClassDataDetailAccuracyRateTag = tvClassDataDetailAccuracyRateTag;
    this.tvClassDataDetailAverage = tvClassDataDetailAverage;
    this.tvClassDataDetailAverageTag = tvClassDataDetailAverageTag;
    this.tvClassDataDetailClassName = tvClassDataDetailClassName;
    this.tvClassDataDetailGradeCount = tvClassDataDetailGradeCount;
    this.tvClassDataDetailGradeCountTag = tvClassDataDetailGradeCountTag;
    this.tvClassDataDetailRank = tvClassDataDetailRank;
    this.tvClassDataDetailReferenceRateTag = tvClassDataDetailReferenceRateTag;
  }
}
