/*
 * Abstract data-binding holder for a student row with nine views: a hand image, an SVGA animation
 * view, a progress bar, a status container and several text views. The row also has a protected
 * StudentItemViewModel2.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.StudentItemViewModel2;

import com.opensource.svgaplayer.SVGAImageView;
import com.norbelix.app.library.view.MyTextView;

public abstract class InClassStudentItemBinding extends ViewDataBinding {
  public final ImageView ivHand;

  /**
   * Library MyTextView rather than a plain TextView, so only that widget type fits this slot.
   */
  public final MyTextView mAver;

  public final ConstraintLayout mContent;

  public final TextView mDoCount;

  public final TextView mDoTopicStatus;

  public final TextView mIndex;

  /**
   * SVGAImageView from the svgaplayer library, which plays SVGA animations rather than showing a
   * static image.
   */
  public final SVGAImageView mMicSVG;

  public final ProgressBar mProgress;

  public final LinearLayoutCompat mStatus;

  /**
   * Named mViewModel, unlike the viewModel field of most sibling bindings, so code that reaches
   * the model through this field must use this name.
   */
  protected StudentItemViewModel2 mViewModel;

  /**
   * The three plain TextViews mDoCount, mDoTopicStatus and mIndex share a type, so their order
   * here must match the fields or the wrong text views get bound.
   */
  protected InClassStudentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHand, MyTextView mAver, ConstraintLayout mContent, TextView mDoCount,
      TextView mDoTopicStatus, TextView mIndex, SVGAImageView mMicSVG, ProgressBar mProgress,
      LinearLayoutCompat mStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHand = ivHand;
    this.mAver = mAver;
    this.mContent = mContent;
    this.mDoCount = mDoCount;
    this.mDoTopicStatus = mDoTopicStatus;
    this.mIndex = mIndex;
    this.mMicSVG = mMicSVG;
    this.mProgress = mProgress;
    this.mStatus = mStatus;
  }
}
