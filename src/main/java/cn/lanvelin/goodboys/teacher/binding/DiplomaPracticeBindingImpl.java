/*
 * Binds a DiplomaPracticeItemViewModel to a layout with a student name, a position text, a call
 * button and a nested RecyclerView of student item view models. indexStr and items are observed
 * through slots 0 and 1, and the view model itself owns bit 0x4; bit 0x8 is the full refresh that
 * invalidateAll sets and every mask includes. Changes mark bits and ask for a rebind, and
 * executeBindings reads the dirty groups and then applies them, installing the list's layout
 * manager only on a full refresh.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaPracticeDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeItemViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Holds the call button and root layout itself; the RecyclerView and the two text views are passed
 * to the superclass.
 */
public class DiplomaPracticeBindingImpl extends DiplomaListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id here; all five views come from their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView callButton;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DiplomaPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 4, which the private constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiplomaPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for indexStr, 1 for items.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.callButton = (android.widget.ImageView) bindings[3];
        this.callButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvName.setTag(null);
        this.tvPos.setTag(null);
        setRootTag(root);
        invalidateAll();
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
     * 0x8 is part of every mask in executeBindings, so this one bit forces every group, including
     * the layout-manager set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Slot numbers match updateRegistration in executeBindings; true asks the base class to
     * schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndexStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeStudentItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndexStr(androidx.databinding.ObservableField<java.lang.String> IndexStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes arrive with fieldId 0, so any change to the items list marks 0x2 and leads to
     * the adapter being bound again.
     */
    private boolean onChangeItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeStudentItemViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x4; the masks 0xd, 0xc and 0xe all contain it, so a new view model refreshes every
     * group except the layout manager.
     */
    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Values are read first and written afterwards; with a null view model, the name and position
     * become null, items and itemBinding are null, and the call button is hidden.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiplomaPracticeItemViewModel viewModel = this.viewModel;
        ObservableField<String> _s_indexStr = null;
        String viewModelIndexStrGet = null;
        boolean _s_bool = false;
        ObservableList _s_items = null;
        DiplomaPracticeDetailBean _s_bean = null;
        String _s_phone = null;
        int callButtonVisibility = View.VISIBLE;
        GuardedCall _s_onCallClick = null;
        String _s_stuName = null;
        ItemBinding _s_itemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is indexStr (0x1), the view model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indexStr
                        _s_indexStr = viewModel.indexStr;
                    }
                updateRegistration(0, _s_indexStr);

                    if (_s_indexStr != null) {
                        // read viewModel.indexStr.get()
                        viewModelIndexStrGet = _s_indexStr.get();
                    }
            }
            // onCallClick and bean are plain fields, so they are re-read only when the view model
            // is replaced or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCallClick
                        _s_onCallClick = viewModel.onCallClick;
                        // read viewModel.bean
                        _s_bean = viewModel.bean;
                    }


                    // A null bean leaves phone null, and TextUtils.isEmpty treats null like "", so
                    // the call button becomes INVISIBLE, which keeps its space in the layout,
                    // rather than GONE.
                    if (_s_bean != null) {
                        // read viewModel.bean.stuName
                        _s_stuName = _s_bean.stuName;
                        // read viewModel.bean.phone
                        _s_phone = _s_bean.phone;
                    }


                    // read TextUtils.isEmpty(phone)
                    _s_bool = TextUtils.isEmpty(_s_phone);
                if((dirtyFlags & 0xcL) != 0) {
                    if(_s_bool) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(phone) ? View.INVISIBLE : View.VISIBLE
                    callButtonVisibility = ((_s_bool) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // Both itemBinding and items are read together, so a change to the list also re-reads
            // the current itemBinding.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        _s_itemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        _s_items = viewModel.items;
                    }
                // Only items is observed; itemBinding is a plain field and needs a view-model
                // change to be picked up.
                updateRegistration(1, _s_items);
            }
        }
        // Visibility, click and name share the view-model group, so a new view model rewrites all
        // three together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.callButton.setVisibility(callButtonVisibility);
            ClickBindings.bindClick(this.callButton, _s_onCallClick, false);
            TextViewBindingAdapter.setText(this.tvName, _s_stuName);
        }
        // Tested against 0x8 alone, so the linear layout manager is installed only on full
        // refresh, not each time the list changes.
        if ((dirtyFlags & 0x8L) != 0) {

                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Passes the current itemBinding and list to the adapter after any items change,
        // view-model change or full refresh; the last three arguments are always null.
        if ((dirtyFlags & 0xeL) != 0) {

                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, _s_itemBinding, _s_items, null, null, null);
        }
        // Example: indexStr.set(...) sets only 0x1; 0x1 & 0xd is nonzero, so only this text is
        // rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvPos, viewModelIndexStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.indexStr
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
    flag mapping end*/

}
