package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaGroupViewModel;

/**
 * Base of DiplomaFragmentBindingImpl (a diploma group: its list, the empty view and the loading
 * strip), with the group view model as its variable.
 */
public abstract class DiplomaFragmentBinding extends ViewDataBinding {
  public final RecyclerView mRv;

  public final LinearLayoutCompat llAnim;

  public final LinearLayoutCompat llEmpty;

  protected DiplomaGroupViewModel mViewModel;

  protected DiplomaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRv, LinearLayoutCompat llAnim, LinearLayoutCompat llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
    this.llAnim = llAnim;
    this.llEmpty = llEmpty;
  }

  public abstract void setViewModel(DiplomaGroupViewModel viewModel);

  public DiplomaGroupViewModel getViewModel() {
    return mViewModel;
  }
}
