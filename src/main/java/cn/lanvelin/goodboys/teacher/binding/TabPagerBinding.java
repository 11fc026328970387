/*
 * Exposes a tabbed page layout: a top container with a back icon, a right icon and a title, plus a
 * SlidingTabLayout and a ViewPager. Its view-model variable is typed BeforeClassViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final ConstraintLayout clTop;
    public final ImageView ivBack;
    public final ImageView ivRight;
    public final SlidingTabLayout tabLayout;
    public final TextView tvTitle;
    public final ViewPager viewPager;
    protected BeforeClassViewModel viewModel;

    /**
     * Both ImageViews arrive back to back (ivBack, then ivRight), so their order is what keeps
     * back and right actions apart.
     */
    protected TabPagerBinding(Object obj, View view, int i, ConstraintLayout clTop, ImageView ivBack, ImageView ivRight, SlidingTabLayout tabLayout, TextView tvTitle, ViewPager viewPager) {
        super(obj, view, i);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
}
