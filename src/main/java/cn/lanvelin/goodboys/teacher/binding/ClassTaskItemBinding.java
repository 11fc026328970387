/*
 * Holds typed references to every view of a swipe-menu task list item and the
 * ClassPracticeItemViewModel bound to it. Because the class is abstract, a subclass supplies the
 * views from the inflated layout through the constructor and performs the actual binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeItemViewModel;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.norbelix.app.library.view.MyTextView;

public abstract class ClassTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLine;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayoutCompat llLabel;

  /**
   * Content area inside the swipe layout.
   */
  @NonNull
  public final ConstraintLayout mCltContent;

  @NonNull
  public final View mLine;

  /**
   * Swipe container from the swipemenulib library that wraps the item's content.
   */
  @NonNull
  public final SwipeMenuLayout mSwipeMenuLayout;

  @NonNull
  public final MyTextView mtvLabel;

  @NonNull
  public final TextView tvCountTag;

  @NonNull
  public final TextView tvHourTag;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScoreTag;

  @NonNull
  public final TextView tvStartEndTimeTag;

  @NonNull
  public final TextView tvSubmitPercentTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * No setter is declared in this class, so this field is written by subclasses or by code in the
   * same package.
   */
  protected ClassPracticeItemViewModel viewModel;

  /**
   * localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields. Every
   * view is stored in parameter order into a final field, so the references stay fixed for the
   * binding's lifetime, and callers must pass them in exactly this order.
   */
  protected ClassTaskItemBinding(Object bindingComponent, View root, int localFieldCount,
      Guideline glLine, ImageView ivNext, LinearLayoutCompat llLabel,
      ConstraintLayout mCltContent, View mLine, SwipeMenuLayout mSwipeMenuLayout,
      MyTextView mtvLabel, TextView tvCountTag, TextView tvHourTag, TextView tvNumber,
      TextView tvScoreTag, TextView tvStartEndTimeTag, TextView tvSubmitPercentTitle,
      TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.glLine = glLine;
    this.ivNext = ivNext;
    this.llLabel = llLabel;
    this.mCltContent = mCltContent;
    this.mLine = mLine;
    this.mSwipeMenuLayout = mSwipeMenuLayout;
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
