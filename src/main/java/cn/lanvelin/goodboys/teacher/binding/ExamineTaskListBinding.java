/*
 * Abstract binding for a tabbed screen: a top bar with back and right icons and a title, above a
 * TabLayout and a ViewPager. The constructor keeps each located view in a final field. The
 * task-list view model is declared as a bindable variable for the concrete subclass to fill.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ExamineTaskListViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class ExamineTaskListBinding extends ViewDataBinding {
    @Bindable
    protected ExamineTaskListViewModel mViewModel;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The two ImageView arguments go to ivBack and then ivRight. Every other argument has a
     * distinct type, so only that pair could be swapped without a compile error.
     */
    protected ExamineTaskListBinding(Object obj, View view, int localFieldCount,
                                     ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TabLayout tabLayout, TextView textView,
                                     ViewPager viewPager) {
        super(obj, view, localFieldCount);
        clTop = constraintLayout;
        ivBack = imageView;
        ivRight = imageView2;
        this.tabLayout = tabLayout;
        tvTitle = textView;
        this.viewPager = viewPager;
    }
}
