/*
 * Holds six views of one layout in three pairs (two MyLinearLayout containers, two ImageView
 * fields and two TextView fields) and declares setViewModel for attaching a
 * BaseAnswerDetailCustomViewModel. The constructor only stores the references it is given. Putting
 * model data into the views is left to the concrete subclass that implements setViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.norbelix.app.library.view.MyLinearLayout;

public abstract class AnswerDetailOptionBinding extends ViewDataBinding {
  public final MyLinearLayout item1Ll;

  public final MyLinearLayout item2Ll;

  public final ImageView mImgItemFalse;

  public final ImageView mImgItemTrue;

  public final TextView mItemFalse;

  public final TextView mItemTrue;

  protected BaseAnswerDetailCustomViewModel mViewModel;

  protected AnswerDetailOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyLinearLayout item1Ll, MyLinearLayout item2Ll, ImageView mImgItemFalse,
      ImageView mImgItemTrue, TextView mItemFalse, TextView mItemTrue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1Ll = item1Ll;
    this.item2Ll = item2Ll;
    this.mImgItemFalse = mImgItemFalse;
    this.mImgItemTrue = mImgItemTrue;
    this.mItemFalse = mItemFalse;
    this.mItemTrue = mItemTrue;
  }

  /**
   * Abstract, so each concrete subclass decides how the given model reaches mViewModel and what it
   * changes in the views.
   */
  public abstract void setViewModel(BaseAnswerDetailCustomViewModel viewModel);
}
