/*
 * Binds a title bar made of an EditText keyword field, back and right ImageViews, a right
 * LinearLayout, the mRightText TextView, a title TextView and the root ConstraintLayout. Five
 * @Bindable inputs drive it: a Boolean enabled flag, three View.OnClickListener slots for right,
 * left and text, and a TitleBarBean. Each input has an abstract setter that a concrete subclass
 * implements.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

public abstract class TitleSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView mRightText;

  @NonNull
  public final ConstraintLayout mTitleRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * A boxed Boolean, so it can hold null as well as true or false, and its setter accepts null.
   */
  @Bindable
  protected Boolean enabled;

  /**
   * The click handlers are separate bindable values, not part of the TitleBarBean, and each may be
   * null.
   */
  @Bindable
  protected View.OnClickListener rightClickListener;

  @Bindable
  protected View.OnClickListener leftClickListener;

  @Bindable
  protected View.OnClickListener textClickListener;

  @Bindable
  protected TitleBarBean viewModel;

  /**
   * Seven views are stored after the base call. mRightText and tvTitle are both TextViews, so
   * swapping them compiles.
   */
  protected TitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, ImageView ivBack, ImageView ivRight, LinearLayout llRight,
      TextView mRightText, ConstraintLayout mTitleRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.mRightText = mRightText;
    this.mTitleRoot = mTitleRoot;
    this.tvTitle = tvTitle;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setRightClickListener(@Nullable View.OnClickListener rightClickListener);

  public abstract void setLeftClickListener(@Nullable View.OnClickListener leftClickListener);

  public abstract void setTextClickListener(@Nullable View.OnClickListener textClickListener);

  public abstract void setViewModel(@Nullable TitleBarBean viewModel);
}
