/*
 * Abstract binding holding one MyLinearLayout and an ItemStudentGiftViewModel. The constructor
 * stores the layout once in a final field, and a subclass assigns viewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ItemStudentGiftViewModel;

import com.norbelix.app.library.view.MyLinearLayout;

public abstract class ItemStudentGiftBinding extends ViewDataBinding {
  protected ItemStudentGiftViewModel viewModel;

  public final MyLinearLayout mllGift;

  protected ItemStudentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyLinearLayout mllGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mllGift = mllGift;
  }
}
