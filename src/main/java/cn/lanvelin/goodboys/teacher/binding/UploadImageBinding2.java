/*
 * Binds one image cell to an ImageItemViewModel: the upload ImageView is loaded through
 * GlideBindings.loadImage with vm.imgPath and vm.defaultImg together, and taps on that same
 * ImageView run vm.onImgClick. Dirty bits 0x1 (defaultImg), 0x2 (imgPath), 0x4 (vm) and 0x8 (full
 * refresh) are set by listeners and setVm, and executeBindings takes and clears them. Because one
 * adapter call needs both values, any bit re-reads and re-registers both observables and reloads
 * the image. The click command follows only the vm and full-refresh bits.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ImageItemViewModel;
import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class UploadImageBinding2 extends UploadImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Unlike the tagged views, the iv_delete view is found by its id and placed in slot 2 of
        // the bindings array. It gets no value or listener in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 2);
    }
    // views
    private final ConstraintLayout mRoot;

    public UploadImageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UploadImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observer slot count: slot 0 for defaultImg, slot 1 for imgPath. bindings[2]
        // (the delete view) and bindings[1] (the upload view) are passed in the superclass
        // constructor's order.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.ivUploadImg.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x8. That bit passes both the 0xf
        // and 0xc tests, so the first pass loads the image and binds the click.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is defaultImg and slot 1 is imgPath, as registered in executeBindings. Other
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultImg((ObservableInt) object, fieldId);
            case 1 :
                return onChangeImgPath((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultImg(ObservableInt DefaultImg, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false without touching the
        // flags.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgPath(ObservableField<String> ImgPath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setVm((ImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(ImageItemViewModel vm) {
        // The vm is stored in mViewModel. Bit 0x4 is in both masks, so a new vm reloads the image
        // and rebinds the click.
        this.mViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock lets a change that arrives mid-pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int DefaultImg = 0;
        String ImgPath = null;
        GuardedCall onImgClickJavaLangObjectJavaLangObject = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ImageItemViewModel vm = mViewModel;

        // Both observables are read for any bit. For example, a new imgPath sets only 0x2: that
        // passes 0xf, so the image reloads with the current defaultImg too, but fails 0xc, so the
        // click command is left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableInt vmDefaultImg = null;
            ObservableField<String> vmImgPath = null;

            if (vm != null) {
                // read vm.defaultImg
                vmDefaultImg = vm.defaultImg;
                // read vm.imgPath
                vmImgPath = vm.imgPath;
            }
            updateRegistration(0, vmDefaultImg);
            updateRegistration(1, vmImgPath);

            // With a null vm both holders are null, so loadImage receives a null path and 0.
            if (vmDefaultImg != null) {
                DefaultImg = vmDefaultImg.get();
            }
            if (vmImgPath != null) {
                ImgPath = vmImgPath.get();
            }
            if ((dirtyFlags & 0xcL) != 0) {


                if (vm != null) {
                    // read vm.onImgClick
                    onImgClickJavaLangObjectJavaLangObject = vm.onImgClick;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            GlideBindings.loadImage(this.ivUploadImg, ImgPath, 0, DefaultImg, 0.0f);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The command is bound to the upload ImageView itself, not to the root layout.
            ClickBindings.bindClick(this.ivUploadImg, onImgClickJavaLangObjectJavaLangObject, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DefaultImg
        flag 1 (0x2L): ImgPath
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
