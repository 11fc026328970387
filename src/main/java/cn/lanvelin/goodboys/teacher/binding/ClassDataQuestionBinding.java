/*
 * Abstract binding for a layout with a RecyclerView and a detail TextView, bound to a
 * ClassDataDetailQuestionItemViewModel. The constructor stores both views in final fields, and a
 * concrete subclass assigns viewModel when a model is bound.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailQuestionItemViewModel;

public abstract class ClassDataQuestionBinding extends ViewDataBinding {
  protected ClassDataDetailQuestionItemViewModel viewModel;

  public final RecyclerView recyclerView;

  public final TextView tvClassDataQuestionDetail;

  protected ClassDataQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvClassDataQuestionDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvClassDataQuestionDetail = tvClassDataQuestionDetail;
  }
}
