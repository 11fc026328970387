/*
 * Abstract data-binding holder for a list row that keeps final references to four text views and a
 * protected slot for a DiplomaStudentItemViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaStudentItemViewModel;

public abstract class DiplomaItemBinding extends ViewDataBinding {
  public final TextView tvName;

  public final TextView tvPos;

  public final TextView tvRewardTitle;

  public final TextView tvRewardTypeName;

  protected DiplomaStudentItemViewModel viewModel;

  /**
   * Hands the three framework arguments to ViewDataBinding first, then stores the views; all four
   * view parameters are TextView, so swapping two still compiles but wires the wrong view.
   */
  protected DiplomaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPos, TextView tvRewardTitle, TextView tvRewardTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPos = tvPos;
    this.tvRewardTitle = tvRewardTitle;
    this.tvRewardTypeName = tvRewardTypeName;
  }
}
