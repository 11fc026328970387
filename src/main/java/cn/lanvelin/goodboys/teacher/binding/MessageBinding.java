/*
 * Abstract binding holding one title TextView and a MessageViewModel. The view is fixed in the
 * constructor, and a subclass assigns viewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.message.MessageViewModel;

public abstract class MessageBinding extends ViewDataBinding {
  protected MessageViewModel viewModel;

  public final TextView cftvHomeTitle;

  protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cftvHomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cftvHomeTitle = cftvHomeTitle;
  }
}
