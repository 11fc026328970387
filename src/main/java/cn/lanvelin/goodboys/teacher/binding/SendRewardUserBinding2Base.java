package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.RewardCheckStudentItem;

/**
 * Base of SendRewardUserBinding2 (its layout's views and variables), as SendRewardUserBinding2's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class SendRewardUserBinding2Base extends ViewDataBinding {
  public final CheckBox mCheckAll;

  protected RewardCheckStudentItem mViewModel;

  protected SendRewardUserBinding2Base(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox mCheckAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCheckAll = mCheckAll;
  }
}
