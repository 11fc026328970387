/*
 * Binds a layout made of an included title bar and a RecyclerView to a TitleBarBean and a
 * RefundReminderViewModel. Setters and the items-list callback set bits in mDirtyFlags and request
 * a rebind. executeBindings then clears those bits and refreshes only the affected views. The
 * title bar takes its back listener and model from the bean, while the list takes its item binding
 * and MergeObservableList from the view model. The included inTitle binding shares invalidation,
 * pending-state checks, the lifecycle owner and every binding pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.RefundReminderViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RefundReminderBinding2 extends RefundReminderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * Pending-work bits: 0x1 inTitle, 0x2 items, 0x4 user info, 0x8 view model, 0x10 full rebind.
     * The constructor's invalidateAll replaces the initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots: root 0, recyclerView 1, the included header 2, and the refresh layout 3,
        // which has an id but no bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The included header fills slot 2, which the constructor casts to TopBarBinding.
        sIncludes.setIncludes(0, new String[]{"head_of_title2"}, new int[]{2}, new int[]{R.layout.head_of_title2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    }

    public RefundReminderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-entry array from the include and id tables; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefundReminderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of tracked observables: local field 0 is inTitle and local field 1 is
        // the items list.
        super(bindingComponent, root, 2
                , (TopBarBinding) bindings[2]
                , (RecyclerView) bindings[1]
                , (InterceptSmartRefreshLayout) bindings[3]
        );
        setContainedBinding(this.inTitle);
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views.
        this.mRootView.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 appears in every mask executeBindings tests (0x14, 0x1a, 0x10), so this single
            // bit redoes all steps.
            mDirtyFlags = 0x10L;
        }
        this.inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the firing observable's slot to its dirty bit; each handler accepts only fieldId 0,
        // a change of the whole value.
        switch (localFieldId) {
            case 0: return onChangeInTitle((TopBarBinding) object, fieldId);
            case 1: return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInTitle(TopBarBinding inTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 and 10 match the ids notified by setUserInfo and setViewModel; any other id returns
        // false.
        if (8 == variableId) {
            this.setUserInfo((TitleBarBean) variable);
        } else if (10 == variableId) {
            this.setViewModel((RefundReminderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is only in mask 0x14, so a new bean updates just the title's back listener and
     * model.
     */
    public void setUserInfo(@Nullable TitleBarBean UserInfo) {
        this.mModel = UserInfo;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is only in mask 0x1a, so a new view model rebuilds the list adapter but leaves the
     * title alone.
     */
    public void setViewModel(@Nullable RefundReminderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made during the pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // variable declarations
        android.view.View.OnClickListener userInfoOnBackListener;
        OnItemBind<Object> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;
        TitleBarBean userInfo = this.mModel;
        RefundReminderViewModel viewModel = this.mViewModel;

        // With no bean, the title gets a null back listener and still receives the null model.
        if ((dirtyFlags & 0x14L) != 0) {
            if (userInfo != null) {
                // read userInfo.onBackListener
                userInfoOnBackListener = userInfo.onBackListener;
            } else {
                // read userInfo.onBackListener
                userInfoOnBackListener = null;
            }
        } else {
            // read userInfo.onBackListener
            userInfoOnBackListener = null;
        }
        // Example: a list change fires local field 1 and sets 0x2. Since 0x2 & 0x1a is nonzero,
        // the items are re-read and the adapter is set again; since 0x2 & 0x14 is zero, the title
        // is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.items
                viewModelItems = viewModel.items;
            } else {
                // read viewModel.itemBinding
                viewModelItemBinding = null;
                // read viewModel.items
                viewModelItems = null;
            }
            // Registers the list at slot 1, replacing the previous list's registration; a null
            // list stops listening.
            updateRegistration(1, viewModelItems);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.inTitle.setBackClickListener(userInfoOnBackListener);
            this.inTitle.setTitleModel(userInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind, so the layout manager is set once.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // toItemBinding wraps the view model's OnItemBind in the ItemBinding form that the
            // adapter setter takes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null);
        }
        // Runs inTitle's pending bindings within this pass.
        executeBindingsOn(this.inTitle);
    }
}
