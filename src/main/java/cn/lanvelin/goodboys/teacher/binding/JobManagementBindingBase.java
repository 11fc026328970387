/*
 * Abstract data-binding base keeping a nested TopBarBinding, a LinearLayout, a ViewPager and a
 * SlidingTabLayout as public final fields set by the protected constructor. It declares two
 * protected slots, a TitleBarBean mModel and a JobManagementViewModelHistory mHistory, and assigns
 * neither.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModelHistory;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class JobManagementBindingBase extends ViewDataBinding {
  /**
   * A TopBarBinding, unlike the TopTitleBinding inTitle in GoodNewsHomeBinding, so the two fields
   * are not interchangeable.
   */
  public final TopBarBinding inTitle;

  public final LinearLayout mCheckType;

  public final ViewPager mClassBeforeVp;

  public final SlidingTabLayout mMyTabLayout;

  protected TitleBarBean mModel;

  protected JobManagementViewModelHistory mHistory;

  protected JobManagementBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBinding inTitle, LinearLayout mCheckType, ViewPager mClassBeforeVp,
      SlidingTabLayout mMyTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitle = inTitle;
    this.mCheckType = mCheckType;
    this.mClassBeforeVp = mClassBeforeVp;
    this.mMyTabLayout = mMyTabLayout;
  }
}
