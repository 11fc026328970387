/*
 * Holds the CheckBox, the flCheckBox FrameLayout and the vRedDot MyView of one item layout, each
 * assigned once in the constructor; the DiplomaSearchItemViewModel field starts null and is left
 * for a subclass to set.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class DiplomaCheckItemBinding extends androidx.databinding.ViewDataBinding {

  public final android.widget.CheckBox checkBox;
  public final android.widget.FrameLayout flCheckBox;
  public final com.norbelix.app.library.view.MyView vRedDot;
  protected cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaSearchItemViewModel viewModel;

  protected DiplomaCheckItemBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.CheckBox checkBox, android.widget.FrameLayout flCheckBox,
      com.norbelix.app.library.view.MyView vRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.flCheckBox = flCheckBox;
    this.vRedDot = vRedDot;
  }
}
