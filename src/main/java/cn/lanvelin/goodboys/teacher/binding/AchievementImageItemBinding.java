/*
 * Binds one image-upload item's views to a ClaimImageItemViewModel. The item has a delete icon
 * whose visibility and click follow the model, an image loaded through GlideBindings with a
 * fallback resource, and a tips text. Each observable of the model sits in a numbered slot, and
 * onFieldChange turns a change in a slot into a bit of dirtyFlags; setViewModel and invalidateAll
 * set bits of their own. Each of them then calls requestRebind, and executeBindings later takes
 * and clears the mask and rewrites only the views whose masks intersect it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.achievement.ClaimImageItemViewModel;
import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class AchievementImageItemBinding extends AchievementImageItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvImgTips;
    /**
     * Bits: 0x1 deleteVisible, 0x2 imgPath, 0x4 defaultImg, 0x8 imgTips, 0x10 new view model, 0x20
     * full rebind. Starting at -1 (all bits set) makes hasPendingBindings true from construction,
     * before invalidateAll narrows it to 0x20.
     */
    private long dirtyFlags = -1L;

    public AchievementImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AchievementImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four cases of onFieldChange;
        // bindings[3] and bindings[1] become the delete icon and the upload image.
        super(bindingComponent, root, 4
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.ivUploadDelete.setTag(null);
        this.ivUploadImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvImgTips = (TextView) bindings[2];
        this.tvImgTips.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it no view would show model data until something
        // else marked a bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 lies in every mask tested in executeBindings (0x31,
            // 0x36, 0x30, 0x38), so any older bits add nothing.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration: 0
        // deleteVisible, 1 imgPath, 2 defaultImg, 3 imgTips. An unknown slot returns false and
        // rebinds nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeImgPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDefaultImg((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeImgTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteVisible(androidx.databinding.ObservableBoolean field, int localFieldId) {
        // The second argument is the property id of the change; an observable reports a change of
        // its own value with id 0, so only that id marks the bit.
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgPath(androidx.databinding.ObservableField<java.lang.String> field, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultImg(androidx.databinding.ObservableInt field, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgTips(androidx.databinding.ObservableField<java.lang.String> field, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted, the same id setViewModel announces; any other id returns false,
        // telling the caller this layout has no such variable.
        if (10 == variableId) {
            setViewModel((ClaimImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClaimImageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset in one locked step, so a change that arrives while
            // views are being set raises a fresh bit for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> vmImgPath = null;
        ObservableField<String> vmImgTips = null;
        ObservableInt vmDefaultImg = null;
        int ivUploadDeleteAndroidVisibility = View.VISIBLE;
        ObservableBoolean vmDeleteVisible = null;
        int vmDefaultImgGet = 0;
        java.lang.String vmImgPathGet = null;
        java.lang.String vmImgTipsGet = null;
        GuardedCall vmOnImgClick = null;
        GuardedCall vmOnDeleteClick = null;
        boolean vmDeleteVisibleGet = false;
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 = deleteVisible, new model or full rebind. Example: a change to imgTips alone
            // sets 0x8; 0x8 & 0x31 is 0, so the delete icon is not touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read vm.deleteVisible
                        vmDeleteVisible = viewModel.deleteVisible;
                    }
                    // Registering null (no model) drops this slot's listener, so an earlier
                    // model's observable no longer triggers rebinds here.
                    updateRegistration(0, vmDeleteVisible);

                if (vmDeleteVisible != null) {
                    // read vm.deleteVisible.get()
                    vmDeleteVisibleGet = vmDeleteVisible.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vmDeleteVisibleGet) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read vm.deleteVisible.get() ? View.VISIBLE : View.GONE
                ivUploadDeleteAndroidVisibility = ((vmDeleteVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // imgPath and defaultImg share mask 0x36, so a change to either re-reads both and
            // reloads the image with the current pair; with no model the path is null and the
            // fallback is 0.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read vm.imgPath
                        vmImgPath = viewModel.imgPath;
                        // read vm.defaultImg
                        vmDefaultImg = viewModel.defaultImg;
                    }
                    updateRegistration(1, vmImgPath);
                    updateRegistration(2, vmDefaultImg);

                    if (vmImgPath != null) {
                        // read vm.imgPath.get()
                        vmImgPathGet = vmImgPath.get();
                    }
                    if (vmDefaultImg != null) {
                        // read vm.defaultImg.get()
                        vmDefaultImgGet = vmDefaultImg.get();
                    }
            }
            // The click handlers are plain fields, not observables, so they are picked up only on
            // a new model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read vm.onImgClick
                    vmOnImgClick = viewModel.onImgClick;
                    // read vm.onDeleteClick
                    vmOnDeleteClick = viewModel.onDeleteClick;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read vm.imgTips
                        vmImgTips = viewModel.imgTips;
                    }
                    updateRegistration(3, vmImgTips);

                    if (vmImgTips != null) {
                        // read vm.imgTips.get()
                        vmImgTipsGet = vmImgTips.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivUploadDelete.setVisibility(ivUploadDeleteAndroidVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindings.bindClick(this.ivUploadDelete, vmOnDeleteClick, false);
            ClickBindings.bindClick(this.ivUploadImg, vmOnImgClick, false);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            GlideBindings.loadImage(this.ivUploadImg, vmImgPathGet, 0, vmDefaultImgGet, 0.0F);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImgTips, vmImgTipsGet);
        }
    }
}
