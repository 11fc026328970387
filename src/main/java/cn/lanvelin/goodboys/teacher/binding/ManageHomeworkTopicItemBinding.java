/*
 * Exposes one image and one topic-number label for a wrong-practice row, plus a
 * WrongPracticeItemViewModel slot; both views come in through the constructor and cannot be
 * reassigned.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.WrongPracticeItemViewModel;

public abstract class ManageHomeworkTopicItemBinding extends ViewDataBinding {
  public final ImageView mImg1;

  public final TextView mTopicNum;

  /**
   * Never written in this class, so it is null unless a subclass sets it.
   */
  protected WrongPracticeItemViewModel viewModel;

  protected ManageHomeworkTopicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mImg1, TextView mTopicNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImg1 = mImg1;
    this.mTopicNum = mTopicNum;
  }
}
