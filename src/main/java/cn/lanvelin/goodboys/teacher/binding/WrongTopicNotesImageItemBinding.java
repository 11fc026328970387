/*
 * Binding for a notes image tile with ivUploadDelete and ivUploadImg ImageViews and a bindable
 * DoNotesImageItemViewModel. It uses the same two view field names as MyUploadImageItemBinding but
 * binds a different view model type, so the two bindings are not interchangeable.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.DoNotesImageItemViewModel;

public abstract class WrongTopicNotesImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUploadDelete;

  @NonNull
  public final ImageView ivUploadImg;

  @Bindable
  protected DoNotesImageItemViewModel mViewModel;

  /**
   * Stores the delete view before the image view; both are ImageViews, so swapping the arguments
   * would compile but reverse the fields.
   */
  protected WrongTopicNotesImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUploadDelete, ImageView ivUploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadDelete = ivUploadDelete;
    this.ivUploadImg = ivUploadImg;
  }
}
