/*
 * Exposes seven views of one invitation-list layout: the mCheckLl, mCheckState and mCheckStateImg
 * group, the mSort and mSortLl pair, a RecyclerView and an InterceptSmartRefreshLayout. It also
 * holds a protected MyInvitationFragmentViewModel field. These seven match
 * ExperienceStudentBinding by name and type; that class adds four more views and names its
 * variable viewModel, not mViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationFragmentViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class MyInvitationBinding3 extends ViewDataBinding {
  public final LinearLayout mCheckLl;

  public final TextView mCheckState;

  public final ImageView mCheckStateImg;

  public final InterceptSmartRefreshLayout mRefreshLayout;

  public final RecyclerView mRv;

  public final ImageView mSort;

  public final LinearLayout mSortLl;

  protected MyInvitationFragmentViewModel mViewModel;

  protected MyInvitationBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mCheckLl, TextView mCheckState, ImageView mCheckStateImg,
      InterceptSmartRefreshLayout mRefreshLayout, RecyclerView mRv, ImageView mSort,
      LinearLayout mSortLl) {
    // Superclass first; each view then goes to its final field unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.mCheckLl = mCheckLl;
    this.mCheckState = mCheckState;
    this.mCheckStateImg = mCheckStateImg;
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
    this.mSort = mSort;
    this.mSortLl = mSortLl;
  }
}
