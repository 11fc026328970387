/*
 * Binds a TeachingDataViewModel and a HomeSectionAdapter list handler to a searchable list screen.
 * A search EditText is kept in two-way sync with model.searchName, the search icon and the
 * time-period text get click commands, and a RecyclerView is fed from model.items. searchName and
 * items are observed under local ids 0 and 1; setListHandler sets 0x4, setModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings copies and clears the bits, recomputes only the groups
 * whose masks they hit, and installs the hint, text watcher and layout manager only on a full
 * rebind.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeSectionAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyLinearLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TeachingDataFgBinding extends TeachingDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray sViewIdMap;
  static {
    sViewIdMap = new SparseIntArray();
    // These ids fill slots 6 to 12 of the 13-slot bindings array; slots 0 to 5 come from
    // mapBindings.
    sViewIdMap.put(R.id.clSearchView, 6);
    sViewIdMap.put(R.id.clSearch, 7);
    sViewIdMap.put(R.id.llEmptyView, 8);
    sViewIdMap.put(R.id.tvEmptyRefresh, 9);
    sViewIdMap.put(R.id.llActionBar, 10);
    sViewIdMap.put(R.id.srlRefresh, 11);
    sViewIdMap.put(R.id.tvLoadFaild, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final EditText searchEdit;
  @NonNull
  private final ImageView searchIcon;
  // writes the edited search text back into model.searchName
    private InverseBindingListener searchWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Runs on each edit and copies the text into searchName; if the model or its
            // searchName is null, the edit is dropped. Setting searchName marks bit 0x1, which
            // writes the same text back through TextViewBindingAdapter.setText, and that call does
            // nothing when the text is unchanged, so the two directions do not loop.
            String searchText = TextViewBindingAdapter.getTextString(searchEdit);
            TeachingDataViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.searchName
                ObservableField<String> viewModelSearchName = viewModel.searchName;
                if (viewModelSearchName != null) {
                    viewModelSearchName.set(searchText);
                }
            }
        }
    };
  // dirty bits: 0x1 searchName, 0x2 items, 0x4 listHandler, 0x8 model, 0x10 full rebind
  private long dirtyFlags = -1;
  public TeachingDataFgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, sViewIdMap));
  }
  private TeachingDataFgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed to super covers the two observables, searchName (id 0) and items (id 1).
    super(bindingComponent, root, 2
      , (Barrier) bindings[10]
      , (ConstraintLayout) bindings[7]
      , (LinearLayout) bindings[4]
      , (MyLinearLayout) bindings[6]
      , (EmptyRecyclerView) bindings[5]
      , (InterceptSmartRefreshLayout) bindings[12]
      , (TextView) bindings[9]
      , (TextView) bindings[8]
      , (TextView) bindings[3]
      , (TextView) bindings[11]
      );
    this.llEmptyView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.searchEdit = (EditText) bindings[1];
    this.searchEdit.setTag(null);
    this.searchIcon = (ImageView) bindings[2];
    this.searchIcon.setTag(null);
    this.recyclerView.setTag(null);
    this.tvTimePeriod.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  /**
   * As in onChangeItems, only a whole-object notification (BR._all) sets the bit and returns true.
   */
  private boolean onChangeSearchName(ObservableField<String> SearchName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItems(ObservableList<TeachingDataItemViewModel> Items, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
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
        // 0x10 lies in every mask below, so a full rebind reapplies the clicks, the search text
        // and the adapter as well as the one-time setup.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeItems((ObservableList<TeachingDataItemViewModel>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 1 is the list handler and id 10 is the model; these are the ids that the two setters
      // pass to notifyPropertyChanged.
      if (1 == variableId) {
         setListHandler((cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeSectionAdapter) variable);
      }
      else if (10 == variableId) {
         setModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataViewModel) variable);
      }
      else {
         variableSet = false;
      }
    return variableSet;
  }
    public void setListHandler(@Nullable cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeSectionAdapter ListHandler) {
        // The handler is read only as the adapter argument of setAdapter, which is why its bit 0x4
        // appears only in the items mask.
        this.mPresenter = ListHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // listHandler
    HomeSectionAdapter listHandler = mPresenter;
    // viewModel
    TeachingDataViewModel viewModel = mViewModel;
    // 0x1e is items 0x2, listHandler 0x4, model 0x8 and full rebind 0x10. Example: setListHandler
    // sets 0x4, and 0x4 & 0x1e is non-zero, so the items are read again and the adapter is set
    // again. But 0x4 & 0x19 is zero, so the search text is not touched.
    long itemsDirtyFlags = dirtyFlags & 0x1eL;
    // viewModel.searchName != null ? viewModel.searchName.get() : null
    String viewModelSearchNameGet;
    // viewModel.items
    ObservableList<TeachingDataItemViewModel> viewModelItems;
    // viewModel.onTimeClick
    GuardedCall viewModelOnTimeClick;
    // viewModel.onSearchClick
    GuardedCall viewModelOnSearchClick;
    // viewModel.itemBinding
    ItemBinding viewModelItemBinding;

    if ((dirtyFlags & 0x1fL) != 0) {
        if (itemsDirtyFlags != 0) {
            if (viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
                viewModelItems = viewModel.items;
            } else {
                viewModelItemBinding = null;
                viewModelItems = null;
            }
            updateRegistration(1, viewModelItems);
        } else {
            viewModelItemBinding = null;
            viewModelItems = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // viewModel.searchName
            ObservableField<String> viewModelSearchName = null;
            if (viewModel != null) {
                viewModelSearchName = viewModel.searchName;
            }
            updateRegistration(0, viewModelSearchName);
            if (viewModelSearchName != null) {
                viewModelSearchNameGet = viewModelSearchName.get();
            } else {
                viewModelSearchNameGet = null;
            }
        } else {
            viewModelSearchNameGet = null;
        }
        // The two click commands are plain fields, so they are read only when the model changes or
        // on a full rebind (0x18); a null model leaves both null.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            viewModelOnTimeClick = viewModel.onTimeClick;
            viewModelOnSearchClick = viewModel.onSearchClick;
        } else {
            viewModelOnSearchClick = null;
            viewModelOnTimeClick = null;
        }
    } else {
        viewModelOnSearchClick = null;
        viewModelItemBinding = null;
        viewModelOnTimeClick = null;
        viewModelSearchNameGet = null;
        viewModelItems = null;
    }
    if ((dirtyFlags & 0x10L) != 0) {
        this.searchEdit.setHint(AppTexts.getSearchHint());
        // The watcher is attached once, with no before-change, on-change or after-change
        // listeners, and only the inverse listener is set.
        TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchWatcher);
        BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x18L) != 0) {
        ClickBindings.bindClick(this.searchIcon, viewModelOnSearchClick, false);
        ClickBindings.bindClick(this.tvTimePeriod, viewModelOnTimeClick, false);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // Runs when searchName changes, when the model changes or on a full rebind, and writes
        // null when there is no model or no searchName.
        TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchNameGet);
    }
    if (itemsDirtyFlags != 0) {
        // listHandler is passed as the adapter argument, so the list uses that instance, or the
        // library default when it is null.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, listHandler, null, null);
    }
  }
}
