/*
 * Abstract data-binding base for a view tree holding a back image, a sliding tab strip and a view
 * pager, kept as public final fields set once from a subclass constructor, plus a protected
 * ClassChangeDetailViewModel reference for subclasses to bind.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ClassChangeDetailViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ClassChangeDetailBinding extends ViewDataBinding {

    protected ClassChangeDetailViewModel viewModel;

    public final ImageView ivBack;

    public final SlidingTabLayout tabLayout;

    public final ViewPager viewPager;

    protected ClassChangeDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
