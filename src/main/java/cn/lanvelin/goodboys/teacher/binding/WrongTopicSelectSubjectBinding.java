/*
 * Keeps nine views of one layout in final fields: a Guideline, an ImageView, a LinearLayout and
 * six TextView fields. A WrongTopicSubject1ItemViewModel slot sits beside them. The constructor
 * stores each reference and binds nothing. Its ll1, tvChooseSubjectNumber, tvErrorObstinacyTag and
 * tvSelectSubjectTitle share names with fields of MyCollectItemBinding, though the two classes are
 * unrelated types.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicSubject1ItemViewModel;

public abstract class WrongTopicSelectSubjectBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline draws nothing; it only positions the views constrained to it, so
   * moving it shifts those views.
   */
  public final Guideline glLine;

  public final ImageView ivSelectSubjectCheck;

  public final LinearLayout ll1;

  public final TextView tvChooseSubjectNumber;

  public final TextView tvDoExerciseTag;

  public final TextView tvErrorCountTag;

  public final TextView tvErrorObstinacyTag;

  public final TextView tvErrorRateTag;

  public final TextView tvSelectSubjectTitle;

  /**
   * Null until a subclass assigns it.
   */
  protected WrongTopicSubject1ItemViewModel mViewModel;

  protected WrongTopicSelectSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLine, ImageView ivSelectSubjectCheck, LinearLayout ll1,
      TextView tvChooseSubjectNumber, TextView tvDoExerciseTag, TextView tvErrorCountTag,
      TextView tvErrorObstinacyTag, TextView tvErrorRateTag, TextView tvSelectSubjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLine = glLine;
    this.ivSelectSubjectCheck = ivSelectSubjectCheck;
    this.ll1 = ll1;
    this.tvChooseSubjectNumber = tvChooseSubjectNumber;
    this.tvDoExerciseTag = tvDoExerciseTag;
    this.tvErrorCountTag = tvErrorCountTag;
    this.tvErrorObstinacyTag = tvErrorObstinacyTag;
    this.tvErrorRateTag = tvErrorRateTag;
    this.tvSelectSubjectTitle = tvSelectSubjectTitle;
  }
}
