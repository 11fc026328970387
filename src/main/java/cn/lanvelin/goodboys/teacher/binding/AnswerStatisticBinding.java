/*
 * Holds the one ImageView this layout exposes and the BeforeClassPhoneCallViewModel its
 * expressions read. The constructor hands setup to ViewDataBinding before storing the view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassPhoneCallViewModel;

public abstract class AnswerStatisticBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAnswerStatistic2Img;

  @Bindable
  protected BeforeClassPhoneCallViewModel mViewModel;

  protected AnswerStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnswerStatistic2Img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnswerStatistic2Img = ivAnswerStatistic2Img;
  }
}
