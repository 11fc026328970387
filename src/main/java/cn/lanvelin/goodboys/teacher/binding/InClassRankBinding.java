/*
 * Backs an in-class ranking screen: three places (first, second and third), each with an image, a
 * name text and a score container, plus a rank image, a title area, two plain views, and a
 * refreshable list with its empty-state layout. The in-class rank fragment view model is the only
 * bound variable, and no setter for it is declared here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassRankFragmentViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyTextView;

public abstract class InClassRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final ImageView mFirstAver;

  @NonNull
  public final MyTextView mFirstName;

  @NonNull
  public final LinearLayoutCompat mFirstScore;

  @NonNull
  public final ImageView mRank;

  @NonNull
  public final ImageView mSecondAver;

  @NonNull
  public final MyTextView mSecondName;

  @NonNull
  public final LinearLayoutCompat mSecondScore;

  @NonNull
  public final ImageView mThirdAver;

  @NonNull
  public final MyTextView mThirdName;

  @NonNull
  public final LinearLayoutCompat mThirdScore;

  @NonNull
  public final ConstraintLayout mTitleRank;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final InterceptSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View viLine1;

  @NonNull
  public final View viLine2;

  @Bindable
  protected InClassRankFragmentViewModel viewModel;

  /**
   * Sixteen views arrive in a fixed order and are stored one to one. The three place groups share
   * the types ImageView, MyTextView and LinearLayoutCompat, so trading mFirstName with mSecondName
   * still compiles but shows the wrong place's name. mRank is also an ImageView and can be swapped
   * with the place images the same way.
   */
  protected InClassRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, ImageView mFirstAver, MyTextView mFirstName,
      LinearLayoutCompat mFirstScore, ImageView mRank, ImageView mSecondAver,
      MyTextView mSecondName, LinearLayoutCompat mSecondScore, ImageView mThirdAver,
      MyTextView mThirdName, LinearLayoutCompat mThirdScore, ConstraintLayout mTitleRank,
      EmptyRecyclerView recyclerView, InterceptSmartRefreshLayout smartRefreshLayout, View viLine1,
      View viLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.mFirstAver = mFirstAver;
    this.mFirstName = mFirstName;
    this.mFirstScore = mFirstScore;
    this.mRank = mRank;
    this.mSecondAver = mSecondAver;
    this.mSecondName = mSecondName;
    this.mSecondScore = mSecondScore;
    this.mThirdAver = mThirdAver;
    this.mThirdName = mThirdName;
    this.mThirdScore = mThirdScore;
    this.mTitleRank = mTitleRank;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viLine1 = viLine1;
    this.viLine2 = viLine2;
  }
}
