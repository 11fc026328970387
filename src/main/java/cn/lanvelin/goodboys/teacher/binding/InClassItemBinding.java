/*
 * Binds one item layout: the mContent TextView and the mRightImg ConstraintLayout are stored once
 * in the constructor, while mModel, an InClassItemViewModel, stays null until a subclass assigns
 * it.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class InClassItemBinding extends androidx.databinding.ViewDataBinding {

  public final android.widget.TextView mContent;
  public final androidx.constraintlayout.widget.ConstraintLayout mRightImg;
  protected cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel mModel;

  protected InClassItemBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.TextView mContent,
      androidx.constraintlayout.widget.ConstraintLayout mRightImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContent = mContent;
    this.mRightImg = mRightImg;
  }
}
