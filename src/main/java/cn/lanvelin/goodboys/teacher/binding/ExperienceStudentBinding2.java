/*
 * Drives the experience-student list screen from an ExperienceStudentFragmentViewModel. Four
 * observable fields and a merged item list each own one dirty bit, set by their change callbacks
 * under the object lock; the view-model setter and invalidateAll() set bits that touch every view.
 * executeBindings() takes the bits, re-reads the matching fields, and writes two texts, two image
 * resource ids, the RecyclerView adapter and a click command on the search-time text. The
 * constructor ends with invalidateAll() so the first pass binds all views.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceStudentFragmentViewModel;
import cn.lanvelin.goodboys.teacher.widget.DragImageView;

public class ExperienceStudentBinding2 extends ExperienceStudentBinding {

  /**
   * No included layouts, so mapBindings is given null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mSortLl, 6);
    sViewsWithIds.put(R.id.llExperienceOrder, 7);
    sViewsWithIds.put(R.id.mCheckLl, 8);
    sViewsWithIds.put(R.id.mCheckStateImg, 9);
    sViewsWithIds.put(R.id.mRefreshLayout, 10);
    sViewsWithIds.put(R.id.divInvalidInvitation, 11);
    sViewsWithIds.put(R.id.divRefundReminder, 12);
  }

  /**
   * Root view at slot 0, kept only so its binding tag can be cleared.
   */
  private final ConstraintLayout rootLayout;
  /**
   * Shows showSearchTime and carries the onClickCalendar click binding.
   */
  private final TextView tvSearchTime;
  // one bit per observed field and variable, 0x40 requests a full rebind
  private long mDirtyFlags = -1L;

  /**
   * Maps the root into a 13-slot array: slots 6 to 12 come from sViewsWithIds, the rest from views
   * tagged for binding.
   */
  public ExperienceStudentBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  /**
   * Slots 6 to 12 are views without expressions. They are passed to the superclass only so it can
   * hold them as fields.
   */
  private ExperienceStudentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The constant 5 is the number of observed local fields, which is the five cases in onFieldChange().
    super(bindingComponent, root, 5
        , (DragImageView) bindings[11]
        , (DragImageView) bindings[12]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[3]
        , (ImageView) bindings[9]
        , (ImageView) bindings[2]
        , (InterceptSmartRefreshLayout) bindings[10]
        , (RecyclerView) bindings[5]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[6]
    );
    this.mCheckState.setTag(null);
    this.mExperienceOrder.setTag(null);
    this.mRv.setTag(null);
    this.mSort.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvSearchTime = (TextView) bindings[4];
    this.tvSearchTime.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, because executeBindings() reads mCheckState, mRv,
    // tvSearchTime and the others.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Starts out true because mDirtyFlags is -1 until the constructor's invalidateAll() sets it to
    // 0x40.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assignment replaces any pending bits. That is still complete because every mask in
      // executeBindings() includes 0x40.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 4 match the updateRegistration() indexes in executeBindings(). Any other id
    // returns false.
    switch (localFieldId) {
      case 0:
        return onChangeModelShowSearchTime((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeModelTimeState((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeModelExperienceOrderImg((ObservableField<Integer>) object, fieldId);
      case 3:
        return onChangeModelSortImg((ObservableField<Integer>) object, fieldId);
      case 4:
        return onChangeModelItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModelShowSearchTime(ObservableField<String> ModelShowSearchTime,
      int fieldId) {
    // Observable fields and lists report their changes with field id 0. Other ids return false and
    // do not schedule a pass.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelTimeState(ObservableField<String> ModelTimeState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelExperienceOrderImg(ObservableField<Integer> ModelExperienceOrderImg,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelSortImg(ObservableField<Integer> ModelSortImg, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> ModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 10 belongs to this layout; any other id returns false.
    if (10 == variableId) {
      setViewModel((ExperienceStudentFragmentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ExperienceStudentFragmentViewModel viewModel) {
    // Bit 0x20 is part of every mask in executeBindings(), so a new view model refreshes every bound view.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The locals start as null or 0, so a null view model leaves both texts null and both image
    // ids 0.
    long dirtyFlags = 0;
    String viewModelShowSearchTimeGet = null;
    GuardedCall viewModelOnClickCalendar = null;
    String viewModelTimeStateGet = null;
    Integer viewModelExperienceOrderImgGet = null;
    me.tatarka.bindingcollectionadapter2.OnItemBind<Object> viewModelItemBinding = null;
    int viewModelExperienceOrderImgGetViewMExperienceOrderGetDrawableGetItemId = 0;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelItems = null;
    int viewModelSortImgGetViewMSortGetDrawableGetItemId = 0;
    Integer viewModelSortImgGet = null;

    synchronized (this) {
      // Copies and clears under the lock. A change during the pass sets new bits and triggers
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExperienceStudentFragmentViewModel viewModel = this.viewModel;

    // 0x7f covers bits 0x1 to 0x40, so every read is skipped when nothing is pending.
    if ((dirtyFlags & 0x7fL) != 0) {


      // onClickCalendar is a plain field and is never registered. It is re-read only for a new
      // view model (0x20) or a full rebind (0x40), not when it is reassigned.
      if ((dirtyFlags & 0x60L) != 0) {

        // read viewModel != null ? viewModel.onClickCalendar : null
        if (viewModel != null) {
          viewModelOnClickCalendar = viewModel.onClickCalendar;
        }
      }
      // 0x70 is items, new view model and full rebind; itemBinding is read with the list because
      // the adapter call needs both.
      if ((dirtyFlags & 0x70L) != 0) {

        // read viewModel != null ? viewModel.items : null
        // read viewModel != null ? viewModel.itemBinding : null
        if (viewModel != null) {
          viewModelItems = viewModel.items;
          viewModelItemBinding = viewModel.itemBinding;
        }
        // Moves listener 4 to the current list, or drops it when the view model is null, so only
        // the bound list marks bit 0x10.
        updateRegistration(4, viewModelItems);


      }
      if ((dirtyFlags & 0x61L) != 0) {

        // read viewModel != null ? viewModel.showSearchTime : null
        ObservableField<String> viewModelShowSearchTime1 = null;
        if (viewModel != null) {
          viewModelShowSearchTime1 = viewModel.showSearchTime;
        }
        updateRegistration(0, viewModelShowSearchTime1);


        // read viewModel.showSearchTime.get()
        if (viewModelShowSearchTime1 != null) {
          viewModelShowSearchTimeGet = viewModelShowSearchTime1.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        // read viewModel != null ? viewModel.mTimeState : null
        ObservableField<String> viewModelTimeState1 = null;
        if (viewModel != null) {
          viewModelTimeState1 = viewModel.mTimeState;
        }
        updateRegistration(1, viewModelTimeState1);


        // read viewModel.mTimeState.get()
        if (viewModelTimeState1 != null) {
          viewModelTimeStateGet = viewModelTimeState1.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        // read viewModel != null ? viewModel.experienceOrderImg : null
        ObservableField<Integer> viewModelExperienceOrderImg1 = null;
        if (viewModel != null) {
          viewModelExperienceOrderImg1 = viewModel.experienceOrderImg;
        }
        updateRegistration(2, viewModelExperienceOrderImg1);


        // read viewModel.experienceOrderImg.get()
        if (viewModelExperienceOrderImg1 != null) {
          viewModelExperienceOrderImgGet = viewModelExperienceOrderImg1.get();
        }


        // read ViewDataBinding.safeUnbox(viewModel.experienceOrderImg.get())
        viewModelExperienceOrderImgGetViewMExperienceOrderGetDrawableGetItemId = ViewDataBinding
            .safeUnbox(viewModelExperienceOrderImgGet);
      }
      if ((dirtyFlags & 0x68L) != 0) {

        // read viewModel != null ? viewModel.sortImg : null
        ObservableField<Integer> viewModelSortImg1 = null;
        if (viewModel != null) {
          viewModelSortImg1 = viewModel.sortImg;
        }
        updateRegistration(3, viewModelSortImg1);


        // read viewModel.sortImg.get()
        if (viewModelSortImg1 != null) {
          viewModelSortImgGet = viewModelSortImg1.get();
        }


        // read ViewDataBinding.safeUnbox(viewModel.sortImg.get())
        viewModelSortImgGetViewMSortGetDrawableGetItemId = ViewDataBinding.safeUnbox(viewModelSortImgGet);
      }
    }
    if ((dirtyFlags & 0x62L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCheckState, viewModelTimeStateGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      ImageBindingAdapter.setImageResource(this.mExperienceOrder, viewModelExperienceOrderImgGetViewMExperienceOrderGetDrawableGetItemId);
    }
    // Set only on a full rebind, because the layout manager does not depend on the view model.
    if ((dirtyFlags & 0x40L) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // toItemBinding wraps the view model's OnItemBind callback into an ItemBinding. Unlike the
      // class-data screen, no extra object is passed in the slot after the items.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding),
          viewModelItems, null, null, null);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      ImageBindingAdapter.setImageResource(this.mSort, viewModelSortImgGetViewMSortGetDrawableGetItemId);
    }
    // Example: if only showSearchTime changes, the flags are 0x1, which matches only 0x61, so
    // tvSearchTime gets new text and its click binding stays the same.
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchTime, viewModelShowSearchTimeGet);
    }
    // The click command is rebound only with a new view model or a full rebind, the same two bits
    // that guard its read above.
    if ((dirtyFlags & 0x60L) != 0) {

      ClickBindings.bindClick(this.tvSearchTime, viewModelOnClickCalendar, false);
    }
  }
}
