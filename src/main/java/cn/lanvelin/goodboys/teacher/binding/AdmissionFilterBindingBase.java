package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.AdmissionFilterViewModel;

/**
 * Base of AdmissionFilterBinding (the admissions filter: three lists of choices and their labels),
 * with the filter view model as its variable.
 */
public abstract class AdmissionFilterBindingBase extends ViewDataBinding {
  public final TextView textSecond;

  public final TextView textFirst;

  public final RecyclerView rvHigherKind;

  public final RecyclerView rvHigherSpecial;

  public final RecyclerView testType;

  public final TextView changeId;

  protected AdmissionFilterViewModel mViewModel;

  protected AdmissionFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textSecond, TextView textFirst, RecyclerView rvHigherKind,
      RecyclerView rvHigherSpecial, RecyclerView testType, TextView changeId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSecond = textSecond;
    this.textFirst = textFirst;
    this.rvHigherKind = rvHigherKind;
    this.rvHigherSpecial = rvHigherSpecial;
    this.testType = testType;
    this.changeId = changeId;
  }

  public abstract void setViewModel(AdmissionFilterViewModel viewModel);

  public AdmissionFilterViewModel getViewModel() {
    return mViewModel;
  }
}
