/*
 * Abstract data-binding base keeping five view references as public final fields fixed by the
 * protected constructor, among them an EditText, a RecyclerView and an
 * InterceptSmartRefreshLayout. It also declares a protected DiplomaHomeFragment1ViewModel slot
 * named mViewModel, which this class never sets.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaHomeFragment1ViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class DiplomaHomeFragment1Binding extends ViewDataBinding {
  public final LinearLayout mCheckType;

  public final EditText mClassName;

  public final InterceptSmartRefreshLayout mRefreshLayout;

  public final RecyclerView mRv;

  public final ImageView mSearch;

  /**
   * Named mViewModel rather than viewModel, unlike several sibling binding classes, so code that
   * reaches it by name must use this spelling.
   */
  protected DiplomaHomeFragment1ViewModel mViewModel;

  protected DiplomaHomeFragment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mCheckType, EditText mClassName, InterceptSmartRefreshLayout mRefreshLayout,
      RecyclerView mRv, ImageView mSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCheckType = mCheckType;
    this.mClassName = mClassName;
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
    this.mSearch = mSearch;
  }
}
