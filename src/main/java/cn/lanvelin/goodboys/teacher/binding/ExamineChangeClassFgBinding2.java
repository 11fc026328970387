/*
 * Binds an ExamineChangeClassFgViewModel to a layout holding a refresh layout and a RecyclerView,
 * with the model's items list and item binding feeding the RecyclerView's adapter. Calling
 * setModel, or a whole-list change in the observed items, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits under the object lock and re-applies
 * only the parts they cover. The linear layout manager is set only on a full rebind, which the
 * constructor triggers through invalidateAll.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineChangeClassFgViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ExamineChangeClassFgBinding2 extends ExamineChangeClassFgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray sViewIdMap;
  static {
    sViewIdMap = new SparseIntArray();
    // The refresh layout is looked up by id and placed in slot 2 of the bindings array; slots 0
    // and 1 hold the root and the RecyclerView, which is why mapBindings is asked for 3 slots.
    sViewIdMap.put(R.id.mRefreshLayout, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final RecyclerView recyclerView;

  // dirty bits: 0x1 model.items, 0x2 model, 0x4 full rebind
  private long dirtyFlags = -1;
  public ExamineChangeClassFgBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewIdMap));
  }
  private ExamineChangeClassFgBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed to super is the number of observables this binding can register, matching the
    // single local field id 0 that executeBindings uses for model.items.
    super(bindingComponent, root, 1
      , (InterceptSmartRefreshLayout) bindings[2]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  /**
   * Only a whole-object notification (BR._all) marks bit 0x1 and returns true; any other field id
   * is ignored and returns false, so it causes no rebind.
   */
  private boolean onItemsChanged(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> Items, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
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
        // This overwrites pending bits instead of OR-ing into them; every mask tested in
        // executeBindings contains 0x4, so this single bit re-applies the registration, the layout
        // manager and the adapter.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the slot that executeBindings registers model.items under; any other id
        // falls through to false.
        return onItemsChanged((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 10 is the model variable, the same id that setModel passes to notifyPropertyChanged; any
    // other id is rejected by returning false.
    if (10 == variableId) {
      setModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineChangeClassFgViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable ExamineChangeClassFgViewModel model) {
    this.mViewModel = model;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the bits in one locked step means a change flagged while bindings run
      // sets fresh bits for a later pass and is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // model
    ExamineChangeClassFgViewModel model = mViewModel;
    // model.items
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> modelItems = null;
    // model.itemBinding
    OnItemBind<Object> modelItemBinding = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // With a null model, the items and binding stay null and updateRegistration(0, null) drops
        // the listener from any previously observed list.
        if (model != null) {
            modelItemBinding = model.itemBinding;
            modelItems = model.items;
        }
        updateRegistration(0, modelItems);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: after setModel only 0x2 is set, so 0x2 & 0x7 is non-zero and the adapter is set
        // again, but 0x2 & 0x4 is zero and the layout manager is left as it is. The null adapter,
        // item-id and view-holder arguments leave those to the library's defaults.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(modelItemBinding), modelItems, null, null, null);
    }
  }
}
