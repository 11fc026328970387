/*
 * Holds the view references and bound variables of an account settings screen for a concrete
 * binding subclass to use. The constructor stores four child views, one of them an included title
 * layout, and they cannot change afterwards. The two click listeners and the title-bar data stay
 * protected and mutable, so a subclass can assign them.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

public abstract class AccountSettingBindingBase extends ViewDataBinding {

    // 所有的入参都在ViewBinding里声明为final

    public final ConstraintLayout clCancelAccount;

    public final ConstraintLayout clPrivacy;

    public final ConstraintLayout clUserAgreement;

    public final TopTitleBinding navTitle;

    // 所有的入参都在ViewBinding里声明为普通的变量（所有自定义对象）

    protected View.OnClickListener clickListener;

    protected View.OnClickListener secondClickListener;

    protected TitleBarBean userModel;

    /**
     * Hands root, view and the count of observed fields to ViewDataBinding first; the final view
     * fields can only be assigned after super returns.
     */
    protected AccountSettingBindingBase(Object root, View view, int localFieldCount, ConstraintLayout clCancelAccount,     ConstraintLayout clPrivacy,     ConstraintLayout clUserAgreement,     TopTitleBinding navTitle
                 ) {
        super(root, view, localFieldCount);
        this.clCancelAccount = clCancelAccount;
        this.clPrivacy = clPrivacy;
        this.clUserAgreement = clUserAgreement;
        this.navTitle = navTitle;
    }

}
