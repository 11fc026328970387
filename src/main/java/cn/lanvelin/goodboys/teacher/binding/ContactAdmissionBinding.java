/*
 * Keeps the views of a pull-to-refresh list screen reachable as final fields: an empty-state
 * container, the list itself, the refresh wrapper and a register-time sort label. The constructor
 * forwards the component, root and observed-field count to ViewDataBinding, then stores each view
 * once, so the references cannot change afterwards.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class ContactAdmissionBinding extends ViewDataBinding {
  public final LinearLayout llEmptyView;

  public final EmptyRecyclerView recyclerView;

  public final InterceptSmartRefreshLayout smartRefreshLayout;

  public final TextView tvRegisterTimeSort;

  /**
   * Not set by this class, so it starts as null.
   */
  protected ContactAdmissionViewModel viewModel;

  protected ContactAdmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, EmptyRecyclerView recyclerView,
      InterceptSmartRefreshLayout smartRefreshLayout, TextView tvRegisterTimeSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvRegisterTimeSort = tvRegisterTimeSort;
  }
}
