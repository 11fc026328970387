/*
 * Holds a SlidingTabLayout, a search TextView and a ViewPager for one bindable
 * OneKeyTestHomeViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyTestHomeViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class OneKeyTestHomeBinding2 extends ViewDataBinding {
    /**
     * SlidingTabLayout comes from the FlycoTabLayout library; no call in this class links it to
     * viewPager.
     */
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected OneKeyTestHomeViewModel viewModel;

    protected OneKeyTestHomeBinding2(Object obj, View view, int i, SlidingTabLayout slidingTabLayout, TextView tvSearch, ViewPager viewPager) {
        super(obj, view, i);
        this.slidingTabLayout = slidingTabLayout;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }
}
