/*
 * Holds a nested TopBarBinding, a SlidingTabLayout and a ViewPager as public final references set
 * once in the constructor. It also has protected viewModel and userInfo fields that stay null
 * until assigned. No binding or refresh logic lives in this type.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineChangeClassViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ExamineChangeClassBinding extends ViewDataBinding {

    public final TopBarBinding inTitle;
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;
    protected ExamineChangeClassViewModel viewModel;
    protected TitleBarBean userInfo;

    protected ExamineChangeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TopBarBinding inTitle,
            SlidingTabLayout tabLayout,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inTitle = inTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
