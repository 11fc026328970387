package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGalleryItemViewModel;

/**
 * Base of InClassNoteItemBinding2 (its layout's views and variables), as InClassNoteItemBinding2's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class InClassNoteItemBase extends ViewDataBinding {
  public final ImageView ivImg;

  protected cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGalleryItemViewModel viewModel;

  protected InClassNoteItemBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }
}
