/*
 * Exposes an included top bar, kept as a TopBarBinding, and a SlidingTabLayout with a ViewPager.
 * It also holds TitleBarBean and MyLoseEfficacyInvitationViewModel variables that start null.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyLoseEfficacyInvitationViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class MyLoseEfficacyInvitationBinding extends ViewDataBinding {
    public final ViewPager mClassBeforeVp;
    public final SlidingTabLayout mMyTabLayout;
    protected TitleBarBean model;
    public final TopBarBinding inTitle;
    protected MyLoseEfficacyInvitationViewModel viewModel;

    /**
     * Parameter order (inTitle, mClassBeforeVp, mMyTabLayout) differs from field declaration
     * order, so callers must follow this parameter list.
     */
    protected MyLoseEfficacyInvitationBinding(Object obj, View view, int i, TopBarBinding inTitle, ViewPager mClassBeforeVp, SlidingTabLayout mMyTabLayout) {
        super(obj, view, i);
        this.inTitle = inTitle;
        this.mClassBeforeVp = mClassBeforeVp;
        this.mMyTabLayout = mMyTabLayout;
    }
}
