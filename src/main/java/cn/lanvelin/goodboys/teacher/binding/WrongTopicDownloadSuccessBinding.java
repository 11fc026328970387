/*
 * Keeps the clTop layout, the ivBack ImageView and the tvRight and tvTitle TextViews as final
 * fields, each stored once by the constructor after ViewDataBinding is initialised with the root
 * and field count.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class WrongTopicDownloadSuccessBinding extends androidx.databinding.ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout clTop;
  public final android.widget.ImageView ivBack;
  public final android.widget.TextView tvRight;
  public final android.widget.TextView tvTitle;
  /**
   * Not assigned in this class, so it is null until a subclass sets a
   * WrongTopicDownloadSuccessViewModel.
   */
  protected cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicDownloadSuccessViewModel viewModel;

  protected WrongTopicDownloadSuccessBinding(java.lang.Object _bindingComponent,
      android.view.View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTop, android.widget.ImageView ivBack,
      android.widget.TextView tvRight, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }
}
