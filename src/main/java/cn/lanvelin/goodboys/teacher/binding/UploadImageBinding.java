/*
 * Represents one uploaded image item: the image view and a delete icon view, bound to an image
 * item view model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ImageItemViewModel;

public abstract class UploadImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUploadDelete;

  @NonNull
  public final ImageView ivUploadImg;

  @Bindable
  protected ImageItemViewModel mViewModel;

  /**
   * Both parameters are ImageViews, so the order ivUploadDelete then ivUploadImg must be kept,
   * because swapped arguments still compile.
   */
  protected UploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUploadDelete, ImageView ivUploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadDelete = ivUploadDelete;
    this.ivUploadImg = ivUploadImg;
  }
}
