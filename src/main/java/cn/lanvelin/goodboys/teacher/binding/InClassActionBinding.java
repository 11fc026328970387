/*
 * Carries one action row's check box and name text, together with the classroom action item view
 * model that the row binds to.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomActionItemViewModel;

public abstract class InClassActionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAction;

  @NonNull
  public final TextView tvActionName;

  /**
   * No setter is declared here, so a subclass or code in this package assigns this field, and it
   * is null before that happens.
   */
  @Bindable
  protected ClassRoomActionItemViewModel mVm;

  protected InClassActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAction, TextView tvActionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAction = cbAction;
    this.tvActionName = tvActionName;
  }
}
