/*
 * Holds the ConstraintLayout root of a draft-note item and the
 * InClassNoteDraftNotCommitItemViewModel bound to it. A subclass passes the view in and does the
 * binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftNotCommitItemViewModel;

public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * No setter is declared here; subclasses assign this field.
   */
  protected InClassNoteDraftNotCommitItemViewModel viewModel;

  protected ContentBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout clContent) {
    super(bindingComponent, root, localFieldCount);
    this.clContent = clContent;
  }
}
