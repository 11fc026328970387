/*
 * Binds one image cell of a notes screen to a DoNotesImageItemViewModel. The delete icon's
 * visibility follows the observable deleteVisible, the upload image loads the observable imgPath
 * with the observable defaultImg int, a tips text shows the observable imgTips, and both image
 * views get click calls. Bits 0x1 to 0x8 mark changes to those four observables, 0x10 a new view
 * model and 0x20 a full refresh. Setters and listeners only set bits and request a rebind;
 * executeBindings clears the mask under the lock and updates only the views whose bits were set.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.DoNotesImageItemViewModel;
import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class UploadImageItemBinding extends UploadImageItemBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final TextView tvImgTips;
    // dirty flag
    private long dirtyFlags = -1;

    public UploadImageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 2 is the tips text, and 3 and 1 are the image views handed to
        // the base class in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private UploadImageItemBinding(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final Object[] bindings) {
        // 4 is the count of observable slots: deleteVisible 0, imgPath 1, defaultImg 2, imgTips 3.
        super(bindingComponent, root, 4
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                );
        this.ivUploadDelete.setTag(null);
        this.ivUploadImg.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tvImgTips = (TextView) bindings[2];
        this.tvImgTips.setTag(null);
        setRootTag(root);
        // Leaves only 0x20 pending, and every mask below contains it, so the first pass binds
        // visibility, clicks, image and tips.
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
            // Assigns 0x20 instead of ORing it, since that one bit already matches every test in
            // executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, @Nullable Object object, int fieldId) {
        // The case number is the slot passed to updateRegistration for that observable. Any other
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeImgPath((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDefaultImg((ObservableInt) object, fieldId);
            case 3 :
                return onChangeImgTips((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteVisible(ObservableBoolean ViewModelDeleteVisible, int fieldId) {
        // fieldId 0 is a change of the whole value. The bit is set under the lock shared with
        // executeBindings, and true asks for a rebind.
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
    /**
     * Bit 0x8 for imgTips appears only in mask 0x38, so a tips change rewrites the text alone.
     */
    private boolean onChangeImgTips(ObservableField<String> ViewModelImgTips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((DoNotesImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask in one locked step keeps a change made during the writes
        // below for a later pass.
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
        java.lang.String vmImgTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmImgTips = null;
        int vmDeleteVisibleVmDeleteVisibleIntVisibleVmDeleteVisibleIntGone = 0;
        cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.DoNotesImageItemViewModel viewModel = this.viewModel;

        // 0x31 means deleteVisible, view model or refresh; 0x36 means imgPath, defaultImg, view
        // model or refresh; 0x30 means view model or refresh only; 0x38 means imgTips, view model
        // or refresh. Example: an imgPath change gives 0x2, and 0x2 & 0x36 is 0x2 while the other
        // masks give 0, so only the image reloads.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.deleteVisible
                            vmDeleteVisible = viewModel.deleteVisible;
                        }
                        // Moves listener slot 0 to the current deleteVisible observable; with a
                        // null view model nothing stays registered.
                        updateRegistration(0, vmDeleteVisible);


                        // A missing view model or observable leaves false, which becomes View.GONE
                        // and hides the delete icon.
                        if (vmDeleteVisible != null) {
                            // read viewModel.deleteVisible.get()
                            vmDeleteVisibleGet = vmDeleteVisible.get();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(vmDeleteVisibleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }



                        // read viewModel.deleteVisible.get() ? View.VISIBLE : View.GONE
                        vmDeleteVisibleVmDeleteVisibleIntVisibleVmDeleteVisibleIntGone = ((vmDeleteVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
                // Path and defaultImg are read and registered together, so either change reloads
                // the image with both current values.
                if ((dirtyFlags & 0x36L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.imgPath
                            vmImgPath = viewModel.imgPath;
                            // read viewModel.defaultImg
                            vmDefaultImg = viewModel.defaultImg;
                        }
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
                // The click calls are plain fields: replacing them on the same view model has no
                // effect until setViewModel or invalidateAll runs.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onImgClick
                            onImgClick = viewModel.onImgClick;
                            // read viewModel.onDeleteClick
                            onDeleteClick = viewModel.onDeleteClick;
                        }


                }
                if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.imgTips
                            vmImgTips = viewModel.imgTips;
                        }
                        // Slot 3 follows imgTips, so later changes to it set bit 0x8 through
                        // onChangeImgTips.
                        updateRegistration(3, vmImgTips);


                        // A null view model or observable leaves the text null, which empties the
                        // tips view.
                        if (vmImgTips != null) {
                            // read viewModel.imgTips.get()
                            vmImgTipsGet = vmImgTips.get();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Reaches here for a visibility change, a new view model or a full refresh, and always
            // writes either VISIBLE or GONE.
            this.ivUploadDelete.setVisibility(vmDeleteVisibleVmDeleteVisibleIntVisibleVmDeleteVisibleIntGone);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ClickBindings.bindClick(this.ivUploadDelete, onDeleteClick, false);
            ClickBindings.bindClick(this.ivUploadImg, onImgClick, false);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Gets a null path and 0 when the view model or the matching observable is null.
            GlideBindings.loadImage(this.ivUploadImg, vmImgPathGet, 0, vmDefaultImgGet, 0.0f);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Written only for masks containing 0x8, 0x10 or 0x20, so image and visibility changes
            // leave the tips text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImgTips, vmImgTipsGet);
        }
    }

    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.DoNotesImageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        // Bit 0x10 is in every mask, so the next pass re-reads all four observables and both click
        // calls from the new view model.
        super.requestRebind();
    }
}
