/*
 * Abstract data-binding holder for a row with three text views and a protected
 * ClassInfoItemViewModel2.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ClassInfoItemViewModel2;

public abstract class InvitationItemBinding extends ViewDataBinding {
  public final TextView mClass;

  public final TextView mTime;

  public final TextView tvClass;

  protected ClassInfoItemViewModel2 viewModel;

  /**
   * All three parameters are TextView, so passing mClass and tvClass in swapped order compiles but
   * binds each field to the other's view.
   */
  protected InvitationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mClass, TextView mTime, TextView tvClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClass = mClass;
    this.mTime = mTime;
    this.tvClass = tvClass;
  }
}
