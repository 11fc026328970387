/*
 * Holds the views of one row, an ImageView and eight TextViews, bound to RefundItemViewModel. All
 * are supplied through the constructor and stored in final fields after ViewDataBinding is
 * initialized.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.RefundItemViewModel;

public abstract class RefundBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivRefundReminder;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvNoTag;

  @NonNull
  public final TextView tvPhoneTag;

  @NonNull
  public final TextView tvRefundChannelTag;

  @NonNull
  public final TextView tvRefundMoneyTag;

  @NonNull
  public final TextView tvRefundReminder;

  @NonNull
  public final TextView tvRefundStateTag;

  @NonNull
  public final TextView tvRefundTimeTag;

  /**
   * Starts null until a model is assigned.
   */
  @Bindable
  protected RefundItemViewModel mViewModel;

  /**
   * Eight TextView parameters follow the ImageView; since they share a type, their order must
   * match the field list, or text lands in the wrong view without any compile error.
   */
  protected RefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRefundReminder, TextView tvNameTag, TextView tvNoTag, TextView tvPhoneTag,
      TextView tvRefundChannelTag, TextView tvRefundMoneyTag, TextView tvRefundReminder,
      TextView tvRefundStateTag, TextView tvRefundTimeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefundReminder = ivRefundReminder;
    this.tvNameTag = tvNameTag;
    this.tvNoTag = tvNoTag;
    this.tvPhoneTag = tvPhoneTag;
    this.tvRefundChannelTag = tvRefundChannelTag;
    this.tvRefundMoneyTag = tvRefundMoneyTag;
    this.tvRefundReminder = tvRefundReminder;
    this.tvRefundStateTag = tvRefundStateTag;
    this.tvRefundTimeTag = tvRefundTimeTag;
  }
}
