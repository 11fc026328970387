/*
 * Abstract binding for an image tile exposing ivUploadImg and ivUploadDelete as ImageViews and
 * keeping a WrongTopicImageItemViewModel, which this class never assigns, for the concrete
 * binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicImageItemViewModel;

public abstract class WrongTopicUploadBinding2 extends ViewDataBinding {

    public final ImageView ivUploadDelete;

    public final ImageView ivUploadImg;

    protected WrongTopicImageItemViewModel viewModel;

    protected WrongTopicUploadBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUploadDelete,
                                       ImageView ivUploadImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUploadDelete = ivUploadDelete;
        this.ivUploadImg = ivUploadImg;
    }
}
