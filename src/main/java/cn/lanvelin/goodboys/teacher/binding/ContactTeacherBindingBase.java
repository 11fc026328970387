/*
 * Abstract data-binding base that captures ten view references as public final fields, each set
 * once in the protected constructor. They range from a top ConstraintLayout and a keyword EditText
 * to a SideBar, an InterceptSmartRefreshLayout and an EmptyRecyclerView. A protected
 * ContactTeacherViewModel field is declared, but this class neither assigns nor reads it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactTeacherViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;
import cn.lanvelin.goodboys.teacher.widget.SideBar;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class ContactTeacherBindingBase extends ViewDataBinding {
  public final ConstraintLayout clTop;

  public final EditText etKeyword;

  public final ImageView ivBack;

  public final ImageView ivRight;

  public final LinearLayout llEmptyView;

  public final LinearLayout llRight;

  public final EmptyRecyclerView recyclerView;

  public final SideBar sideBar;

  public final InterceptSmartRefreshLayout smartRefreshLayout;

  public final TextView tvTitle;

  protected ContactTeacherViewModel viewModel;

  /**
   * Parameters follow the field order after the three ViewDataBinding arguments. Swapping two of
   * the same type, such as ivBack and ivRight or llEmptyView and llRight, would still compile but
   * bind the wrong views.
   */
  protected ContactTeacherBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, EditText etKeyword, ImageView ivBack, ImageView ivRight,
      LinearLayout llEmptyView, LinearLayout llRight, EmptyRecyclerView recyclerView,
      SideBar sideBar, InterceptSmartRefreshLayout smartRefreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llEmptyView = llEmptyView;
    this.llRight = llRight;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }
}
