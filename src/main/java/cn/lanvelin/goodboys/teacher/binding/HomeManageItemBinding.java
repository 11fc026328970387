/*
 * Abstract binding for a layout bound to a HomeManageItemViewModel. It exposes an ImageView, a
 * TextView and a MyTextView, each stored once in a final field, while a subclass assigns
 * viewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.HomeManageItemViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class HomeManageItemBinding extends ViewDataBinding {
  protected HomeManageItemViewModel viewModel;

  public final ImageView ivHomeManageImg;

  public final TextView ivHomeManageText;

  public final MyTextView mtvRedPoint;

  /**
   * Arguments are taken by position and stored unchanged in the final fields of the same names, so
   * each reference is fixed for the life of the binding.
   */
  protected HomeManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeManageImg, TextView ivHomeManageText, MyTextView mtvRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeManageImg = ivHomeManageImg;
    this.ivHomeManageText = ivHomeManageText;
    this.mtvRedPoint = mtvRedPoint;
  }
}
