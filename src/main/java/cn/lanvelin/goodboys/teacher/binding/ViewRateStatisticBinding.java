/*
 * Holds the views of a layout paired with a BeforeClassStatisticViewModel: a CircularProgressView,
 * a RecyclerView and four text views. The constructor forwards the root and observed-field count
 * to ViewDataBinding, then stores each view; binding values to them is left to a subclass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbelix.app.library.view.CircularProgressView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassStatisticViewModel;

public abstract class ViewRateStatisticBinding extends ViewDataBinding {

  @NonNull
  public final CircularProgressView cpvViewRateAverage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvVideoStatistic1Count;

  @NonNull
  public final TextView tvVideoStatistic1Name;

  @NonNull
  public final TextView tvViewRate;

  @NonNull
  public final TextView tvViewRateTag;

  /**
   * Protected with no setter in this class; only subclasses or same-package code can assign it,
   * and it is null until they do.
   */
  protected BeforeClassStatisticViewModel viewModel;

  /**
   * Four of the arguments are TextViews passed by position, so their order must match the field
   * order here.
   */
  protected ViewRateStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView cpvViewRateAverage, RecyclerView recyclerView,
      TextView tvVideoStatistic1Count, TextView tvVideoStatistic1Name, TextView tvViewRate,
      TextView tvViewRateTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpvViewRateAverage = cpvViewRateAverage;
    this.recyclerView = recyclerView;
    this.tvVideoStatistic1Count = tvVideoStatistic1Count;
    this.tvVideoStatistic1Name = tvVideoStatistic1Name;
    this.tvViewRate = tvViewRate;
    this.tvViewRateTag = tvViewRateTag;
  }
}
