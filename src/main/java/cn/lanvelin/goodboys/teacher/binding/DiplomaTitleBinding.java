/*
 * Binds a layout with one LinearLayoutCompat, mTitleName, to a DiplomaCardViewModel held in a
 * protected bindable field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaCardViewModel;

/**
 * Despite its name, mTitleName is a layout container, not a TextView, so text cannot be set on it
 * directly.
 */
public abstract class DiplomaTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat mTitleName;

  @Bindable
  protected DiplomaCardViewModel viewModel;

  protected DiplomaTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat mTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleName = mTitleName;
  }
}
