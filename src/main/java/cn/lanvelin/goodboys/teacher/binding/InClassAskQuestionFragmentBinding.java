/*
 * Binds a fragment layout, a ConstraintLayout holding one RecyclerView, to an
 * InClassAskQuestionFragmentViewModel. setModel and the list-change callback set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads model.items
 * and model.itemBinding, re-registers the list for callbacks and passes both to the RecyclerView
 * adapter helper.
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

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassAskQuestionFragmentViewModel;

public class InClassAskQuestionFragmentBinding extends InClassAskQuestionBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final ConstraintLayout constraintLayout;
  @NonNull
  private final RecyclerView recyclerView;
  /* dirty flags: 0x1 model.items, 0x2 model, 0x4 full rebind */
  private long mDirtyFlags = -1L;

  public InClassAskQuestionFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is the
    // RecyclerView, matching the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private InClassAskQuestionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is how many observables this binding can watch; only slot 0 exists, and it is used for
    // model.items.
    super(bindingComponent, root, 1
    );
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing; the full-rebind bit is in every mask that executeBindings tests,
      // so one pass redoes every step.
      mDirtyFlags = 0x4L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the items bit and returns true to ask for a rebind; other ids are
   * ignored.
   */
  private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> Items, int fieldId) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setModel((InClassAskQuestionFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable InClassAskQuestionFragmentViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step, so a bit set by another thread during the
      // rest of the pass is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InClassAskQuestionFragmentViewModel model = this.mModel;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList modelItem = null;
    me.tatarka.bindingcollectionadapter2.OnItemBind<Object> modelItemBinding = null;

    // 0x7 covers items, model and full rebind. For example, setModel sets 0x2, so this block and
    // the adapter block run but the layout-manager block (0x4) does not. With a null model both
    // values stay null, and updateRegistration(0, null) drops the listener on any earlier list.
    if ((dirtyFlags & 0x7L) != 0) {



        if (model != null) {
          // read model.items
          modelItem = model.items;
          // read model.itemBinding
          modelItemBinding = model.itemBinding;
        }
        updateRegistration(0, modelItem);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x7L) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelItemBinding), modelItem, null, null, null);
    }
  }
}
