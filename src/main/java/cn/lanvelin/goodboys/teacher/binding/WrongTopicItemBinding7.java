/*
 * Binds an item layout with a CheckBox, a FrameLayout and a MyView to a ClassSearchItemViewModel
 * kept in a protected bindable field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.ClassSearchItemViewModel;

import com.norbelix.app.library.view.MyView;

public abstract class WrongTopicItemBinding7 extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout flCheckBox;

  @NonNull
  public final MyView vRedDot;

  @Bindable
  protected ClassSearchItemViewModel viewModel;

  protected WrongTopicItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, FrameLayout flCheckBox, MyView vRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.flCheckBox = flCheckBox;
    this.vRedDot = vRedDot;
  }
}
