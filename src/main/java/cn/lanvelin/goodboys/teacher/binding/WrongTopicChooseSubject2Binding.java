/*
 * Keeps seven views of one layout in final, non-null fields together with a bindable
 * WrongTopicChooseSubject2ViewModel. The protected constructor hands the root view and
 * observable-field count to ViewDataBinding, then assigns each view exactly once, so the fields
 * never change afterwards.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseSubject2ViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

public abstract class WrongTopicChooseSubject2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected WrongTopicChooseSubject2ViewModel viewModel;

  /**
   * llEmptyView and llTips share the LinearLayout type, and tvRight and tvTitle are both TextView,
   * so swapping either pair in a call would compile but bind the wrong views.
   */
  protected WrongTopicChooseSubject2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView ivBack, LinearLayout llEmptyView,
      LinearLayout llTips, EmptyRecyclerView recyclerView, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.llEmptyView = llEmptyView;
    this.llTips = llTips;
    this.recyclerView = recyclerView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }
}
