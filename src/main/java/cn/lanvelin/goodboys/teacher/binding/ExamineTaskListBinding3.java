/*
 * Binds a list screen made of a LinearLayout named llEmptyView, an EmptyRecyclerView, an
 * InterceptSmartRefreshLayout and a label to an ExamineTaskListViewModel. It has two bindable
 * slots, the view model and an adapter, and the constructor only stores the four views after the
 * ViewDataBinding set-up.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeRawItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ExamineTaskListViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class ExamineTaskListBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final InterceptSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvLabel;

  @Bindable
  protected ExamineTaskListViewModel viewModel;

  /**
   * Named fragment but typed HomeRawItemAdapter; any code assigning it must pass an adapter of
   * that type.
   */
  @Bindable
  protected HomeRawItemAdapter fragment;

  protected ExamineTaskListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, EmptyRecyclerView recyclerView,
      InterceptSmartRefreshLayout smartRefreshLayout, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLabel = tvLabel;
  }
}
