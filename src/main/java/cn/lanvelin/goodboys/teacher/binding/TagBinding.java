/*
 * Holds the one TextView of a tag item and the TagViewModel bound to it. A subclass supplies the
 * view and performs the binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.common.TagViewModel;

public abstract class TagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * Assigned by subclasses; this class declares no setter.
   */
  protected TagViewModel viewModel;

  protected TagBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTag) {
    super(bindingComponent, root, localFieldCount);
    this.tvTag = tvTag;
  }
}
