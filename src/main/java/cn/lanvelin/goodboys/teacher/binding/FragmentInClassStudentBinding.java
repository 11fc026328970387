/*
 * Abstract binding for a fragment layout with two RecyclerViews and a divider-like View, bound to
 * a FragmentInClassStudentViewModel held in mModel. The constructor stores each view once in a
 * final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassStudentViewModel;

public abstract class FragmentInClassStudentBinding extends ViewDataBinding {
  protected FragmentInClassStudentViewModel mModel;

  public final RecyclerView mContentRv;

  public final RecyclerView mRecentStuRv;

  /**
   * Typed as a plain View, so code using this field can rely only on generic View operations.
   */
  public final View vLine;

  protected FragmentInClassStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mContentRv, RecyclerView mRecentStuRv, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentRv = mContentRv;
    this.mRecentStuRv = mRecentStuRv;
    this.vLine = vLine;
  }
}
