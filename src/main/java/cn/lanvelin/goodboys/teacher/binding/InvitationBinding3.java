/*
 * Binds a layout with a button, an ImageView, a root LinearLayout, an included title bar binding
 * and two text views to two bindable models, an InvitationViewModel and a TitleBarBean. The
 * constructor stores everything after the ViewDataBinding set-up.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.InvitationViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class InvitationBinding3 extends ViewDataBinding {
  @NonNull
  public final Button btnRecommendCode;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout mRootView;

  /**
   * mTitle is a TopBarBinding, not a View, so the title bar's own views are reached through that
   * object's fields.
   */
  @NonNull
  public final TopBarBinding mTitle;

  @NonNull
  public final TextView mtvMyRecommend;

  @NonNull
  public final MyTextView mtvSaveQrcode;

  @Bindable
  protected InvitationViewModel viewModel;

  /**
   * The two bindable slots are independent, so setting one does not touch the other.
   */
  @Bindable
  protected TitleBarBean myModel;

  protected InvitationBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecommendCode, ImageView ivQrcode, LinearLayout mRootView,
      TopBarBinding mTitle, TextView mtvMyRecommend, MyTextView mtvSaveQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecommendCode = btnRecommendCode;
    this.ivQrcode = ivQrcode;
    this.mRootView = mRootView;
    this.mTitle = mTitle;
    this.mtvMyRecommend = mtvMyRecommend;
    this.mtvSaveQrcode = mtvSaveQrcode;
  }
}
