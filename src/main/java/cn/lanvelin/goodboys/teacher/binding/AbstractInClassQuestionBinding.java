/*
 * Binds one in-class question layout, holding its clBox container, a RecyclerView, a
 * ShowTopicWebView and the tvIndex TextView. It carries two model slots, a TitleBarBean and a
 * QuestionGroupItem, and this class assigns neither. The constructor sets up ViewDataBinding with
 * the root before storing the four views in final fields.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.QuestionGroupItem;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

public abstract class AbstractInClassQuestionBinding extends ViewDataBinding {
  public final ConstraintLayout clBox;

  public final RecyclerView mContentRv;

  public final ShowTopicWebView mQuestionText;

  public final TextView tvIndex;

  protected TitleBarBean mViewModel;

  /**
   * A second, separate model slot, held apart from mViewModel and not derived from it.
   */
  protected QuestionGroupItem mItemViewModel;

  protected AbstractInClassQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBox, RecyclerView mContentRv,
      ShowTopicWebView mQuestionText, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBox = clBox;
    this.mContentRv = mContentRv;
    this.mQuestionText = mQuestionText;
    this.tvIndex = tvIndex;
  }
}
