/*
 * Stores eight views of one layout in final, non-null fields, set once by the protected
 * constructor after ViewDataBinding receives the root view. Unlike the other bindings in this
 * package, it declares no @Bindable field, so it carries no view model and serves purely as a
 * typed holder of views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.view.MyTextView;

public abstract class ExperienceDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mClose;

  @NonNull
  public final MyTextView mConfirm;

  @NonNull
  public final ConstraintLayout mRoot;

  @NonNull
  public final LinearLayoutCompat mllExperience;

  @NonNull
  public final LinearLayoutCompat mllNotExperience;

  @NonNull
  public final NestedScrollView nsvExperience;

  @NonNull
  public final NestedScrollView nsvNotExperience;

  @NonNull
  public final TextView tvEndTime;

  /**
   * The two LinearLayoutCompat parameters and the two NestedScrollView parameters share types, so
   * only their position keeps each field tied to the intended view.
   */
  protected ExperienceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mClose, MyTextView mConfirm, ConstraintLayout mRoot,
      LinearLayoutCompat mllExperience, LinearLayoutCompat mllNotExperience,
      NestedScrollView nsvExperience, NestedScrollView nsvNotExperience, TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClose = mClose;
    this.mConfirm = mConfirm;
    this.mRoot = mRoot;
    this.mllExperience = mllExperience;
    this.mllNotExperience = mllNotExperience;
    this.nsvExperience = nsvExperience;
    this.nsvNotExperience = nsvNotExperience;
    this.tvEndTime = tvEndTime;
  }
}
