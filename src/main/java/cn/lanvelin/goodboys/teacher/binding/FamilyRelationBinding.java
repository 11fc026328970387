/*
 * Holds the views of a family relation layout: a MyTextView, a plain View named mLine and two
 * TextViews. Its @Bindable slot is typed to the library's generic BaseViewModel rather than a
 * screen-specific class.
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

public abstract class FamilyRelationBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView mAnd;

  /**
   * Typed as plain View, so only base View operations such as visibility and background are
   * available without a cast.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mMother;

  @NonNull
  public final TextView mSon;

  @Bindable
  protected BaseViewModel viewModel;

  protected FamilyRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView mAnd, View mLine, TextView mMother, TextView mSon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAnd = mAnd;
    this.mLine = mLine;
    this.mMother = mMother;
    this.mSon = mSon;
  }

  /**
   * Accepts any BaseViewModel subclass or null. The implementing subclass decides how it is
   * stored.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
