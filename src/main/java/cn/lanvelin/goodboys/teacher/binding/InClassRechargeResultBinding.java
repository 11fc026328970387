/*
 * Collects the views of one result screen: ivBack and ivRight, an ivResult image with tvResult and
 * tvDes text, the llMoney group, money and type TextViews with their tag labels, and two plain
 * View lines. Every view is final and set exactly once in the constructor after the base
 * ViewDataBinding is built.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class InClassRechargeResultBinding extends androidx.databinding.ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout clTop;
  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView ivResult;
  public final android.widget.ImageView ivRight;
  public final androidx.appcompat.widget.LinearLayoutCompat llMoney;
  public final android.widget.TextView tvDes;
  public final android.widget.TextView tvMoney;
  public final android.widget.TextView tvMoney2;
  public final android.widget.TextView tvMoney2Tag;
  public final android.widget.TextView tvResult;
  public final android.widget.TextView tvTitle;
  public final android.widget.TextView tvType;
  public final android.widget.TextView tvTypeTag;
  /**
   * viLine1 and viLine2 are typed as plain View, so only general View members, such as visibility,
   * are available on them without a cast.
   */
  public final android.view.View viLine1;
  public final android.view.View viLine2;
  /**
   * Unassigned in this class, so it is null until a subclass sets an
   * InClassRechargeResultViewModel.
   */
  protected cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassRechargeResultViewModel viewModel;

  protected InClassRechargeResultBinding(java.lang.Object _bindingComponent,
      android.view.View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTop, android.widget.ImageView ivBack,
      android.widget.ImageView ivResult, android.widget.ImageView ivRight,
      androidx.appcompat.widget.LinearLayoutCompat llMoney, android.widget.TextView tvDes,
      android.widget.TextView tvMoney, android.widget.TextView tvMoney2,
      android.widget.TextView tvMoney2Tag, android.widget.TextView tvResult,
      android.widget.TextView tvTitle, android.widget.TextView tvType,
      android.widget.TextView tvTypeTag, android.view.View viLine1, android.view.View viLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivResult = ivResult;
    this.ivRight = ivRight;
    this.llMoney = llMoney;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvMoney2Tag = tvMoney2Tag;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeTag = tvTypeTag;
    this.viLine1 = viLine1;
    this.viLine2 = viLine2;
  }

}
