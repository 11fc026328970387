/*
 * Gathers a top header area, a list with an empty-state container inside a refreshable layout, and
 * four TextViews, for a layout with two bound variables. Next to the TeachingDataViewModel, the
 * binding holds a HomeSectionAdapter in a field named mPresenter, so layout expressions can reach
 * both objects. All views arrive through the constructor and are fixed as final.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeSectionAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyLinearLayout;

public abstract class TeachingDataBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final MyLinearLayout llTop;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final InterceptSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvPracticeTotal;

  @NonNull
  public final TextView tvPracticeUncheck;

  @NonNull
  public final TextView tvTimePeriod;

  @NonNull
  public final TextView tvTimePeriodTag;

  /**
   * Typed as HomeSectionAdapter despite the name mPresenter; go by the type when using it.
   */
  @Bindable
  protected HomeSectionAdapter mPresenter;

  @Bindable
  protected TeachingDataViewModel mViewModel;

  /**
   * The four TextViews are adjacent parameters; the rest have distinct types, so only those four
   * can be misordered silently.
   */
  protected TeachingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout clTop, LinearLayout llEmptyView, MyLinearLayout llTop,
      EmptyRecyclerView recyclerView, InterceptSmartRefreshLayout smartRefreshLayout,
      TextView tvPracticeTotal, TextView tvPracticeUncheck, TextView tvTimePeriod,
      TextView tvTimePeriodTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clTop = clTop;
    this.llEmptyView = llEmptyView;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPracticeTotal = tvPracticeTotal;
    this.tvPracticeUncheck = tvPracticeUncheck;
    this.tvTimePeriod = tvTimePeriod;
    this.tvTimePeriodTag = tvTimePeriodTag;
  }
}
