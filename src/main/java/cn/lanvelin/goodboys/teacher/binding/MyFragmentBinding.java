/*
 * Stores twelve views of one layout in final, non-null fields and keeps a bindable MyViewModel.
 * Seven of the views are LinearLayoutCompat containers, two are TextView, two are ImageView and
 * one is a RoundedImageView. The protected constructor sets up ViewDataBinding with the root view
 * first, then assigns each field exactly once.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cftvHomeTitle;

  @NonNull
  public final LinearLayoutCompat llMyCollection;

  /**
   * Typed as RoundedImageView, so its corner-rounding API is available without a cast.
   */
  @NonNull
  public final RoundedImageView mAvatarImg;

  @NonNull
  public final LinearLayoutCompat mChangePassword;

  @NonNull
  public final LinearLayoutCompat mInvitation;

  @NonNull
  public final LinearLayoutCompat mNetCheck;

  @NonNull
  public final LinearLayoutCompat mPrivacyAndSafe;

  @NonNull
  public final LinearLayoutCompat mSolution;

  @NonNull
  public final TextView mTeacherName;

  @NonNull
  public final ImageView mTitleBg;

  @NonNull
  public final LinearLayoutCompat mVersionCode;

  @NonNull
  public final ImageView tvModifyName;

  @Bindable
  protected MyViewModel viewModel;

  /**
   * Seven parameters share the LinearLayoutCompat type, and the compiler cannot catch two of them
   * being swapped, so argument order is what ties each field to its view.
   */
  protected MyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cftvHomeTitle, LinearLayoutCompat llMyCollection, RoundedImageView mAvatarImg,
      LinearLayoutCompat mChangePassword, LinearLayoutCompat mInvitation,
      LinearLayoutCompat mNetCheck, LinearLayoutCompat mPrivacyAndSafe,
      LinearLayoutCompat mSolution, TextView mTeacherName, ImageView mTitleBg,
      LinearLayoutCompat mVersionCode, ImageView tvModifyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cftvHomeTitle = cftvHomeTitle;
    this.llMyCollection = llMyCollection;
    this.mAvatarImg = mAvatarImg;
    this.mChangePassword = mChangePassword;
    this.mInvitation = mInvitation;
    this.mNetCheck = mNetCheck;
    this.mPrivacyAndSafe = mPrivacyAndSafe;
    this.mSolution = mSolution;
    this.mTeacherName = mTeacherName;
    this.mTitleBg = mTitleBg;
    this.mVersionCode = mVersionCode;
    this.tvModifyName = tvModifyName;
  }
}
