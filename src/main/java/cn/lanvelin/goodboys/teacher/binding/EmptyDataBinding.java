/*
 * Binds an empty-state layout, a RelativeLayout with an ImageView and a TextView, to an
 * EmptyDataViewModel. The views are fixed in final fields at construction, and the model is
 * supplied later through setViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

public abstract class EmptyDataBinding extends ViewDataBinding {
  public final RelativeLayout emptyViewContent;

  public final ImageView ivImage;

  public final TextView tvText;

  protected EmptyDataViewModel mViewModel;

  protected EmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyViewContent, ImageView ivImage, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewContent = emptyViewContent;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  /**
   * Implemented by the concrete binding; this class only declares it.
   */
  public abstract void setViewModel(EmptyDataViewModel viewModel);
}
