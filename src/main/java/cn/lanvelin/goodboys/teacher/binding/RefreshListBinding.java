/*
 * Abstract binding base that pairs an InterceptSmartRefreshLayout with a RecyclerView, both final
 * and set once in the constructor. It also has a bindable OverClassFragment3ViewModel field for a
 * subclass to assign.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassFragment3ViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

  @NonNull
  public final InterceptSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRv;

  /**
   * Protected and unset until a subclass writes it, so anything that reads it before a view model
   * is supplied sees null.
   */
  @Bindable
  protected OverClassFragment3ViewModel mViewModel;

  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptSmartRefreshLayout mRefreshLayout, RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
  }
}
