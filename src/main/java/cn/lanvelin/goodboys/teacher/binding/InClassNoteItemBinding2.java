/*
 * Binds one gallery item to an InClassNoteDraftGalleryItemViewModel. The image view loads the
 * bean's picture with the view model's observable imgRadius, the root's background is the
 * observable bgColor drawable, and both views get the onItemClick call. Bits 0x1 and 0x2 mark
 * radius and background changes, 0x4 a new view model and 0x8 a full refresh. Setters and
 * listeners only set bits and request a rebind; executeBindings consumes the bits under the lock
 * and updates just the affected views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftThirdBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGalleryItemViewModel;
import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class InClassNoteItemBinding2 extends InClassNoteItemBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public InClassNoteItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 is the image
        // view passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private InClassNoteItemBinding2(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final Object[] bindings) {
        // 2 is the count of observable slots: imgRadius uses slot 0 and bgColor uses slot 1.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                );
        this.ivImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, which every mask in executeBindings contains, so the first pass
        // binds picture, background and clicks.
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
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is imgRadius and slot 1 is bgColor; other slot ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeImgRadius((ObservableInt) object, fieldId);
            case 1 :
                return onChangeBgColor((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImgRadius(ObservableInt ViewModelImgRadius, int fieldId) {
        // A new value arrives with fieldId 0, and returning true makes the framework schedule
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBgColor(ObservableField<Drawable> ViewModelBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
            setViewModel((InClassNoteDraftGalleryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so bits set by a concurrent change
        // survive for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmImgRadiusGet = 0;
        InClassNoteDraftThirdBean vmBean = null;
        com.norbelix.app.library.binding.command.GuardedCall vmOnItemClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmBgColor = null;
        androidx.databinding.ObservableInt vmImgRadius = null;
        java.lang.String vmBeanPicture = null;
        android.graphics.drawable.Drawable vmBgColorGet = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGalleryItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers radius, view model and full refresh. bean.picture is read in the same
                // block, so a radius change alone also reloads the picture with its current URL,
                // while a change inside the bean alone does not, since the bean is not observed.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.imgRadius
                            vmImgRadius = viewModel.imgRadius;
                            // read viewModel.bean
                            vmBean = viewModel.bean;
                        }
                        // Moves listener slot 0 to the current imgRadius observable; with a null
                        // view model no listener remains.
                        updateRegistration(0, vmImgRadius);


                        if (vmImgRadius != null) {
                            // read viewModel.imgRadius.get()
                            vmImgRadiusGet = vmImgRadius.get();
                        }


                    if (vmBean != null) {
                        // read viewModel.bean.picture
                        vmBeanPicture = vmBean.picture;
                    }
                }
                // 0xe covers background, view model and full refresh. With no view model or no
                // drawable, null is passed to setBackground.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.bgColor
                            vmBgColor = viewModel.bgColor;
                        }
                        updateRegistration(1, vmBgColor);


                        if (vmBgColor != null) {
                            // read viewModel.bgColor.get()
                            vmBgColorGet = vmBgColor.get();
                        }
                }
                // onItemClick is not observed: it is re-read only after setViewModel or
                // invalidateAll, so replacing it on the same view model has no effect until one of
                // those runs.
                if ((dirtyFlags & 0xcL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.onItemClick
                            vmOnItemClick = viewModel.onItemClick;
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives a null picture and radius 0 when the view model, bean or radius observable
            // is null.
            GlideBindings.loadImage(this.ivImg, vmBeanPicture, 0, 0, vmImgRadiusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both views get the same call and differ only in the last argument: false for the
            // image and true for the root.
            ClickBindings.bindClick(this.ivImg, vmOnItemClick, false);
            ClickBindings.bindClick(this.mboundView0, vmOnItemClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, vmBgColorGet);
        }
    }

    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGalleryItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        // Bit 0x4 is in every mask, so all three blocks re-read from the new view model on the
        // next pass.
        super.requestRebind();
    }
}
