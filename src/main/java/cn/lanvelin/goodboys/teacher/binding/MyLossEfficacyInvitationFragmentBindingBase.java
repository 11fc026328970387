package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyLossEfficacyInvitationFragmentViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

/**
 * Base of MyLossEfficacyInvitationFragmentBinding (the lost-invitations list: the state filter, the
 * refresh layout and its list), with the fragment's view model as its variable.
 */
public abstract class MyLossEfficacyInvitationFragmentBindingBase extends ViewDataBinding {
  public final TextView mCheckState;

  public final InterceptSmartRefreshLayout mRefreshLayout;

  public final RecyclerView mRv;

  protected MyLossEfficacyInvitationFragmentViewModel mViewModel;

  protected MyLossEfficacyInvitationFragmentBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mCheckState, InterceptSmartRefreshLayout mRefreshLayout,
      RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCheckState = mCheckState;
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
  }

  public abstract void setViewModel(MyLossEfficacyInvitationFragmentViewModel viewModel);
}
