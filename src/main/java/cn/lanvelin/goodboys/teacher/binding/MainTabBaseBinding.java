/*
 * Holds the main screen's tab views, which are a CustomViewPager for content, a SlidingTabLayout
 * for the tabs and a divider view, plus the MainViewModel field a subclass assigns.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.MainViewModel;

import com.norbelix.app.library.view.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class MainTabBaseBinding extends ViewDataBinding {

    // 所有的入参都在ViewBinding里声明为final

    public final CustomViewPager tabContent;

    public final SlidingTabLayout tabLayout;

    public final View viLine1;

    // 所有的入参都在ViewBinding里声明为普通的变量（所有自定义对象）

    protected MainViewModel viewModel;

    /**
     * Takes the three views in field order and stores them unchanged after super.
     */
    protected MainTabBaseBinding(Object root, View view, int localFieldCount, CustomViewPager tabContent,     SlidingTabLayout tabLayout,     View viLine1
                 ) {
        super(root, view, localFieldCount);
        this.tabContent = tabContent;
        this.tabLayout = tabLayout;
        this.viLine1 = viLine1;
    }

}
