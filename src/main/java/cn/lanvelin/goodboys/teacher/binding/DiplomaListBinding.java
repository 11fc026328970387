package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeItemViewModel;

/**
 * Base of DiplomaPracticeBindingImpl (its layout's views and variables), as DiplomaPracticeBindingImpl's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class DiplomaListBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final android.widget.TextView tvName;

  public final android.widget.TextView tvPos;

  protected cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeItemViewModel viewModel;

  protected DiplomaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvName,
      android.widget.TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvPos = tvPos;
  }
}
