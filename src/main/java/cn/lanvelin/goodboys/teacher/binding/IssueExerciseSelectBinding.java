/*
 * Abstract data-binding base that holds nineteen view references as public final fields. They are
 * three ConstraintLayouts, five MyTextViews and five TextViews, plus one each of EditText,
 * ImageView, LinearLayout, RadioButton, EmptyRecyclerView and InterceptSmartRefreshLayout. The
 * protected constructor forwards the three ViewDataBinding arguments first and then stores every
 * view, so the fields are fixed for the life of the binding. A protected
 * IssueExerciseSelectViewModel field exists for the bound model, but this class neither assigns
 * nor reads it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseSelectViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyTextView;

public abstract class IssueExerciseSelectBinding extends ViewDataBinding {
  public final ConstraintLayout ccBatchSelect;

  public final ConstraintLayout clBottom;

  public final ConstraintLayout clTop;

  public final EditText etTotalScore;

  public final ImageView ivBack;

  public final LinearLayout llEmptyView;

  /**
   * The five MyTextView fields here share one type, so only their names and constructor positions
   * tell them apart.
   */
  public final MyTextView mtvChangeScore;

  public final MyTextView mtvFreedomUpload;

  public final MyTextView mtvMustUpload;

  public final MyTextView mtvNotNeedUpload;

  public final MyTextView mtvPublish;

  public final RadioButton rbAllowed;

  public final EmptyRecyclerView recyclerView;

  public final InterceptSmartRefreshLayout smartRefreshLayout;

  public final TextView tvCount;

  public final TextView tvTag;

  public final TextView tvTips;

  public final TextView tvTitle;

  public final TextView tvTotalScoreTag;

  protected IssueExerciseSelectViewModel viewModel;

  /**
   * Arguments after _localFieldCount must arrive in this exact order. Because of the runs of three
   * ConstraintLayouts, five MyTextViews and five TextViews, a misordered call still type-checks
   * but binds views to the wrong fields.
   */
  protected IssueExerciseSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccBatchSelect, ConstraintLayout clBottom, ConstraintLayout clTop,
      EditText etTotalScore, ImageView ivBack, LinearLayout llEmptyView,
      MyTextView mtvChangeScore, MyTextView mtvFreedomUpload, MyTextView mtvMustUpload,
      MyTextView mtvNotNeedUpload, MyTextView mtvPublish, RadioButton rbAllowed,
      EmptyRecyclerView recyclerView, InterceptSmartRefreshLayout smartRefreshLayout,
      TextView tvCount, TextView tvTag, TextView tvTips, TextView tvTitle,
      TextView tvTotalScoreTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccBatchSelect = ccBatchSelect;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.etTotalScore = etTotalScore;
    this.ivBack = ivBack;
    this.llEmptyView = llEmptyView;
    this.mtvChangeScore = mtvChangeScore;
    this.mtvFreedomUpload = mtvFreedomUpload;
    this.mtvMustUpload = mtvMustUpload;
    this.mtvNotNeedUpload = mtvNotNeedUpload;
    this.mtvPublish = mtvPublish;
    this.rbAllowed = rbAllowed;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCount = tvCount;
    this.tvTag = tvTag;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotalScoreTag = tvTotalScoreTag;
  }
}
