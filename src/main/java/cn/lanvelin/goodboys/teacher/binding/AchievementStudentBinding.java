/*
 * Keeps direct references to eleven TextView objects of one layout, next to a
 * ClaimRecordItemViewModel slot. The constructor takes every view already resolved and stores each
 * in a final public field, so callers read or update them without any lookup by id.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.achievement.ClaimRecordItemViewModel;

public abstract class AchievementStudentBinding extends ViewDataBinding {
  public final TextView tvGrade;

  public final TextView tvGradeTag;

  public final TextView tvName;

  public final TextView tvNameTag;

  public final TextView tvSex;

  public final TextView tvSexTag;

  public final TextView tvSubject;

  public final TextView tvSubjectTag;

  public final TextView tvTime;

  public final TextView tvTimeDown;

  public final TextView tvTimeTag;

  /**
   * Not assigned by the constructor, so it stays null until a subclass sets it.
   */
  protected ClaimRecordItemViewModel viewModel;

  protected AchievementStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGrade, TextView tvGradeTag, TextView tvName, TextView tvNameTag, TextView tvSex,
      TextView tvSexTag, TextView tvSubject, TextView tvSubjectTag, TextView tvTime,
      TextView tvTimeDown, TextView tvTimeTag) {
    // Java requires this call first; ViewDataBinding keeps the root view and sizes its observer
    // slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGrade = tvGrade;
    this.tvGradeTag = tvGradeTag;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvSex = tvSex;
    this.tvSexTag = tvSexTag;
    this.tvSubject = tvSubject;
    this.tvSubjectTag = tvSubjectTag;
    this.tvTime = tvTime;
    this.tvTimeDown = tvTimeDown;
    this.tvTimeTag = tvTimeTag;
  }
}
