package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import com.norbelix.app.library.view.MyLinearLayout;

/**
 * Base of AnswerSetItemBindingImpl (its layout's views and variables), as AnswerSetItemBindingImpl's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class AnswerSetItemBinding extends ViewDataBinding {
  public final MyLinearLayout itemFalse;

  public final MyLinearLayout itemTrue;

  public final ImageView ivItemFalse;

  public final ImageView ivItemTrue;

  public final TextView mItemFalse;

  public final TextView mItemTrue;

  protected BaseAnswerDetailCustomViewModel viewModel;

  protected AnswerSetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyLinearLayout itemFalse,
      MyLinearLayout itemTrue,
      ImageView ivItemFalse,
      ImageView ivItemTrue,
      TextView mItemFalse,
      TextView mItemTrue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFalse = itemFalse;
    this.itemTrue = itemTrue;
    this.ivItemFalse = ivItemFalse;
    this.ivItemTrue = ivItemTrue;
    this.mItemFalse = mItemFalse;
    this.mItemTrue = mItemTrue;
  }

  public abstract void setViewModel(BaseAnswerDetailCustomViewModel value);
}
