/*
 * Abstract binding for a contact layout bound to a ContactTeacherItemViewModel. It exposes a
 * constraint Barrier, an ImageView and three TextViews as final fields set once in the
 * constructor, while a subclass assigns viewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactTeacherItemViewModel;

public abstract class ContactItemBinding9 extends ViewDataBinding {
  protected ContactTeacherItemViewModel viewModel;

  public final Barrier br1;

  public final ImageView ivContactImg;

  public final TextView tvContactName;

  public final TextView tvFirst;

  public final TextView tvLabel;

  /**
   * tvContactName, tvFirst and tvLabel are all TextView, so the order at the call site alone
   * decides which field receives which view.
   */
  protected ContactItemBinding9(Object _bindingComponent, View _root, int _localFieldCount,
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
