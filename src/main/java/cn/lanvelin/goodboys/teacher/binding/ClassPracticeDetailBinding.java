/*
 * Connects a class-practice detail layout to its view model. The constructor maps the view tree
 * into a five-slot array, passes the known views to the parent, and schedules a first bind.
 * Setting the view model sets a dirty bit and requests a rebind. executeBindings then reads and
 * clears the bits under the object's lock and wires the back image's click to the model's
 * onClickBack guarded call. No observable fields are watched, so onFieldChange ignores every
 * change.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeDetailViewModel2;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class ClassPracticeDetailBinding extends ActivityClassPracticeDetailBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Views that have ids but no bound values get fixed slots: the top area at 2, the tab layout at
   * 3 and the pager at 4. Slots 0 and 1 hold the root and the back image, which the constructor
   * reads by index.
   */
  private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
  static {
    viewsWithIds.put(R.id.cl_top, 2);
    viewsWithIds.put(R.id.tabLayout, 3);
    viewsWithIds.put(R.id.viewPager, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ClassPracticeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 5 sizes the array for slots 0 to 4, one per view the constructor reads.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private ClassPracticeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange has no cases to handle.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
        , (com.norbelix.app.library.view.NoScrollViewPager) bindings[4]
        );
    this.ivBack.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets only bit 0x2, and the 0x3 mask in executeBindings covers it. The first
    // pass therefore binds the click even when no model has been set, passing a null call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 10 is accepted. Any other id returns false, telling the caller this layout
    // has no such variable.
    boolean variableSet = true;
    if (10 == variableId) {
      setClassPracticeDetailViewModel((ClassPracticeDetailViewModel2) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setClassPracticeDetailViewModel(@Nullable ClassPracticeDetailViewModel2 ClassPracticeDetailViewModel) {
    this.viewModel = ClassPracticeDetailViewModel;
    // The bit is set under the same lock that executeBindings uses to read and clear, so a
    // concurrent set is seen either in the current pass or the next one.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so changes made while the views
        // update are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassPracticeDetailViewModel2 classPracticeDetailViewModel = viewModel;
        GuardedCall  classPracticeDetailViewModelOnClickBackGuardedCall = null;

        // The mask 0x3 is the model bit 0x1 plus the initial bit 0x2. After only
        // setClassPracticeDetailViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // click is rebound. A null model passes null to bindClick.
        if ((dirtyFlags & 0x3L) != 0) {
            // read classPracticeDetailViewModel.onClickBack
            classPracticeDetailViewModelOnClickBackGuardedCall = ((classPracticeDetailViewModel) != null) ? classPracticeDetailViewModel.onClickBack : null;


            ClickBindings.bindClick(this.ivBack, classPracticeDetailViewModelOnClickBackGuardedCall, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classPracticeDetailViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
