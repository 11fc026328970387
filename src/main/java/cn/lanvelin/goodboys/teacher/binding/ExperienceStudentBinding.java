/*
 * Exposes eleven views of one experience-student layout, among them two DragImageViews, a
 * RecyclerView and an InterceptSmartRefreshLayout, with a protected
 * ExperienceStudentFragmentViewModel field. The check and sort fields mCheckLl, mCheckState,
 * mCheckStateImg, mSort and mSortLl share names and types with those in MyInvitationBinding3. The
 * two classes are unrelated types, though, so code written against one cannot take the other.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceStudentFragmentViewModel;
import cn.lanvelin.goodboys.teacher.widget.DragImageView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class ExperienceStudentBinding extends ViewDataBinding {
  public final DragImageView divInvalidInvitation;

  public final DragImageView divRefundReminder;

  public final LinearLayout llExperienceOrder;

  public final LinearLayout mCheckLl;

  public final TextView mCheckState;

  public final ImageView mCheckStateImg;

  public final ImageView mExperienceOrder;

  /**
   * Typed as InterceptSmartRefreshLayout rather than a plain layout, so callers can use that
   * class's own methods without a cast.
   */
  public final InterceptSmartRefreshLayout mRefreshLayout;

  public final RecyclerView mRv;

  public final ImageView mSort;

  public final LinearLayout mSortLl;

  protected ExperienceStudentFragmentViewModel viewModel;

  protected ExperienceStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragImageView divInvalidInvitation, DragImageView divRefundReminder,
      LinearLayout llExperienceOrder, LinearLayout mCheckLl, TextView mCheckState,
      ImageView mCheckStateImg, ImageView mExperienceOrder,
      InterceptSmartRefreshLayout mRefreshLayout, RecyclerView mRv, ImageView mSort,
      LinearLayout mSortLl) {
    // Superclass first; then all eleven arguments are stored unchanged, none checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.divInvalidInvitation = divInvalidInvitation;
    this.divRefundReminder = divRefundReminder;
    this.llExperienceOrder = llExperienceOrder;
    this.mCheckLl = mCheckLl;
    this.mCheckState = mCheckState;
    this.mCheckStateImg = mCheckStateImg;
    this.mExperienceOrder = mExperienceOrder;
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
    this.mSort = mSort;
    this.mSortLl = mSortLl;
  }
}
