/*
 * Holds typed references to the views of one screen layout, plus a ContactAdmissionViewModel
 * layout variable. The screen has a top bar with a back icon, two right-hand icon groups and a
 * title, a keyword EditText, a filter label, a permission-tip container, and a SlidingTabLayout
 * beside a ViewPager. The constructor passes the binding component, root view and observable-slot
 * count to ViewDataBinding and stores each view once in a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ContactAdmissionBinding3 extends ViewDataBinding {
    public final ConstraintLayout clPermissionTip;
    public final ConstraintLayout clTop;
    public final EditText etKeyword;
    public final ImageView ivBack;
    public final ImageView ivRight;
    public final ImageView ivRight2;
    public final LinearLayout llRight;
    public final LinearLayout llRight2;
    public final SlidingTabLayout tabLayout;
    public final TextView tvAdmissionFilter;
    public final TextView tvTitle;
    public final ViewPager viewPager;
    /**
     * Nothing in the constructor sets this, so it stays null until it is assigned, and any code
     * reading it must allow for that.
     */
    protected ContactAdmissionViewModel viewModel;

    /**
     * Views arrive in field order. Several share a type: two ConstraintLayouts, three ImageViews,
     * two LinearLayouts and two TextViews. Swapping two of the same type still compiles but wires
     * the wrong view.
     */
    protected ContactAdmissionBinding3(Object obj, View view, int i, ConstraintLayout clPermissionTip, ConstraintLayout clTop, EditText etKeyword, ImageView ivBack, ImageView ivRight, ImageView ivRight2, LinearLayout llRight, LinearLayout llRight2, SlidingTabLayout tabLayout, TextView tvAdmissionFilter, TextView tvTitle, ViewPager viewPager) {
        super(obj, view, i);
        this.clPermissionTip = clPermissionTip;
        this.clTop = clTop;
        this.etKeyword = etKeyword;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.ivRight2 = ivRight2;
        this.llRight = llRight;
        this.llRight2 = llRight2;
        this.tabLayout = tabLayout;
        this.tvAdmissionFilter = tvAdmissionFilter;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
}
