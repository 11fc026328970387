/*
 * Pairs a MyTextView and a TextView from one layout with a ClassRoomTeacherItemViewModel held in a
 * field named viewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.view.MyTextView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomTeacherItemViewModel;

public abstract class TeacherLabelBinding extends ViewDataBinding {

  @NonNull
  public final MyTextView mtvTeacherLabel;

  @NonNull
  public final TextView tvTeacherName;

  @Bindable
  protected ClassRoomTeacherItemViewModel viewModel;

  /**
   * The two view parameters differ in type, so the compiler rejects a swapped call; both become
   * final once stored.
   */
  protected TeacherLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView mtvTeacherLabel, TextView tvTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvTeacherLabel = mtvTeacherLabel;
    this.tvTeacherName = tvTeacherName;
  }
}
