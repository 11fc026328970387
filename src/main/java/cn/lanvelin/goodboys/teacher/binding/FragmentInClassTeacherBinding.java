/*
 * Exposes one RecyclerView from a layout as a final field and keeps a bindable
 * FragmentInClassTeacherViewModel. The protected constructor initialises ViewDataBinding with the
 * root view and then stores the RecyclerView.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassTeacherViewModel;

public abstract class FragmentInClassTeacherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mContentRv;

  @Bindable
  protected FragmentInClassTeacherViewModel viewModel;

  protected FragmentInClassTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mContentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentRv = mContentRv;
  }
}
