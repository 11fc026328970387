/*
 * Holds the views of an item paired with a WrongTopicCollectionSubject1ItemViewModel: an
 * ImageView, a LinearLayout and three text views, stored by the constructor after ViewDataBinding
 * setup.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicCollectionSubject1ItemViewModel;

public abstract class SelectSubjectBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSelectSubjectCheck;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvChooseSubjectNumber;

  @NonNull
  public final TextView tvErrorObstinacyTag;

  @NonNull
  public final TextView tvSelectSubjectTitle;

  /**
   * No setter is declared here, so it stays null unless a subclass or same-package code assigns
   * it.
   */
  protected WrongTopicCollectionSubject1ItemViewModel viewModel;

  /**
   * Arguments are positional in alphabetical order of field name, and three are TextViews, so
   * swapping two of those would still compile and put the wrong view in each field.
   */
  protected SelectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectSubjectCheck, LinearLayout ll1, TextView tvChooseSubjectNumber,
      TextView tvErrorObstinacyTag, TextView tvSelectSubjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectSubjectCheck = ivSelectSubjectCheck;
    this.ll1 = ll1;
    this.tvChooseSubjectNumber = tvChooseSubjectNumber;
    this.tvErrorObstinacyTag = tvErrorObstinacyTag;
    this.tvSelectSubjectTitle = tvSelectSubjectTitle;
  }
}
