/*
 * Abstract binding for an image tile exposing two ImageViews, ivUploadImg and ivUploadDelete, and
 * keeping a WorkTaskImageItemViewModel, which this class leaves unassigned, for the concrete
 * binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskImageItemViewModel;

public abstract class WorkTaskUploadBinding extends ViewDataBinding {

    public final ImageView ivUploadDelete;

    public final ImageView ivUploadImg;

    protected WorkTaskImageItemViewModel mViewModel;

    protected WorkTaskUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUploadDelete,
                                    ImageView ivUploadImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUploadDelete = ivUploadDelete;
        this.ivUploadImg = ivUploadImg;
    }
}
