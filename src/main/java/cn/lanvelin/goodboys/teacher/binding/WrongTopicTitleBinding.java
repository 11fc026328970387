/*
 * Abstract data-binding holder for a title row with two LinearLayoutCompat containers and a
 * protected WrongTopicClassItemViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicClassItemViewModel;

public abstract class WrongTopicTitleBinding extends ViewDataBinding {
  public final LinearLayoutCompat mTagLl;

  public final LinearLayoutCompat mTitleName;

  protected WrongTopicClassItemViewModel viewModel;

  /**
   * mTagLl and mTitleName share a type, so passing them in swapped order compiles but binds each
   * field to the other container.
   */
  protected WrongTopicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat mTagLl, LinearLayoutCompat mTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTagLl = mTagLl;
    this.mTitleName = mTitleName;
  }
}
