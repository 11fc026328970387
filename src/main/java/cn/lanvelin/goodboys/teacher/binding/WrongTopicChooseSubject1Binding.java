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
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseSubject1ViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the wrong topic subject choice views. The check box and its text view are separate fields,
 * and both have to stay in step with each other.
 */
public abstract class WrongTopicChooseSubject1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TopTitleBinding inTitle;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvFilter;

  @Bindable
  protected WrongTopicChooseSubject1ViewModel viewModel;

  /**
   * The title bar data is bound apart from the view model; both start null.
   */
  @Bindable
  protected TitleBarBean myModel;

  /**
   * Arguments follow field order and are stored once each.
   */
  protected WrongTopicChooseSubject1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheckAll, ConstraintLayout clBottom, TopTitleBinding inTitle,
      LinearLayout llEmptyView, EmptyRecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvCheckAll, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckAll = cbCheckAll;
    this.clBottom = clBottom;
    this.inTitle = inTitle;
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCheckAll = tvCheckAll;
    this.tvFilter = tvFilter;
  }
}
