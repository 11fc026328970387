/*
 * Holds typed references to the views of a screen: a header bar, two icons, an empty-state
 * container, a sliding tab strip, a pager and two text labels, plus a protected view-model slot. A
 * concrete subclass finds the views and passes them to the constructor, which sets up the
 * superclass and then stores each view in a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeAnswerDetailViewModel2;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ClassPracticeAnswerDetailBinding2 extends ViewDataBinding {
    public final ConstraintLayout clTop;
    public final ImageView ivBack;
    public final ImageView ivRight;
    public final LinearLayout llEmptyView;
    public final SlidingTabLayout tabLayout;
    public final TextView tvOnlyLookError;
    public final TextView tvTitle;
    public final ViewPager viewPager;
    /**
     * Protected and with no setter here, so only subclass code or code in this package can assign
     * it.
     */
    protected ClassPracticeAnswerDetailViewModel2 viewModel;

    protected ClassPracticeAnswerDetailBinding2(Object component, View root, int localFieldCount
            , ConstraintLayout clTop
            , ImageView ivBack
            , ImageView ivRight
            , LinearLayout llEmptyView
            , SlidingTabLayout tabLayout
            , TextView tvOnlyLookError
            , TextView tvTitle
            , ViewPager viewPager
    ) {
        // localFieldCount sets how many observable listener slots ViewDataBinding allocates, so it
        // must match the slots the subclass registers.
        super(component, root, localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llEmptyView = llEmptyView;
        this.tabLayout = tabLayout;
        this.tvOnlyLookError = tvOnlyLookError;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
}
