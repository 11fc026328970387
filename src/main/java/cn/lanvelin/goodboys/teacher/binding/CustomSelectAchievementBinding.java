/*
 * Holds the views of a selection layout: a confirm text, a title and description, and two lists
 * inside a scroll view. Each view is passed once to the constructor and kept in a final field. A
 * CustomSelectViewModel_Achievement is supplied afterwards through the abstract setter.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.achievement.CustomSelectViewModel_Achievement;

public abstract class CustomSelectAchievementBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView cftvTitleDes;

  @NonNull
  public final NestedScrollView nsvPaperTrainHigher;

  /**
   * Both lists are RecyclerViews, so the constructor assigns them purely by argument position.
   * Swapping rvHigherDifficult and rvHigherKind at a call site would compile.
   */
  @NonNull
  public final RecyclerView rvHigherDifficult;

  @NonNull
  public final RecyclerView rvHigherKind;

  @NonNull
  public final TextView tvTitle;

  protected CustomSelectViewModel_Achievement viewModel;

  protected CustomSelectAchievementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, TextView cftvTitleDes,
      NestedScrollView nsvPaperTrainHigher, RecyclerView rvHigherDifficult,
      RecyclerView rvHigherKind, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cftvTitleDes = cftvTitleDes;
    this.nsvPaperTrainHigher = nsvPaperTrainHigher;
    this.rvHigherDifficult = rvHigherDifficult;
    this.rvHigherKind = rvHigherKind;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes a nullable model. The concrete subclass decides how it is stored and applied.
   */
  public abstract void setViewModel(@Nullable CustomSelectViewModel_Achievement viewModel);
}
