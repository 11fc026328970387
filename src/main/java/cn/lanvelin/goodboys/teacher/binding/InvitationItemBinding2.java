/*
 * Binds an item container and one text view to an ExperienceClassItemViewModel. Both views are
 * fixed in final fields at construction, and the model field stays null until a subclass sets it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceClassItemViewModel;

/**
 * Stores exactly the two views given to the constructor.
 */
public abstract class InvitationItemBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayout mItem1;

  @NonNull
  public final TextView tvText1;

  protected ExperienceClassItemViewModel viewModel;

  protected InvitationItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mItem1, TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mItem1 = mItem1;
    this.tvText1 = tvText1;
  }
}
