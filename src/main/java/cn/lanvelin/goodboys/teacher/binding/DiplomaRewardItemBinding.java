/*
 * Holds the three TextViews and the divider View of a reward row, together with the
 * DiplomaPracticeStudentItemViewModel that the layout binds to.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeStudentItemViewModel;

public abstract class DiplomaRewardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvRewardTypeName;

  @NonNull
  public final View viLine;

  @Bindable
  protected DiplomaPracticeStudentItemViewModel viewModel;

  /**
   * Runs the ViewDataBinding constructor first, then stores each view once; the fields are final,
   * so a row's views cannot be swapped afterwards.
   */
  protected DiplomaRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvRewardTitle, TextView tvRewardTypeName, View viLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvRewardTitle = tvRewardTitle;
    this.tvRewardTypeName = tvRewardTypeName;
    this.viLine = viLine;
  }
}
