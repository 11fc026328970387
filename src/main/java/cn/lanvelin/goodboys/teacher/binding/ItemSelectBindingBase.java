/*
 * Holds one selectable list item, the mItem1 LinearLayout and its tvText1 TextView, with a
 * CommonListItemViewModel. Both views are fixed in final fields after the root is set up.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.common.CommonListItemViewModel;

public abstract class ItemSelectBindingBase extends ViewDataBinding {
  public final LinearLayout mItem1;

  public final TextView tvText1;

  /**
   * Null until a subclass assigns it.
   */
  protected CommonListItemViewModel mItemModel;

  protected ItemSelectBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mItem1, TextView tvText1) {
    super( _bindingComponent, _root, _localFieldCount);
    this.mItem1 = mItem1;
    this.tvText1 = tvText1;
  }
}
