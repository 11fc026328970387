package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.ImageItemViewModel;

/**
 * Base of MyUploadItemBinding (its layout's views and variables), as MyUploadItemBinding's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class MyUploadItemBase extends ViewDataBinding {
  public final ImageView ivUploadDelete;

  public final ImageView ivUploadImg;

  protected cn.lanvelin.goodboys.teacher.viewmodel.main.my.ImageItemViewModel viewModel;

  protected MyUploadItemBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUploadDelete,
      ImageView ivUploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadDelete = ivUploadDelete;
    this.ivUploadImg = ivUploadImg;
  }
}
