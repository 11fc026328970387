package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationViewModel2;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Base of InvitationSearchBinding (its layout's views and variables), as InvitationSearchBinding's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class BaseInvitationSearchBinding extends ViewDataBinding {
  public final ConstraintLayout clPermissionTip;

  public final ConstraintLayout clRight;

  public final EditText etKeyword;

  public final ImageView ivBack;

  public final ImageView ivRight;

  public final LinearLayout llRight;

  public final TextView mRightText;

  public final ConstraintLayout mTitleRoot;

  public final SlidingTabLayout mTitleTabLayout;

  public final ViewPager viewPager;

  protected MyInvitationViewModel2 mViewModel;

  protected BaseInvitationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPermissionTip,
      ConstraintLayout clRight,
      EditText etKeyword,
      ImageView ivBack,
      ImageView ivRight,
      LinearLayout llRight,
      TextView mRightText,
      ConstraintLayout mTitleRoot,
      SlidingTabLayout mTitleTabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPermissionTip = clPermissionTip;
    this.clRight = clRight;
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.mRightText = mRightText;
    this.mTitleRoot = mTitleRoot;
    this.mTitleTabLayout = mTitleTabLayout;
    this.viewPager = viewPager;
  }
}
