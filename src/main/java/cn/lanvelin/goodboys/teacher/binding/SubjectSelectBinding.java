/*
 * Abstract binding for a selection layout bound to a WrongTopicQuestionItemFragment3ViewModel. It
 * exposes a Guideline, a LinearLayout, a LinearLayoutCompat and six TextViews. The constructor
 * stores each view once in a final field, and a subclass assigns viewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicQuestionItemFragment3ViewModel;

public abstract class SubjectSelectBinding extends ViewDataBinding {
  protected WrongTopicQuestionItemFragment3ViewModel viewModel;

  public final Guideline glLine;

  public final LinearLayout ll1;

  public final LinearLayoutCompat mCollect;

  public final TextView tvChooseSubjectNumber;

  public final TextView tvDoExerciseTag;

  public final TextView tvErrorCountTag;

  public final TextView tvErrorObstinacyTag;

  public final TextView tvErrorRateTag;

  public final TextView tvSelectSubjectTitle;

  /**
   * Nine views arrive by position. The last six are all TextView, so their order at the call site
   * alone decides which field, such as tvErrorCountTag or tvErrorRateTag, receives which view.
   */
  protected SubjectSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glLine, LinearLayout ll1, LinearLayoutCompat mCollect,
      TextView tvChooseSubjectNumber, TextView tvDoExerciseTag, TextView tvErrorCountTag,
      TextView tvErrorObstinacyTag, TextView tvErrorRateTag, TextView tvSelectSubjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLine = glLine;
    this.ll1 = ll1;
    this.mCollect = mCollect;
    this.tvChooseSubjectNumber = tvChooseSubjectNumber;
    this.tvDoExerciseTag = tvDoExerciseTag;
    this.tvErrorCountTag = tvErrorCountTag;
    this.tvErrorObstinacyTag = tvErrorObstinacyTag;
    this.tvErrorRateTag = tvErrorRateTag;
    this.tvSelectSubjectTitle = tvSelectSubjectTitle;
  }
}
