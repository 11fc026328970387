/*
 * Holds eight entries of one layout and two bindable variables, a QuestionSelectListViewModel and
 * a TitleBarBean. Seven entries are views; the eighth, navBar, is a nested TopTitleBinding.
 * ViewDataBinding is initialised with the root view before each argument is stored once in its
 * final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.QuestionSelectListViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.view.MyTextView;

public abstract class QuestionSelectListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final MyTextView mtvOk;

  /**
   * A binding object rather than a View, so anything inside it is reached through TopTitleBinding,
   * not through fields of this class.
   */
  @NonNull
  public final TopTitleBinding navBar;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  /**
   * Typed as the plain SmartRefreshLayout, whereas other bindings in this package use
   * InterceptSmartRefreshLayout for a field of the same name.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTotalNumber;

  @Bindable
  protected QuestionSelectListViewModel viewModel;

  /**
   * A second bindable slot next to viewModel; neither has a setter here.
   */
  @Bindable
  protected TitleBarBean userModel;

  protected QuestionSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckAll, ConstraintLayout clBottom, LinearLayout llEmptyView,
      MyTextView mtvOk, TopTitleBinding navBar, EmptyRecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvTotalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckAll = cbCheckAll;
    this.clBottom = clBottom;
    this.llEmptyView = llEmptyView;
    this.mtvOk = mtvOk;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTotalNumber = tvTotalNumber;
  }
}
