/*
 * Holds four views of one layout (an OnlyAnswerView, a RecyclerView and two TextView fields) next
 * to a WrongAnswerItemViewModel slot. The constructor stores each reference once in a final field,
 * so callers can configure the RecyclerView and set the texts without looking views up.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.WrongAnswerItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.OnlyAnswerView;

public abstract class HomeworkErrorAnswerBinding extends ViewDataBinding {
  public final OnlyAnswerView oavPublicErrorAnswer;

  public final RecyclerView recyclerView;

  public final TextView tvErrorAnswerTag;

  public final TextView tvErrorCount;

  /**
   * Stays null after construction until a subclass assigns it.
   */
  protected WrongAnswerItemViewModel mViewModel;

  protected HomeworkErrorAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnlyAnswerView oavPublicErrorAnswer, RecyclerView recyclerView, TextView tvErrorAnswerTag,
      TextView tvErrorCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oavPublicErrorAnswer = oavPublicErrorAnswer;
    this.recyclerView = recyclerView;
    this.tvErrorAnswerTag = tvErrorAnswerTag;
    this.tvErrorCount = tvErrorCount;
  }
}
