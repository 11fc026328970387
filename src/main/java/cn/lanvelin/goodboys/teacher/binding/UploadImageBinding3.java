/*
 * Holds two ImageViews and the ClaimImageItemViewModel that layout expressions read.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.achievement.ClaimImageItemViewModel;

public abstract class UploadImageBinding3 extends ViewDataBinding {

  @NonNull
  public final ImageView ivUploadDelete;

  @NonNull
  public final ImageView ivUploadImg;

  @Bindable
  protected ClaimImageItemViewModel mViewModel;

  /**
   * Both parameters are ImageView, so swapping ivUploadDelete and ivUploadImg compiles yet stores
   * each in the other field.
   */
  protected UploadImageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUploadDelete, ImageView ivUploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadDelete = ivUploadDelete;
    this.ivUploadImg = ivUploadImg;
  }
}
