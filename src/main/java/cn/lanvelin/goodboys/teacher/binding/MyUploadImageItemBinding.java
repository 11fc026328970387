/*
 * Binding for an uploaded-image tile with two ImageViews, ivUploadDelete and ivUploadImg, and a
 * bindable ImageItemViewModel. The constructor passes the binding arguments to ViewDataBinding
 * first, then stores the delete view before the image view, matching parameter order.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.my.ImageItemViewModel;

public abstract class MyUploadImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUploadDelete;

  @NonNull
  public final ImageView ivUploadImg;

  @Bindable
  protected ImageItemViewModel mViewModel;

  protected MyUploadImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUploadDelete, ImageView ivUploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadDelete = ivUploadDelete;
    this.ivUploadImg = ivUploadImg;
  }
}
