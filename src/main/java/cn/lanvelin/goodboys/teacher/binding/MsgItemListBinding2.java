/*
 * Binds a message list screen to a MsgItemListViewModel and a TitleBarBean, with the included
 * title bar held as a child binding in inTitle. Setters and observable callbacks set bits in
 * mDirtyFlags. executeBindings reads the flagged model values, pushes them into the title bar, the
 * RecyclerView and the permission row, then runs the child's own pending bindings. Bit 0x20 marks
 * a full refresh, 0x10 a new view model, 0x08 a new head model, and 0x02 and 0x04 changes in open
 * and items.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgItemListViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

public class MsgItemListBinding2 extends MsgItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // One include: the root in slot 0 contains layout head_of_title3, whose binding is stored
        // in slot 3 of the 6-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"head_of_title3"}
                , new int[]{3}
                , new int[]{R.layout.head_of_title3});

        // The id lookups fill slots 4 and 5, after the include in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mOpenSetting, 4);
        sViewsWithIds.put(R.id.mRefreshLayout, 5);
    }

    public MsgItemListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MsgItemListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 3 is the number of local observable slots, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
                , (TopTitleBinding) bindings[3]
                , (MyTextView) bindings[4]
                , (InterceptSmartRefreshLayout) bindings[5]
                , (RecyclerView) bindings[2]
                , (MyLinearLayout) bindings[1]);
        // Makes inTitle a child of this binding, so its rebind requests are routed through this
        // binding's passes.
        setContainedBinding(this.inTitle);
        this.mRv.setTag(null);
        // bind current root view
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        mllMessagePermission.setTag(null);
        // bind root view
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x20 is left. The child keeps its own dirty state, so it is invalidated
            // separately.
            mDirtyFlags = 32L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding or the child has work; the lock is released before
            // the child is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return inTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 sets the head model and id 10 the view model; any other id returns false.
        if (8 == variableId) {
            setHeadModel((TitleBarBean) variable);
        } else if (10 == variableId) {
            setViewModel((MsgItemListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included title bar on the same lifecycle owner as this binding.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    public void setHeadModel(@Nullable TitleBarBean headModel) {
        myModel = headModel;
        synchronized (this) {
            // Bit 0x08 appears only in the 0x28 mask, so a new head model only re-sets inTitle's
            // model.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable MsgItemListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in masks 0x30, 0x32 and 0x34, so a new view model rereads the callbacks,
            // open and items, but does not recreate the layout manager.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are registered on open and items in executeBindings; each handler marks
        // its bit only for field id 0, the whole-object change.
        switch (localFieldId) {
            case 0:
                return onChangeInTitle((TopTitleBinding) object, fieldId);
            case 1:
                return onChangeOpen((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInTitle(TopTitleBinding titleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOpen(ObservableField<Boolean> viewModelOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // get models
        TitleBarBean headModel1 = myModel;
        MsgItemListViewModel viewModel1 = viewModel;
        // get models' fields and judgements
        boolean viewModelOpenGetBox2 = false;
        View.OnClickListener viewModelOnClickBack = null, viewModelOnRightClick = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> viewModelOnItemBind = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelItems = null;
        int viewModelOpenGetBox2ViewMllMessagePermissionVISIBLEGONE = 0;
        // 0x36 is full refresh, new view model, items or open; a head-model change alone skips all
        // reads.
        if ((dirtyFlags & 0x36) != 0) {

            if ((dirtyFlags & 0x30) != 0) {
                // read viewModel.onClickBack
                if (viewModel1 != null) {
                    viewModelOnClickBack = viewModel1.onClickBack;
                    viewModelOnRightClick = viewModel1.onRightClick;
                }
            }
            // Example: open true gives GONE for the permission row. false or null gives VISIBLE,
            // because safeUnbox turns null into false.
            if ((dirtyFlags & 0x32) != 0) {
                // read viewModel.openGet()
                ObservableField<Boolean> viewModelOpenT = null;
                if (viewModel1 != null) {
                    viewModelOpenT = viewModel1.open;
                }
                // Moves slot 1's listener to the current open field; null drops the old
                // registration.
                updateRegistration(1, viewModelOpenT);


                Boolean viewModelOpenGet = null;
                if (viewModelOpenT != null) {
                    viewModelOpenGet = viewModelOpenT.get();
                }

                //noinspection UnnecessaryUnboxing
                viewModelOpenGetBox2 = ViewDataBinding.safeUnbox(viewModelOpenGet);
                if ((dirtyFlags & 0x32) != 0) {
                    if (viewModelOpenGetBox2) {
                        dirtyFlags |= 0x80;
                    } else {
                        dirtyFlags |= 0x40;
                    }
                }


                // read viewModel.openGet() ? View.GONE : View.VISIBLE
                viewModelOpenGetBox2ViewMllMessagePermissionVISIBLEGONE = viewModelOpenGetBox2 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34) != 0) {
                // read viewModel.onItemBind
                // read viewModel.items
                if (viewModel1 != null) {
                    viewModelOnItemBind = viewModel1.onItemBind;
                    viewModelItems = viewModel1.items;
                }
                // Registers slot 2 on the list, so list changes set bit 0x04 and reapply the
                // adapter; a null list drops the old registration.
                updateRegistration(2, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30) != 0) {
            // With no view model both listeners are null.
            inTitle.setBackClickListener(viewModelOnClickBack);
            inTitle.setRightClickListener(viewModelOnRightClick);
        }
        if ((dirtyFlags & 0x28) != 0) {
            inTitle.setMyViewModel(headModel1);
        }
        if ((dirtyFlags & 0x20) != 0) {
            // Only a full refresh sets the layout manager, so it is created once, not on every
            // model change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34) != 0) {
            // The item binding and the list come from the same read, so they are always applied
            // together; the adapter is reapplied on each items or view model change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems
                    , null
                    , null
                    , null);
        }
        if ((dirtyFlags & 0x32) != 0) {
            mllMessagePermission.setVisibility(viewModelOpenGetBox2ViewMllMessagePermissionVISIBLEGONE);
        }
        // Runs the child's pending bindings at the end of this pass, so the values set on inTitle
        // above take effect in the same pass.
        ViewDataBinding.executeBindingsOn(this.inTitle);
    }
}
