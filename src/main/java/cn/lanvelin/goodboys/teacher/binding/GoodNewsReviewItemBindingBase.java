package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsReviewViewModel;

/**
 * Base of GoodNewsReviewItemBinding (a good-news review page: the three month blocks, their frames,
 * the preview year and month), with the review view model as its variable.
 */
public abstract class GoodNewsReviewItemBindingBase extends ViewDataBinding {
  public final ConstraintLayout clMonth1;

  public final LinearLayoutCompat clMonth2;

  public final LinearLayoutCompat clMonth3;

  public final FrameLayout clya;

  public final LinearLayoutCompat clyb;

  public final TextView tvPreviewMonth;

  public final TextView vLine;

  public final TextView tvPreviewYear;

  protected GoodNewsReviewViewModel mModel;

  protected GoodNewsReviewItemBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMonth1, LinearLayoutCompat clMonth2,
      LinearLayoutCompat clMonth3, FrameLayout clya, LinearLayoutCompat clyb,
      TextView tvPreviewMonth, TextView vLine, TextView tvPreviewYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMonth1 = clMonth1;
    this.clMonth2 = clMonth2;
    this.clMonth3 = clMonth3;
    this.clya = clya;
    this.clyb = clyb;
    this.tvPreviewMonth = tvPreviewMonth;
    this.vLine = vLine;
    this.tvPreviewYear = tvPreviewYear;
  }

  public abstract void setModel(GoodNewsReviewViewModel model);

  public GoodNewsReviewViewModel getModel() {
    return mModel;
  }
}
