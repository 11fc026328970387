/*
 * Keeps the ImageView, RelativeLayout and TextView of one layout in final fields and declares
 * setViewModel for attaching an EmptyViewModel. The constructor only stores the three references.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.EmptyViewModel;

public abstract class EmptyStateBinding2 extends ViewDataBinding {
  public final ImageView ivImage;

  public final RelativeLayout rootView;

  public final TextView tvText;

  protected EmptyViewModel viewModel;

  protected EmptyStateBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, RelativeLayout rootView, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rootView = rootView;
    this.tvText = tvText;
  }

  /**
   * Abstract; a concrete subclass decides how the model is stored in viewModel and what reaches
   * the views.
   */
  public abstract void setViewModel(EmptyViewModel viewModel);
}
