/*
 * Holds the views of a three-option layout: three check boxes, three item containers, a confirm
 * text and a root container. All are fixed at construction. Unlike most bindings in this package,
 * it declares no view model field and no setter.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.view.MyTextView;

public abstract class ThreeChoiceDialogBinding extends ViewDataBinding {

  /**
   * The three check boxes share one type, so the index in each name matches only through
   * constructor argument order.
   */
  @NonNull
  public final CheckBox mChek1;

  @NonNull
  public final CheckBox mChek2;

  @NonNull
  public final CheckBox mChek3;

  @NonNull
  public final MyTextView mConfirm;

  /**
   * mItem1 to mItem3 and mRoot are all LinearLayoutCompat. A misordered argument among these four
   * would compile silently.
   */
  @NonNull
  public final LinearLayoutCompat mItem1;

  @NonNull
  public final LinearLayoutCompat mItem2;

  @NonNull
  public final LinearLayoutCompat mItem3;

  @NonNull
  public final LinearLayoutCompat mRoot;

  protected ThreeChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox mChek1, CheckBox mChek2, CheckBox mChek3, MyTextView mConfirm,
      LinearLayoutCompat mItem1, LinearLayoutCompat mItem2, LinearLayoutCompat mItem3,
      LinearLayoutCompat mRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChek1 = mChek1;
    this.mChek2 = mChek2;
    this.mChek3 = mChek3;
    this.mConfirm = mConfirm;
    this.mItem1 = mItem1;
    this.mItem2 = mItem2;
    this.mItem3 = mItem3;
    this.mRoot = mRoot;
  }
}
