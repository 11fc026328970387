/*
 * Holds one class selection item: an ImageView, ivClass, and three tag TextViews for grade, number
 * and subject, with a bindable SelectClassItemViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SelectClassItemViewModel;

public abstract class OneKeyTestClassItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final TextView tvGradeTag;

  @NonNull
  public final TextView tvNumberTag;

  @NonNull
  public final TextView tvSubjectTag;

  @Bindable
  protected SelectClassItemViewModel mViewModel;

  /**
   * Calls the ViewDataBinding constructor before touching any field, then stores the four views
   * once each. The three tag TextViews share a type, so only their argument order decides which
   * view each field points at.
   */
  protected OneKeyTestClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClass, TextView tvGradeTag, TextView tvNumberTag, TextView tvSubjectTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClass = ivClass;
    this.tvGradeTag = tvGradeTag;
    this.tvNumberTag = tvNumberTag;
    this.tvSubjectTag = tvSubjectTag;
  }
}
