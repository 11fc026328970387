/*
 * Holds the views of a list item. These are a delete Button, a SwipeMenuLayout from the
 * swipemenulib library, a ConstraintLayout cl1, a View mRedBg and the mStuName TextView. There are
 * also four groups named grade, school, sex and time, each made of an ImageView plus key and value
 * TextViews. A LoseEfficacyInvitationItemViewModel is held in a @Bindable protected field that has
 * no setter here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.LoseEfficacyInvitationItemViewModel;

public abstract class StudentSwipeItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView gradeImg;

  /**
   * Key and value fields come in pairs per group, such as mGradeKey and mGradeValue. Both are
   * TextViews, so only the constructor's argument order keeps them apart.
   */
  @NonNull
  public final TextView mGradeKey;

  @NonNull
  public final TextView mGradeValue;

  @NonNull
  public final View mRedBg;

  @NonNull
  public final TextView mSchoolKey;

  @NonNull
  public final TextView mSchoolValue;

  @NonNull
  public final TextView mSexKey;

  @NonNull
  public final TextView mSexValue;

  @NonNull
  public final TextView mStuName;

  /**
   * Held as its own field so code can reach the swipe container directly, without a view lookup.
   */
  @NonNull
  public final SwipeMenuLayout mSwipeMenuLayout;

  @NonNull
  public final TextView mTimeKey;

  @NonNull
  public final TextView mTimeValue;

  @NonNull
  public final ImageView schoolImg;

  @NonNull
  public final ImageView sexImg;

  @NonNull
  public final ImageView timeImg;

  @Bindable
  protected LoseEfficacyInvitationItemViewModel viewModel;

  /**
   * Seventeen views are stored after the base call. Nine parameters are TextViews and four are
   * ImageViews, so a reordered call still compiles; for example, it could store mSchoolValue's
   * view in the mSexValue field.
   */
  protected StudentSwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, ConstraintLayout cl1, ImageView gradeImg, TextView mGradeKey,
      TextView mGradeValue, View mRedBg, TextView mSchoolKey, TextView mSchoolValue,
      TextView mSexKey, TextView mSexValue, TextView mStuName, SwipeMenuLayout mSwipeMenuLayout,
      TextView mTimeKey, TextView mTimeValue, ImageView schoolImg, ImageView sexImg,
      ImageView timeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.cl1 = cl1;
    this.gradeImg = gradeImg;
    this.mGradeKey = mGradeKey;
    this.mGradeValue = mGradeValue;
    this.mRedBg = mRedBg;
    this.mSchoolKey = mSchoolKey;
    this.mSchoolValue = mSchoolValue;
    this.mSexKey = mSexKey;
    this.mSexValue = mSexValue;
    this.mStuName = mStuName;
    this.mSwipeMenuLayout = mSwipeMenuLayout;
    this.mTimeKey = mTimeKey;
    this.mTimeValue = mTimeValue;
    this.schoolImg = schoolImg;
    this.sexImg = sexImg;
    this.timeImg = timeImg;
  }
}
