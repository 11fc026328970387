/*
 * Abstract data-binding holder for an upload thumbnail row with two image views and a protected
 * WrongTopicDetailImageViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicDetailImageViewModel;

public abstract class WrongTopicUploadItemBinding extends ViewDataBinding {
  public final ImageView ivUploadDelete;

  public final ImageView ivUploadImg;

  /**
   * Named mViewModel rather than viewModel, unlike most sibling bindings.
   */
  protected WrongTopicDetailImageViewModel mViewModel;

  /**
   * Both parameters are ImageView, so swapping them compiles but binds the delete icon field to
   * the image view and the reverse.
   */
  protected WrongTopicUploadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUploadDelete, ImageView ivUploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadDelete = ivUploadDelete;
    this.ivUploadImg = ivUploadImg;
  }
}
