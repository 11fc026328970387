/*
 * Holds the views of an in-class problem screen. These are an ImageView ivBack, a ConstraintLayout
 * mTitleRoot, the mtvClickQA MyTextView and three TextViews (tvTitle, tvPreQuestion,
 * tvNextQuestion). They also include a ViewPager and an InterceptSmartRefreshLayout. Two @Bindable
 * fields carry state: a ProblemInClassViewModel2 named mViewModel and a TitleBarBean named
 * userProfile, and neither has a setter in this class.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ProblemInClassViewModel2;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyTextView;

public abstract class InClassProblemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final InterceptSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ConstraintLayout mTitleRoot;

  @NonNull
  public final MyTextView mtvClickQA;

  /**
   * tvNextQuestion and tvPreQuestion are plain TextViews here. Nothing in this class connects them
   * to the ViewPager.
   */
  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvPreQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * The ViewPager shows pages only after a PagerAdapter has been set on it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Named mViewModel rather than viewModel, so code that reaches the field by name must use this
   * spelling.
   */
  @Bindable
  protected ProblemInClassViewModel2 mViewModel;

  /**
   * A second bindable value, typed TitleBarBean and held apart from mViewModel.
   */
  @Bindable
  protected TitleBarBean userProfile;

  /**
   * Eight views are stored after the base call. tvNextQuestion, tvPreQuestion and tvTitle are all
   * TextViews, so the compiler does not check their relative argument order.
   */
  protected InClassProblemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, InterceptSmartRefreshLayout mRefreshLayout, ConstraintLayout mTitleRoot,
      MyTextView mtvClickQA, TextView tvNextQuestion, TextView tvPreQuestion, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitleRoot = mTitleRoot;
    this.mtvClickQA = mtvClickQA;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPreQuestion = tvPreQuestion;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
