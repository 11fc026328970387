/*
 * Holds the views of a screen with a top area, a back icon, a sliding tab strip and a pager that
 * cannot be swiped, plus the view model they bind to. A concrete subclass supplies the binding
 * logic.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeDetailViewModel2;

import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.view.NoScrollViewPager;

public abstract class ActivityClassPracticeDetailBinding extends ViewDataBinding {
  public final ConstraintLayout clTop;

  public final ImageView ivBack;

  public final SlidingTabLayout tabLayout;

  public final NoScrollViewPager viewPager;

  /**
   * This class declares no setter for this field, so it stays null until subclass code assigns it.
   */
  protected ClassPracticeDetailViewModel2 viewModel;

  protected ActivityClassPracticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView ivBack, SlidingTabLayout tabLayout,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
