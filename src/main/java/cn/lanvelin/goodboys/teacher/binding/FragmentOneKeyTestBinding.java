/*
 * Abstract data-binding holder for a searchable, filterable list screen. It keeps final references
 * to a filter row, a search field and icon, an empty-state container, a list inside a refresh
 * layout, and a protected OneKeyTestHomeViewModel slot.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyTestHomeViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class FragmentOneKeyTestBinding extends ViewDataBinding {
  public final ConstraintLayout clFilter;

  public final EditText etSearch;

  public final ImageView ivSearch;

  /**
   * Container shown for the empty state; it is kept separately from recyclerView so both can be
   * reached directly.
   */
  public final LinearLayout llEmptyView;

  /**
   * Typed as the project's EmptyRecyclerView rather than a plain RecyclerView, so only that widget
   * can fill this slot.
   */
  public final EmptyRecyclerView recyclerView;

  public final InterceptSmartRefreshLayout smartRefreshLayout;

  public final TextView tvFilter;

  protected OneKeyTestHomeViewModel viewModel;

  /**
   * Views arrive in field order; etSearch and tvFilter are different classes, yet both inherit
   * from TextView, so the field types alone keep them from being swapped.
   */
  protected FragmentOneKeyTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFilter, EditText etSearch, ImageView ivSearch, LinearLayout llEmptyView,
      EmptyRecyclerView recyclerView, InterceptSmartRefreshLayout smartRefreshLayout,
      TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFilter = tvFilter;
  }
}
