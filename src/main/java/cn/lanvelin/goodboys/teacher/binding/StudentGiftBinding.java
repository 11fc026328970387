/*
 * Connects a gift list screen to a StudentGiftDetailViewModel: a back button, a gift count text
 * and a RecyclerView whose adapter is built from the view model's items. Setting the view model,
 * or a change in allGiftCount or the items list, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then applies only the parts whose bits are set. The bits are 0x1 allGiftCount,
 * 0x2 items, 0x4 view model and 0x8 full refresh.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.lanvelin.goodboys.teacher.R;

/**
 * <p>
 * Implementation of {@link cn.lanvelin.goodboys.teacher.binding.StudentGiftDetailBinding}.
 * </p>
 */
public class StudentGiftBinding extends cn.lanvelin.goodboys.teacher.binding.StudentGiftDetailBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * rl_top is found by id only and fills slot 4. This class passes it to the super constructor
     * and binds nothing to it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 4);
    }

    /**
     * mapBindings fills 5 slots, indices 0 to 4, from the view tree under root.
     */
    public StudentGiftBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StudentGiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The number 2 is the count of observable slots: 0 for allGiftCount and 1 for items, which
        // matches the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.ivBack.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvGiftCount.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer sets every bit before this body runs, and invalidateAll then
        // replaces that value with 0x8.
        invalidateAll();
    }

    /**
     * Assigning 0x8 is enough for a full refresh because each mask in executeBindings (0xc, 0x8,
     * 0xe and 0xd) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 10 is accepted. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.StudentGiftDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4. Every mask that reads the view model includes this bit, so all of the view
     * model's fields are read again.
     */
    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.StudentGiftDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Both handlers mark their bit only for field id 0 and return false for any other id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAllGiftCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ItemStudentGiftViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllGiftCount(androidx.databinding.ObservableField<java.lang.String> AllGiftCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ItemStudentGiftViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during binding schedule
        // a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.StudentGiftDetailViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> allGiftCount = null;
        java.lang.String allGiftCountGet = null;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ItemStudentGiftViewModel> items = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ItemStudentGiftViewModel> itemBinding = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickBack = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickBack
                        viewModelOnClickBack = viewModel.onClickBack;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allGiftCount
                        allGiftCount = viewModel.allGiftCount;
                    }
                    updateRegistration(0, allGiftCount);


                    if (allGiftCount != null) {
                        // read viewModel.allGiftCount.get()
                        allGiftCountGet = allGiftCount.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        items = viewModel.items;
                    }
                    // Only items is registered, because itemBinding is a plain field. It is
                    // re-read only when the view model changes or on a full refresh.
                    updateRegistration(1, items);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The linear layout manager is set only on a full refresh (0x8), not each time the
            // list changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Rebuilds the adapter from itemBinding and items whenever the list slot, the view
            // model or the full-refresh bit is set. If the view model is null, both arguments are
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCount, allGiftCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
