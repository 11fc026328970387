/*
 * Holds the single mLook CheckBox of a favourites item and its WrongTopicFavoritesItemViewModel,
 * fixing the box in a final field at construction.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.my.WrongTopicFavoritesItemViewModel;

public abstract class FavoritesItemBinding extends ViewDataBinding {
  public final CheckBox mLook;

  /**
   * Null until a subclass assigns it.
   */
  protected WrongTopicFavoritesItemViewModel mViewModel;

  protected FavoritesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox mLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLook = mLook;
  }
}
