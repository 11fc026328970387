/*
 * Binds a topic detail screen made of llEmptyView, a SlidingTabLayout and a ViewPager, and carries
 * the ClassPracticeTopicDetailViewModel for it. The constructor prepares ViewDataBinding with the
 * root before storing the three views in final fields.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeTopicDetailViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ClassPracticeTopicDetailBinding extends ViewDataBinding {
  public final LinearLayout llEmptyView;

  public final SlidingTabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Nothing in this class assigns it, so it is null until a subclass does.
   */
  protected ClassPracticeTopicDetailViewModel mViewModel;

  protected ClassPracticeTopicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmptyView, SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
