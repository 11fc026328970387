/*
 * Abstract data-binding base that stores eight layout and text views from its protected
 * constructor as public final fields. It declares a protected GoodNewsReviewViewModel named
 * mModel, which this class does not set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsReviewViewModel;

public abstract class GoodNewsReviewBinding3 extends ViewDataBinding {
  /**
   * clMonth1 is a ConstraintLayout while clMonth2 and clMonth3 are LinearLayoutCompat, so code
   * that treats the three alike can rely only on their common ViewGroup type.
   */
  public final ConstraintLayout clMonth1;

  public final LinearLayoutCompat clMonth2;

  public final LinearLayoutCompat clMonth3;

  public final FrameLayout flRoot;

  public final LinearLayoutCompat llContent;

  public final TextView tvPreviewMonth;

  public final TextView tvPreviewMonth2;

  public final TextView tvPreviewYear;

  protected GoodNewsReviewViewModel mModel;

  protected GoodNewsReviewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMonth1, LinearLayoutCompat clMonth2, LinearLayoutCompat clMonth3,
      FrameLayout flRoot, LinearLayoutCompat llContent, TextView tvPreviewMonth,
      TextView tvPreviewMonth2, TextView tvPreviewYear) {
    // The super call comes first, and the remaining eight arguments are then stored in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMonth1 = clMonth1;
    this.clMonth2 = clMonth2;
    this.clMonth3 = clMonth3;
    this.flRoot = flRoot;
    this.llContent = llContent;
    this.tvPreviewMonth = tvPreviewMonth;
    this.tvPreviewMonth2 = tvPreviewMonth2;
    this.tvPreviewYear = tvPreviewYear;
  }
}
