/*
 * Backs a selection dialog with a confirm text, title and description texts, a close icon and a
 * scrolling container, plus the good-news selection view model that a subclass stores through
 * setViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.good_news.CustomSelectViewModel_GoodNews;

public abstract class CustomSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView cftvTitleDes;

  @NonNull
  public final ImageView ivClose;

  /**
   * A NestedScrollView accepts only one direct child, so whatever the dialog scrolls sits under a
   * single child of this view.
   */
  @NonNull
  public final NestedScrollView nsvPaperTrainHigher;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CustomSelectViewModel_GoodNews mViewModel;

  protected CustomSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, TextView cftvTitleDes, ImageView ivClose,
      NestedScrollView nsvPaperTrainHigher, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cftvTitleDes = cftvTitleDes;
    this.ivClose = ivClose;
    this.nsvPaperTrainHigher = nsvPaperTrainHigher;
    this.tvTitle = tvTitle;
  }

  /**
   * The parameter is nullable, and implementations decide what a null model means for the bound
   * texts.
   */
  public abstract void setViewModel(@Nullable CustomSelectViewModel_GoodNews viewModel);
}
