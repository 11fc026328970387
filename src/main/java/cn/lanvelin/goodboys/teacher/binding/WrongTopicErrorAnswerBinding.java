/*
 * Holds an OnlyAnswerView, a RecyclerView and two TextViews, a tag and a count, for a wrong-answer
 * section bound to a WrongTopicAnswerErrorViewModel. The constructor fixes the views, and
 * mViewModel is the only field that can change afterwards.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAnswerErrorViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.OnlyAnswerView;

public abstract class WrongTopicErrorAnswerBinding extends ViewDataBinding {
  /**
   * OnlyAnswerView is a custom view from the app's widget package, so its behaviour is defined
   * there rather than by a platform widget.
   */
  @NonNull
  public final OnlyAnswerView oavPublicErrorAnswer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvErrorAnswerTag;

  @NonNull
  public final TextView tvErrorCount;

  @Bindable
  protected WrongTopicAnswerErrorViewModel mViewModel;

  /**
   * Passes the binding arguments to ViewDataBinding, then stores the four views in parameter
   * order.
   */
  protected WrongTopicErrorAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnlyAnswerView oavPublicErrorAnswer, RecyclerView recyclerView, TextView tvErrorAnswerTag,
      TextView tvErrorCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oavPublicErrorAnswer = oavPublicErrorAnswer;
    this.recyclerView = recyclerView;
    this.tvErrorAnswerTag = tvErrorAnswerTag;
    this.tvErrorCount = tvErrorCount;
  }
}
