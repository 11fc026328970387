/*
 * Abstract data-binding holder whose only named view is a CheckBox, kept next to a protected
 * ClassSelectItemViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item.ClassSelectItemViewModel;

public abstract class ManageClassLookItemBinding extends ViewDataBinding {
  public final CheckBox mLook;

  protected ClassSelectItemViewModel viewModel;

  /**
   * Passes the framework arguments up first, then keeps the single CheckBox.
   */
  protected ManageClassLookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox mLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLook = mLook;
  }
}
