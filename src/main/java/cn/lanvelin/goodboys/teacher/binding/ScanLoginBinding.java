/*
 * Holds the mBack ImageView and the mTitle TextView, assigned once in the constructor, and a
 * ScanLoginViewModel field that stays null until a subclass sets it.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class ScanLoginBinding extends androidx.databinding.ViewDataBinding {

  public final android.widget.ImageView mBack;
  public final android.widget.TextView mTitle;
  protected cn.lanvelin.goodboys.teacher.viewmodel.zxing.ScanLoginViewModel viewModel;

  protected ScanLoginBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.ImageView mBack, android.widget.TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mTitle = mTitle;
  }
}
