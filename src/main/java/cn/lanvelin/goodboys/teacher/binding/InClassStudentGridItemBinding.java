/*
 * Abstract data-binding holder for a grid cell with an image inside a ConstraintLayout and two
 * text views, plus a protected InClassNoteDraftGrid1ItemViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid1ItemViewModel;

public abstract class InClassStudentGridItemBinding extends ViewDataBinding {
  public final ConstraintLayout clImg;

  public final ImageView ivImg;

  public final TextView tvStuCount;

  public final TextView tvStuName;

  protected InClassNoteDraftGrid1ItemViewModel viewModel;

  /**
   * Parameters arrive in field order, and tvStuCount and tvStuName share a type. Passing them in
   * swapped order compiles and puts the count text where the name should be.
   */
  protected InClassStudentGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImg, ImageView ivImg, TextView tvStuCount,
      TextView tvStuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImg = clImg;
    this.ivImg = ivImg;
    this.tvStuCount = tvStuCount;
    this.tvStuName = tvStuName;
  }
}
