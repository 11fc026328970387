/*
 * Holds the views of a layout with a close image, two HTML text views inside a scroll view, and a
 * row of left and right buttons under a root container. The views are stored once through the
 * constructor. A CommonBottomViewModel is then supplied through the abstract setter, whose
 * handling is left to the concrete subclass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.CommonBottomViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class CommonBottomBinding extends ViewDataBinding {

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final MyTextView mHtmlText;

  /**
   * Shares its type with mHtmlText. Only the argument order in the constructor keeps the two
   * apart.
   */
  @NonNull
  public final MyTextView mHtmlText2;

  @NonNull
  public final Button mLeftBtn;

  /**
   * Has the same type as mLeftBtn, so a swap of the two constructor arguments would compile
   * without error.
   */
  @NonNull
  public final Button mRightBtn;

  @NonNull
  public final ConstraintLayout mRoot;

  @NonNull
  public final LinearLayout mTwoButton;

  @NonNull
  public final NestedScrollView scrollView;

  protected CommonBottomViewModel viewModel;

  protected CommonBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mClose, MyTextView mHtmlText, MyTextView mHtmlText2, Button mLeftBtn,
      Button mRightBtn, ConstraintLayout mRoot, LinearLayout mTwoButton,
      NestedScrollView scrollView) {
    // The base call comes first, as Java requires. It records the root and the local field count
    // used for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mClose = mClose;
    this.mHtmlText = mHtmlText;
    this.mHtmlText2 = mHtmlText2;
    this.mLeftBtn = mLeftBtn;
    this.mRightBtn = mRightBtn;
    this.mRoot = mRoot;
    this.mTwoButton = mTwoButton;
    this.scrollView = scrollView;
  }

  /**
   * Null is allowed by the annotation. What the subclass does with a null model is decided there.
   */
  public abstract void setViewModel(@Nullable CommonBottomViewModel viewModel);
}
