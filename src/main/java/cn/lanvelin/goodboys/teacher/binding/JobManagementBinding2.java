package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

/**
 * Binds a header RecyclerView, the included title-check layout and its visibility to
 * JobManagementViewModel and TitleCheckViewModel.
 */
public class JobManagementBinding2 extends JobManagementBeforeFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout linearLayout;
  @NonNull
  private final RecyclerView recyclerView;
  /* dirty flags: 0x1 model.liner, 0x2 titleCheck, 0x4 model.headFooterItems, 0x8 model.IsShowTypeCode,
     0x10 titleCheckModel, 0x20 model, 0x40 full rebind, 0x80/0x100 IsShowTypeCode == 2 false/true */
  private long mDirtyFlags = -1L;

  static {
      sIncludes = new ViewDataBinding.IncludedLayouts(4);
      // The included header layout sits in slot 2, which the constructor passes on as the
      // TitleCheckBinding.
      sIncludes.setIncludes(0, new String[]{"jobmanagement_class_before_header"}, new int[]{2}, new int[]{R.layout.jobmanagement_class_before_header});
      sViewsWithIds = new SparseIntArray();
      // The refresh layout has an id but no expressions; slot 3 is only for handing it to the base
      // class.
      sViewsWithIds.put(R.id.smartRefreshLayout, 3);
  }

  public JobManagementBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private JobManagementBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the count of observed slots: liner, titleCheck, headFooterItems and IsShowTypeCode
    // (0 to 3).
    super(bindingComponent, root, 4
        , (InterceptSmartRefreshLayout) bindings[3], (TitleCheckBinding) bindings[2]
        );
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    // Ties the child's lifecycle and pending state to this binding.
    setContainedBinding(this.titleCheck);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
    }
    // The included binding keeps its own flags, so a full rebind must also reset it.
    this.titleCheck.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A change pending only in the child still counts as pending here.
    if (titleCheck.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLiner((ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory>) object, fieldId);
      case 1 :
        // Slot 1 is the included binding itself; its change marks 0x2, yet no mask in
        // executeBindings tests that bit.
        return onChangeTitleCheck((TitleCheckBinding) object, fieldId);
      case 2 :
        return onChangeHeaderFooterItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
      case 3 :
        return onChangeIsShowTypeCode((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiner(ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> Liner, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTitleCheck(TitleCheckBinding TitleCheck, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeHeaderFooterItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> HeaderFooterItems, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIsShowTypeCode(ObservableField<Integer> IsShowTypeCode, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child binding does not take the owner from its parent, so it is passed down here.
    this.titleCheck.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setTitleCheckViewModel((TitleCheckViewModel) variable);
    }
    else if (10 == variableId) {
      setJobManagementViewModel((JobManagementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleCheckViewModel(@Nullable TitleCheckViewModel TitleCheckModel) {
    this.mTitleCheckModel = TitleCheckModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setJobManagementViewModel(@Nullable JobManagementViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleCheckViewModel titleCheckModel = this.mTitleCheckModel;
    me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory modelLiner = null;
    int modelIsShowTypeCodeGetValueInt0EqualsIntegerValueOf2ViewVISIBLEViewGONE = 0;
    JobManagementViewModel model = this.mModel;
    ObservableField<Integer> modelIsShowTypeCode = null;
    ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> modelLinerField = null;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList modelHeaderFooterItems = null;
    boolean modelIsShowTypeCodeGetValueInt0EqualsIntegerValueOf2 = false;
    me.tatarka.bindingcollectionadapter2.OnItemBind<Object> modelOnItemBind = null;

    // 0x6d is the union of the three model masks below (0x61, 0x64, 0x68); titleCheck bits 0x2 and
    // 0x10 are left out.
    if ((dirtyFlags & 0x6dL) != 0) {



        if ((dirtyFlags & 0x61L) != 0) {

                if (model != null) {
                    // read model.liner
                    modelLinerField = model.liner;
                }
                // Registers even when null, so the listener on a replaced liner field gets
                // removed.
                updateRegistration(0, modelLinerField);


                if (modelLinerField != null) {
                    // read model.liner.get()
                    modelLiner = modelLinerField.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // onItemBind and headFooterItems are read together and both feed the single call
                // at the 0x64 check.
                if (model != null) {
                    // read model.onItemBind
                    modelOnItemBind = model.onItemBind;
                    // read model.headFooterItems
                    modelHeaderFooterItems = model.headFooterItems;
                }
                updateRegistration(2, modelHeaderFooterItems);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (model != null) {
                    // read model.IsShowTypeCode
                    modelIsShowTypeCode = model.IsShowTypeCode;
                }
                updateRegistration(3, modelIsShowTypeCode);


                if (modelIsShowTypeCode != null) {
                    // read model.IsShowTypeCode.get() == 2
                    modelIsShowTypeCodeGetValueInt0EqualsIntegerValueOf2 = ViewDataBinding.safeUnbox(modelIsShowTypeCode.get()) == 2;
                }
            // The 0x80 and 0x100 bits only note which branch ran; no later check reads them.
            if((dirtyFlags & 0x68L) != 0) {
                if(modelIsShowTypeCodeGetValueInt0EqualsIntegerValueOf2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read model.IsShowTypeCode.get() == 2 ? View.GONE : View.VISIBLE
                modelIsShowTypeCodeGetValueInt0EqualsIntegerValueOf2ViewVISIBLEViewGONE = ((modelIsShowTypeCodeGetValueInt0EqualsIntegerValueOf2) ? (8) : (0));
        }
    }
    if ((dirtyFlags & 0x61L) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, modelLiner);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelOnItemBind), modelHeaderFooterItems, null, null, null);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.titleCheck.getRoot().setVisibility(modelIsShowTypeCodeGetValueInt0EqualsIntegerValueOf2ViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x50L) != 0) {

      // 0x50 is titleCheckModel (0x10) or full rebind (0x40); it does not depend on
      // JobManagementViewModel.
      this.titleCheck.setModel(titleCheckModel);
    }
    // Runs every time so the child's own pending changes are applied in this same pass.
    ViewDataBinding.executeBindingsOn(titleCheck);
  }
}
