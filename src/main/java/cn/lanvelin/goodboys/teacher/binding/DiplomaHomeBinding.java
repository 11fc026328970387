/*
 * Stores the views of a screen made of the app's DragImageView, a back icon, a SlidingTabLayout
 * and a ViewPager, along with the DiplomaHomeViewModel it binds. The protected constructor takes
 * the views in a fixed order and hands root and observed-field count to ViewDataBinding, and a
 * subclass does the binding work.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaHomeViewModel;
import cn.lanvelin.goodboys.teacher.widget.DragImageView;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class DiplomaHomeBinding extends ViewDataBinding {

    @NonNull
    public final DragImageView divGoodNews;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected DiplomaHomeViewModel viewModel;
    protected DiplomaHomeBinding(Object bindingComponent, View root, int localFieldCount
        , DragImageView divGoodNews
        , ImageView ivBack
        , SlidingTabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divGoodNews = divGoodNews;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
