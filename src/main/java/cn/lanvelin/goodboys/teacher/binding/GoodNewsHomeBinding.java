/*
 * Abstract data-binding base whose fields are a nested TopTitleBinding, four plain View references
 * and a NestedScrollView, all set once in the protected constructor. Two protected model slots, a
 * TitleBarBean and a GoodNewsHomeViewModel, are declared but not assigned here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsHomeViewModel;

public abstract class GoodNewsHomeBinding extends ViewDataBinding {
  /**
   * Held as a TopTitleBinding object rather than as a View, unlike the other view fields.
   */
  public final TopTitleBinding inTitle;

  public final View ivReview;

  public final View ivSave;

  public final View ivShare;

  public final View ivTemplate;

  public final NestedScrollView nsvGoodNews;

  protected TitleBarBean baseViewModel;

  protected GoodNewsHomeViewModel viewModel;

  protected GoodNewsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleBinding inTitle, View ivReview, View ivSave, View ivShare,
      View ivTemplate, NestedScrollView nsvGoodNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitle = inTitle;
    this.ivReview = ivReview;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.ivTemplate = ivTemplate;
    this.nsvGoodNews = nsvGoodNews;
  }
}
