/*
 * Binds a question item made of a ShowTopicWebView and two text views to an
 * AfterClassItemViewModel. The views are fixed at construction in final fields.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

public abstract class HomeworkQuestionBinding extends ViewDataBinding {

  @NonNull
  public final ShowTopicWebView mQuestionText;

  @NonNull
  public final TextView tvAccuracyRate;

  @NonNull
  public final TextView tvTag;

  /**
   * Not assigned anywhere in this class, so it is null until a subclass sets it.
   */
  protected AfterClassItemViewModel viewModel;

  protected HomeworkQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShowTopicWebView mQuestionText, TextView tvAccuracyRate, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mQuestionText = mQuestionText;
    this.tvAccuracyRate = tvAccuracyRate;
    this.tvTag = tvTag;
  }
}
