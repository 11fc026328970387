/*
 * Exposes a single MyLinearLayout, mllVideoBg, from a layout tied to a VideoProgressItemViewModel
 * slot; the constructor only stores that reference.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.VideoProgressItemViewModel;

import com.norbelix.app.library.view.MyLinearLayout;

public abstract class HomeworkVideoBinding extends ViewDataBinding {
  public final MyLinearLayout mllVideoBg;

  /**
   * Null after construction until a subclass assigns it.
   */
  protected VideoProgressItemViewModel mViewModel;

  protected HomeworkVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyLinearLayout mllVideoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mllVideoBg = mllVideoBg;
  }
}
