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

/**
 * Title bar of head_of_title2, included by many screens as inTitle: back and right buttons, the
 * right text and the title. The including screen passes the back and right click listeners and the
 * title bean (variables 3, 5 and 8); TitleBarBinding implements it.
 */
public abstract class TopBarBinding extends ViewDataBinding {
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
  protected TitleBarBean mTitleModel;

  @Bindable
  protected OnClickListener mBackClickListener;

  @Bindable
  protected OnClickListener mRightClickListener;

  protected TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight, TextView mRightText, ConstraintLayout mTitleRoot,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.mRightText = mRightText;
    this.mTitleRoot = mTitleRoot;
    this.tvTitle = tvTitle;
  }

  public abstract void setBackClickListener(@Nullable OnClickListener backClickListener);

  public abstract void setRightClickListener(@Nullable OnClickListener rightClickListener);

  public abstract void setTitleModel(@Nullable TitleBarBean titleModel);
}
