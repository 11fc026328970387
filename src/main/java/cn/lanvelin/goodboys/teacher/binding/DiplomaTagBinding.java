/*
 * Holds a RecyclerView and two LinearLayoutCompat containers of a layout bound to
 * DiplomaGroupViewModel; all three are fixed at construction and never reassigned.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaGroupViewModel;

public abstract class DiplomaTagBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final LinearLayoutCompat mTagLl;

  @NonNull
  public final LinearLayoutCompat mTitleName;

  @Bindable
  protected DiplomaGroupViewModel mViewModel;

  /**
   * mTagLl and mTitleName share a type, so passing them in reverse order compiles but stores each
   * reference in the other field.
   */
  protected DiplomaTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRv, LinearLayoutCompat mTagLl, LinearLayoutCompat mTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
    this.mTagLl = mTagLl;
    this.mTitleName = mTitleName;
  }
}
