/*
 * Abstract data-binding holder for a tabbed screen: a sliding tab layout and a view pager, plus a
 * draggable image view, all held as final fields next to a protected view-model slot.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationStudentFragmentViewModel;
import cn.lanvelin.goodboys.teacher.widget.DragImageView;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentInvitationStudentBinding extends ViewDataBinding {
  public final DragImageView divAchievementClaim;

  public final ViewPager mClassBeforeVp;

  public final SlidingTabLayout mMyTabLayout;

  protected InvitationStudentFragmentViewModel viewModel;

  /**
   * The three view parameters have distinct types, so a misordered call fails to compile instead
   * of binding the wrong view.
   */
  protected FragmentInvitationStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragImageView divAchievementClaim, ViewPager mClassBeforeVp,
      SlidingTabLayout mMyTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divAchievementClaim = divAchievementClaim;
    this.mClassBeforeVp = mClassBeforeVp;
    this.mMyTabLayout = mMyTabLayout;
  }
}
