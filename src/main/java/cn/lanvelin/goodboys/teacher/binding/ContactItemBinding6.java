/*
 * Collects one contact row's views (a constraint barrier, an image view and three text views)
 * together with the parent contact item view model that the row binds to.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentsItemViewModel;

public abstract class ContactItemBinding6 extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper that lines up against the outermost edge of the views
   * it references. It draws nothing itself but is kept as a field like the visible views.
   */
  @NonNull
  public final Barrier br1;

  @NonNull
  public final ImageView ivContactImg;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvLabel;

  @Bindable
  protected ContactParentsItemViewModel viewModel;

  protected ContactItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier br1, ImageView ivContactImg, TextView tvContactName, TextView tvFirst,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.br1 = br1;
    this.ivContactImg = ivContactImg;
    this.tvContactName = tvContactName;
    this.tvFirst = tvFirst;
    this.tvLabel = tvLabel;
  }
}
