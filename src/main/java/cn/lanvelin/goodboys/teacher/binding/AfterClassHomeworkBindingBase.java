package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

/**
 * Base of AfterClassHomeworkBinding (its layout's views and variables), as AfterClassHomeworkBinding's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class AfterClassHomeworkBindingBase extends ViewDataBinding {
  public final LinearLayout llEmptyView;

  public final EmptyRecyclerView recyclerView;

  public final InterceptSmartRefreshLayout swipeRefreshLayout;

  public final TextView tvAccuracySort;

  protected AfterClassViewModel mViewModel;

  protected AfterClassHomeworkBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView,
      EmptyRecyclerView recyclerView,
      InterceptSmartRefreshLayout swipeRefreshLayout,
      TextView tvAccuracySort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAccuracySort = tvAccuracySort;
  }
}
