package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsHomeViewModel;

/**
 * Base of GoodNewsHomeBinding2 (the good-news home: included title, the four action images and the
 * scrolling poster), with the title-bar bean and the home view model as its variables.
 */
public abstract class GoodNewsHomeBindingBase extends ViewDataBinding {
  public final TopTitleBinding inTitle;

  public final ImageView ivReview;

  public final ImageView ivSave;

  public final ImageView ivShare;

  public final ImageView ivTemplate;

  public final NestedScrollView nsvGoodNews;

  protected TitleBarBean titleBarBean;

  protected GoodNewsHomeViewModel viewModel;

  protected GoodNewsHomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleBinding inTitle, ImageView ivReview, ImageView ivSave, ImageView ivShare,
      ImageView ivTemplate, NestedScrollView nsvGoodNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitle = inTitle;
    this.ivReview = ivReview;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.ivTemplate = ivTemplate;
    this.nsvGoodNews = nsvGoodNews;
  }

  public abstract void setMineModel(TitleBarBean mineModel);

  public abstract void setViewModel(GoodNewsHomeViewModel viewModel);
}
