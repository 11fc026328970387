/*
 * Abstract data-binding holder for a layout with five LinearLayout rows and five TextViews,
 * numbered 1 to 5, plus a protected view model. Unlike most sibling bindings, it declares
 * setViewModel abstract, so each concrete binding must supply how the model is attached.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyLossEfficacyInvitationFragmentViewModel;

public abstract class FragmentLossEfficacyInvitationBinding extends ViewDataBinding {
  public final LinearLayout mItem1;

  public final LinearLayout mItem2;

  public final LinearLayout mItem3;

  public final LinearLayout mItem4;

  public final LinearLayout mItem5;

  public final TextView tvText1;

  public final TextView tvText2;

  public final TextView tvText3;

  public final TextView tvText4;

  public final TextView tvText5;

  protected MyLossEfficacyInvitationFragmentViewModel viewModel;

  /**
   * The item and text parameters are numbered in matching order; mItem3 and tvText3, for example,
   * sit in the third slot of their group, and swapping same-typed arguments compiles silently.
   */
  protected FragmentLossEfficacyInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mItem1, LinearLayout mItem2, LinearLayout mItem3,
      LinearLayout mItem4, LinearLayout mItem5, TextView tvText1, TextView tvText2, TextView tvText3,
      TextView tvText4, TextView tvText5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mItem1 = mItem1;
    this.mItem2 = mItem2;
    this.mItem3 = mItem3;
    this.mItem4 = mItem4;
    this.mItem5 = mItem5;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
  }

  /**
   * The concrete subclass must implement this; callers use it to give the layout its
   * MyLossEfficacyInvitationFragmentViewModel.
   */
  public abstract void setViewModel(MyLossEfficacyInvitationFragmentViewModel viewModel);
}
