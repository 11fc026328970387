/*
 * Abstract data-binding base that stores four view references from its constructor as public final
 * fields. It also declares two protected slots that it leaves unassigned: a
 * ClassDataDetailErrorViewModel and a HomeNoticeItemAdapter.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeNoticeItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailErrorViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

public abstract class ClassDataDetailErrorBinding extends ViewDataBinding {
  public final ConstraintLayout clContent;

  public final LinearLayout llEmptyView;

  public final EmptyRecyclerView recyclerView;

  public final TextView tvClassErrorTopDes;

  protected ClassDataDetailErrorViewModel viewModel;

  /**
   * Typed as HomeNoticeItemAdapter; like viewModel, it is protected and this class never sets it.
   */
  protected HomeNoticeItemAdapter detailViewModel;

  protected ClassDataDetailErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, LinearLayout llEmptyView, EmptyRecyclerView recyclerView,
      TextView tvClassErrorTopDes) {
    // ViewDataBinding receives the binding component, root and local field count before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.tvClassErrorTopDes = tvClassErrorTopDes;
  }
}
