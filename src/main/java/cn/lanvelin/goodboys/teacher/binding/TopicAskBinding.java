/*
 * Holds the views of a topic question item: the clBox ConstraintLayout, a ShowTopicWebView, a
 * LinearLayoutCompat, the mQaTag ImageView, a RecyclerView and the tvMajorTag TextView. An
 * InClassAskQuestionItem2 is held in a @Bindable protected field that has no setter in this class.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassAskQuestionItem2;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

public abstract class TopicAskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBox;

  /**
   * Declared with its own widget type, so its methods can be called without a cast.
   */
  @NonNull
  public final ShowTopicWebView mAskQuestion;

  @NonNull
  public final LinearLayoutCompat mExAndClose;

  @NonNull
  public final ImageView mQaTag;

  /**
   * Shows rows only once an adapter has been attached.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMajorTag;

  @Bindable
  protected InClassAskQuestionItem2 viewModel;

  /**
   * The base constructor runs first, then the six views are stored. Each has a distinct declared
   * type.
   */
  protected TopicAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBox, ShowTopicWebView mAskQuestion, LinearLayoutCompat mExAndClose,
      ImageView mQaTag, RecyclerView recyclerView, TextView tvMajorTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBox = clBox;
    this.mAskQuestion = mAskQuestion;
    this.mExAndClose = mExAndClose;
    this.mQaTag = mQaTag;
    this.recyclerView = recyclerView;
    this.tvMajorTag = tvMajorTag;
  }
}
