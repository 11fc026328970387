/*
 * Abstract data-binding holder for a home screen layout that keeps final references to 25 views
 * and two protected binding variables. The views include a banner, five constraint layouts, a
 * marquee text, a recycler view inside a refresh layout, three badge-style MyTextViews and eleven
 * plain text views. The constructor receives each view once, and the final fields keep those
 * references for the life of the binding, so callers use the public fields directly.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeCardAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.HomeViewModel;
import cn.lanvelin.goodboys.teacher.widget.MarqueeText;

import com.youth.banner.Banner;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyTextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final Banner bannerHome;

  public final ConstraintLayout clClassManage;

  public final ConstraintLayout clEnrollManage;

  public final ConstraintLayout clHomeworkManage;

  public final ConstraintLayout clTeachingManage;

  public final ConstraintLayout clTop;

  public final MarqueeText className;

  public final ImageView ivMessageNotice;

  public final MyTextView mtvPointHomeworkManage;

  public final MyTextView mtvPointMessageNotice;

  public final MyTextView mtvPointTeachingManage;

  public final RecyclerView rvHomepage;

  /**
   * Library refresh layout that wraps the home content; typed as the intercepting subclass, so a
   * plain SmartRefreshLayout cannot be passed in.
   */
  public final InterceptSmartRefreshLayout smartRefreshLayout;

  public final TextView tvClassManage;

  /**
   * A separate TextView from tvClassManage; because both share a type, the compiler cannot catch
   * the two being passed in swapped order.
   */
  public final TextView tvClassManage2;

  public final TextView tvEnrollManage;

  public final TextView tvEnrollManage2;

  public final TextView tvHomeTeacherName;

  public final TextView tvHomeworkManage;

  public final TextView tvHomeworkManage2;

  public final TextView tvManageTitle;

  public final TextView tvTeachingManage;

  public final TextView tvTeachingManage2;

  public final TextView tvTeachingTitle;

  public final View viLine;

  /**
   * Protected binding variable, so only this class, its subclasses and the package can read or
   * replace the HomeViewModel held here.
   */
  protected HomeViewModel viewModel;

  /**
   * Despite its name, this second binding variable holds a HomeCardAdapter, not a model object, so
   * code that reads or sets it must treat it as an adapter.
   */
  protected HomeCardAdapter dataModel;

  /**
   * Parameters follow the field declaration order, which is alphabetical by name. For example,
   * tvClassManage, tvClassManage2 and tvEnrollManage arrive in that sequence, and passing any two
   * same-typed views out of place rebinds the wrong widgets without a compile error.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerHome, ConstraintLayout clClassManage, ConstraintLayout clEnrollManage,
      ConstraintLayout clHomeworkManage, ConstraintLayout clTeachingManage,
      ConstraintLayout clTop, MarqueeText className, ImageView ivMessageNotice,
      MyTextView mtvPointHomeworkManage, MyTextView mtvPointMessageNotice,
      MyTextView mtvPointTeachingManage, RecyclerView rvHomepage,
      InterceptSmartRefreshLayout smartRefreshLayout, TextView tvClassManage,
      TextView tvClassManage2, TextView tvEnrollManage, TextView tvEnrollManage2,
      TextView tvHomeTeacherName, TextView tvHomeworkManage, TextView tvHomeworkManage2,
      TextView tvManageTitle, TextView tvTeachingManage, TextView tvTeachingManage2,
      TextView tvTeachingTitle, View viLine) {
    // The super call must come first. It gives ViewDataBinding the root view and the number of
    // observable local fields it has to track before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHome = bannerHome;
    this.clClassManage = clClassManage;
    this.clEnrollManage = clEnrollManage;
    this.clHomeworkManage = clHomeworkManage;
    this.clTeachingManage = clTeachingManage;
    this.clTop = clTop;
    this.className = className;
    this.ivMessageNotice = ivMessageNotice;
    this.mtvPointHomeworkManage = mtvPointHomeworkManage;
    this.mtvPointMessageNotice = mtvPointMessageNotice;
    this.mtvPointTeachingManage = mtvPointTeachingManage;
    this.rvHomepage = rvHomepage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvClassManage = tvClassManage;
    this.tvClassManage2 = tvClassManage2;
    this.tvEnrollManage = tvEnrollManage;
    this.tvEnrollManage2 = tvEnrollManage2;
    this.tvHomeTeacherName = tvHomeTeacherName;
    this.tvHomeworkManage = tvHomeworkManage;
    this.tvHomeworkManage2 = tvHomeworkManage2;
    this.tvManageTitle = tvManageTitle;
    this.tvTeachingManage = tvTeachingManage;
    this.tvTeachingManage2 = tvTeachingManage2;
    this.tvTeachingTitle = tvTeachingTitle;
    this.viLine = viLine;
  }
}
