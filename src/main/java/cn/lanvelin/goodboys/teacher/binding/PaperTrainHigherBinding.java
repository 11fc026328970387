/*
 * Holds the views of one layout: a NestedScrollView, five RecyclerView fields and three TextView
 * fields, beside a CustomSelectViewModel_ClassSearch slot. The constructor only stores the
 * references. Pushing model data into the lists and texts is left to the subclass that implements
 * setViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.CustomSelectViewModel_ClassSearch;

public abstract class PaperTrainHigherBinding extends ViewDataBinding {
  /**
   * A TextView rather than a Button, so any click handling is attached to this text view.
   */
  public final TextView btnOk;

  public final TextView cftvTitleDes;

  public final NestedScrollView nsvPaperTrainHigher;

  public final RecyclerView rvHigherDifficult;

  public final RecyclerView rvHigherKind;

  public final RecyclerView rvHigherSpecial;

  public final RecyclerView rvType5;

  /**
   * Despite its name this is a RecyclerView, one of the five lists.
   */
  public final RecyclerView testType;

  public final TextView tvTitle;

  protected CustomSelectViewModel_ClassSearch viewModel;

  protected PaperTrainHigherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, TextView cftvTitleDes, NestedScrollView nsvPaperTrainHigher,
      RecyclerView rvHigherDifficult, RecyclerView rvHigherKind, RecyclerView rvHigherSpecial,
      RecyclerView rvType5, RecyclerView testType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cftvTitleDes = cftvTitleDes;
    this.nsvPaperTrainHigher = nsvPaperTrainHigher;
    this.rvHigherDifficult = rvHigherDifficult;
    this.rvHigherKind = rvHigherKind;
    this.rvHigherSpecial = rvHigherSpecial;
    this.rvType5 = rvType5;
    this.testType = testType;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the concrete subclass decides how the model reaches viewModel and the views.
   */
  public abstract void setViewModel(CustomSelectViewModel_ClassSearch viewModel);
}
