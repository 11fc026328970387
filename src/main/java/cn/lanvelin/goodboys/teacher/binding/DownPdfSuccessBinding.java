/*
 * Binds a PDF-download-success layout whose only bound view is an included title bar inside a
 * linear root. A TitleBarBean is passed on as the title's model. A DownPDFSuccessViewModel
 * supplies onBackClick and onRightClick, which become the title's back and right-click listeners.
 * Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings reads and clears
 * the bits, pushes only the changed values into the included binding, then runs that binding's
 * pending work. Invalidation, pending checks and the lifecycle owner are forwarded to the include
 * so both stay in step.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.DownPDFSuccessViewModel;

public class DownPdfSuccessBinding extends ActivityDownPdfSuccessBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    // The table has two slots to match the bindings array. The root view at index 0 holds one
    // include, layout head_of_title2, whose binding goes into slot 1.
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    includes.setIncludes(0, 
      new String[] {"head_of_title2"},
      new int[] {1},
      new int[] {R.layout.head_of_title2});
    viewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public DownPdfSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }
  private DownPdfSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field. onFieldChange treats slot 0 as the included title binding.
    super(bindingComponent, root, 1
        , (cn.lanvelin.goodboys.teacher.binding.TopBarBinding) bindings[1]
        );
    // Linking the title as a contained binding routes its rebind requests through this binding.
    this.setContainedBinding(this.inTitle);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 falls inside both the 0xc and 0xa masks, so the first pass writes the listeners
        // and the title model.
        mDirtyFlags = 0x8L;
    }
    // The include is invalidated too, because executeBindingsOn at the end of each pass only does
    // the work the include has marked dirty.
    inTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here, so callers that wait on this binding
    // also wait for the title.
    if (inTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 sets the title model and id 10 sets the view model. Every other id returns false.
    if (8 == variableId) {
      setTitleBarModel((TitleBarBean) variable);
    }
    else if (10 == variableId) {
      setDownPdfSuccessViewModel((DownPDFSuccessViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitleBarModel(@Nullable TitleBarBean TitleBarModel) {
    this.user = TitleBarModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setDownPdfSuccessViewModel(@Nullable DownPDFSuccessViewModel DownPdfSuccessViewModel) {
    this.viewModel = DownPdfSuccessViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInTitle((cn.lanvelin.goodboys.teacher.binding.TopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInTitle(cn.lanvelin.goodboys.teacher.binding.TopBarBinding InTitle, int fieldId) {
    // Only fieldId 0, a whole-object change, marks the include. Returning true makes the base
    // class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding gives the include's observers the same lifecycle as this binding.
    inTitle.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean titleBarBeanGet = user;
        android.view.View.OnClickListener buttonClickHandlerBackClickOnClickListener = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.DownPDFSuccessViewModel downPdfSuccessViewModel = viewModel;
        android.view.View.OnClickListener downPdfSuccessViewModelOnRightClickOnClickListener = null;

        // The mask 0xc is the view-model bit 0x4 plus the initial bit 0x8. For example,
        // setTitleBarModel alone gives 0x2: 0x2 & 0xc is 0, so the listeners are untouched, while
        // 0x2 & 0xa is nonzero, so the title model is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            // read viewModel.onBackClick
            buttonClickHandlerBackClickOnClickListener = ((downPdfSuccessViewModel) != null) ? downPdfSuccessViewModel.onBackClick : null;
            // read viewModel.onRightClick
            downPdfSuccessViewModelOnRightClickOnClickListener = ((downPdfSuccessViewModel) != null) ? downPdfSuccessViewModel.onRightClick : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.inTitle.setBackClickListener(buttonClickHandlerBackClickOnClickListener);
            this.inTitle.setRightClickListener(downPdfSuccessViewModelOnRightClickOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.inTitle.setTitleModel(titleBarBeanGet);
        }
        // The include runs after its setters above, so it applies the new listeners and model in
        // this same pass.
        executeBindingsOn(inTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): user
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
