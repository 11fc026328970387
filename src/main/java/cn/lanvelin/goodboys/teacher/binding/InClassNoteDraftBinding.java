/*
 * Binds a note draft fragment layout. Its views are a RadioGroup, two RadioButtons, an
 * EmptyRecyclerView, an InterceptSmartRefreshLayout, an empty-state LinearLayout and a top View
 * named viTop. The InClassNoteDraftFragmentViewModel field is @Bindable and protected, with no
 * setter declared here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftFragmentViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class InClassNoteDraftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  /**
   * rbPractice and rbStudent are the two RadioButtons. A RadioGroup keeps single selection only
   * among buttons that are its direct children.
   */
  @NonNull
  public final RadioButton rbPractice;

  @NonNull
  public final RadioButton rbStudent;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgSingleChoose;

  @NonNull
  public final InterceptSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View viTop;

  @Bindable
  protected InClassNoteDraftFragmentViewModel viewModel;

  /**
   * Seven views are stored after the base call. rbPractice and rbStudent share a type, so their
   * argument order must match the field each is meant for.
   */
  protected InClassNoteDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, RadioButton rbPractice, RadioButton rbStudent,
      EmptyRecyclerView recyclerView, RadioGroup rgSingleChoose,
      InterceptSmartRefreshLayout smartRefreshLayout, View viTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.rbPractice = rbPractice;
    this.rbStudent = rbStudent;
    this.recyclerView = recyclerView;
    this.rgSingleChoose = rgSingleChoose;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viTop = viTop;
  }
}
