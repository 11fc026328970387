/*
 * Abstract data-binding base that stores a CheckBox, a FrameLayout and a MyView as public final
 * fields set in the protected constructor. Its protected InClassItemViewModel2 slot, mViewModel,
 * is left unassigned here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel2;

import com.norbelix.app.library.view.MyView;

public abstract class ItemCheckBoxBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final FrameLayout flCheckBox;

  /**
   * Typed as the library's MyView, not as a standard Android widget.
   */
  public final MyView vRedDot;

  protected InClassItemViewModel2 mViewModel;

  protected ItemCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, FrameLayout flCheckBox, MyView vRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.flCheckBox = flCheckBox;
    this.vRedDot = vRedDot;
  }
}
