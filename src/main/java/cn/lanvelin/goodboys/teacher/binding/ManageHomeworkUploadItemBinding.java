/*
 * Gives an uploaded-answer image cell two image views, one for the picture and one for its delete
 * control, and a slot for a ManageHomeworkAnswerImageViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerImageViewModel;

public abstract class ManageHomeworkUploadItemBinding extends ViewDataBinding {
  public final ImageView ivUploadDelete;

  public final ImageView ivUploadImg;

  protected ManageHomeworkAnswerImageViewModel viewModel;

  /**
   * The delete image comes before the picture; both are ImageViews, so swapping the arguments
   * would still compile.
   */
  protected ManageHomeworkUploadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUploadDelete, ImageView ivUploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadDelete = ivUploadDelete;
    this.ivUploadImg = ivUploadImg;
  }
}
