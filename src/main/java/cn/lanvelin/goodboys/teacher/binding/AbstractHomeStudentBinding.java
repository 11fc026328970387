package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataKnowledgeItemViewModel;

/**
 * Base of HomeStudentBinding (its layout's views and variables), as HomeStudentBinding's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class AbstractHomeStudentBinding extends ViewDataBinding {
  protected ClassDataKnowledgeItemViewModel ViewModel;

  protected AbstractHomeStudentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
