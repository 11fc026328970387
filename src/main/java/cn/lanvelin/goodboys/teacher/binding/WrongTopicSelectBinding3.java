/*
 * Gathers four RecyclerViews, three TextViews, two ImageViews, a CustomFontTextView and a
 * NestedScrollView, bound to CustomSelectViewModel_WrongTopic. The model can be set through the
 * abstract setViewModel, which the subclass implements, and each view is stored once at
 * construction.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.CustomSelectViewModel_WrongTopic;

import com.norbelix.app.library.view.CustomFontTextView;

public abstract class WrongTopicSelectBinding3 extends ViewDataBinding {

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView cftvTitleDes;

  @NonNull
  public final ImageView mWrongTimeLeft;

  @NonNull
  public final ImageView mWrongTimeRight;

  @NonNull
  public final NestedScrollView nsvPaperTrainHigher;

  @NonNull
  public final RecyclerView rvHigherDifficult;

  @NonNull
  public final RecyclerView rvHigherKind;

  @NonNull
  public final RecyclerView rvHigherSpecial;

  @NonNull
  public final RecyclerView testType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomFontTextView yearName;

  @Bindable
  protected CustomSelectViewModel_WrongTopic mViewModel;

  /**
   * Four RecyclerView parameters sit together alongside three TextViews and two ImageViews;
   * same-typed views are told apart only by position, so reordering them compiles but mixes up the
   * lists.
   */
  protected WrongTopicSelectBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, TextView cftvTitleDes, ImageView mWrongTimeLeft, ImageView mWrongTimeRight,
      NestedScrollView nsvPaperTrainHigher, RecyclerView rvHigherDifficult,
      RecyclerView rvHigherKind, RecyclerView rvHigherSpecial, RecyclerView testType,
      TextView tvTitle, CustomFontTextView yearName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cftvTitleDes = cftvTitleDes;
    this.mWrongTimeLeft = mWrongTimeLeft;
    this.mWrongTimeRight = mWrongTimeRight;
    this.nsvPaperTrainHigher = nsvPaperTrainHigher;
    this.rvHigherDifficult = rvHigherDifficult;
    this.rvHigherKind = rvHigherKind;
    this.rvHigherSpecial = rvHigherSpecial;
    this.testType = testType;
    this.tvTitle = tvTitle;
    this.yearName = yearName;
  }

  public abstract void setViewModel(@Nullable CustomSelectViewModel_WrongTopic viewModel);
}
