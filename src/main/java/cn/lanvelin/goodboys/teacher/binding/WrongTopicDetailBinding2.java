/*
 * Binds a wrong-topic answer detail screen. Its views are the clTop ConstraintLayout, back and
 * right ImageViews, a title TextView, the tvOnlyLookError TextView, a SlidingTabLayout, a
 * ViewPager and an empty-state LinearLayout. A WrongTopicAnswerDetailViewModel2 is held in a
 * @Bindable protected field that has no setter in this class.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAnswerDetailViewModel2;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class WrongTopicDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llEmptyView;

  /**
   * The tab strip tracks the ViewPager only after the two have been linked. This class holds them
   * as separate fields.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvOnlyLookError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected WrongTopicAnswerDetailViewModel2 viewModel;

  /**
   * Eight views are stored after the base call. The two ImageViews and the two TextViews can be
   * swapped without a compile error, so argument order must match the field names.
   */
  protected WrongTopicDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivBack, ImageView ivRight, LinearLayout llEmptyView,
      SlidingTabLayout tabLayout, TextView tvOnlyLookError, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llEmptyView = llEmptyView;
    this.tabLayout = tabLayout;
    this.tvOnlyLookError = tvOnlyLookError;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
