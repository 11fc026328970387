/*
 * Couples an InterceptSmartRefreshLayout with a plain RecyclerView, both fixed at construction,
 * and keeps a slot for an OverClassFragment2ViewModel; no empty-state view is exposed.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassFragment2ViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class OverClassFragmentBinding3 extends ViewDataBinding {
  public final InterceptSmartRefreshLayout mRefreshLayout;

  public final RecyclerView mRv;

  /**
   * This class never assigns it, so it starts as null.
   */
  protected OverClassFragment2ViewModel viewModel;

  protected OverClassFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptSmartRefreshLayout mRefreshLayout, RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
  }
}
