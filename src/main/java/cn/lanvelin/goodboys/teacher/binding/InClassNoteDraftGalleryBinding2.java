/*
 * Binds a gallery screen's views to an InClassNoteDraftGalleryViewModel. The view model's
 * observable title, time, good-image and item-list fields fill text views, an image and a
 * horizontal RecyclerView, and its two click commands go to the back and good views. Setting the
 * view model, or a change in any tracked observable, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock and refreshes
 * only the views whose masks match. Observables are registered under local ids 0–4 in
 * executeBindings, and their change callbacks come back through onFieldChange with the same id.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGalleryItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGalleryViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.NoScrollViewPager;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InClassNoteDraftGalleryBinding2 extends BaseInClassNoteDraftGalleryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 8–13 of the array that
     * mapBindings fills, so the constructor can pick them out by index alongside the tagged bound
     * views in slots 1–7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top, 8);
        sViewsWithIds.put(R.id.tvEditImage, 9);
        sViewsWithIds.put(R.id.vi_top, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.mllRotate, 12);
        sViewsWithIds.put(R.id.mRotate, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public InClassNoteDraftGalleryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers slots 0–13; 13 is the highest slot, the one given to
        // R.id.mRotate above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private InClassNoteDraftGalleryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, matching cases 0–4 in onFieldChange. Each
        // cast must match the slot mapBindings used for that view, so reordering views in the
        // layout means changing these indices.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[13]
            , (MyLinearLayout) bindings[6]
            , (MyLinearLayout) bindings[12]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[10]
            , (NoScrollViewPager) bindings[11]
            );
        // Bound views have their layout tags cleared once mapBindings has used the tags to find
        // them.
        this.ivBack.setTag(null);
        this.mGood.setTag(null);
        // Slot 0 holds the layout root, which the base constructor takes no argument for.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mllGood.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle2.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings fills every view, including the layout
        // manager setup that runs only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing because 0x40 is part of every mask executeBindings
                // tests, so it already forces every block to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full-rebind request that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller learns this layout has
        // no such variable.
        if (10 == variableId) {
            setViewModel((InClassNoteDraftGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InClassNoteDraftGalleryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes executeBindings reread every field of the new view model and move the
            // observable registrations to it. A null view model leaves the bound values at null or
            // 0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is titleTime, 1
        // titleName2, 2 titleName, 3 goodImg and 4 items. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onTitleTimeChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onTitleName2Changed((ObservableField<String>) object, fieldId);
            case 2 :
                return onTitleNameChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onGoodCountChanged((ObservableInt) object, fieldId);
            case 4 :
                return onItemsChanged((ObservableList<InClassNoteDraftGalleryItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleTimeChanged(ObservableField<String> viewModelTitleTime, int fieldId) {
        // A fieldId of 0 means the whole observed value changed. Any other field id returns false,
        // so no rebind is requested. The four handlers below follow the same rule, each setting
        // only its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleName2Changed(ObservableField<String> viewModelTitleName2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleNameChanged(ObservableField<String> viewModelTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodCountChanged(ObservableInt viewModelGoodImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(ObservableList<InClassNoteDraftGalleryItemViewModel> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps this whole pass on one view model, even if setViewModel
        // runs meanwhile.
        InClassNoteDraftGalleryViewModel viewModel = this.viewModel;
        GuardedCall viewModelBack = null;
        GuardedCall viewModelGood = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelItems = null;
        ObservableField<String> viewModelTitleTime = null;
        ObservableField<String> viewModelTitleName2 = null;
        ObservableField<String> viewModelTitleName = null;
        ObservableInt viewModelGoodImg = null;
        String viewModelTitleTimeGetValue = null;
        String viewModelTitleName2GetValue = null;
        String viewModelTitleNameGetValue = null;
        int viewModelGoodImgGetValue = 0;

        // 0x7f combines bits 0x1 through 0x40, so values are read only when some source is dirty.
        // Each inner mask is 0x60 (full rebind or new view model) plus that source's own bit.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The click commands have no observable of their own, so they are refreshed only on a
            // full rebind or a new view model.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        viewModelBack = viewModel.onClickBack;
                        viewModelGood = viewModel.onGoodClick;
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelItems = viewModel.items;
                    }
                    // Registering with id 4 routes later list changes to onItemsChanged. When the
                    // view model is null, the null value drops the previous list's listener.
                    updateRegistration(4, viewModelItems);
            }
            // Example: a titleTime change sets 0x1. Since 0x1 & 0x61 is nonzero but 0x1 & 0x62 is
            // zero, only the time is reread and only tvTime is updated below.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        viewModelTitleTime = viewModel.titleTime;
                    }
                    updateRegistration(0, viewModelTitleTime);
                    if (viewModelTitleTime != null) {
                        viewModelTitleTimeGetValue = viewModelTitleTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelTitleName2 = viewModel.titleName2;
                    }
                    updateRegistration(1, viewModelTitleName2);
                    if (viewModelTitleName2 != null) {
                        viewModelTitleName2GetValue = viewModelTitleName2.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        viewModelTitleName = viewModel.titleName;
                    }
                    updateRegistration(2, viewModelTitleName);
                    if (viewModelTitleName != null) {
                        viewModelTitleNameGetValue = viewModelTitleName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        viewModelGoodImg = viewModel.goodImg;
                    }
                    updateRegistration(3, viewModelGoodImg);
                    // With no view model or no goodImg field, the value stays 0, and 0 is what
                    // reaches setImageResource.
                    if (viewModelGoodImg != null) {
                        viewModelGoodImgGetValue = viewModelGoodImg.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindings.bindClick(this.ivBack, viewModelBack, false);
            ClickBindings.bindClick(this.mllGood, viewModelGood, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ImageBindingAdapter.setImageResource(this.mGood, viewModelGoodImgGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Orientation 0 is RecyclerView.HORIZONTAL, and false means not reversed. This runs
            // only on a full rebind, not when the items or the view model change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The item binding and the observable list are handed over together so the adapter can
            // follow list changes itself. Bit 0x10 in the mask covers the case where the list
            // reports a change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTitleTimeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, viewModelTitleName2GetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.titleTime
        0x2L: viewModel.titleName2
        0x4L: viewModel.titleName
        0x8L: viewModel.goodImg
        0x10L: viewModel.items
        0x20L: viewModel
        0x40L: full rebind
    */
}
