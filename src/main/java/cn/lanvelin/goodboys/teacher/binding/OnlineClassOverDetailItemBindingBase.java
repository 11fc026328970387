/*
 * Holds five views of one online class detail item and the OnlineClassOverItem they display: two
 * MyTextViews, a ConstraintLayout, the mIndex TextView and a LinearLayoutCompat. The constructor
 * sets up ViewDataBinding with the root before fixing each view in a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OnlineClassOverItem;

import com.norbelix.app.library.view.MyTextView;

public abstract class OnlineClassOverDetailItemBindingBase extends ViewDataBinding {
  public final MyTextView mAver;

  public final ConstraintLayout mContent;

  public final MyTextView mDes;

  public final TextView mIndex;

  public final LinearLayoutCompat mStatus;

  /**
   * No setter is declared here, so it stays null until a subclass assigns it.
   */
  protected OnlineClassOverItem mViewModel;

  protected OnlineClassOverDetailItemBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, MyTextView mAver, ConstraintLayout mContent, MyTextView mDes,
      TextView mIndex, LinearLayoutCompat mStatus) {
    super( _bindingComponent, _root, _localFieldCount);
    this.mAver = mAver;
    this.mContent = mContent;
    this.mDes = mDes;
    this.mIndex = mIndex;
    this.mStatus = mStatus;
  }
}
