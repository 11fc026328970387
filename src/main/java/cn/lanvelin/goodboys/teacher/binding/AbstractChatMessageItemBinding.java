/*
 * Holds the two ImageViews and three TextViews of one chat message row and the
 * UserMessageItemViewModel bound to it. The constructor initialises ViewDataBinding with the root,
 * then fixes each view in a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.UserMessageItemViewModel;

public abstract class AbstractChatMessageItemBinding extends ViewDataBinding {
  public final ImageView ivEnter;

  public final ImageView ivHead;

  public final TextView tvMessage;

  public final TextView tvName;

  public final TextView tvTime;

  /**
   * No setter is declared here, so the field stays null until a subclass stores a model.
   */
  protected UserMessageItemViewModel mChatMessageViewModel;

  protected AbstractChatMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEnter, ImageView ivHead, TextView tvMessage, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnter = ivEnter;
    this.ivHead = ivHead;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }
}
