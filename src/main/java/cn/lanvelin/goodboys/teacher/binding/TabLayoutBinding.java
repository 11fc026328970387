package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.base.BaseViewModel;

/**
 * A tab layout over a view pager, below an included top bar binding.
 */
public abstract class TabLayoutBinding extends ViewDataBinding {

    protected BaseViewModel mViewModel;
    protected TitleBarBean mTitleModel;
    public final HeadOfTitle2Binding inTitle;
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabLayoutBinding(Object bindingComponent, View root, int localFieldCount, HeadOfTitle2Binding inTitle
            , SlidingTabLayout tabLayout, ViewPager viewPager) {
        // localFieldCount sets how many observables subclasses may register.
        super(bindingComponent, root, localFieldCount);
        this.inTitle = inTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
