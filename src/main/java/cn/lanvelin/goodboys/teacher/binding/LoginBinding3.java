/*
 * Holds typed references to the login layout's views: two EditTexts and the app's
 * PassWordEditText, four icons, a CheckBox, a send-code TextView, a MyTextView, three plain Views,
 * a bottom LinearLayout and a NestedScrollView, plus the LoginViewModel it binds. A subclass
 * passes every view to the protected constructor in a fixed order and performs the binding, and
 * this class only stores the references.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.login.LoginViewModel;
import cn.lanvelin.goodboys.teacher.widget.PassWordEditText;

import com.norbelix.app.library.view.MyTextView;

public abstract class LoginBinding3 extends ViewDataBinding {

    @NonNull
    public final CheckBox cbChoose;
    @NonNull
    public final EditText etLoginCode;
    @NonNull
    public final EditText etLoginPhone;
    /**
     * Declared as the app's PassWordEditText rather than EditText, so its own methods are
     * reachable without a cast.
     */
    @NonNull
    public final PassWordEditText etPsw;
    @NonNull
    public final ImageView ivImgCode;
    @NonNull
    public final ImageView ivImgPassword;
    @NonNull
    public final ImageView ivImgPhone;
    @NonNull
    public final ImageView ivNewPswShow;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final NestedScrollView mScroll;
    @NonNull
    public final MyTextView mtvLogin;
    @NonNull
    public final TextView tvSendCode;
    /**
     * viLine1 to viLine3 are plain Views, so only View methods apply to them without a cast.
     */
    @NonNull
    public final View viLine1;
    @NonNull
    public final View viLine2;
    @NonNull
    public final View viLine3;

    @Bindable
    protected LoginViewModel viewModel;
    /**
     * Views are matched by position, and several share a type (three ImageViews, three Views, two
     * EditTexts). Swapping two arguments in the subclass call compiles but binds the wrong view to
     * a field.
     */
    protected LoginBinding3(Object bindingComponent, View root, int localFieldCount
        , CheckBox cbChoose
        , EditText etLoginCode
        , EditText etLoginPhone
        , PassWordEditText etPsw
        , ImageView ivImgCode
        , ImageView ivImgPassword
        , ImageView ivImgPhone
        , ImageView ivNewPswShow
        , LinearLayout llBottom
        , NestedScrollView mScroll
        , MyTextView mtvLogin
        , TextView tvSendCode
        , View viLine1
        , View viLine2
        , View viLine3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cbChoose = cbChoose;
        this.etLoginCode = etLoginCode;
        this.etLoginPhone = etLoginPhone;
        this.etPsw = etPsw;
        this.ivImgCode = ivImgCode;
        this.ivImgPassword = ivImgPassword;
        this.ivImgPhone = ivImgPhone;
        this.ivNewPswShow = ivNewPswShow;
        this.llBottom = llBottom;
        this.mScroll = mScroll;
        this.mtvLogin = mtvLogin;
        this.tvSendCode = tvSendCode;
        this.viLine1 = viLine1;
        this.viLine2 = viLine2;
        this.viLine3 = viLine3;
    }

}
