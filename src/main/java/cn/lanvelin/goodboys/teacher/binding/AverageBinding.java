/*
 * Binds one MyTextView to an AverageViewModel. It stores the view once, in a final field set by
 * the constructor.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.AverageViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class AverageBinding extends ViewDataBinding {

  @NonNull
  public final MyTextView mAver;

  /**
   * Stays null until a subclass assigns it.
   */
  protected AverageViewModel viewModel;

  protected AverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView mAver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAver = mAver;
  }
}
