/*
 * Holds the views of one diploma practice item, two ImageViews, a TextView and two
 * LinearLayoutCompat containers, plus a protected DiplomaPracticeItemViewModel field; no setter
 * for that field is declared here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaPracticeItemViewModel;

public abstract class DiplomaItemBinding4 extends ViewDataBinding {
  public final ImageView mClassSrc;

  public final TextView mName;

  public final ImageView mNextStep;

  public final LinearLayoutCompat mTagLl;

  public final LinearLayoutCompat mTitleName;

  protected DiplomaPracticeItemViewModel viewModel;

  protected DiplomaItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mClassSrc, TextView mName, ImageView mNextStep, LinearLayoutCompat mTagLl,
      LinearLayoutCompat mTitleName) {
    // Each final field must be assigned exactly once in this constructor, or the class will not
    // compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.mClassSrc = mClassSrc;
    this.mName = mName;
    this.mNextStep = mNextStep;
    this.mTagLl = mTagLl;
    this.mTitleName = mTitleName;
  }
}
