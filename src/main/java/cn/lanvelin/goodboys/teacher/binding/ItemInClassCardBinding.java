/*
 * Abstract binding for a card layout bound to an InClassItemViewModel4 through mViewModel. It
 * exposes thirteen views, including a FlexboxLayout, a LinearLayoutCompat, a StudyTimeView, two
 * plain Views and several ImageViews. The constructor stores each view once in a final field, and
 * the subclass that fills them from the model owns all later updates.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel4;
import cn.lanvelin.goodboys.teacher.widget.StudyTimeView;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemInClassCardBinding extends ViewDataBinding {
  protected InClassItemViewModel4 mViewModel;

  public final ConstraintLayout clContent;

  public final ImageView ivStatus;

  public final FlexboxLayout mClassInfo;

  public final ImageView mClassName;

  public final ImageView mClassPpCount;

  public final ImageView mClassPpCount2;

  public final ImageView mClassTimes;

  public final TextView mDownTime;

  public final LinearLayoutCompat mTimell;

  public final View mline;

  public final View mline2;

  /**
   * A StudyTimeView from the app's widget package rather than a platform view, so its API comes
   * from that class.
   */
  public final StudyTimeView stvPeriod;

  public final ImageView tvClassRoom;

  /**
   * The thirteen views are stored by position. Five parameters are ImageView and two are plain
   * View, so swapping neighbours of the same type would compile yet attach the wrong views.
   */
  protected ItemInClassCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivStatus, FlexboxLayout mClassInfo, ImageView mClassName,
      ImageView mClassPpCount, ImageView mClassPpCount2, ImageView mClassTimes, TextView mDownTime,
      LinearLayoutCompat mTimell, View mline, View mline2, StudyTimeView stvPeriod,
      ImageView tvClassRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivStatus = ivStatus;
    this.mClassInfo = mClassInfo;
    this.mClassName = mClassName;
    this.mClassPpCount = mClassPpCount;
    this.mClassPpCount2 = mClassPpCount2;
    this.mClassTimes = mClassTimes;
    this.mDownTime = mDownTime;
    this.mTimell = mTimell;
    this.mline = mline;
    this.mline2 = mline2;
    this.stvPeriod = stvPeriod;
    this.tvClassRoom = tvClassRoom;
  }
}
