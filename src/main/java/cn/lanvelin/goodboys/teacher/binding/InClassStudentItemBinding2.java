/*
 * Holds the views of a student row that mixes platform widgets with two imported view types. One
 * is an SVGAImageView, from the SVGA player library for animated playback, and the other is a
 * MyLinearLayout. The bindable StudentItemViewModel is the row's only non-final state.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.StudentItemViewModel;

import com.opensource.svgaplayer.SVGAImageView;
import com.norbelix.app.library.view.MyLinearLayout;

public abstract class InClassStudentItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final TextView mAver;

  @NonNull
  public final TextView mDoCount;

  @NonNull
  public final TextView mDoTopicStatus;

  @NonNull
  public final TextView mIndex;

  @NonNull
  public final SVGAImageView mMicSVG;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final MyLinearLayout mllStuInfo;

  @Bindable
  protected StudentItemViewModel mViewModel;

  /**
   * Java requires the super call first, so ViewDataBinding is set up before any field; the nine
   * views are then stored in parameter order, from clName to mllStuInfo.
   */
  protected InClassStudentItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clName, ImageView ivHand, TextView mAver, TextView mDoCount,
      TextView mDoTopicStatus, TextView mIndex, SVGAImageView mMicSVG, ProgressBar mProgress,
      MyLinearLayout mllStuInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clName = clName;
    this.ivHand = ivHand;
    this.mAver = mAver;
    this.mDoCount = mDoCount;
    this.mDoTopicStatus = mDoTopicStatus;
    this.mIndex = mIndex;
    this.mMicSVG = mMicSVG;
    this.mProgress = mProgress;
    this.mllStuInfo = mllStuInfo;
  }
}
