/*
 * Stores a check box, a frame layout and a MyView named vRedDot for one selectable item, along
 * with the select-item view model its layout binds to.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.achievement.SelectItemViewModel;

import com.norbelix.app.library.view.MyView;

public abstract class CheckBoxRedDotBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout flCheckBox;

  @NonNull
  public final MyView vRedDot;

  /**
   * No setter is declared here, and protected access limits writes to subclasses and this package,
   * so the field is null until one of them assigns it.
   */
  @Bindable
  protected SelectItemViewModel mViewModel;

  protected CheckBoxRedDotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, FrameLayout flCheckBox, MyView vRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.flCheckBox = flCheckBox;
    this.vRedDot = vRedDot;
  }
}
