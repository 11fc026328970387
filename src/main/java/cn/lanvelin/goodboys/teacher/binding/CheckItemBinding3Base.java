package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsSelectItemViewModel;

import com.norbelix.app.library.view.MyView;

/**
 * Base of CheckItemBinding3 (custom_select_item_goodnews): the check box, its frame and the red dot,
 * as in the sibling DiplomaCheckBoxBinding, with the good-news filter item as its variable.
 */
public abstract class CheckItemBinding3Base extends ViewDataBinding {
  public final CheckBox checkBox;

  public final FrameLayout flCheckBox;

  public final MyView vRedDot;

  protected GoodNewsSelectItemViewModel mItemModel;

  protected CheckItemBinding3Base(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, FrameLayout flCheckBox, MyView vRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.flCheckBox = flCheckBox;
    this.vRedDot = vRedDot;
  }
}
