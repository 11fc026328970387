/*
 * Binds a task list screen: two filter commands on the filter texts and arrows, a RecyclerView fed
 * from the model's itemBinding and items with a fixed linear layout manager, and a header
 * visibility and list top padding chosen from model.taskStatus. Only items is observed, in slot 0.
 * The adapter listener and the view-model arrive through setters that set bits 1 and 2, and bit 3
 * marks a full refresh. taskStatus and the filter commands are plain fields, so changes to them
 * show only after setViewModel or invalidateAll.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeGenericItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskListItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskListViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public class WorkTaskListBinding2 extends WorkTaskListBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * head_rl and srl carry no binding expression, so mapBindings locates them by id, in slots 7 and
   * 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.head_rl, 7);
    sViewsWithIds.put(R.id.srl, 8);
  }
  @NonNull
  private final ConstraintLayout mRoot;

  public WorkTaskListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 covers the root at 0, the tagged views 1 to 6, and the id-only views 7 and 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private WorkTaskListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots, used only for items. The base receives the views in
    // its own parameter order.
    super(bindingComponent, root, 1
      , (ImageView) bindings[2]
      , (ImageView) bindings[4]
      , (LinearLayout) bindings[5]
      , (ConstraintLayout) bindings[7]
      , (EmptyRecyclerView) bindings[6]
      , (InterceptSmartRefreshLayout) bindings[8]
      , (TextView) bindings[1]
      , (TextView) bindings[3]
      );
    this.ivTaskFilterArrow.setTag(null);
    this.ivTaskFilterArrow2.setTag(null);
    this.llEmptyView.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.recyclerView.setTag(null);
    this.tvTaskFilter.setTag(null);
    this.tvTaskFilter2.setTag(null);
    setRootTag(root);
    // Starts the first pass with only bit 3 set; every mask below contains it.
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
        // 0x8 lies in every mask below (0xc, 0x8, 0xf). The linear layout manager depends on this
        // bit alone, so it is installed only on a full refresh.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is model.items, registered in executeBindings; any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onTaskItemsChanged((androidx.databinding.ObservableList<WorkTaskListItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onTaskItemsChanged(androidx.databinding.ObservableList<WorkTaskListItemViewModel> items, int fieldId) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Two variable ids are accepted: 1 sets the adapter listener and 10 sets the view-model; any
    // other id returns false.
    if (1 == variableId) {
      setTaskListener((HomeGenericItemAdapter) variable);
    }
    else if (10 == variableId) {
      setViewModel((WorkTaskListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTaskListener(@Nullable HomeGenericItemAdapter taskListener) {
    // Stored in mAdapter and passed as the third setAdapter argument; bit 1 reruns only the 0xf
    // adapter block.
    this.mAdapter = taskListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setViewModel(@Nullable WorkTaskListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 2 reruns the taskStatus block as well as the adapter block.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step, so a change made during the pass is kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float recyclerViewJavaLangFloatFloatImageView04 = 0f;
    HomeGenericItemAdapter taskListener = mAdapter;
    WorkTaskListViewModel model = mViewModel;
    GuardedCall modelTaskFilter = null;
    androidx.databinding.ObservableList<WorkTaskListItemViewModel> modelTaskItems = null;
    GuardedCall modelTaskFilter2 = null;
    int recyclerViewAndroidGraphicsFloatImageView01 = 0;
    int modelTaskItemsisEmptyModelTaskStatus1OverInt1InvGone = 0;
    me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;

    // Any bit re-reads itemBinding and items; re-registering items after a model swap keeps list
    // changes arriving as bit 0.
    if ((dirtyFlags & 0xfL) != 0) {
            // read model.itemBinding
            modelItemBinding = (model != null) ? model.itemBinding : null;
            // read model.items
            modelTaskItems = (model != null) ? model.items : null;
            updateRegistration(0, modelTaskItems);

        // Read only on a new model or a full refresh; with no model, taskStatus defaults to 0 and
        // both commands are null.
        if ((dirtyFlags & 0xcL) != 0) {
            // read model.taskFilter2
            modelTaskFilter2 = (model != null) ? model.taskFilter2 : null;
            // read model.taskFilter
            modelTaskFilter = (model != null) ? model.taskFilter : null;
            // read model.taskStatus
            int modelTaskStatus = (model != null) ? model.taskStatus : 0;
            // read model.taskStatus == 1
            boolean modelTaskStatusInt1 = (modelTaskStatus) == (1);

            if((dirtyFlags & 0xcL) != 0) {
                if(modelTaskStatusInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read model.taskStatus == 1 ? View.VISIBLE : View.GONE
                modelTaskItemsisEmptyModelTaskStatus1OverInt1InvGone = ((modelTaskStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the dimension resource depends on model.taskStatus == 1
                recyclerViewAndroidGraphicsFloatImageView01 = ((modelTaskStatusInt1) ? (R.dimen.manage_dimen_62) : (R.dimen.manage_dimen_13c));
                // Worked case: taskStatus 1 gives VISIBLE and R.dimen.manage_dimen_62. Any other
                // value, including 0 for a null model, gives GONE and R.dimen.manage_dimen_13c.
                // getDimension returns that size in pixels as a float.
                recyclerViewJavaLangFloatFloatImageView04 = recyclerView.getResources().getDimension(recyclerViewAndroidGraphicsFloatImageView01);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
            // The first filter's arrow and text share one visibility. The second filter's views
            // get click bindings only, so their visibility is never changed here.
            this.ivTaskFilterArrow.setVisibility(modelTaskItemsisEmptyModelTaskStatus1OverInt1InvGone);
            ClickBindings.bindClick(this.ivTaskFilterArrow, modelTaskFilter, false);
            ClickBindings.bindClick(this.ivTaskFilterArrow2, modelTaskFilter2, false);
            // The top padding follows taskStatus, from the dimension resolved above.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.recyclerView, recyclerViewJavaLangFloatFloatImageView04);
            this.tvTaskFilter.setVisibility(modelTaskItemsisEmptyModelTaskStatus1OverInt1InvGone);
            ClickBindings.bindClick(this.tvTaskFilter, modelTaskFilter, false);
            ClickBindings.bindClick(this.tvTaskFilter2, modelTaskFilter2, false);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The layout manager does not depend on the model, so it is set only on a full refresh.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // A change to items, a new listener, a new model or a full refresh re-applies the adapter
        // with the current item binding, list and listener.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, modelTaskItems, taskListener, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): taskListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): model.taskStatus == 1 is false
        flag 5 (0x20L), flag 7 (0x80L): model.taskStatus == 1 is true
    flag mapping end*/
}
