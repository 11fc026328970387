/*
 * Backs a title bar with back and right icons, a right-side text and container, a title and an
 * EditText for keywords. Besides a TitleBarBean model it carries three click listeners and a
 * Boolean flag for showing search. Each is a protected @Bindable field with a matching abstract
 * setter, so callers set them through the setters and the concrete subclass decides how changes
 * reach the views.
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

public abstract class NavBarBinding extends ViewDataBinding {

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

  @Bindable
  protected View.OnClickListener mLeftClickListener;

  @Bindable
  protected View.OnClickListener mRightClickListener;

  @Bindable
  protected View.OnClickListener mSearchClickListener;

  @Bindable
  protected Boolean mShowSearch;

  @Bindable
  protected TitleBarBean mViewModel;

  protected NavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setShowSearch(@Nullable Boolean showSearch);

  public abstract void setLeftClickListener(@Nullable View.OnClickListener leftClickListener);

  public abstract void setRightClickListener(@Nullable View.OnClickListener rightClickListener);

  public abstract void setSearchClickListener(@Nullable View.OnClickListener searchClickListener);

  public abstract void setViewModel(@Nullable TitleBarBean viewModel);
}
