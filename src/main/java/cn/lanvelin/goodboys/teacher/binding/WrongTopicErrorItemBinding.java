package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicErrorStudentItemViewModel;

/**
 * Base of ErrorStudentNameBinding2 (its layout's views and variables), as ErrorStudentNameBinding2's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class WrongTopicErrorItemBinding extends ViewDataBinding {
  public final TextView tvError2StuName;

  protected WrongTopicErrorStudentItemViewModel mViewModel;

  protected WrongTopicErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvError2StuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError2StuName = tvError2StuName;
  }
}
