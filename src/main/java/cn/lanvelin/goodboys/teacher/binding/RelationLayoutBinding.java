/*
 * Ties a relation layout's views (a top text, a MyTextView, a plain view and two more texts) to
 * the library's base view model, so setViewModel accepts any BaseViewModel subclass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.view.MyTextView;

public abstract class RelationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView mAnd;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mMother;

  @NonNull
  public final TextView mSon;

  @NonNull
  public final TextView mTopInt;

  @Bindable
  protected BaseViewModel mViewModel;

  protected RelationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView mAnd, View mLine, TextView mMother, TextView mSon, TextView mTopInt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAnd = mAnd;
    this.mLine = mLine;
    this.mMother = mMother;
    this.mSon = mSon;
    this.mTopInt = mTopInt;
  }

  /**
   * Because the variable is typed as BaseViewModel, the layout can only rely on members that
   * BaseViewModel itself declares.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
