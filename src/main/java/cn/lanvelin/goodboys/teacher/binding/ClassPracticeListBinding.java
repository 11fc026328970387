/*
 * Gives typed access to four views of one list layout: an InterceptSmartRefreshLayout, an
 * EmptyRecyclerView and two LinearLayout containers. A ClassPracticeStudentDetailViewModel slot
 * sits beside them. Each reference arrives through the constructor and stays in a final field for
 * the binding's lifetime.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeStudentDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class ClassPracticeListBinding extends ViewDataBinding {
  public final LinearLayout llEmptyView;

  public final LinearLayout llRank;

  public final EmptyRecyclerView recyclerView;

  public final InterceptSmartRefreshLayout smartRefreshLayout;

  /**
   * Left null by the constructor until a subclass assigns it, so read it only after that.
   */
  protected ClassPracticeStudentDetailViewModel mViewModel;

  protected ClassPracticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, LinearLayout llRank, EmptyRecyclerView recyclerView,
      InterceptSmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.llRank = llRank;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
