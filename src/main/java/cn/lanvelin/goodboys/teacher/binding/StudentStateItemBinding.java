package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel6;
import com.norbelix.app.library.view.MyLinearLayout;

/**
 * Base of InClassStudentItemBindingImpl (its layout's views and variables), as InClassStudentItemBindingImpl's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class StudentStateItemBinding extends ViewDataBinding {
  public final ImageView ivState;

  public final TextView mIndex;

  public final TextView mName;

  public final MyLinearLayout mllStuInfo;

  protected InClassItemViewModel6 viewModel;

  protected StudentStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivState,
      TextView mIndex,
      TextView mName,
      MyLinearLayout mllStuInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.mIndex = mIndex;
    this.mName = mName;
    this.mllStuInfo = mllStuInfo;
  }
}
