/*
 * Exposes a single LinearLayoutCompat named item and keeps an OverClassRewardItem in a @Bindable
 * protected field that has no setter in this class.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassRewardItem;

public abstract class InClassItemBinding7 extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat item;

  @Bindable
  protected OverClassRewardItem viewModel;

  /**
   * Forwards the binding component, root and field count to ViewDataBinding, then stores the one
   * view.
   */
  protected InClassItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }
}
