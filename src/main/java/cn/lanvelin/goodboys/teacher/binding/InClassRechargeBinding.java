/*
 * Abstract data-binding base that captures fourteen views as public final fields, each assigned
 * once in the protected constructor. They include two AppCompatImageViews, an EditText, a
 * MyWebView, a MyTextView, and several layouts and TextViews. A protected InClassRechargeViewModel
 * field is declared for the bound model, but this class neither writes nor reads it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassRechargeViewModel;

import com.norbelix.app.library.listener.MyWebView;
import com.norbelix.app.library.view.MyTextView;

public abstract class InClassRechargeBinding extends ViewDataBinding {
  public final AppCompatImageView acivPaymentAlipay;

  public final AppCompatImageView acivPaymentWeixin;

  public final ConstraintLayout clTop;

  public final EditText etMoneyInput;

  public final ImageView ivBack;

  /**
   * Typed as TextView despite the iv prefix, so ImageView-specific calls on it will not compile.
   */
  public final TextView ivRight;

  public final LinearLayoutCompat llBalance;

  public final LinearLayoutCompat llBottom;

  public final LinearLayout llRechargeAlipay;

  public final LinearLayout llRechargeWeixin;

  public final MyWebView mWebView;

  public final MyTextView mtvOk;

  public final TextView tvBalance;

  public final TextView tvTitle;

  protected InClassRechargeViewModel viewModel;

  /**
   * There are fourteen view parameters, and several share a type: two AppCompatImageViews, two
   * LinearLayoutCompats, two LinearLayouts and three TextViews. Argument order is the only thing
   * that ties each view to its field, so swapping same-typed arguments compiles without any error.
   */
  protected InClassRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acivPaymentAlipay, AppCompatImageView acivPaymentWeixin,
      ConstraintLayout clTop, EditText etMoneyInput, ImageView ivBack, TextView ivRight,
      LinearLayoutCompat llBalance, LinearLayoutCompat llBottom, LinearLayout llRechargeAlipay,
      LinearLayout llRechargeWeixin, MyWebView mWebView, MyTextView mtvOk, TextView tvBalance,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acivPaymentAlipay = acivPaymentAlipay;
    this.acivPaymentWeixin = acivPaymentWeixin;
    this.clTop = clTop;
    this.etMoneyInput = etMoneyInput;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llBalance = llBalance;
    this.llBottom = llBottom;
    this.llRechargeAlipay = llRechargeAlipay;
    this.llRechargeWeixin = llRechargeWeixin;
    this.mWebView = mWebView;
    this.mtvOk = mtvOk;
    this.tvBalance = tvBalance;
    this.tvTitle = tvTitle;
  }
}
