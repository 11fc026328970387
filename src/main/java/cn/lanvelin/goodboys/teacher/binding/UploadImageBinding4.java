/*
 * Abstract binding for a layout with two ImageViews, bound to a
 * TeachingProgrammeImageItemViewModel. The constructor stores both views in final fields, and a
 * subclass assigns viewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeImageItemViewModel;

public abstract class UploadImageBinding4 extends ViewDataBinding {
  protected TeachingProgrammeImageItemViewModel viewModel;

  public final ImageView ivUploadDelete;

  public final ImageView ivUploadImg;

  /**
   * Both parameters are ImageView, so order alone decides which becomes ivUploadDelete and which
   * ivUploadImg.
   */
  protected UploadImageBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUploadDelete, ImageView ivUploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadDelete = ivUploadDelete;
    this.ivUploadImg = ivUploadImg;
  }
}
