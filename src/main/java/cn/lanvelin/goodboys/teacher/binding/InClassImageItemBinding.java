/*
 * Binding for a gallery item with one ImageView, ivImg, and a bindable
 * InClassNoteDraftGalleryItemViewModel. The view is fixed at construction, while mViewModel stays
 * protected and non-final.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGalleryItemViewModel;

public abstract class InClassImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @Bindable
  protected InClassNoteDraftGalleryItemViewModel mViewModel;

  protected InClassImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }
}
