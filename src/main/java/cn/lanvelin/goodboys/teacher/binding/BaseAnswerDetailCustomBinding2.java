/*
 * Wraps a layout whose only bound view is a WebView, paired with a
 * BaseAnswerDetailCustomViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public abstract class BaseAnswerDetailCustomBinding2 extends ViewDataBinding {
  @NonNull
  public final WebView mTopicWeb;

  @Bindable
  protected BaseAnswerDetailCustomViewModel viewModel;

  protected BaseAnswerDetailCustomBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, WebView mTopicWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTopicWeb = mTopicWeb;
  }

  public abstract void setViewModel(@Nullable BaseAnswerDetailCustomViewModel viewModel);
}
