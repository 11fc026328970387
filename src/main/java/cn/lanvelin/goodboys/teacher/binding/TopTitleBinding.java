/*
 * Wires a title bar: an ImageView back control, a TextView on the right, a title TextView and the
 * root ConstraintLayout. Separate abstract setters take the back listener, the right listener and
 * a TitleBarBean model, so each can be supplied on its own. The constructor only stores the views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

public abstract class TopTitleBinding extends ViewDataBinding {
  public final ImageView ivBack;

  /**
   * A TextView despite the iv prefix, so give it text rather than an image.
   */
  public final TextView ivRight;

  public final ConstraintLayout mTitleRoot;

  public final TextView tvTitle;

  protected OnClickListener mBackClickListener;

  protected OnClickListener mRightClickListener;

  protected TitleBarBean mMyViewModel;

  protected TopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView ivRight, ConstraintLayout mTitleRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.mTitleRoot = mTitleRoot;
    this.tvTitle = tvTitle;
  }

  public abstract void setBackClickListener(OnClickListener BackClickListener);

  public abstract void setRightClickListener(OnClickListener RightClickListener);

  public abstract void setMyViewModel(TitleBarBean myViewModel);
}
