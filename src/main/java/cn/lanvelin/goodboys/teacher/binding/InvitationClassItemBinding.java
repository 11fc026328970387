/*
 * Holds four TextView fields of one layout next to a ClassInfoItemViewModel slot. The constructor
 * stores each reference and does no binding of its own.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ClassInfoItemViewModel;

public abstract class InvitationClassItemBinding extends ViewDataBinding {
  public final TextView mClass;

  public final TextView mClassState;

  public final TextView mTime;

  public final TextView tvClass;

  /**
   * Protected and null until a subclass assigns it, so read it only after that.
   */
  protected ClassInfoItemViewModel viewModel;

  protected InvitationClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mClass, TextView mClassState, TextView mTime, TextView tvClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClass = mClass;
    this.mClassState = mClassState;
    this.mTime = mTime;
    this.tvClass = tvClass;
  }
}
