/*
 * Abstract binding base that holds one non-null ImageView, mImg, set once in the constructor, and
 * a bindable WrongTopicMonthItemViewModel field, mItem, which stays null until a subclass assigns
 * it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicMonthItemViewModel;

public abstract class ImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView mImg;

  @Bindable
  protected WrongTopicMonthItemViewModel mItem;

  protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImg = mImg;
  }
}
