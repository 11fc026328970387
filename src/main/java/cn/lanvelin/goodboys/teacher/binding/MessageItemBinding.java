/*
 * Holds the views of one sent-message row and a slot for a SendMessageItemViewModel. These are a
 * head image, a message view, a name label and a MyTextView time label, and the constructor sets
 * all four once.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageItemViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class MessageItemBinding extends ViewDataBinding {
  public final ImageView ivHead;

  /**
   * An ImageView, not a text view, despite its prefix.
   */
  public final ImageView tvMessage;

  public final TextView tvName;

  public final MyTextView tvTime;

  protected SendMessageItemViewModel mViewModel;

  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView tvMessage, TextView tvName, MyTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }
}
