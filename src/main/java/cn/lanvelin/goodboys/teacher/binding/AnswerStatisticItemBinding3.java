/*
 * Abstract layout binding that holds one ImageView, passed in through the constructor, and an
 * AfterClassStudentViewModel. A concrete subclass assigns viewModel when a model is bound and uses
 * it to fill the layout.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassStudentViewModel;

public abstract class AnswerStatisticItemBinding3 extends ViewDataBinding {
  protected AfterClassStudentViewModel viewModel;

  public final ImageView ivAnswerStatistic2Img;

  protected AnswerStatisticItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnswerStatistic2Img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnswerStatistic2Img = ivAnswerStatistic2Img;
  }
}
