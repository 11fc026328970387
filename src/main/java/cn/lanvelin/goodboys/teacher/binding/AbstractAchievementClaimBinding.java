/*
 * Keeps typed references to one claim item's views, mllClaim plus eleven TextViews, together with
 * the ClaimHomeItemViewModel they display. The protected constructor hands the root view to
 * ViewDataBinding first and then stores each passed view in a final field, so a binding's views
 * are fixed once it is built.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.achievement.ClaimHomeItemViewModel;

import com.norbelix.app.library.view.MyLinearLayout;

public abstract class AbstractAchievementClaimBinding extends ViewDataBinding {
  public final MyLinearLayout mllClaim;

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
   * Declared without a setter here, so it stays null until a subclass assigns it.
   */
  protected ClaimHomeItemViewModel viewModel;

  protected AbstractAchievementClaimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyLinearLayout mllClaim, TextView tvGrade, TextView tvGradeTag,
      TextView tvName, TextView tvNameTag, TextView tvSex, TextView tvSexTag, TextView tvSubject,
      TextView tvSubjectTag, TextView tvTime, TextView tvTimeDown, TextView tvTimeTag) {
    // _localFieldCount sizes the table of listeners that ViewDataBinding keeps for observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mllClaim = mllClaim;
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
