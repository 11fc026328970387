/*
 * Binds one selectable student row: the name from the item observable, the checkbox state from
 * isCheck, and an onItemClick command on both the row root and its bottom divider. item and
 * isCheck are registered under slots 0 and 1. Their callbacks and setViewModel only set dirty
 * bits, and executeBindings applies the grouped updates. The checkbox is only written from the
 * model; nothing in this binding reads it back into isCheck.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.RewardCheckStudentItem;
import cn.lanvelin.goodboys.teacher.websocket.bean.SendRewardResBean;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyTextView;

public class SendRewardUserBinding2 extends SendRewardUserBinding2Base  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id-only views here: all four slots come from binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final ConstraintLayout mRoot;
  @NonNull
  private final MyTextView mName;
  @NonNull
  private final View mBottomDivider;

  public SendRewardUserBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 covers the root at 0, the name at 1, the checkbox at 2 and the divider at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SendRewardUserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots, one for item and one for isCheck.
    super(bindingComponent, root, 2
      , (CheckBox) bindings[2]
      );
    this.mCheckAll.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mName = (MyTextView) bindings[1];
    this.mName.setTag(null);
    this.mBottomDivider = (View) bindings[3];
    this.mBottomDivider.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with bit 3, which every later mask (0xc, 0xd, 0xe)
    // contains.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is item and slot 1 is isCheck, matching the updateRegistration calls in
    // executeBindings.
    switch (localFieldId) {
        case 0 :
            return onUserChanged((ObservableField<cn.lanvelin.goodboys.teacher.websocket.bean.SendRewardResBean.UsersDTO>) object, fieldId);
        case 1 :
            return onCheckChanged((ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onUserChanged(ObservableField<cn.lanvelin.goodboys.teacher.websocket.bean.SendRewardResBean.UsersDTO> item, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onCheckChanged(ObservableField<java.lang.Boolean> isCheck, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is accepted; any other id returns false.
    if (10 == variableId) {
      setViewModel((RewardCheckStudentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RewardCheckStudentItem viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 2 (0x4) is in all three masks, so a new model refreshes the name, the checkbox and the
      // click bindings.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock, so a change arriving mid-pass triggers another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RewardCheckStudentItem model = mViewModel;
    String modelItemGetName = null;
    boolean model2CheckGet = false;
    GuardedCall modelOnItemClick = null;
    ObservableField<cn.lanvelin.goodboys.teacher.websocket.bean.SendRewardResBean.UsersDTO> modelItem = null;
    ObservableField<java.lang.Boolean> model2Check = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is item (0x1) plus new model (0x4) plus full refresh (0x8), so an isCheck change
        // alone skips this block. A null item or a null name sets the name text to null.
        if ((dirtyFlags & 0xdL) != 0) {

                // read model.item
                modelItem = (model != null) ? model.item : null;
                updateRegistration(0, modelItem);

                // read model.item.get()
                SendRewardResBean.UsersDTO modelItemGet = (modelItem != null) ? modelItem.get() : null;

                if(modelItemGet != null) {
                    // read model.item.get().name
                    modelItemGetName = modelItemGet.name;
                }
        }
        // 0xc: the click command is a plain field, re-read only on a new model or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                // read model.onItemClick
                modelOnItemClick = (model != null) ? model.onItemClick : null;
        }
        // 0xe adds the isCheck bit. safeUnbox maps a missing Boolean to false, so the box is
        // unchecked when there is no model, no field or no value.
        if ((dirtyFlags & 0xeL) != 0) {
                // read model.isCheck
                model2Check = (model != null) ? model.isCheck : null;
                updateRegistration(1, model2Check);

                // read model.isCheck.get()
                model2CheckGet = ViewDataBinding.safeUnbox((model2Check != null) ? model2Check.get() : null);
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCheckAll, model2CheckGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

            ClickBindings.bindClick(this.mRoot, modelOnItemClick, false);
            // The divider gets the same command, so a tap on it acts like a tap on the row.
            ClickBindings.bindClick(this.mBottomDivider, modelOnItemClick, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mName, modelItemGetName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): model.item
        flag 1 (0x2L): model.isCheck
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
