/*
 * Holds one student row of a class practice detail, ivHead and four TextViews, together with the
 * ClassPracticeStudentItemViewModel bound to it. The constructor initialises ViewDataBinding with
 * the root and then fixes every view in a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeStudentItemViewModel;

public abstract class ClassPracticeStudentDetailBinding extends ViewDataBinding {
  public final ImageView ivHead;

  public final TextView tvConsumingTag;

  public final TextView tvName;

  public final TextView tvRank;

  public final TextView tvScoreTag;

  /**
   * Null until a subclass assigns it; no setter is declared here.
   */
  protected ClassPracticeStudentItemViewModel mViewModel;

  protected ClassPracticeStudentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, TextView tvConsumingTag, TextView tvName,
      TextView tvRank, TextView tvScoreTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvConsumingTag = tvConsumingTag;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScoreTag = tvScoreTag;
  }
}
