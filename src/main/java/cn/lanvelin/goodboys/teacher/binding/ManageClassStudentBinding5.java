/*
 * Collects thirteen entries from one layout and two bindable variables, a
 * ManageClassStudentViewModel and a TitleBarBean. Twelve entries are views; the thirteenth,
 * inTitle, is itself a TopBarBinding rather than a View. The protected constructor initialises
 * ViewDataBinding with the root view and then stores each argument once in a final field. Neither
 * bindable field has a setter declared in this class.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentViewModel;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ManageClassStudentBinding5 extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Held as a TopBarBinding rather than a View, so this class gives no direct field for anything
   * inside it.
   */
  @NonNull
  public final TopBarBinding inTitle;

  @NonNull
  public final LinearLayout mCheckState;

  @NonNull
  public final ConstraintLayout mClassInfo;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final TextView mGrade;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mParentName;

  @NonNull
  public final TextView mPhoneNum;

  @NonNull
  public final TextView mSex;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ManageClassStudentViewModel viewModel;

  /**
   * A second bindable variable, kept beside the view model; both are protected and have no setter
   * here.
   */
  @Bindable
  protected TitleBarBean userModel;

  /**
   * mGrade, mName, mParentName, mPhoneNum and mSex are all TextView, so only their position fixes
   * which field gets which view.
   */
  protected ManageClassStudentBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbarLayout, TopBarBinding inTitle,
      LinearLayout mCheckState, ConstraintLayout mClassInfo,
      CoordinatorLayout mCoordinatorLayout, TextView mGrade, View mLine, TextView mName,
      TextView mParentName, TextView mPhoneNum, TextView mSex, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.inTitle = inTitle;
    this.mCheckState = mCheckState;
    this.mClassInfo = mClassInfo;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mGrade = mGrade;
    this.mLine = mLine;
    this.mName = mName;
    this.mParentName = mParentName;
    this.mPhoneNum = mPhoneNum;
    this.mSex = mSex;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
