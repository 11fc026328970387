/*
 * Holds a CheckBox, the FrameLayout flCheckBox and the MyView vRedDot from one layout, together
 * with a protected GoodNewsSelectItemViewModel field; unlike the answer-detail bindings it
 * declares no setter for that field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsSelectItemViewModel;

import com.norbelix.app.library.view.MyView;

public abstract class CheckBoxRedDotBinding2 extends ViewDataBinding {
  public final CheckBox checkBox;

  public final FrameLayout flCheckBox;

  public final MyView vRedDot;

  protected GoodNewsSelectItemViewModel mViewModel;

  protected CheckBoxRedDotBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, FrameLayout flCheckBox, MyView vRedDot) {
    // Each argument is stored as given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.flCheckBox = flCheckBox;
    this.vRedDot = vRedDot;
  }
}
