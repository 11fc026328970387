package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.FooterViewModel;

/**
 * Base of JobItemBinding4 (its layout's views and variables), as JobItemBinding4's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class JobBinding extends ViewDataBinding {
  protected FooterViewModel mViewModel;

  protected JobBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
