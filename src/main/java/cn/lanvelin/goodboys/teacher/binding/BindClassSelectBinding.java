/*
 * Gives dialog code typed access to twelve views of a class selection layout. Among them are the
 * btnOk MyTextView, the mClassName EditText, three LinearLayoutCompat rows, a RecyclerView and the
 * mRoot ConstraintLayout. A concrete subclass builds it by passing all the views to the protected
 * constructor, and the dialog's BindClassSelectDialogViewModel comes in through setViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.view.BindClassSelectDialogViewModel;

import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

public abstract class BindClassSelectBinding extends ViewDataBinding {
  public final MyTextView btnOk;

  public final EditText mClassName;

  public final ImageView mClose;

  public final LinearLayoutCompat mItemGrade;

  public final LinearLayoutCompat mItemSchool;

  public final LinearLayoutCompat mItemSubject;

  public final View mLine;

  public final ConstraintLayout mRoot;

  public final RecyclerView mRv;

  public final ImageView mSearch;

  public final MyLinearLayout mSearchLl;

  public final TextView mTitle;

  /**
   * Holds the model for this dialog; this class declares setViewModel but never writes the field
   * itself.
   */
  protected BindClassSelectDialogViewModel mModel;

  protected BindClassSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView btnOk, EditText mClassName, ImageView mClose, LinearLayoutCompat mItemGrade,
      LinearLayoutCompat mItemSchool, LinearLayoutCompat mItemSubject, View mLine,
      ConstraintLayout mRoot, RecyclerView mRv, ImageView mSearch, MyLinearLayout mSearchLl,
      TextView mTitle) {
    // Java requires the super call first, so ViewDataBinding is initialised with the root before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.mClassName = mClassName;
    this.mClose = mClose;
    this.mItemGrade = mItemGrade;
    this.mItemSchool = mItemSchool;
    this.mItemSubject = mItemSubject;
    this.mLine = mLine;
    this.mRoot = mRoot;
    this.mRv = mRv;
    this.mSearch = mSearch;
    this.mSearchLl = mSearchLl;
    this.mTitle = mTitle;
  }

  /**
   * Abstract, so each concrete binding decides how the model is stored and applied to the views.
   */
  public abstract void setViewModel(BindClassSelectDialogViewModel viewModel);
}
