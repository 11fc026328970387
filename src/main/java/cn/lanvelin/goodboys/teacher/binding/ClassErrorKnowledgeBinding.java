/*
 * Keeps typed references to a layout showing a name and several paired value and label text views,
 * along with two Barrier helpers and a Guideline that only shape ConstraintLayout positioning.
 * Views are handed in once through the constructor and stored in final fields. A
 * ClassDataErrorItemViewModel field carries the data the layout binds against.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataErrorItemViewModel;

public abstract class ClassErrorKnowledgeBinding extends ViewDataBinding {

  /**
   * Barrier and Guideline draw nothing themselves; holding references lets code read or change
   * their constraints at runtime.
   */
  @NonNull
  public final Barrier br1;

  @NonNull
  public final Barrier br2;

  @NonNull
  public final Guideline glLine;

  @NonNull
  public final TextView tvClassErrorKnowledgeAccuracy;

  @NonNull
  public final TextView tvClassErrorKnowledgeAccuracyTag;

  @NonNull
  public final TextView tvClassErrorKnowledgeActualCountTag;

  @NonNull
  public final TextView tvClassErrorKnowledgeCompletionRate;

  @NonNull
  public final TextView tvClassErrorKnowledgeCompletionRateTag;

  @NonNull
  public final TextView tvClassErrorKnowledgeName;

  @NonNull
  public final TextView tvClassErrorKnowledgeShouldCount;

  @NonNull
  public final TextView tvClassErrorKnowledgeShouldCountTag;

  @Bindable
  protected ClassDataErrorItemViewModel mViewModel;

  /**
   * Eight of the parameters share the type TextView, so the compiler cannot catch a swapped
   * argument, and a misordered call binds the wrong view to each field.
   */
  protected ClassErrorKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier br1, Barrier br2, Guideline glLine, TextView tvClassErrorKnowledgeAccuracy,
      TextView tvClassErrorKnowledgeAccuracyTag, TextView tvClassErrorKnowledgeActualCountTag,
      TextView tvClassErrorKnowledgeCompletionRate,
      TextView tvClassErrorKnowledgeCompletionRateTag, TextView tvClassErrorKnowledgeName,
      TextView tvClassErrorKnowledgeShouldCount, TextView tvClassErrorKnowledgeShouldCountTag) {
    // Java requires the superclass call first; it records the root view and the count of
    // observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.br1 = br1;
    this.br2 = br2;
    this.glLine = glLine;
    this.tvClassErrorKnowledgeAccuracy = tvClassErrorKnowledgeAccuracy;
    this.tvClassErrorKnowledgeAccuracyTag = tvClassErrorKnowledgeAccuracyTag;
    this.tvClassErrorKnowledgeActualCountTag = tvClassErrorKnowledgeActualCountTag;
    this.tvClassErrorKnowledgeCompletionRate = tvClassErrorKnowledgeCompletionRate;
    this.tvClassErrorKnowledgeCompletionRateTag = tvClassErrorKnowledgeCompletionRateTag;
    this.tvClassErrorKnowledgeName = tvClassErrorKnowledgeName;
    this.tvClassErrorKnowledgeShouldCount = tvClassErrorKnowledgeShouldCount;
    this.tvClassErrorKnowledgeShouldCountTag = tvClassErrorKnowledgeShouldCountTag;
  }
}
