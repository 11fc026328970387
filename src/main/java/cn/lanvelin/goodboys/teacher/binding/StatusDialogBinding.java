/*
 * Keeps five views of one layout in final fields: two ImageView fields, a MyTextView and two
 * TextView fields. A PublishQuestionViewModel slot sits beside them. The constructor stores them
 * as given and binds nothing itself.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.PublishQuestionViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class StatusDialogBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final ImageView ivStatus;

  public final MyTextView mtvOk;

  public final TextView tvContent;

  public final TextView tvStatus;

  /**
   * Null after construction until a subclass assigns it; the view fields above stay fixed.
   */
  protected PublishQuestionViewModel mViewModel;

  protected StatusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivStatus, MyTextView mtvOk, TextView tvContent,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.mtvOk = mtvOk;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
  }
}
