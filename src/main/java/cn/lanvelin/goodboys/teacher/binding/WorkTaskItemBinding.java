/*
 * Describes a work task row: a title, a MyTextView for the type, and start and end times, each
 * paired with a tag text, all bound to the work task list item view model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskListItemViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class WorkTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWorkTaskEndTime;

  @NonNull
  public final TextView tvWorkTaskEndTimeTag;

  @NonNull
  public final TextView tvWorkTaskStartTime;

  @NonNull
  public final TextView tvWorkTaskStartTimeTag;

  @NonNull
  public final TextView tvWorkTaskTitle;

  @NonNull
  public final MyTextView tvWorkTaskType;

  @Bindable
  protected WorkTaskListItemViewModel mViewModel;

  /**
   * Five of the six parameters are TextViews. Swapping a time with its tag, or start with end,
   * still compiles and puts text in the wrong place, so follow the field order exactly.
   */
  protected WorkTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWorkTaskEndTime, TextView tvWorkTaskEndTimeTag, TextView tvWorkTaskStartTime,
      TextView tvWorkTaskStartTimeTag, TextView tvWorkTaskTitle, MyTextView tvWorkTaskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWorkTaskEndTime = tvWorkTaskEndTime;
    this.tvWorkTaskEndTimeTag = tvWorkTaskEndTimeTag;
    this.tvWorkTaskStartTime = tvWorkTaskStartTime;
    this.tvWorkTaskStartTimeTag = tvWorkTaskStartTimeTag;
    this.tvWorkTaskTitle = tvWorkTaskTitle;
    this.tvWorkTaskType = tvWorkTaskType;
  }
}
