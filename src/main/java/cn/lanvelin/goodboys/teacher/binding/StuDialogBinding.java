package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.CommonStuDialogViewModel;

import com.norbelix.app.library.view.MyTextView;

/**
 * Abstract binding for a dialog with fourteen views, including a list, two buttons and a
 * collapsible header region.
 */
public abstract class StuDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView call;

  @NonNull
  public final ConstraintLayout clClickOpenAndClose;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat llBox;

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final TextView mLeftBtn;

  @NonNull
  public final View mLine;

  @NonNull
  public final MyTextView mName;

  @NonNull
  public final TextView mRightBtn;

  /**
   * A field named mRoot is distinct from the root view passed to the superclass constructor as
   * _root.
   */
  @NonNull
  public final ConstraintLayout mRoot;

  @NonNull
  public final ImageView phoneSrc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTotalTime;

  @Bindable
  protected CommonStuDialogViewModel mViewModel;

  /**
   * Many arguments share the TextView, ImageView or ConstraintLayout type, so a misordered call
   * still compiles and binds the wrong view; keep the parameter order in step with the field
   * assignments.
   */
  protected StuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView call, ConstraintLayout clClickOpenAndClose, ImageView ivArrow,
      LinearLayoutCompat llBox, ImageView mClose, TextView mLeftBtn, View mLine, MyTextView mName,
      TextView mRightBtn, ConstraintLayout mRoot, ImageView phoneSrc, RecyclerView recyclerView,
      TextView tvTag, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.clClickOpenAndClose = clClickOpenAndClose;
    this.ivArrow = ivArrow;
    this.llBox = llBox;
    this.mClose = mClose;
    this.mLeftBtn = mLeftBtn;
    this.mLine = mLine;
    this.mName = mName;
    this.mRightBtn = mRightBtn;
    this.mRoot = mRoot;
    this.phoneSrc = phoneSrc;
    this.recyclerView = recyclerView;
    this.tvTag = tvTag;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Null is accepted and clears the model.
   */
  public abstract void setViewModel(@Nullable CommonStuDialogViewModel viewModel);
}
