/*
 * Gives typed access to the views of one swipeable wrong-topic subject row and keeps a
 * WrongTopicSubject2ItemViewModel slot for the row. These are a guideline, a selection check
 * image, a LinearLayout ll1 and the SwipeMenuLayout. There are also text tags for the chosen
 * number, do-exercise, error count, error obstinacy, error rate and title. The constructor hands
 * the component, root and observed-field count to ViewDataBinding first, as Java requires, then
 * fills each final field once.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicSubject2ItemViewModel;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class WrongTopicSubjectItemBinding extends ViewDataBinding {
  public final Guideline glLine;

  public final ImageView ivSelectSubjectCheck;

  public final LinearLayout ll1;

  public final SwipeMenuLayout mSwipeMenuLayout;

  public final TextView tvChooseSubjectNumber;

  public final TextView tvDoExerciseTag;

  public final TextView tvErrorCountTag;

  public final TextView tvErrorObstinacyTag;

  public final TextView tvErrorRateTag;

  public final TextView tvSelectSubjectTitle;

  protected WrongTopicSubject2ItemViewModel mViewModel;

  /**
   * The last six parameters are all TextViews, so swapping two of them still compiles but binds
   * the wrong label.
   */
  protected WrongTopicSubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glLine, ImageView ivSelectSubjectCheck, LinearLayout ll1,
      SwipeMenuLayout mSwipeMenuLayout, TextView tvChooseSubjectNumber, TextView tvDoExerciseTag,
      TextView tvErrorCountTag, TextView tvErrorObstinacyTag, TextView tvErrorRateTag,
      TextView tvSelectSubjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLine = glLine;
    this.ivSelectSubjectCheck = ivSelectSubjectCheck;
    this.ll1 = ll1;
    this.mSwipeMenuLayout = mSwipeMenuLayout;
    this.tvChooseSubjectNumber = tvChooseSubjectNumber;
    this.tvDoExerciseTag = tvDoExerciseTag;
    this.tvErrorCountTag = tvErrorCountTag;
    this.tvErrorObstinacyTag = tvErrorObstinacyTag;
    this.tvErrorRateTag = tvErrorRateTag;
    this.tvSelectSubjectTitle = tvSelectSubjectTitle;
  }
}
