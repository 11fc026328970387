/*
 * Binds a layout containing one MyWebView to an InClassRuleViewModel, which unlike the sibling
 * bindings is held in a field named mModel rather than mViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.InClassRuleViewModel;

import com.norbelix.app.library.listener.MyWebView;

public abstract class InClassRuleBinding extends ViewDataBinding {

  @NonNull
  public final MyWebView mWebView;

  @Bindable
  protected InClassRuleViewModel mModel;

  protected InClassRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyWebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebView = mWebView;
  }
}
