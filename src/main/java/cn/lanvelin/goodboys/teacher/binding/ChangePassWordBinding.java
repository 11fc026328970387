/*
 * Holds fixed references to the views of one layout: three PassWordEditText inputs with TextView
 * labels, two ImageViews, a MyTextView, a Barrier and three plain Views. It also declares two
 * bindable variables. The class is abstract, so a concrete subclass passes the views in and does
 * the binding, while callers read the public fields instead of looking views up by id.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.ChangePassWordViewModel;
import cn.lanvelin.goodboys.teacher.widget.PassWordEditText;

import com.norbelix.app.library.view.MyTextView;

public abstract class ChangePassWordBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so a binding instance keeps
     * the same view objects for its whole life.
     */
    @NonNull
    public final Barrier br1;

    @NonNull
    public final PassWordEditText etNewPsw1;

    @NonNull
    public final PassWordEditText etNewPsw2;

    @NonNull
    public final PassWordEditText etOldPsw;

    @NonNull
    public final ImageView ivNewPsw1Show;

    @NonNull
    public final ImageView ivNewPsw2Show;

    @NonNull
    public final MyTextView mConfirm;

    @NonNull
    public final TextView tvNewPsw1Tag;

    @NonNull
    public final TextView tvNewPsw2Tag;

    @NonNull
    public final TextView tvOldPswTag;

    @NonNull
    public final View viLine1;

    @NonNull
    public final View viLine2;

    @NonNull
    public final View viLine3;

    @Bindable
    protected ChangePassWordViewModel mViewModel;

    @Bindable
    protected TitleBarBean mModel;

    protected ChangePassWordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier br1, PassWordEditText etNewPsw1, PassWordEditText etNewPsw2, PassWordEditText etOldPsw
            , ImageView ivNewPsw1Show, ImageView ivNewPsw2Show, MyTextView mConfirm, TextView tvNewPsw1Tag
            , TextView tvNewPsw2Tag, TextView tvOldPswTag, View viLine1, View viLine2, View viLine3) {
        // _localFieldCount goes straight to ViewDataBinding and sizes the set of observable fields
        // it can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.br1 = br1;
        this.etNewPsw1 = etNewPsw1;
        this.etNewPsw2 = etNewPsw2;
        this.etOldPsw = etOldPsw;
        this.ivNewPsw1Show = ivNewPsw1Show;
        this.ivNewPsw2Show = ivNewPsw2Show;
        this.mConfirm = mConfirm;
        this.tvNewPsw1Tag = tvNewPsw1Tag;
        this.tvNewPsw2Tag = tvNewPsw2Tag;
        this.tvOldPswTag = tvOldPswTag;
        this.viLine1 = viLine1;
        this.viLine2 = viLine2;
        this.viLine3 = viLine3;
    }

}
