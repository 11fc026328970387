/*
 * Abstract data-binding base for eight views, among them two RecyclerViews, a MyTextView and four
 * TextViews, each stored once by the protected constructor. It declares a protected mViewModel of
 * type FilterQuestionDialogViewModel. It leaves setViewModel abstract, so a concrete subclass
 * supplies how that model is attached.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionDialogViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class FilterQuestionDialogBinding extends ViewDataBinding {
  public final ConstraintLayout mRoot;

  public final MyTextView mtvOk;

  public final RecyclerView rvQuestionType;

  public final RecyclerView rvStar;

  public final TextView tvInfo;

  public final TextView tvTag;

  public final TextView tvTag2;

  public final TextView tvTitle;

  protected FilterQuestionDialogViewModel mViewModel;

  protected FilterQuestionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mRoot, MyTextView mtvOk, RecyclerView rvQuestionType, RecyclerView rvStar,
      TextView tvInfo, TextView tvTag, TextView tvTag2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRoot = mRoot;
    this.mtvOk = mtvOk;
    this.rvQuestionType = rvQuestionType;
    this.rvStar = rvStar;
    this.tvInfo = tvInfo;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  /**
   * A concrete subclass must implement this abstract method, and nothing in this class links its
   * argument to the mViewModel field.
   */
  public abstract void setViewModel(FilterQuestionDialogViewModel viewModel);
}
