/*
 * Binds a detail layout to two bindable models, a QADetailViewModel and a TitleBarBean. Its views
 * are two ShowTopicWebView fields, two ImageViews, a RecyclerView, three count TextViews, two
 * container layouts, an InterceptSmartRefreshLayout and an included TopTitleBinding nav bar. The
 * constructor stores the 12 views after the ViewDataBinding set-up.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.QADetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyLinearLayout;

public abstract class QADetailBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final ImageView mAnswerSrc;

  @NonNull
  public final ShowTopicWebView mAnswerText;

  @NonNull
  public final RecyclerView mContentRv;

  @NonNull
  public final TextView mCorrectNumber;

  @NonNull
  public final TextView mErrorNumber;

  @NonNull
  public final ImageView mImgSrc;

  @NonNull
  public final TextView mNotAnswerNumber;

  @NonNull
  public final ShowTopicWebView mQuestionText;

  @NonNull
  public final MyLinearLayout mllBox;

  /**
   * navBar is a TopTitleBinding rather than a View, so its inner views are reached through that
   * object.
   */
  @NonNull
  public final TopTitleBinding navBar;

  @NonNull
  public final InterceptSmartRefreshLayout smartRefreshLayout;

  /**
   * Unlike most bindings here, the bindable fields carry an m prefix, mViewModel and mMyModel, so
   * subclass code must use these exact names.
   */
  @Bindable
  protected QADetailViewModel mViewModel;

  @Bindable
  protected TitleBarBean mMyModel;

  /**
   * The two ShowTopicWebView and the two ImageView parameters share types, so swapped arguments
   * would compile unnoticed.
   */
  protected QADetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBox, ImageView mAnswerSrc, ShowTopicWebView mAnswerText,
      RecyclerView mContentRv, TextView mCorrectNumber, TextView mErrorNumber, ImageView mImgSrc,
      TextView mNotAnswerNumber, ShowTopicWebView mQuestionText, MyLinearLayout mllBox,
      TopTitleBinding navBar, InterceptSmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBox = clBox;
    this.mAnswerSrc = mAnswerSrc;
    this.mAnswerText = mAnswerText;
    this.mContentRv = mContentRv;
    this.mCorrectNumber = mCorrectNumber;
    this.mErrorNumber = mErrorNumber;
    this.mImgSrc = mImgSrc;
    this.mNotAnswerNumber = mNotAnswerNumber;
    this.mQuestionText = mQuestionText;
    this.mllBox = mllBox;
    this.navBar = navBar;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
