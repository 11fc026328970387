/*
 * Keeps final references to an AdmissionSelectView and the ConstraintLayout mRoot, both set once
 * by the protected constructor after ViewDataBinding is initialised; this binding declares no view
 * model field.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class AdmissionSelectBinding extends androidx.databinding.ViewDataBinding {

  public final cn.lanvelin.goodboys.teacher.widget.AdmissionSelectView admissionSelectView;
  public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

  protected AdmissionSelectBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount,
      cn.lanvelin.goodboys.teacher.widget.AdmissionSelectView admissionSelectView,
      androidx.constraintlayout.widget.ConstraintLayout mRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admissionSelectView = admissionSelectView;
    this.mRoot = mRoot;
  }

}
