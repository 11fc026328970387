/*
 * Abstract data-binding holder for a screen with a background image, a second image and a
 * description text, plus a protected LoginViewModel slot that nothing in this class assigns.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    protected LoginViewModel viewModel;
    public final ImageView ivLoginBg;
    public final ImageView ivLoginImg;
    public final TextView tvLoginDes;

    /**
     * Stores the three views after the super call, and the two ImageViews must arrive in
     * background-then-image order.
     */
    protected LoginBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLoginBg
            , ImageView ivLoginImg, TextView tvLoginDes) {
        super(bindingComponent, root, localFieldCount);
        this.ivLoginBg = ivLoginBg;
        this.ivLoginImg = ivLoginImg;
        this.tvLoginDes = tvLoginDes;
    }

}
