/*
 * Backs a title bar made of a back image, a title, a keyword EditText and a right-side area with a
 * container, image and text. Besides the views it keeps a TitleBarBean, a search-visibility flag
 * and three click listeners for back, right and keyword taps. Each of these five values is stored
 * through an abstract setter that a concrete subclass implements.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

public abstract class TitleBarBinding5 extends ViewDataBinding {
  public final EditText etKeyword;

  public final ImageView ivBack;

  public final ImageView ivRight;

  public final LinearLayout llRight;

  public final TextView mRightText;

  public final ConstraintLayout mTitleRoot;

  public final TextView tvTitle;

  protected TitleBarBean mViewModel;

  /**
   * A boxed Boolean, so it may be null besides true or false; unboxing it while null throws
   * NullPointerException.
   */
  protected Boolean mSearchVisible;

  protected View.OnClickListener mBackListener;

  protected View.OnClickListener mRightListener;

  protected View.OnClickListener mKeywordListener;

  protected TitleBarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setSearchVisible(Boolean searchVisible);

  public abstract void setBackListener(View.OnClickListener backListener);

  public abstract void setRightListener(View.OnClickListener rightListener);

  public abstract void setKeywordListener(View.OnClickListener keywordListener);

  public abstract void setViewModel(TitleBarBean viewModel);
}
