/*
 * Binds the teaching-programme commit screen to a TeachingProgrammeCommitViewModel and a
 * HomeStatAdapter. It wires four clickable views, a picture-count text, an image loaded through
 * GlideBindings, and a three-column grid RecyclerView of image item view models. Setters and the
 * three observed values (imgPath, picCount, items) only OR bits into dirtyFlags and request a
 * rebind; executeBindings snapshots and clears those bits and updates only the matching views. Bit
 * 1 is imgPath, 2 picCount, 4 the items list, 8 the adapter, 0x10 the view model and 0x20 a full
 * invalidate.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeStatAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeCommitViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeImageItemViewModel;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TeachingProgrammeCommitBinding2 extends TeachingProgrammeCommitBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Six views found by id go to slots 7 to 12; slots 0 to 6 come from binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(cn.lanvelin.goodboys.teacher.R.id.cl_top, 7);
        viewIdMap.put(cn.lanvelin.goodboys.teacher.R.id.iv_right, 8);
        viewIdMap.put(R.id.tv_title, 9);
        viewIdMap.put(cn.lanvelin.goodboys.teacher.R.id.ll_bottom, 10);
        viewIdMap.put(cn.lanvelin.goodboys.teacher.R.id.tv_pic_upload, 11);
        viewIdMap.put(cn.lanvelin.goodboys.teacher.R.id.vi_line1, 12);
    }

    private final ConstraintLayout clRoot;
    private final MyTextView tvBack;
    private final MyTextView tvCommit;
    private final TextView tvPicCount;
    private final ImageView ivImage;

    private long dirtyFlags = -1L;

    public TeachingProgrammeCommitBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    private TeachingProgrammeCommitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots; slot 5 is the RecyclerView, which the parent class holds.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[7], (ImageView) bindings[1], (ImageView) bindings[8], (LinearLayout) bindings[10], (RecyclerView) bindings[5], (TextView) bindings[11], (TextView) bindings[9], (View) bindings[12]);
        this.ivBack.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvBack = (MyTextView) bindings[2];
        this.tvBack.setTag(null);
        this.tvCommit = (MyTextView) bindings[3];
        this.tvCommit.setTag(null);
        this.tvPicCount = (TextView) bindings[4];
        this.tvPicCount.setTag(null);
        this.ivImage = (ImageView) bindings[6];
        this.ivImage.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask below, so a full bind touches every view, including the
            // layout manager that is set only then.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private boolean onImgPathChanged(ObservableField<String> imgPath, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPicCountChanged(ObservableField<String> picCount, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(ObservableList<TeachingProgrammeImageItemViewModel> items, int fieldId) {
        // items is an ObservableList; only a BR._all notification sets bit 4 here, and other field
        // ids return false.
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 imgPath, 1 picCount, 2
        // items.
        switch (localFieldId) {
            case 0:
                return onImgPathChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onPicCountChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onItemsChanged((ObservableList<TeachingProgrammeImageItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 selects the adapter and 10 the view model; any other id returns false.
        if (1 == variableId) {
            setItem((HomeStatAdapter) variable);
        } else if (10 == variableId) {
            setViewModel((TeachingProgrammeCommitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeStatAdapter item = this.adapter;
        String picCountget = null;
        String imgPathget = null;
        GuardedCall onClickBackViewModel0m = null;
        GuardedCall onBackClickViewModel0m = null;
        TeachingProgrammeCommitViewModel vm = viewModel;
        ItemBinding<TeachingProgrammeImageItemViewModel> itemBinding = null;
        GuardedCall onImgClickViewModel0m = null;
        GuardedCall onCommitClickViewModel0m = null;
        ObservableList<TeachingProgrammeImageItemViewModel> items = null;

        // 0x3f is every bit, so any pending work enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The click commands depend only on a new view model or a full bind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        onClickBackViewModel0m = vm.onClickBack;
                        onCommitClickViewModel0m = vm.onCommitClick;
                        onImgClickViewModel0m = vm.onImgClick;
                        onBackClickViewModel0m = vm.onBackClick;
                    }
            }
            // 0x3c also includes the adapter bit, because setAdapter below takes itemBinding,
            // items and the adapter together. Example: setItem alone sets 0x08, so only this block
            // and the setAdapter call run.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (vm != null) {
                        itemBinding = vm.itemBinding;
                        items = vm.items;
                    }
                    // Registered even when vm is null, so slot 2 always follows whichever list is
                    // current, including none.
                    updateRegistration(2, items);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<String> imgPath = (vm != null) ? vm.imgPath : null;
                    updateRegistration(0, imgPath);
                    if (imgPath != null) {
                        imgPathget = imgPath.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> picCount = (vm != null) ? vm.picCount : null;
                    updateRegistration(1, picCount);
                    if (picCount != null) {
                        picCountget = picCount.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindings.bindClick(this.ivBack, onClickBackViewModel0m, false);
            ClickBindings.bindClick(this.tvBack, onBackClickViewModel0m, false);
            ClickBindings.bindClick(this.tvCommit, onCommitClickViewModel0m, false);
            ClickBindings.bindClick(this.ivImage, onImgClickViewModel0m, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvPicCount, picCountget);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // ivImage both shows imgPath and carries the onImgClick command bound above.
            GlideBindings.loadImage(this.ivImage, imgPathget, 0, 0, 0.0F);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // A grid with 3 columns, set only on a full bind, so later rebinds keep the existing
            // layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Rebinds the list with the view model's itemBinding and items and this binding's
            // adapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, item, null, null);
        }
    }

    public void setItem(HomeStatAdapter Item) {
        // Stores the adapter in the parent's adapter field, marks bit 0x8 and notifies listeners
        // for variable id 1 before requesting a rebind.
        this.adapter = Item;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(TeachingProgrammeCommitViewModel ViewModel) {
        // Marks bit 0x10, which re-reads the commands, list, image path and count from the new
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
