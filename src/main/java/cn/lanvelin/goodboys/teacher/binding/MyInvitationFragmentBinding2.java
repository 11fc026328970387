package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationFragmentViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;

/**
 * Fragment list binding: observes the ViewModel's time state, layout manager, sort icon and
 * header/footer items, and each one refreshes only the views that depend on it.
 */
public class MyInvitationFragmentBinding2 extends MyInvitationFragmentBinding2Base  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mail_invitation_custom_rl, 4);
    sViewsWithIds.put(R.id.mail_invitation_custom_search, 5);
    sViewsWithIds.put(R.id.mail_invitation_custom_check, 6);
    sViewsWithIds.put(R.id.mail_invitation_custom_imageView5, 7);
  }
  @NonNull
  private final LinearLayout mRoot;

  public MyInvitationFragmentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0, expression views at 1 to 3, and views that only have ids at 4 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MyInvitationFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observable slots match localFieldIds 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
      , (LinearLayout) bindings[6]
      , (TextView) bindings[2]
      , (ImageView) bindings[7]
      , (InterceptSmartRefreshLayout) bindings[4]
      , (RecyclerView) bindings[3]
      , (ImageView) bindings[1]
      , (LinearLayout) bindings[5]
      );
    this.mCheckState.setTag(null);
    this.mRv.setTag(null);
    this.mSort.setTag(null);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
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
        // 0x20 is the full-rebind flag. It falls inside every section mask (0x31, 0x32, 0x34,
        // 0x38), so each section runs once.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onTimeStateChanged((ObservableField<String>) object, fieldId);
        case 1 :
            return onLinerChanged((ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory>) object, fieldId);
        case 2 :
            return onSortImgChanged((ObservableField<Integer>) object, fieldId);
        case 3 :
            return onFooterItemsChanged((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
    }
    return false;
  }
  private boolean onTimeStateChanged(ObservableField<String> timeState, int fieldId) {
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
  private boolean onLinerChanged(ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> liner, int fieldId) {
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
  private boolean onSortImgChanged(ObservableField<Integer> sortImg, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onFooterItemsChanged(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> headFooterItems, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 is the generated BR id for viewModel. Other ids are rejected.
    if (10 == variableId) {
      setViewModel((MyInvitationFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MyInvitationFragmentViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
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
    MyInvitationFragmentViewModel model = mViewModel;
    String timeStateValue = null;
    ObservableField<String> modelTimeState = null;
    me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory liner1 = null;
    int sortImgJavaLangObjectNull = 0;
    Integer sortImgGet = null;
    ObservableField<Integer> sortImg = null;
    me.tatarka.bindingcollectionadapter2.OnItemBind<Object> modelOnItemBind = null;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> modelHeadFooterItems = null;
    ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> liner = null;

    // 0x3f is the union of all six flags. Each inner mask is one field's bit plus viewModel (0x10)
    // and full-rebind (0x20). For example, 0x31 means mTimeState, viewModel or a full rebind.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            // read model.mTimeState
            modelTimeState = (model != null) ? model.mTimeState : null;
            updateRegistration(0, modelTimeState);
            // read model.mTimeState.get()
            timeStateValue = (modelTimeState != null) ? modelTimeState.get() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read model.liner
            liner = (model != null) ? model.liner : null;
            updateRegistration(1, liner);
            // read model.liner.get()
            liner1 = (liner != null) ? liner.get() : null;
        }
        // The item binding and the header/footer list feed one setAdapter call, so both are read
        // under a single mask. A change to either one rebuilds the adapter.
        if ((dirtyFlags & 0x38L) != 0) {
            // read model.onItemBind
            modelOnItemBind = (model != null) ? model.onItemBind : null;
            // read model.headFooterItems
            modelHeadFooterItems = (model != null) ? model.headFooterItems : null;
            updateRegistration(3, modelHeadFooterItems);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read model.sortImg
            sortImg = (model != null) ? model.sortImg : null;
            updateRegistration(2, sortImg);
            // read model.sortImg.get()
            sortImgGet = (sortImg != null) ? sortImg.get() : null;
            // A null sort icon unboxes to 0, which is then passed as the image resource.
            sortImgJavaLangObjectNull = ViewDataBinding.safeUnbox(sortImgGet);
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCheckState, timeStateValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, liner1);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // The adapter is built from onItemBind every time this branch runs, so a headFooterItems
      // change replaces the adapter rather than updating it in place.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelOnItemBind), modelHeadFooterItems, null, null, null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        ImageBindingAdapter.setImageResource(this.mSort, sortImgJavaLangObjectNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): model.mTimeState
        flag 1 (0x2L): model.liner
        flag 2 (0x4L): model.sortImg
        flag 3 (0x8L): model.headFooterItems
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
