/*
 * Holds an InterceptSmartRefreshLayout and a RecyclerView for a binding paired with an
 * OverClassFragment1ViewModel. The constructor stores both after ViewDataBinding setup, and this
 * class declares no setter for the model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassFragment1ViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class OverClassFragmentBinding extends ViewDataBinding {

  @NonNull
  public final InterceptSmartRefreshLayout mRefreshLayout;

  /**
   * Final, so adapters and layout managers are set on this same instance rather than by replacing
   * it.
   */
  @NonNull
  public final RecyclerView mRv;

  protected OverClassFragment1ViewModel mViewModel;

  protected OverClassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptSmartRefreshLayout mRefreshLayout, RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
  }
}
