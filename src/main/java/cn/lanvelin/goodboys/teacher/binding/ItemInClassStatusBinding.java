package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassRankItem;

/**
 * Base binding for an in-class status row, exposing only the item container view.
 */
public abstract class ItemInClassStatusBinding extends ViewDataBinding {
  /**
   * The bound variable here is a rank item rather than a view model class, although the field is
   * still called rankItem.
   */
  protected InClassRankItem rankItem;

  public final LinearLayoutCompat item;

  protected ItemInClassStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }
}
