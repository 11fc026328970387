/*
 * Gives typed access to ten parts of one edit layout: two ConstraintLayouts, an EditText
 * etTotalScore, a LinearLayout llEmptyView, an EmptyRecyclerView, a MyTextView, three TextViews
 * and a nested TopTitleBinding. Two protected variables, a TitleBarBean named model and an
 * OneKeyTestEditViewModel named viewModel, are held without setters declared here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyTestEditViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.MyTextView;

public abstract class OneKeyTestEditBinding extends ViewDataBinding {
  public final ConstraintLayout clBottom;

  public final ConstraintLayout clRv;

  /**
   * An EditText, so its content is user-entered text; reading a score from it means parsing that
   * text.
   */
  public final EditText etTotalScore;

  public final LinearLayout llEmptyView;

  public final MyTextView mtvOk;

  /**
   * Typed TopTitleBinding, whereas JobManagementBinding5 and RefundReminderBinding use
   * TopBarBinding; the two are separate types.
   */
  public final TopTitleBinding navTitle;

  public final EmptyRecyclerView recyclerView;

  public final TextView tvInfo;

  public final TextView tvTotalNumber;

  public final TextView tvTotalNumberText;

  protected TitleBarBean model;

  protected OneKeyTestEditViewModel viewModel;

  protected OneKeyTestEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clRv, EditText etTotalScore,
      LinearLayout llEmptyView, MyTextView mtvOk, TopTitleBinding navTitle,
      EmptyRecyclerView recyclerView, TextView tvInfo, TextView tvTotalNumber,
      TextView tvTotalNumberText) {
    // Superclass first; then the ten parts are stored in parameter order, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clRv = clRv;
    this.etTotalScore = etTotalScore;
    this.llEmptyView = llEmptyView;
    this.mtvOk = mtvOk;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
    this.tvInfo = tvInfo;
    this.tvTotalNumber = tvTotalNumber;
    this.tvTotalNumberText = tvTotalNumberText;
  }
}
