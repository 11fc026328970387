/*
 * Abstract binding for a rank row bound to an AfterClassPracticeItemViewModel. It exposes three
 * ImageViews and two TextViews as final fields set once in the constructor, while a subclass
 * assigns viewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassPracticeItemViewModel;

public abstract class ItemPracticeRankBinding extends ViewDataBinding {
  protected AfterClassPracticeItemViewModel viewModel;

  public final ImageView ivArrowNext;

  public final ImageView ivPracticeHead;

  public final ImageView ivPracticeRank;

  public final TextView tvPracticeRank;

  public final TextView tvPracticeStuName;

  /**
   * Parameters come as three ImageView followed by two TextView. Within each group the order alone
   * decides which field receives which view.
   */
  protected ItemPracticeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowNext, ImageView ivPracticeHead, ImageView ivPracticeRank,
      TextView tvPracticeRank, TextView tvPracticeStuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowNext = ivArrowNext;
    this.ivPracticeHead = ivPracticeHead;
    this.ivPracticeRank = ivPracticeRank;
    this.tvPracticeRank = tvPracticeRank;
    this.tvPracticeStuName = tvPracticeStuName;
  }
}
