/*
 * Gives an admission-filter list item typed access to a CheckBox, a FrameLayout named flCheckBox
 * and a MyView named vRedDot. It also holds a @Bindable AdmissionFilterItemViewModel with no
 * setter declared here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.AdmissionFilterItemViewModel;

import com.norbelix.app.library.view.MyView;

public abstract class ContactItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout flCheckBox;

  @NonNull
  public final MyView vRedDot;

  @Bindable
  protected AdmissionFilterItemViewModel viewModel;

  protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, FrameLayout flCheckBox, MyView vRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.flCheckBox = flCheckBox;
    this.vRedDot = vRedDot;
  }
}
