/*
 * Binding for a single select-all CheckBox whose bindable value is a RewardCheckStudentItem. The
 * constructor hands the shared binding arguments to ViewDataBinding and keeps the CheckBox as a
 * final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.RewardCheckStudentItem;

public abstract class InClassCheckAllBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox mCheckAll;

  @Bindable
  protected RewardCheckStudentItem mViewModel;

  protected InClassCheckAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox mCheckAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCheckAll = mCheckAll;
  }
}
