/*
 * Binds a title bar's views (back and right icons, right text, root and title) to three variables:
 * a left click listener, a right click listener and a TitleBarBean. Each variable has its own
 * abstract setter, so any one of them can be replaced without touching the others.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

public abstract class TitleBarBinding8 extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView mRightText;

  @NonNull
  public final ConstraintLayout mTitleRoot;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OnClickListener mLeftClickListener;

  @Bindable
  protected OnClickListener mRightClickListener;

  @Bindable
  protected TitleBarBean mMyPageModel;

  protected TitleBarBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight, TextView mRightText, ConstraintLayout mTitleRoot,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.mRightText = mRightText;
    this.mTitleRoot = mTitleRoot;
    this.tvTitle = tvTitle;
  }

  /**
   * Every setter here accepts null, so a listener or the bean can be cleared. What the views then
   * do is left to the implementing subclass.
   */
  public abstract void setLeftClickListener(@Nullable OnClickListener leftClickListener);

  public abstract void setRightClickListener(@Nullable OnClickListener rightClickListener);

  public abstract void setMyPageModel(@Nullable TitleBarBean myPageModel);
}
