/*
 * Exposes the views of one swipeable contact row along with a slot for a
 * ContactInvalidItemViewModel. These are a Barrier, a contact image, the SwipeMenuLayout, a name
 * label, a delete image and a leading text. The views come in through the constructor and are
 * fixed from then on.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactInvalidItemViewModel;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class ContactItemBinding4 extends ViewDataBinding {
  public final Barrier br1;

  public final ImageView ivContactImg;

  public final SwipeMenuLayout mSwipeMenuLayout;

  public final TextView tvContactName;

  /**
   * Despite its prefix, this field is an ImageView.
   */
  public final ImageView tvDelete;

  public final TextView tvFirst;

  protected ContactInvalidItemViewModel mViewModel;

  protected ContactItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier br1, ImageView ivContactImg, SwipeMenuLayout mSwipeMenuLayout, TextView tvContactName,
      ImageView tvDelete, TextView tvFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.br1 = br1;
    this.ivContactImg = ivContactImg;
    this.mSwipeMenuLayout = mSwipeMenuLayout;
    this.tvContactName = tvContactName;
    this.tvDelete = tvDelete;
    this.tvFirst = tvFirst;
  }
}
