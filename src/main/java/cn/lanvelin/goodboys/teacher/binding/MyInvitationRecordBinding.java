/*
 * Holds a nested TitleBarBinding5 for an included title bar and a MyWebView, plus bindable
 * TitleBarBean and MyInvitationRecordViewModel variables; a concrete subclass supplies both.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationRecordViewModel;

import com.norbelix.app.library.listener.MyWebView;

public abstract class MyInvitationRecordBinding extends ViewDataBinding {

    /**
     * A binding rather than a view, so the title bar's own views are reached through inTitle's
     * fields.
     */
    @NonNull
    public final TitleBarBinding5 inTitle;

    @NonNull
    public final MyWebView mWebView;

    @Bindable
    protected TitleBarBean mModel;

    @Bindable
    protected MyInvitationRecordViewModel mviewModel;

    protected MyInvitationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TitleBarBinding5 inTitle, MyWebView mWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inTitle = inTitle;
        this.mWebView = mWebView;
    }

}
