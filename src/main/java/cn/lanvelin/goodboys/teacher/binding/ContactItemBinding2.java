/*
 * Holds the views of an item paired with a ContactAdmissionItemViewModel: an image, two text views
 * and a Barrier. The constructor only stores them after ViewDataBinding setup.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionItemViewModel;

public abstract class ContactItemBinding2 extends ViewDataBinding {

  /**
   * A ConstraintLayout helper that draws nothing; it only takes its position from the views it
   * references.
   */
  @NonNull
  public final Barrier br1;

  @NonNull
  public final ImageView ivContactImg;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvFirst;

  /**
   * No setter is declared here, so it stays null unless a subclass assigns it.
   */
  protected ContactAdmissionItemViewModel viewModel;

  protected ContactItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier br1, ImageView ivContactImg, TextView tvContactName, TextView tvFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.br1 = br1;
    this.ivContactImg = ivContactImg;
    this.tvContactName = tvContactName;
    this.tvFirst = tvFirst;
  }
}
