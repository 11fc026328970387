/*
 * Holds the views of an item paired with a GoodNewsTeacherItemViewModel: two images, two text
 * views and a Barrier, set once in the constructor after ViewDataBinding setup. No setter for the
 * model is declared here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsTeacherItemViewModel;

public abstract class TeacherSelectBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout helper that draws nothing and takes its position from the edge of the views
   * it references.
   */
  @NonNull
  public final Barrier br1;

  @NonNull
  public final ImageView ivSelectSubjectCheck;

  @NonNull
  public final ImageView ivTeacherHead;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvTeacherName;

  protected GoodNewsTeacherItemViewModel viewModel;

  protected TeacherSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier br1, ImageView ivSelectSubjectCheck, ImageView ivTeacherHead, TextView tvFirst,
      TextView tvTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.br1 = br1;
    this.ivSelectSubjectCheck = ivSelectSubjectCheck;
    this.ivTeacherHead = ivTeacherHead;
    this.tvFirst = tvFirst;
    this.tvTeacherName = tvTeacherName;
  }
}
