/*
 * Keeps four views of one layout in final, non-null fields and holds a bindable
 * DiplomaStudentItemViewModel: an ImageView, two TextViews and a MyTextView. ViewDataBinding is
 * set up with the root view before the fields are copied in.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaStudentItemViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class DiplomaStudentItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView mAvatar;

  @NonNull
  public final TextView mIndex;

  @NonNull
  public final MyTextView mStatus;

  @NonNull
  public final TextView mStuName;

  @Bindable
  protected DiplomaStudentItemViewModel viewModel;

  /**
   * mIndex and mStuName are both TextView, so their argument order decides which view each field
   * points to.
   */
  protected DiplomaStudentItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mAvatar, TextView mIndex, MyTextView mStatus, TextView mStuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatar = mAvatar;
    this.mIndex = mIndex;
    this.mStatus = mStatus;
    this.mStuName = mStuName;
  }
}
