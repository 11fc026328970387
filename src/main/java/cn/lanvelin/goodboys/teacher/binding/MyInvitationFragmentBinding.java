/*
 * Binds a screen of five LinearLayout items and five TextViews, numbered 1 to 5, to a
 * MyInvitationFragmentViewModel. The mItemN and tvTextN fields share numbers, but nothing in this
 * class links each pair beyond their names. A model set through setViewModel reaches the views
 * only in the way a concrete subclass defines.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationFragmentViewModel;

public abstract class MyInvitationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mItem1;

  @NonNull
  public final LinearLayout mItem2;

  @NonNull
  public final LinearLayout mItem3;

  @NonNull
  public final LinearLayout mItem4;

  @NonNull
  public final LinearLayout mItem5;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @Bindable
  protected MyInvitationFragmentViewModel viewModel;

  /**
   * Stores the five items before the five texts, matching parameter order. Because every item
   * shares one type and every text another, a reordered call would compile and silently mislabel
   * views.
   */
  protected MyInvitationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mItem1, LinearLayout mItem2, LinearLayout mItem3, LinearLayout mItem4,
      LinearLayout mItem5, TextView tvText1, TextView tvText2, TextView tvText3, TextView tvText4,
      TextView tvText5) {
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

  public abstract void setViewModel(@Nullable MyInvitationFragmentViewModel viewModel);
}
