/*
 * Gives typed access to the views of one practice-question row and keeps a ClassPracticeItem as
 * the row's model slot. These are a guideline, an ivNext image, a label container with its
 * MyTextView, and text tags for count, hour, number, score, start and end time, submit percentage
 * and title. Every view reference is passed through the constructor after ViewDataBinding has
 * recorded the component, root and observed-field count. None of them can be replaced later.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.ClassPracticeItem;

import com.norbelix.app.library.view.MyTextView;

public abstract class InClassQuestionItemBinding2 extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline is a positioning helper that is not drawn, so it is held here
   * only as a layout reference.
   */
  public final Guideline glLine;

  public final ImageView ivNext;

  public final LinearLayoutCompat llLabel;

  public final MyTextView mtvLabel;

  public final TextView tvCountTag;

  public final TextView tvHourTag;

  public final TextView tvNumber;

  public final TextView tvScoreTag;

  public final TextView tvStartEndTimeTag;

  public final TextView tvSubmitPercentTitle;

  public final TextView tvTitle;

  protected ClassPracticeItem viewModel;

  protected InClassQuestionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glLine, ImageView ivNext, LinearLayoutCompat llLabel, MyTextView mtvLabel,
      TextView tvCountTag, TextView tvHourTag, TextView tvNumber, TextView tvScoreTag,
      TextView tvStartEndTimeTag, TextView tvSubmitPercentTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLine = glLine;
    this.ivNext = ivNext;
    this.llLabel = llLabel;
    this.mtvLabel = mtvLabel;
    this.tvCountTag = tvCountTag;
    this.tvHourTag = tvHourTag;
    this.tvNumber = tvNumber;
    this.tvScoreTag = tvScoreTag;
    this.tvStartEndTimeTag = tvStartEndTimeTag;
    this.tvSubmitPercentTitle = tvSubmitPercentTitle;
    this.tvTitle = tvTitle;
  }
}
