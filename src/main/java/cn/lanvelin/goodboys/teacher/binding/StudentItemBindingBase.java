/*
 * Holds the mAver MyTextView of one offline student item and its InClassOffLineStudentItem,
 * keeping the view in a final field set after ViewDataBinding receives the root.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassOffLineStudentItem;

import com.norbelix.app.library.view.MyTextView;

public abstract class StudentItemBindingBase extends ViewDataBinding {
  public final MyTextView mAver;

  /**
   * Null until a subclass assigns it.
   */
  protected InClassOffLineStudentItem mStudentItem;

  protected StudentItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView mAver) {
    super( _bindingComponent, _root, _localFieldCount);
    this.mAver = mAver;
  }
}
