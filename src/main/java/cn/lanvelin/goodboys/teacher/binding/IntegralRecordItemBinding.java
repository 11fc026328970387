/*
 * Holds the fifteen views of one integral record row and the IntegralRecordItemViewModel they
 * show. Apart from br1, a ConstraintLayout Barrier, the views come in seven TextView pairs, each
 * value field beside a matching Tag field: change before, change behind, change count, date,
 * explain, name and number. The constructor hands the root to ViewDataBinding first and then
 * stores all fifteen views in final fields.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.IntegralRecordItemViewModel;

public abstract class IntegralRecordItemBinding extends ViewDataBinding {
  /**
   * A Barrier positions other views by the outer edge of the views it references and shows no
   * content itself.
   */
  public final Barrier br1;

  public final TextView tvChangeBefore;

  public final TextView tvChangeBeforeTag;

  public final TextView tvChangeBehind;

  public final TextView tvChangeBehindTag;

  public final TextView tvChangeCount;

  public final TextView tvChangeCountTag;

  public final TextView tvDate;

  public final TextView tvDateTag;

  public final TextView tvExplain;

  public final TextView tvExplainTag;

  public final TextView tvName;

  public final TextView tvNameTag;

  public final TextView tvNumber;

  public final TextView tvNumberTag;

  /**
   * No setter is declared here, so the field is null until a subclass assigns it.
   */
  protected IntegralRecordItemViewModel mViewModel;

  protected IntegralRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier br1, TextView tvChangeBefore, TextView tvChangeBeforeTag, TextView tvChangeBehind,
      TextView tvChangeBehindTag, TextView tvChangeCount, TextView tvChangeCountTag, TextView tvDate,
      TextView tvDateTag, TextView tvExplain, TextView tvExplainTag, TextView tvName,
      TextView tvNameTag, TextView tvNumber, TextView tvNumberTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.br1 = br1;
    this.tvChangeBefore = tvChangeBefore;
    this.tvChangeBeforeTag = tvChangeBeforeTag;
    this.tvChangeBehind = tvChangeBehind;
    this.tvChangeBehindTag = tvChangeBehindTag;
    this.tvChangeCount = tvChangeCount;
    this.tvChangeCountTag = tvChangeCountTag;
    this.tvDate = tvDate;
    this.tvDateTag = tvDateTag;
    this.tvExplain = tvExplain;
    this.tvExplainTag = tvExplainTag;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvNumber = tvNumber;
    this.tvNumberTag = tvNumberTag;
  }
}
