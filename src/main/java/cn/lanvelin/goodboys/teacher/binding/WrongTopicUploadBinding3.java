package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WatchNotesImageItemViewModel;

/**
 * Base of UploadImageBindingImpl (its layout's views and variables), as UploadImageBindingImpl's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class WrongTopicUploadBinding3 extends ViewDataBinding {
  public final android.widget.ImageView ivUploadDelete;

  public final android.widget.ImageView ivUploadImg;

  protected cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WatchNotesImageItemViewModel viewModel;

  protected WrongTopicUploadBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivUploadDelete,
      android.widget.ImageView ivUploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadDelete = ivUploadDelete;
    this.ivUploadImg = ivUploadImg;
  }
}
