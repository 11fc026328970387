/*
 * Binds a class-management fragment layout: an included title bar plus a recycler list with an
 * empty view inside a linear root. Three variables drive it. A TitleBarBean goes to the title, a
 * ManageClassHeaderAdapter is used as the recycler's adapter, and a ManageClassViewModel supplies
 * the title-bar listeners, the item binding and an observable item list. Setters set bits and
 * request a rebind. executeBindings reads and clears the bits, moves the list observer in slot 0,
 * pushes the listeners and model into the title, sets the adapter, and finally runs the include's
 * pending bindings. Invalidation, pending checks and the lifecycle owner all reach the include as
 * well.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.manageclass.ManageClassHeaderAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassViewModel;

public class ManageClassBinding2 extends FragmentManageClassBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    // Five slots. The root at index 0 holds the include head_of_title6 at slot 3, and the refresh
    // layout gets slot 4.
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    includes.setIncludes(0, 
      new String[] {"head_of_title6"},
      new int[] {3},
      new int[] {R.layout.head_of_title6});
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.smartRefreshLayout, 4);
  }
  // views
  @NonNull
  private final cn.lanvelin.goodboys.teacher.binding.TitleBarBinding8 includedTitleBinding;
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ManageClassBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private ManageClassBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, slot 0, which holds the view model's item list.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[2]
        , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[4]
        );
    this.llEmptyView.setTag(null);
    // The title binding is cast from slot 3 and linked as contained, so its rebind requests go
    // through this binding.
    this.includedTitleBinding = (cn.lanvelin.goodboys.teacher.binding.TitleBarBinding8) bindings[3];
    this.setContainedBinding(this.includedTitleBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The initial bit 0x10 is inside every mask tested in executeBindings, so the first pass
        // writes everything.
        mDirtyFlags = 0x10L;
    }
    // The include is invalidated too, because executeBindingsOn only does the work the include has
    // marked dirty.
    includedTitleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedTitleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 8, 1 and 10 select the title model, click handler and view model. Any other id returns
    // false.
    if (8 == variableId) {
      setTitleBarModel((TitleBarBean) variable);
    }
    else if (1 == variableId) {
      setClassListClickHandler((ManageClassHeaderAdapter) variable);
    }
    else if (10 == variableId) {
      setManageClassViewModel((ManageClassViewModel) variable);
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
  public void setClassListClickHandler(@Nullable ManageClassHeaderAdapter ClassListClickHandler) {
    this.handler = ClassListClickHandler;
    synchronized(this) {
      // The handler bit 0x4 is only in mask 0x1d, so a new handler makes the adapter be set again
      // without touching the title.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setManageClassViewModel(@Nullable ManageClassViewModel ManageClassViewModel) {
    this.viewModel = ManageClassViewModel;
    synchronized(this) {
      // The model bit 0x8 is in both 0x1d and 0x18, so a new model refreshes the list and the
      // title listeners.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassItemViewModel> Items, int fieldId) {
    // List mutations report fieldId 0 and set bit 0x1, which is inside mask 0x1d, so the adapter
    // is set again with the current handler.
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
    includedTitleBinding.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean titleBarBeanGet = user;
        cn.lanvelin.goodboys.teacher.ui.manageclass.ManageClassHeaderAdapter manageClassListClickHandler = handler;
        android.view.View.OnClickListener viewModelOnBackClickOnClickListener = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassViewModel manageClassViewModel = viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassItemViewModel> manageClassViewModelItemBinding = null;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassItemViewModel> manageClassViewModelItems = null;
        android.view.View.OnClickListener viewModelOnRightClickOnClickListener = null;

        // The mask 0x1d is the list bit 0x1, handler 0x4, model 0x8 and initial 0x10. The handler
        // is included because setAdapter below takes it along with the item binding and the list.
        // For example, setClassListClickHandler gives 0x4: 0x4 & 0x1d is nonzero, so the list is
        // re-read, while 0x4 & 0x18 is 0.
        if ((dirtyFlags & 0x1dL) != 0) {


                if (manageClassViewModel != null) {
                    // read viewModel.itemBinding
                    manageClassViewModelItemBinding = manageClassViewModel.itemBinding;
                    // read viewModel.items
                    manageClassViewModelItems = manageClassViewModel.items;
                }
                // Moves the slot-0 observer to the current list. Null stops any earlier list from
                // being watched.
                updateRegistration(0, manageClassViewModelItems);
        }
        // The mask 0x18 is the model bit plus the initial bit. Both listeners stay null when the
        // model is null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (manageClassViewModel != null) {
                    // read viewModel.onBackClick
                    viewModelOnBackClickOnClickListener = manageClassViewModel.onBackClick;
                    // read viewModel.onRightClick
                    viewModelOnRightClickOnClickListener = manageClassViewModel.onRightClick;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.includedTitleBinding.setLeftClickListener(viewModelOnBackClickOnClickListener);
            this.includedTitleBinding.setRightClickListener(viewModelOnRightClickOnClickListener);
        }
        // The mask 0x12 is the user bit 0x2 plus the initial bit 0x10, so only a new TitleBarBean
        // or the initial pass rewrites the title model.
        if ((dirtyFlags & 0x12L) != 0) {
            this.includedTitleBinding.setMyPageModel(titleBarBeanGet);
        }
        // The layout manager is set once, on the initial pass.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The click handler variable is passed as the recycler's adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, manageClassViewModelItemBinding, manageClassViewModelItems, manageClassListClickHandler, null, null);
        }
        // The include runs last so it applies the listeners and model set above in this same pass.
        executeBindingsOn(includedTitleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): user
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
