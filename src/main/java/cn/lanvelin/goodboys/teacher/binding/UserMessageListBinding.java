/*
 * Binds a user-message list layout: an included top title and a recycler list with an empty view
 * inside a constraint root. A TitleBarBean is handed to the title as its model. A
 * UserMessageListViewModel supplies the title's back listener, an item binding and an observable
 * item list. Setters set bits and request a rebind. executeBindings reads and clears the bits,
 * re-registers the list observer in slot 1, updates the title and recycler, then runs the
 * include's pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded
 * to the include.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.UserMessageListViewModel;

public class UserMessageListBinding extends ActivityUserMessageListBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    // Five slots. The root at index 0 holds the include head_of_title3 at slot 3, the refresh
    // layout is at 4, and slots 1 and 2 hold the recycler and the empty view.
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    includes.setIncludes(0, 
      new String[] {"head_of_title3"},
      new int[] {3},
      new int[] {R.layout.head_of_title3});
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.smartRefreshLayout, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public UserMessageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private UserMessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: slot 0 for the title include and slot 1 for the item list.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[2]
        , (cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) bindings[3]
        , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[1]
        , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[4]
        );
    this.llEmptyView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Linking the title as contained routes its rebind requests through this binding.
    this.setContainedBinding(this.navBar);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The initial bit 0x10 is inside every mask tested in executeBindings.
        mDirtyFlags = 0x10L;
    }
    // The include is invalidated as well, since executeBindingsOn only does the work the include
    // has marked dirty.
    navBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending title counts as pending here.
    if (navBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 8 and 10 select the title model and view model. Any other id returns false.
    if (8 == variableId) {
      setTitleBarModel((TitleBarBean) variable);
    }
    else if (10 == variableId) {
      setUserMessageListViewModel((UserMessageListViewModel) variable);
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
      // The user bit 0x4 appears only in mask 0x14, so it rewrites just the title's model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setUserMessageListViewModel(@Nullable UserMessageListViewModel UserMessageListViewModel) {
    this.viewModel = UserMessageListViewModel;
    synchronized(this) {
      // The model bit 0x8 is in masks 0x1a and 0x18, refreshing both the list and the back
      // listener.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNavBar((cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) object, fieldId);
      case 1 :
        return onChangeItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.UserMessageItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavBar(cn.lanvelin.goodboys.teacher.binding.TopTitleBinding NavBar, int fieldId) {
    // Only a fieldId 0 change marks the title. Returning true makes the base class request a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.UserMessageItemViewModel> Items, int fieldId) {
    // List mutations arrive with fieldId 0 and set bit 0x2, which re-sets the adapter on the next
    // pass.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navBar.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean titleBarBeanGet = user;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.UserMessageListViewModel userMessageListViewModel = viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.UserMessageItemViewModel> userMessageListViewModelItemBinding = null;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.UserMessageItemViewModel> userMessageListViewModelItems = null;

        // The mask 0x1a is the items bit 0x2, the model bit 0x8 and the initial bit 0x10. For
        // example, adding a message gives 0x2: 0x2 & 0x1a is nonzero, so the adapter is set again,
        // while 0x2 & 0x18 is 0, so the back listener is untouched.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (userMessageListViewModel != null) {
                    // read viewModel.itemBinding
                    userMessageListViewModelItemBinding = userMessageListViewModel.itemBinding;
                    // read viewModel.items
                    userMessageListViewModelItems = userMessageListViewModel.items;
                }
                // Moves the slot-1 observer to the current list. Null stops any earlier list from
                // being watched.
                updateRegistration(1, userMessageListViewModelItems);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null model gives the title a null back listener.
            this.navBar.setBackClickListener(((userMessageListViewModel) != null) ? userMessageListViewModel.onBackClick : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.navBar.setMyViewModel(titleBarBeanGet);
        }
        // The layout manager depends on no variable and is set only on the initial pass.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, userMessageListViewModelItemBinding, userMessageListViewModelItems, null, null, null);
        }
        // The include runs after its setters so it shows this pass's values.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): user
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
