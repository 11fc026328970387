/*
 * Keeps references to the views of a class staff row, built from three groups named Campus,
 * HostTeacher and Teacher. Each group has a Name and a Dcs TextView and a Src ImageView. Two
 * LinearLayoutCompat containers and a divider View complete the row, and a
 * ChangeClassItemViewModel is the value the layout binds to.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item.ChangeClassItemViewModel;

public abstract class ClassTeacherItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCampusDcs;

  @NonNull
  public final TextView mCampusName;

  @NonNull
  public final ImageView mCampusSrc;

  @NonNull
  public final TextView mHostTeacherDcs;

  @NonNull
  public final TextView mHostTeacherName;

  @NonNull
  public final ImageView mHostTeacherSrc;

  @NonNull
  public final View mLine;

  @NonNull
  public final LinearLayoutCompat mTagLl;

  @NonNull
  public final TextView mTeacherDcs;

  @NonNull
  public final TextView mTeacherName;

  @NonNull
  public final ImageView mTeacherSrc;

  @NonNull
  public final LinearLayoutCompat mTitleName;

  @Bindable
  protected ChangeClassItemViewModel viewModel;

  /**
   * The twelve view arguments follow the fields' alphabetical order, from mCampusDcs to
   * mTitleName, and each is stored once. The three base arguments pass to ViewDataBinding
   * unchanged.
   */
  protected ClassTeacherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mCampusDcs, TextView mCampusName, ImageView mCampusSrc, TextView mHostTeacherDcs,
      TextView mHostTeacherName, ImageView mHostTeacherSrc, View mLine, LinearLayoutCompat mTagLl,
      TextView mTeacherDcs, TextView mTeacherName, ImageView mTeacherSrc,
      LinearLayoutCompat mTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCampusDcs = mCampusDcs;
    this.mCampusName = mCampusName;
    this.mCampusSrc = mCampusSrc;
    this.mHostTeacherDcs = mHostTeacherDcs;
    this.mHostTeacherName = mHostTeacherName;
    this.mHostTeacherSrc = mHostTeacherSrc;
    this.mLine = mLine;
    this.mTagLl = mTagLl;
    this.mTeacherDcs = mTeacherDcs;
    this.mTeacherName = mTeacherName;
    this.mTeacherSrc = mTeacherSrc;
    this.mTitleName = mTitleName;
  }
}
