/*
 * Binds an examine-home layout to an ExamineHomeViewModel and a TitleBarBean. The title bar is an
 * included TopBarBinding, which receives the title model and the view model's back-click listener.
 * Two ObservableField<Boolean> values decide whether the auditor entry and the change-class entry
 * are shown, and two GuardedCall commands are bound to those entries. Dirty bits: 0x1
 * isTransferAuditor, 0x2 inTitle, 0x4 isAuditorRole, 0x8 title model set, 0x10 view model set,
 * 0x20 full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to inTitle, so the parent and the included bar stay in step.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;

public class ExamineHomeBinding2 extends ExamineHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  private static final SparseIntArray sViewsWithIds = null;
  static {
    // The include named head_of_title2 inside the root (index 0) takes slot 4 of the five-slot
    // array, and the constructor casts that slot to TopBarBinding.
    sIncludes.setIncludes(0, new String[] {"head_of_title2"}, new int[] {4}, new int[] {R.layout.head_of_title2});
  }
  // views
  @NonNull
  private final LinearLayoutCompat mLayoutTransfer;
  @NonNull
  private final LinearLayoutCompat mLayoutAuditor;
  @NonNull
  private final LinearLayoutCompat mLayoutChangeClass;
  @NonNull
  private final TextView mTvDesc;

  public ExamineHomeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ExamineHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 covers ids 0 (isTransferAuditor), 1 (inTitle, handled by
    // onChangeInTitle) and 2 (isAuditorRole).
    super(bindingComponent, root, 3
        , (TopBarBinding) bindings[4]
        );
    // Marks inTitle as contained in this binding, so a rebind requested by the included bar is
    // routed through this binding.
    this.setContainedBinding(this.inTitle);
    // Slots 0 to 3 are the tagged views: slot 0, mLayoutTransfer, is the root, followed by the
    // auditor entry, the change-class entry and the description text.
    this.mLayoutTransfer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mLayoutTransfer.setTag(null);
    this.mLayoutAuditor = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mLayoutAuditor.setTag(null);
    this.mLayoutChangeClass = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.mLayoutChangeClass.setTag(null);
    this.mTvDesc = (android.widget.TextView) bindings[3];
    this.mTvDesc.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x20, which every mask in executeBindings (0x30, 0x34, 0x31, 0x28, 0x20)
        // contains. It also invalidates inTitle, so the included bar rebinds completely too.
        mDirtyFlags = 0x20L;
    }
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
    // Pending work in the included bar counts as pending here, because its bindings run from this
    // binding's executeBindings.
    if (inTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included bar observes with the same lifecycle owner as this binding.
    inTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Two variable ids are accepted: 8 for the title model and 10 for the view model. Any other id
    // returns false.
    if (8 == variableId) {
      setTitleModel((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
    }
    else if (10 == variableId) {
      setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitleModel(@Nullable cn.lanvelin.goodboys.teacher.model.my.TitleBarBean TitleModel) {
    this.model = TitleModel;
    synchronized(this) {
      // Bit 0x8 only matches mask 0x28, so setting a new title model re-passes it to inTitle and
      // touches no other view.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineHomeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 matches masks 0x30, 0x34 and 0x31, so the click commands and both Boolean fields
      // are read again from the new view model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the registration ids: 0 is isTransferAuditor, 1 is inTitle and 2 is
    // isAuditorRole. An unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTransferAuditor((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeInTitle((TopBarBinding) object, fieldId);
      case 2 :
        return onChangeAuditorRole((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTransferAuditor(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTransferAuditor, int fieldId) {
    // Only fieldId 0, the whole-value change reported on set, marks the field dirty. The same rule
    // holds in the two handlers below.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInTitle(TopBarBinding InTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAuditorRole(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAuditorRole, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock keeps changes that arrive during this pass
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsAuditorRoleGet = false;
    cn.lanvelin.goodboys.teacher.model.my.TitleBarBean titles = this.model;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAuditorRole = null;
    com.norbelix.app.library.binding.command.GuardedCall viewModelOnExamineChangeClassActivity = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTransferAuditor = null;
    int viewModelIsAuditorRoleViewVISIBLEViewGONE = 0;
    boolean viewModelIsTransferAuditorGet = false;
    cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineHomeViewModel viewModel = this.viewModel;
    android.view.View.OnClickListener viewModelOnBackClick = null;
    int viewModelIsTransferAuditorViewVISIBLEViewGONE = 0;
    com.norbelix.app.library.binding.command.GuardedCall viewModelOnExamineTaskActivity = null;

    if ((dirtyFlags & 0x30L) != 0) {
        if (viewModel != null) {
            // read viewModel.onExamineChangeClassActivity
            viewModelOnExamineChangeClassActivity = viewModel.onExamineChangeClassActivity;
            // read viewModel.onExamineTaskActivity
            viewModelOnExamineTaskActivity = viewModel.onExamineTaskActivity;
            // read viewModel.onBackClick
            viewModelOnBackClick = viewModel.onBackClick;
        }
    }

    // Registration at id 2 comes before the read, so later set() calls flag 0x4. Example: a field
    // holding null, or no view model at all, gives safeUnbox(null) = false, so mLayoutAuditor
    // becomes GONE; TRUE makes it VISIBLE.
    if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
                // read viewModel.isAuditorRole
                viewModelIsAuditorRole = viewModel.isAuditorRole;
            }
            updateRegistration(2, viewModelIsAuditorRole);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditorRole.get())
            viewModelIsAuditorRoleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuditorRole != null ? viewModelIsAuditorRole.get() : null);
        if((dirtyFlags & 0x34L) != 0) {
            if(viewModelIsAuditorRoleGet) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditorRole.get()) ? View.VISIBLE : View.GONE
            viewModelIsAuditorRoleViewVISIBLEViewGONE = ((viewModelIsAuditorRoleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Same pattern for isTransferAuditor, registered at id 0. Its value controls the visibility of
    // mLayoutChangeClass, not of the root mLayoutTransfer.
    if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
                // read viewModel.isTransferAuditor
                viewModelIsTransferAuditor = viewModel.isTransferAuditor;
            }
            updateRegistration(0, viewModelIsTransferAuditor);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTransferAuditor.get())
            viewModelIsTransferAuditorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTransferAuditor != null ? viewModelIsTransferAuditor.get() : null);
        if((dirtyFlags & 0x31L) != 0) {
            if(viewModelIsTransferAuditorGet) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTransferAuditor.get()) ? View.VISIBLE : View.GONE
            viewModelIsTransferAuditorViewVISIBLEViewGONE = ((viewModelIsTransferAuditorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // The back click reaches inTitle as a plain OnClickListener, while the two entries are
        // bound through bindClick with GuardedCall commands.
        this.inTitle.setBackClickListener(viewModelOnBackClick);
        com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mLayoutAuditor, viewModelOnExamineTaskActivity, false);
        com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mLayoutChangeClass, viewModelOnExamineChangeClassActivity, false);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        this.mLayoutAuditor.setVisibility(viewModelIsAuditorRoleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.inTitle.setTitleModel(titles);
    }
    // The description text is fetched from AppTexts only on a full invalidation, not when either
    // model changes.
    if ((dirtyFlags & 0x20L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvDesc, com.norbelix.app.library.base.AppTexts.getExamineDescText());
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.mLayoutChangeClass.setVisibility(viewModelIsTransferAuditorViewVISIBLEViewGONE);
    }
    // Runs inTitle's pending bindings after this binding's own on every pass, so values just
    // handed to it, such as the title model or the back listener, reach its views in the same
    // pass.
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.inTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
