/*
 * Exposes the views of a screen built around a MyWebView, with a back icon, a title container, and
 * a bottom bar holding a save button and a share MyTextView. It holds two layout variables that
 * start null: model, a TitleBarBean, and mModel, an InvitationViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.InvitationViewModel;

import com.norbelix.app.library.listener.MyWebView;
import com.norbelix.app.library.view.MyTextView;

public abstract class InvitationBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayoutCompat mBottom;
    public final Button mSaveQrCode;
    public final MyTextView mShare;
    public final ConstraintLayout mTitle;
    public final MyWebView mWebView;
    protected TitleBarBean model;
    protected InvitationViewModel mModel;

    /**
     * Each view is stored once in its final field. Only the views are set here; neither variable
     * is touched.
     */
    protected InvitationBinding(Object obj, View view, int i, ImageView ivBack, LinearLayoutCompat mBottom, Button mSaveQrCode, MyTextView mShare, ConstraintLayout mTitle, MyWebView mWebView) {
        super(obj, view, i);
        this.ivBack = ivBack;
        this.mBottom = mBottom;
        this.mSaveQrCode = mSaveQrCode;
        this.mShare = mShare;
        this.mTitle = mTitle;
        this.mWebView = mWebView;
    }
}
