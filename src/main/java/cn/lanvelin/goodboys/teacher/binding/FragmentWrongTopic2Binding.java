/*
 * Abstract data-binding holder that keeps a LinearLayout and a RecyclerView as final fields,
 * alongside a protected WrongTopicFragment2ViewModel slot.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicFragment2ViewModel;

public abstract class FragmentWrongTopic2Binding extends ViewDataBinding {
  public final LinearLayout mCheckType;

  public final RecyclerView mRv;

  protected WrongTopicFragment2ViewModel viewModel;

  /**
   * Stores the two views after the required super call; each view has a distinct type, so a
   * misordered call does not compile.
   */
  protected FragmentWrongTopic2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mCheckType, RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCheckType = mCheckType;
    this.mRv = mRv;
  }
}
