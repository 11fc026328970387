/*
 * Binds an InClassRuleViewModel to a layout whose only mapped child is a web view, and no view
 * property is computed from the model. setModel just stores the model without setting a dirty bit
 * or requesting a rebind. executeBindings only clears the bits that invalidateAll set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.InClassRuleViewModel;

import com.norbelix.app.library.listener.MyWebView;

public class InClassRuleFgBinding extends InClassRuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray sViewIdMap;
  static {
    sViewIdMap = new SparseIntArray();
    // The web view is looked up by id into slot 1 of a 2-slot bindings array, with slot 0 holding
    // the root.
    sViewIdMap.put(R.id.web_view, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public InClassRuleFgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewIdMap));
  }
  private InClassRuleFgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observables are registered, which is why onFieldChange has no local ids to route and
    // returns false.
    super(bindingComponent, root, 0
      , (MyWebView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 makes hasPendingBindings report true until the next executeBindings pass clears it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 10 is accepted; any other variable id returns false.
    if (10 == variableId) {
      setModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.InClassRuleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // the model is not bound to any view, so no rebind is requested
  public void setModel(@Nullable InClassRuleViewModel model) {
    this.mModel = model;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Because nothing is bound, a pass only resets dirtyFlags, so hasPendingBindings reports
      // false afterward.
      this.dirtyFlags = 0;
    }
  }
}
