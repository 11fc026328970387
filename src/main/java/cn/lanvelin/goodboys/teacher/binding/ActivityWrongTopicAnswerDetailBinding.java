/*
 * Keeps final references to the views of a wrong-topic answer detail screen: a top bar with back,
 * title and two right-hand texts, a SlidingTabLayout over a ViewPager, and an empty-state
 * LinearLayout. It also holds one bindable WrongTopicAnswerDetailViewModel. Nothing here wires
 * views together; the class only stores what a subclass hands its constructor.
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

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAnswerDetailViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityWrongTopicAnswerDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llEmptyView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView tvRight1;

    @NonNull
    public final TextView tvRight2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewPager;

    /**
     * This class declares no setter for this field, so it stays null unless a subclass assigns it.
     */
    @Bindable
    protected WrongTopicAnswerDetailViewModel mViewModel;

    /**
     * The constructor matches arguments by position only. tvRight1, tvRight2 and tvTitle are three
     * TextViews in a row, so passing them in the wrong order still compiles but points each field
     * at the wrong view.
     */
    protected ActivityWrongTopicAnswerDetailBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, ConstraintLayout clTop,
                                                    ImageView ivBack, LinearLayout llEmptyView,
                                                    SlidingTabLayout tabLayout, TextView tvRight1,
                                                    TextView tvRight2, TextView tvTitle,
                                                    ViewPager viewPager) {
        // The super call must come first, handing ViewDataBinding the root view and the local
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.llEmptyView = llEmptyView;
        this.tabLayout = tabLayout;
        this.tvRight1 = tvRight1;
        this.tvRight2 = tvRight2;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

}
