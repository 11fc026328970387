/*
 * Abstract binding for a layout with a refresh layout, an EmptyRecyclerView, two LinearLayouts and
 * two TextViews. It carries two bound variables, a TeachingProgrammeViewModel and a
 * TeachingProgrammeFragment, which a subclass assigns. The constructor stores each view once in a
 * final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.ui.fragment.TeachingProgrammeFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class TeachingProgrammeBinding extends ViewDataBinding {
  protected TeachingProgrammeViewModel viewModel;

  /**
   * A second bound variable besides viewModel, letting the layout refer to a
   * TeachingProgrammeFragment directly as well as to the view model.
   */
  protected TeachingProgrammeFragment fragment;

  public final LinearLayout llEmptyView;

  public final LinearLayout llTop;

  public final EmptyRecyclerView recyclerView;

  public final InterceptSmartRefreshLayout smartRefreshLayout;

  public final TextView tvProgrammeDes;

  public final TextView tvProgrammeInfo;

  /**
   * llEmptyView and llTop are both LinearLayout, and tvProgrammeDes and tvProgrammeInfo are both
   * TextView, so each pair must be passed in declared order.
   */
  protected TeachingProgrammeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, LinearLayout llTop, EmptyRecyclerView recyclerView,
      InterceptSmartRefreshLayout smartRefreshLayout, TextView tvProgrammeDes,
      TextView tvProgrammeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvProgrammeDes = tvProgrammeDes;
    this.tvProgrammeInfo = tvProgrammeInfo;
  }
}
