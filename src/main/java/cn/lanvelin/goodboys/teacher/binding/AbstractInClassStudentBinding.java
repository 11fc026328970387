package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassStudentViewModel;

/**
 * Base of InClassStudentBinding (its layout's views and variables), as InClassStudentBinding's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class AbstractInClassStudentBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  public final android.widget.TextView mIndex;

  public final android.widget.TextView mSpeech;

  public final com.norbelix.app.library.view.MyTextView mTeacher;

  protected InClassStudentViewModel ViewModel;

  protected AbstractInClassStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView mIndex,
      android.widget.TextView mSpeech,
      com.norbelix.app.library.view.MyTextView mTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mIndex = mIndex;
    this.mSpeech = mSpeech;
    this.mTeacher = mTeacher;
  }
}
