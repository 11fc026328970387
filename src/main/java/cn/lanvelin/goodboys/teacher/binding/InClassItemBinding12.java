/*
 * Abstract data-binding base holding a TextView and a ConstraintLayout, both fixed in the
 * protected constructor, and a protected InClassMessageItem slot that nothing here assigns.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassMessageItem;

public abstract class InClassItemBinding12 extends ViewDataBinding {
  public final TextView mContent;

  /**
   * Typed as a ConstraintLayout container, not as an ImageView.
   */
  public final ConstraintLayout mRightImg;

  protected InClassMessageItem viewModel;

  protected InClassItemBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mContent, ConstraintLayout mRightImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContent = mContent;
    this.mRightImg = mRightImg;
  }
}
