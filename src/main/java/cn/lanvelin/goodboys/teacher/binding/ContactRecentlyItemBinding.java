/*
 * Holds the views of one recent-contact row, two TextViews and an ImageView, plus the
 * ContactPersonRecentItemViewModel they display. Each view is stored once in a final field after
 * ViewDataBinding is initialised with the root.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactPersonRecentItemViewModel;

public abstract class ContactRecentlyItemBinding extends ViewDataBinding {

  /**
   * Typed as TextView even though its name starts with iv, as is ivDetailCallTime.
   */
  public final TextView ivDetailCallDate;

  public final ImageView ivDetailCallImg;

  public final TextView ivDetailCallTime;

  protected ContactPersonRecentItemViewModel mViewModel;

  protected ContactRecentlyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivDetailCallDate, ImageView ivDetailCallImg, TextView ivDetailCallTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailCallDate = ivDetailCallDate;
    this.ivDetailCallImg = ivDetailCallImg;
    this.ivDetailCallTime = ivDetailCallTime;
  }
}
