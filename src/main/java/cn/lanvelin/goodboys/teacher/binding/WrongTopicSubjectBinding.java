/*
 * Models one subject row of a wrong-topic collection: a check image, a title text, a count text
 * and a tag text, a linear layout, and a SwipeMenuLayout, all bound to the subject item view
 * model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicCollectionSubject2ItemViewModel;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class WrongTopicSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectSubjectCheck;

  @NonNull
  public final LinearLayout ll1;

  /**
   * This view type comes from a third-party swipe menu library. Keeping it as a public final field
   * lets callers act on it directly without looking it up.
   */
  @NonNull
  public final SwipeMenuLayout mSwipeMenuLayout;

  @NonNull
  public final TextView tvChooseSubjectNumber;

  @NonNull
  public final TextView tvErrorObstinacyTag;

  @NonNull
  public final TextView tvSelectSubjectTitle;

  @Bindable
  protected WrongTopicCollectionSubject2ItemViewModel viewModel;

  protected WrongTopicSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectSubjectCheck, LinearLayout ll1, SwipeMenuLayout mSwipeMenuLayout,
      TextView tvChooseSubjectNumber, TextView tvErrorObstinacyTag, TextView tvSelectSubjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectSubjectCheck = ivSelectSubjectCheck;
    this.ll1 = ll1;
    this.mSwipeMenuLayout = mSwipeMenuLayout;
    this.tvChooseSubjectNumber = tvChooseSubjectNumber;
    this.tvErrorObstinacyTag = tvErrorObstinacyTag;
    this.tvSelectSubjectTitle = tvSelectSubjectTitle;
  }
}
