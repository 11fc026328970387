/*
 * Abstract data-binding holder for a message row with an image view, two text views and a time
 * view, plus a protected SendMessageItemViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageItemViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class InClassMessageItemBinding extends ViewDataBinding {
  public final ImageView ivHead;

  public final TextView tvMessage;

  public final TextView tvName;

  /**
   * Typed as the library MyTextView rather than TextView, so this slot accepts only that widget.
   */
  public final MyTextView tvTime;

  protected SendMessageItemViewModel viewModel;

  /**
   * Stores the views after the super call; tvMessage and tvName share a type and must not be
   * swapped.
   */
  protected InClassMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvMessage, TextView tvName, MyTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }
}
