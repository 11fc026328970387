/*
 * Holds typed references to the views of a screen with a top bar, back and right icons, a title, a
 * sliding tab strip and a pager, for AndroidX data binding. The protected constructor forwards the
 * binding component, root view and local field count to ViewDataBinding, then stores each view
 * once in its final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class AfterClassBinding extends ViewDataBinding {
    /**
     * The constructor never sets this, so it stays null until something assigns it.
     */
    protected AfterClassViewModel viewModel;

    protected AfterClassBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clTop, ImageView ivBack, ImageView ivRight, SlidingTabLayout tabLayout, TextView tvTitle, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    public final ConstraintLayout clTop;
    public final ImageView ivBack;
    public final ImageView ivRight;
    public final SlidingTabLayout tabLayout;
    public final TextView tvTitle;
    public final ViewPager viewPager;

}
