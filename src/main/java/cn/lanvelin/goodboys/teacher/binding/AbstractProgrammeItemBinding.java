/*
 * Holds the views of one teaching programme item: a RecyclerView, five TextViews and the viLine
 * View. It also keeps two references that binding draws on. The protected constructor gives the
 * root view to ViewDataBinding and then stores every view in a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeWidgetAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeItemViewModel;

public abstract class AbstractProgrammeItemBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView tvProgrammeCommit;

  public final TextView tvProgrammeEndtimeTag;

  public final TextView tvProgrammeGradecount;

  public final TextView tvProgrammeTitle;

  public final TextView tvProgrammeTitleTag;

  public final View viLine;

  /**
   * Item data; no setter is declared here, so it is null until a subclass assigns it.
   */
  protected TeachingProgrammeItemViewModel mViewModel;

  /**
   * Kept beside the item model and typed as HomeWidgetAdapter, not as a view model, despite its
   * field name.
   */
  protected HomeWidgetAdapter mAdapterViewModel;

  protected AbstractProgrammeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvProgrammeCommit, TextView tvProgrammeEndtimeTag,
      TextView tvProgrammeGradecount, TextView tvProgrammeTitle, TextView tvProgrammeTitleTag,
      View viLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvProgrammeCommit = tvProgrammeCommit;
    this.tvProgrammeEndtimeTag = tvProgrammeEndtimeTag;
    this.tvProgrammeGradecount = tvProgrammeGradecount;
    this.tvProgrammeTitle = tvProgrammeTitle;
    this.tvProgrammeTitleTag = tvProgrammeTitleTag;
    this.viLine = viLine;
  }
}
