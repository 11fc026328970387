/*
 * Abstract binding base for a message row. It keeps final references to a head image, a message
 * text, a name text and a MyTextView time, all set once by the constructor, plus a bindable
 * SendMessageItemViewModel that is null until assigned.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageItemViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class MessageItemBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MyTextView tvTime;

  @Bindable
  protected SendMessageItemViewModel mViewModel;

  /**
   * The parameters are positional. tvMessage and tvName are both TextView, so swapping them still
   * compiles but puts each text in the other view.
   */
  protected MessageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvMessage, TextView tvName, MyTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }
}
