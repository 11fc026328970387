/*
 * Pairs a RecyclerView with a class label TextView, both fixed at construction, and keeps a
 * protected ExperienceClassViewModel slot that this class never assigns.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceClassViewModel;

public abstract class InvitationClassBinding extends ViewDataBinding {
  public final RecyclerView mRv;

  public final TextView tvClass;

  protected ExperienceClassViewModel mViewModel;

  /**
   * Callers must pass the list before the label, matching the parameter order.
   */
  protected InvitationClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRv, TextView tvClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
    this.tvClass = tvClass;
  }
}
