/*
 * Declares no view fields; its constructor only passes the binding component, root and local field
 * count to ViewDataBinding.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class PlainDataBinding extends androidx.databinding.ViewDataBinding {

  protected PlainDataBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
