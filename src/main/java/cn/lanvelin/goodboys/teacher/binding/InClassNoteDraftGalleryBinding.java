/*
 * Wraps one PhotoView, set once through the constructor, and keeps a protected slot for an
 * InClassNoteDraftGalleryFragmentViewModel that this class itself never fills.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGalleryFragmentViewModel;

import com.lxj.xpopup.photoview.PhotoView;

public abstract class InClassNoteDraftGalleryBinding extends ViewDataBinding {
  public final PhotoView photoView;

  protected InClassNoteDraftGalleryFragmentViewModel viewModel;

  protected InClassNoteDraftGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }
}
