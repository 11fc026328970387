/*
 * Holds the flEmpty FrameLayout, a nested title binding, and a SlidingTabLayout with its
 * ViewPager, all set once in the constructor, plus two protected fields it does not assign: a
 * TitleBarBean model and a GoodNewsReviewViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class GoodNewsReviewBinding extends androidx.databinding.ViewDataBinding {

  public final android.widget.FrameLayout flEmpty;
  /**
   * inTitle is itself a TopTitleBinding, so the title's views are reached through inTitle's own
   * fields rather than through this class.
   */
  public final cn.lanvelin.goodboys.teacher.binding.TopTitleBinding inTitle;
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;
  public final androidx.viewpager.widget.ViewPager viewPager;
  protected cn.lanvelin.goodboys.teacher.model.my.TitleBarBean model;
  protected cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsReviewViewModel viewModel;

  protected GoodNewsReviewBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.FrameLayout flEmpty,
      cn.lanvelin.goodboys.teacher.binding.TopTitleBinding inTitle,
      com.flyco.tablayout.SlidingTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.inTitle = inTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
