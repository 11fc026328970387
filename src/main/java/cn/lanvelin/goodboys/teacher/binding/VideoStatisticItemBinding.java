/*
 * Holds a single image view for a video statistic item and a slot for a
 * BeforeClassStatisticViewModel2; the image is set once through the constructor after
 * ViewDataBinding has been initialised.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassStatisticViewModel2;

public abstract class VideoStatisticItemBinding extends ViewDataBinding {
  public final ImageView ivVideoStatistic2Img;

  protected BeforeClassStatisticViewModel2 mViewModel;

  protected VideoStatisticItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoStatistic2Img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoStatistic2Img = ivVideoStatistic2Img;
  }
}
