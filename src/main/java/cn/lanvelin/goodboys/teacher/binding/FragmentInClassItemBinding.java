/*
 * Exposes one LinearLayoutCompat, held in the field item, for a layout tied to an
 * OverClassRankItem slot; the constructor only stores the reference passed in.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassRankItem;

public abstract class FragmentInClassItemBinding extends ViewDataBinding {
  public final LinearLayoutCompat item;

  /**
   * Null until a subclass assigns it.
   */
  protected OverClassRankItem mViewModel;

  protected FragmentInClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }
}
