/*
 * Holds the views of a recharge-points dialog: a close image, the ConstraintLayout root, and
 * TextViews for give, recharge, reward-balance and total points with their tags. The class is
 * abstract and requires subclasses to implement setViewModel, the only way callers of this type
 * can supply a RechargePointsDialogViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.RechargePointsDialogViewModel;

public abstract class RechargePointsDialogBinding extends ViewDataBinding {
  /**
   * Close control for the dialog.
   */
  @NonNull
  public final ImageView mClose;

  @NonNull
  public final ConstraintLayout mRoot;

  @NonNull
  public final TextView tvGivePoints;

  @NonNull
  public final TextView tvRechargePoints;

  @NonNull
  public final TextView tvRechargePointsTag;

  @NonNull
  public final TextView tvRewardBalance;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvTotalPointsTag;

  /**
   * Written by the subclass's setViewModel implementation.
   */
  protected RechargePointsDialogViewModel viewModel;

  /**
   * The views are stored into final fields in parameter order, so the subclass must pass them in
   * that order.
   */
  protected RechargePointsDialogBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView mClose, ConstraintLayout mRoot, TextView tvGivePoints, TextView tvRechargePoints,
      TextView tvRechargePointsTag, TextView tvRewardBalance, TextView tvTotalPoints,
      TextView tvTotalPointsTag) {
    super(bindingComponent, root, localFieldCount);
    this.mClose = mClose;
    this.mRoot = mRoot;
    this.tvGivePoints = tvGivePoints;
    this.tvRechargePoints = tvRechargePoints;
    this.tvRechargePointsTag = tvRechargePointsTag;
    this.tvRewardBalance = tvRewardBalance;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalPointsTag = tvTotalPointsTag;
  }

  /**
   * Callers depend on this method to attach the view model; the implementing subclass decides
   * which views react and when.
   */
  public abstract void setViewModel(@Nullable RechargePointsDialogViewModel viewModel);
}
