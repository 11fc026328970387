/*
 * Gathers the clTop layout, the ivBack and ivRight ImageViews, the tvTitle TextView, an
 * InterceptSmartRefreshLayout, and a SlidingTabLayout beside a ViewPager, storing each once in the
 * constructor after the base binding is built. The viewModel field is declared but not set here,
 * so filling it falls to a subclass.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class ClassDataDetailBinding extends androidx.databinding.ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout clTop;
  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView ivRight;
  public final com.norbelix.app.library.view.InterceptSmartRefreshLayout smartRefreshLayout;
  /**
   * tabLayout and viewPager are stored side by side, but this class does not link them; connecting
   * the tabs to the pager happens outside it.
   */
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;
  public final android.widget.TextView tvTitle;
  public final androidx.viewpager.widget.ViewPager viewPager;
  /**
   * Starts null and is never written by this class.
   */
  protected cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailViewModel viewModel;

  protected ClassDataDetailBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTop,
      android.widget.ImageView ivBack, android.widget.ImageView ivRight,
      com.norbelix.app.library.view.InterceptSmartRefreshLayout smartRefreshLayout,
      com.flyco.tablayout.SlidingTabLayout tabLayout, android.widget.TextView tvTitle,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

}
