/*
 * Holds a nested TopBarBinding, a LinearLayout, a ViewPager and a SlidingTabLayout for one
 * job-management layout. Two protected bound variables sit beside them: a TitleBarBean and a
 * JobManagementViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class JobManagementBinding5 extends ViewDataBinding {
  /**
   * Kept as a TopBarBinding object rather than a View, so callers reach its contents through that
   * object.
   */
  public final TopBarBinding inTitle;

  public final LinearLayout mCheckType;

  public final ViewPager mClassBeforeVp;

  public final SlidingTabLayout mMyTabLayout;

  protected TitleBarBean mModel;

  protected JobManagementViewModel mViewModel;

  protected JobManagementBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBinding inTitle, LinearLayout mCheckType, ViewPager mClassBeforeVp,
      SlidingTabLayout mMyTabLayout) {
    // Superclass first; the four parts are then stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitle = inTitle;
    this.mCheckType = mCheckType;
    this.mClassBeforeVp = mClassBeforeVp;
    this.mMyTabLayout = mMyTabLayout;
  }
}
