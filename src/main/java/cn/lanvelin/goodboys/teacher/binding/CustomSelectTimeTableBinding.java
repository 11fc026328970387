/*
 * Holds the views of a selection sheet: title and description TextViews, an OK TextView, a
 * NestedScrollView, a ConstraintLayout and five RecyclerViews. It also declares an abstract
 * setViewModel, so callers can hand a CustomSelectViewModel_TimeTable to any instance through this
 * base type.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.CustomSelectViewModel_TimeTable;

public abstract class CustomSelectTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView cftvTitleDes;

  @NonNull
  public final ConstraintLayout mRoot;

  @NonNull
  public final NestedScrollView nsvPaperTrainHigher;

  @NonNull
  public final RecyclerView rvHigherDifficult;

  @NonNull
  public final RecyclerView rvHigherKind;

  @NonNull
  public final RecyclerView rvHigherSpecial;

  @NonNull
  public final RecyclerView rvType5;

  @NonNull
  public final RecyclerView testType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @Bindable
  protected CustomSelectViewModel_TimeTable viewModel;

  /**
   * Stores the eleven views in field order. mRoot is a ConstraintLayout passed separately from
   * _root, which the base class keeps as the binding's root view returned by getRoot().
   */
  protected CustomSelectTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, TextView cftvTitleDes, ConstraintLayout mRoot,
      NestedScrollView nsvPaperTrainHigher, RecyclerView rvHigherDifficult,
      RecyclerView rvHigherKind, RecyclerView rvHigherSpecial, RecyclerView rvType5,
      RecyclerView testType, TextView tvTitle, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cftvTitleDes = cftvTitleDes;
    this.mRoot = mRoot;
    this.nsvPaperTrainHigher = nsvPaperTrainHigher;
    this.rvHigherDifficult = rvHigherDifficult;
    this.rvHigherKind = rvHigherKind;
    this.rvHigherSpecial = rvHigherSpecial;
    this.rvType5 = rvType5;
    this.testType = testType;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  public abstract void setViewModel(@Nullable CustomSelectViewModel_TimeTable viewModel);
}
