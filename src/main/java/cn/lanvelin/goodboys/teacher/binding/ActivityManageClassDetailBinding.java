/*
 * Declares the views of a detail screen: a collapsing toolbar inside a coordinator layout, an
 * included top bar, a class-info block, a state row, seven text views and two plain divider views.
 * It also declares protected slots for a title-bar model, an adapter used as item handler and an
 * answer-sheets view model. No setters for them appear here, so a concrete subclass has to manage
 * them.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.manageclass.ManageClassAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.AnswerSheetsViewModel;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityManageClassDetailBinding extends ViewDataBinding {
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final TopBarBinding inTitle;

  public final LinearLayout mCheckState;

  public final ConstraintLayout mClassInfo;

  public final CoordinatorLayout mCoordinatorLayout;

  public final TextView mCorrectRote;

  public final TextView mCorrectRoteText;

  public final View mLine;

  public final View mMindLine;

  public final TextView mQuestionCount;

  public final TextView mTestCorrectCount;

  public final TextView mTestName;

  public final TextView mUserTime;

  public final TextView mUserTimeText;

  /**
   * None of these three variables has a setter in this class, and each starts as null.
   */
  protected TitleBarBean mMyModel;

  protected ManageClassAdapter mItemHandler;

  protected AnswerSheetsViewModel mViewModel;

  protected ActivityManageClassDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsingToolbarLayout collapsingToolbarLayout,
      TopBarBinding inTitle, LinearLayout mCheckState, ConstraintLayout mClassInfo,
      CoordinatorLayout mCoordinatorLayout, TextView mCorrectRote, TextView mCorrectRoteText,
      View mLine, View mMindLine, TextView mQuestionCount, TextView mTestCorrectCount,
      TextView mTestName, TextView mUserTime, TextView mUserTimeText) {
    // Each argument is stored as-is in a public final field, so callers get the exact view
    // instances the subclass looked up.
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.inTitle = inTitle;
    this.mCheckState = mCheckState;
    this.mClassInfo = mClassInfo;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mCorrectRote = mCorrectRote;
    this.mCorrectRoteText = mCorrectRoteText;
    this.mLine = mLine;
    this.mMindLine = mMindLine;
    this.mQuestionCount = mQuestionCount;
    this.mTestCorrectCount = mTestCorrectCount;
    this.mTestName = mTestName;
    this.mUserTime = mUserTime;
    this.mUserTimeText = mUserTimeText;
  }
}
