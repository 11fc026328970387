/*
 * Holds a CheckBox, a FrameLayout and a MyView from one layout, each set once through the
 * protected constructor. It also keeps a bindable CustomSelectItemViewModel, which this class
 * declares but gives no setter for.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.CustomSelectItemViewModel;

import com.norbelix.app.library.view.MyView;

public abstract class DiplomaCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout flCheckBox;

  @NonNull
  public final MyView vRedDot;

  /**
   * Only subclasses or classes in this package can assign it, since it is protected.
   */
  @Bindable
  protected CustomSelectItemViewModel viewModel;

  protected DiplomaCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, FrameLayout flCheckBox, MyView vRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.flCheckBox = flCheckBox;
    this.vRedDot = vRedDot;
  }
}
