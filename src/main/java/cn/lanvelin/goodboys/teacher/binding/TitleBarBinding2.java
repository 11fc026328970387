package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

/**
 * Base of TitleBarBinding3 (its layout's views and variables), as TitleBarBinding3's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class TitleBarBinding2 extends ViewDataBinding {
  public final android.widget.ImageView ivBack;

  public final android.widget.TextView ivRight;

  public final androidx.constraintlayout.widget.ConstraintLayout mTitleRoot;

  public final android.widget.TextView tvTitle;

  protected android.view.View.OnClickListener backClickListener;

  protected android.view.View.OnClickListener rightClickListener;

  protected cn.lanvelin.goodboys.teacher.model.my.TitleBarBean myViewModel;

  protected TitleBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView ivRight,
      androidx.constraintlayout.widget.ConstraintLayout mTitleRoot,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.mTitleRoot = mTitleRoot;
    this.tvTitle = tvTitle;
  }

  public abstract void setBackClickListener(android.view.View.OnClickListener value);

  public abstract void setRightClickListener(android.view.View.OnClickListener value);

  public abstract void setViewModel(cn.lanvelin.goodboys.teacher.model.my.TitleBarBean value);
}
