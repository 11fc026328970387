package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.DoNotesImageItemViewModel;

/**
 * Base of UploadImageItemBinding (its layout's views and variables), as UploadImageItemBinding's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class UploadImageItemBase extends ViewDataBinding {
  public final ImageView ivUploadDelete;

  public final ImageView ivUploadImg;

  protected cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.DoNotesImageItemViewModel viewModel;

  protected UploadImageItemBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUploadDelete,
      ImageView ivUploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadDelete = ivUploadDelete;
    this.ivUploadImg = ivUploadImg;
  }
}
