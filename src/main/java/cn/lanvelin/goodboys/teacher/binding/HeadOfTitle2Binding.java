/*
 * Binds a title bar layout: back and right ImageViews, a right-side text, the title and its
 * ConstraintLayout root. Beside the TitleBarBean it holds separate left and right click listeners,
 * each supplied through its own abstract setter. This lets a screen set the bean and each handler
 * on its own.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

public abstract class HeadOfTitle2Binding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivRight;

  public final TextView mRightText;

  public final ConstraintLayout mTitleRoot;

  public final TextView tvTitle;

  protected TitleBarBean mViewModel;

  /**
   * Separate from mViewModel; the left and right listeners each have their own setter below.
   */
  protected OnClickListener mLeftClickListener;

  protected OnClickListener mRightClickListener;

  protected HeadOfTitle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight, TextView mRightText, ConstraintLayout mTitleRoot,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.mRightText = mRightText;
    this.mTitleRoot = mTitleRoot;
    this.tvTitle = tvTitle;
  }

  public abstract void setLeftClickListener(OnClickListener leftClickListener);

  public abstract void setRightClickListener(OnClickListener rightClickListener);

  public abstract void setViewModel(TitleBarBean viewModel);
}
