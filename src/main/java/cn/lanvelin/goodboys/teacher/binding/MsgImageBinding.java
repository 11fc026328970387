/*
 * Holds the one ImageView of a message item layout and the MsgHomeItemViewModel it displays. A
 * subclass supplies the view to the protected constructor.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgHomeItemViewModel;

public abstract class MsgImageBinding extends ViewDataBinding {
    public final ImageView mImgSrc;
    protected MsgHomeItemViewModel mModel;

    protected MsgImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mImgSrc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImgSrc = mImgSrc;
    }
}
