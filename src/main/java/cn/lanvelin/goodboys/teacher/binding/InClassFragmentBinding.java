/*
 * Holds the views of a refreshable list screen: a date text, a type selector container, an
 * empty-state container, a list and a refresh layout. Each is passed once to the constructor and
 * kept final. The FragmentInClassViewModel2 field stays null until a subclass assigns it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassViewModel2;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class InClassFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llEmptyView;

  /**
   * llEmptyView and mCheckType are both LinearLayouts. They are assigned only by argument
   * position, so a swap at the call site would compile.
   */
  @NonNull
  public final LinearLayout mCheckType;

  @NonNull
  public final TextView mDateText;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final InterceptSmartRefreshLayout smartRefreshLayout;

  protected FragmentInClassViewModel2 viewModel;

  protected InClassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, LinearLayout mCheckType, TextView mDateText,
      EmptyRecyclerView recyclerView, InterceptSmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.mCheckType = mCheckType;
    this.mDateText = mDateText;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
