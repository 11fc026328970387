/*
 * Binds an invitation list item's four TextViews (mClass, mClassState, mTime, tvClass) and keeps
 * an InvitationItemViewModel in a @Bindable protected field that has no setter in this class.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationItemViewModel;

public abstract class ClassInvitationItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView mClass;

  @NonNull
  public final TextView mClassState;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView tvClass;

  @Bindable
  protected InvitationItemViewModel viewModel;

  /**
   * All four views are TextViews, so argument order alone decides which field each lands in. A
   * swapped call compiles without complaint.
   */
  protected ClassInvitationItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mClass, TextView mClassState, TextView mTime, TextView tvClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClass = mClass;
    this.mClassState = mClassState;
    this.mTime = mTime;
    this.tvClass = tvClass;
  }
}
