/*
 * Holds the mAver MyTextView of one offline class detail item with its OffLineClassOverDetailItem
 * model, storing the view in a final field after ViewDataBinding is given the root.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.OffLineClassOverDetailItem;

import com.norbelix.app.library.view.MyTextView;

public abstract class OffLineDetailItemBinding extends ViewDataBinding {
  public final MyTextView mAver;

  protected OffLineClassOverDetailItem mViewModel;

  protected OffLineDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView mAver) {
    super( _bindingComponent, _root, _localFieldCount);
    this.mAver = mAver;
  }
}
