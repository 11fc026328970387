/*
 * Abstract binding for a homework answer-detail screen: a top bar with back and right icons and a
 * title, a SlidingTabLayout over a ViewPager, an extra text view and a linear empty layout. Each
 * view is passed in already located and stored in a final field. The bindable variable is the
 * second answer-detail view model type.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerDetailViewModel2;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ManageHomeworkAnswerDetailBinding extends ViewDataBinding {

    @Bindable
    protected ManageHomeworkAnswerDetailViewModel2 mViewModel;

    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llEmptyView;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TextView tvOnlyLookError;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Argument names mirror the fields. The two ImageViews must go ivBack then ivRight, and the
     * two TextViews tvOnlyLookError then tvTitle. A caller has to keep this order because the
     * types cannot tell each pair apart.
     */
    protected ManageHomeworkAnswerDetailBinding(Object obj, View view, int localFieldCount,
                                                ConstraintLayout clTop, ImageView ivBack, ImageView ivRight,
                                                LinearLayout llEmptyView, SlidingTabLayout tabLayout,
                                                TextView tvOnlyLookError, TextView tvTitle, ViewPager viewPager) {
        super(obj, view, localFieldCount);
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
