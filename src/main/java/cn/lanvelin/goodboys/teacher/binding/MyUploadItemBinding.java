/*
 * Binds one uploaded-image cell to an ImageItemViewModel. The delete icon's visibility follows the
 * observable deleteVisible, the image view loads the observable imgPath together with the
 * observable defaultImg int, and both image views get click calls from the view model. Listeners
 * on the three observables set bits 0x1, 0x2 and 0x4, setViewModel sets 0x8 and invalidateAll sets
 * 0x10, each followed by a rebind request. executeBindings takes and clears the mask under the
 * lock, re-reads only the stale values and applies them.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.my.ImageItemViewModel;
import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class MyUploadItemBinding extends MyUploadItemBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    // dirty flag
    private long dirtyFlags = -1;

    public MyUploadItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, and 1 and 2 are the two image views handed to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private MyUploadItemBinding(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final Object[] bindings) {
        // Indices 2 and 1 go to the base class in that order. 3 is the count of observable slots:
        // deleteVisible 0, imgPath 1, defaultImg 2.
        super(bindingComponent, root, 3
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                );
        this.ivUploadDelete.setTag(null);
        this.ivUploadImg.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Leaves bit 0x10, the full-refresh bit, as the only pending change, so the first pass
        // applies visibility, clicks and image.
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
            // 0x10 appears in every mask of executeBindings, so this single bit forces all of
            // them.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, @Nullable Object object, int fieldId) {
        // Each slot id matches the updateRegistration call that registered it. Unknown ids return
        // false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeImgPath((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDefaultImg((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteVisible(ObservableBoolean ViewModelDeleteVisible, int fieldId) {
        // fieldId 0 signals that the observable's value changed. The bit is set under the lock
        // because executeBindings reads and clears the same field there.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgPath(ObservableField<String> ViewModelImgPath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultImg(ObservableInt ViewModelDefaultImg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((ImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together, so a change during the writes below re-marks the
        // mask instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.norbelix.app.library.binding.command.GuardedCall onImgClick = null;
        androidx.databinding.ObservableBoolean vmDeleteVisible = null;
        boolean vmDeleteVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmImgPath = null;
        com.norbelix.app.library.binding.command.GuardedCall onDeleteClick = null;
        androidx.databinding.ObservableInt vmDefaultImg = null;
        int vmDefaultImgGet = 0;
        java.lang.String vmImgPathGet = null;
        int vmDeleteVisibleVmDeleteVisibleIntVisibleVmDeleteVisibleIntGone = 0;
        cn.lanvelin.goodboys.teacher.viewmodel.main.my.ImageItemViewModel viewModel = this.viewModel;

        // 0x19 means deleteVisible, view model or refresh; 0x1e means imgPath, defaultImg, view
        // model or refresh; 0x18 means view model or refresh only. Example: a defaultImg change
        // gives 0x4, which matches only 0x1e, so the image reloads while visibility and clicks are
        // left as they are.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.deleteVisible
                            vmDeleteVisible = viewModel.deleteVisible;
                        }
                        // Re-points listener slot 0 at the current deleteVisible; a null view
                        // model leaves it unregistered.
                        updateRegistration(0, vmDeleteVisible);


                        // With no view model or no observable the flag stays false, and false maps
                        // to View.GONE, so the icon is hidden rather than left visible.
                        if (vmDeleteVisible != null) {
                            // read viewModel.deleteVisible.get()
                            vmDeleteVisibleGet = vmDeleteVisible.get();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmDeleteVisibleGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }



                        // read viewModel.deleteVisible.get() ? View.VISIBLE : View.GONE
                        vmDeleteVisibleVmDeleteVisibleIntVisibleVmDeleteVisibleIntGone = ((vmDeleteVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
                // imgPath and defaultImg share one block, so a change to either reloads the image
                // using both current values.
                if ((dirtyFlags & 0x1eL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.imgPath
                            vmImgPath = viewModel.imgPath;
                            // read viewModel.defaultImg
                            vmDefaultImg = viewModel.defaultImg;
                        }
                        // Both slots are refreshed together, each dropping any observable held
                        // from a previous view model.
                        updateRegistration(1, vmImgPath);
                        updateRegistration(2, vmDefaultImg);


                        if (vmImgPath != null) {
                            // read viewModel.imgPath.get()
                            vmImgPathGet = vmImgPath.get();
                        }
                        if (vmDefaultImg != null) {
                            // read viewModel.defaultImg.get()
                            vmDefaultImgGet = vmDefaultImg.get();
                        }
                }
                // The two click calls are plain fields, picked up only after setViewModel or
                // invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onImgClick
                            onImgClick = viewModel.onImgClick;
                            // read viewModel.onDeleteClick
                            onDeleteClick = viewModel.onDeleteClick;
                        }


                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivUploadDelete.setVisibility(vmDeleteVisibleVmDeleteVisibleIntVisibleVmDeleteVisibleIntGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindings.bindClick(this.ivUploadDelete, onDeleteClick, false);
            ClickBindings.bindClick(this.ivUploadImg, onImgClick, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Gets a null path and 0 when the view model or the matching observable is null.
            GlideBindings.loadImage(this.ivUploadImg, vmImgPathGet, 0, vmDefaultImgGet, 0.0f);
        }
    }

    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.my.ImageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        // Bit 0x8 is in every mask, so the next pass rebinds all views from the new view model.
        super.requestRebind();
    }
}
