/*
 * Keeps final references to the views of one invitation screen, plus two bindable model slots: a
 * TitleBarBean and a MyInvitationViewModel. The class is abstract and only stores what its
 * constructor receives. A concrete subclass must pass in the finished views and supply the binding
 * work that ViewDataBinding leaves abstract.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationViewModel;
import cn.lanvelin.goodboys.teacher.widget.DragImageView;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityMyInvitationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPermissionTip;

    @NonNull
    public final DragImageView divAchievementClaim;

    @NonNull
    public final TitleSearchBinding inTitle;

    @NonNull
    public final ViewPager mClassBeforeVp;

    @NonNull
    public final SlidingTabLayout mMyTabLayout;

    /**
     * Both models are protected, and this class declares no setter for either, so each stays null
     * unless a subclass assigns it.
     */
    @Bindable
    protected TitleBarBean myModel;

    @Bindable
    protected MyInvitationViewModel viewModel;

    protected ActivityMyInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout clPermissionTip,
                                          DragImageView divAchievementClaim, TitleSearchBinding inTitle,
                                          ViewPager mClassBeforeVp, SlidingTabLayout mMyTabLayout) {
        // Java requires the ViewDataBinding setup first; it receives the root view and the count
        // of locally observed fields before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPermissionTip = clPermissionTip;
        this.divAchievementClaim = divAchievementClaim;
        this.inTitle = inTitle;
        this.mClassBeforeVp = mClassBeforeVp;
        this.mMyTabLayout = mMyTabLayout;
    }

}
