/*
 * Binds a grid image cell to an InClassNoteDraftGrid2ItemViewModel: the main image's picture,
 * placeholder and scale type, a second "good" image with its own resource and visibility, and
 * click commands on both images. Observable callbacks for four fields and setViewModel set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the mask, re-reads and re-registers the
 * marked fields, then writes to ivImg and ivGood. The picture path and the placeholder are read
 * and applied together, so a change to either reloads the image.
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

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftThirdBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid2ItemViewModel;
import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ImageItemBinding2 extends ImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cl_img has no binding tag, so it is found by id and placed in slot 3, which the super
        // call receives as its first view.
        sViewsWithIds.put(R.id.cl_img, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivGood;

    /**
     * Bit meanings: 0x1 imgScaleType, 0x2 goodVisible, 0x4 defaultImg, 0x8 goodImg, 0x10 view
     * model replaced, 0x20 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ImageItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 is the bindings array size: slot 0 is the root, 1 is ivImg, 2 is ivGood, and 3 is
        // cl_img.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding2(final DataBindingComponent bindingComponent, final View root_, final Object[] bindings) {
        // 4 observable slots, matching localFieldId 0 to 3 below.
        super(bindingComponent, root_, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        // ivImg and ivGood were found through their layout tags; the tags are reset once the views
        // are held in fields.
        this.ivImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivGood = (android.widget.ImageView) bindings[2];
        this.ivGood.setTag(null);
        setRootTag(root_);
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
            // 0x20 is in every mask checked by executeBindings, so the first pass binds every
            // view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots come from updateRegistration in executeBindings; unknown slots return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onImgScaleTypeChanged((ObservableField<android.widget.ImageView.ScaleType>) object, fieldId);
            case 1 :
                return onGoodVisibleChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onDefaultImgChanged((ObservableInt) object, fieldId);
            case 3 :
                return onGoodImgChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onImgScaleTypeChanged(ObservableField<android.widget.ImageView.ScaleType> imgScaleType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodVisibleChanged(ObservableBoolean goodVisible, int fieldId) {
        // ObservableBoolean and ObservableInt report a set with fieldId 0, like ObservableField;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDefaultImgChanged(ObservableInt defaultImg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodImgChanged(ObservableInt goodImg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; other ids return false without a cast.
        if (10 == variableId) {
            setViewModel((InClassNoteDraftGrid2ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * null is allowed: scale type and picture become null, ivGood is hidden, and both click
     * commands become null.
     */
    public void setViewModel(@Nullable final InClassNoteDraftGrid2ItemViewModel viewModel) {
        this.mModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock; a change during this pass sets new bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InClassNoteDraftGrid2ItemViewModel viewModel = this.mModel;
        androidx.databinding.ObservableField<android.widget.ImageView.ScaleType> viewModelImgScaleType = null;
        android.widget.ImageView.ScaleType viewModelImgScaleTypeGet = null;
        java.lang.String viewModelBeanPicture = null;
        GuardedCall viewModelOnItemClick = null;
        InClassNoteDraftThirdBean viewModelBean = null;
        androidx.databinding.ObservableBoolean viewModelGoodVisible = null;
        boolean viewModelGoodVisibleGet = false;
        int viewModelGoodVisibleViewVISIBLEViewGONE = 0;
        GuardedCall viewModelOnGoodClick = null;
        androidx.databinding.ObservableInt viewModelDefaultImg = null;
        int viewModelDefaultImgGet = 0;
        androidx.databinding.ObservableInt viewModelGoodImg = null;
        int viewModelGoodImgGet = 0;

        // Example: if only defaultImg changes, the flags are 0x4, so the 0x34 block runs and
        // loadImage is called again with the current picture and the new placeholder. Scale type,
        // clicks and ivGood are left alone.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    viewModelImgScaleType = null;
                    if (viewModel != null) {
                        // read viewModel.imgScaleType
                        viewModelImgScaleType = viewModel.imgScaleType;
                    }
                    updateRegistration(0, viewModelImgScaleType);

                    if (viewModelImgScaleType != null) {
                        viewModelImgScaleTypeGet = viewModelImgScaleType.get();
                    }

            }
            if ((dirtyFlags & 0x32L) != 0) {

                    viewModelGoodVisible = null;
                    if (viewModel != null) {
                        // read viewModel.goodVisible
                        viewModelGoodVisible = viewModel.goodVisible;
                    }
                    updateRegistration(1, viewModelGoodVisible);

                    if (viewModelGoodVisible != null) {
                        viewModelGoodVisibleGet = viewModelGoodVisible.get();
                    }

                    // goodVisible maps true to VISIBLE and false to GONE; a missing view model or
                    // field leaves the default false, which hides ivGood.
                    if ((dirtyFlags & 0x32L) != 0) {
                        dirtyFlags |= viewModelGoodVisibleGet
                           ? 0x80L : 0x40L;
                    }
                    viewModelGoodVisibleViewVISIBLEViewGONE = viewModelGoodVisibleGet
                       ? android.view.View.VISIBLE : android.view.View.GONE;

            }
            // onItemClick and onGoodClick are plain fields with no observer, so they are rebound
            // only on bit 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {

                    viewModelOnItemClick = null;
                    viewModelOnGoodClick = null;
                    if (viewModel != null) {
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                        // read viewModel.onGoodClick
                        viewModelOnGoodClick = viewModel.onGoodClick;
                    }
            }
            // bean is not observed, but it shares this block with defaultImg, so its picture is
            // also re-read whenever the placeholder changes.
            if ((dirtyFlags & 0x34L) != 0) {

                    viewModelDefaultImg = null;
                    viewModelBean = null;
                    if (viewModel != null) {
                        // read viewModel.defaultImg
                        viewModelDefaultImg = viewModel.defaultImg;
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                    }
                    updateRegistration(2, viewModelDefaultImg);

                    if (viewModelDefaultImg != null) {
                        viewModelDefaultImgGet = viewModelDefaultImg.get();
                    }

                    // With no bean, a null picture path is passed to loadImage along with the
                    // placeholder.
                    if (viewModelBean != null) {
                        viewModelBeanPicture = viewModelBean.picture;
                    }

            }
            if ((dirtyFlags & 0x38L) != 0) {

                    viewModelGoodImg = null;
                    if (viewModel != null) {
                        // read viewModel.goodImg
                        viewModelGoodImg = viewModel.goodImg;
                    }
                    updateRegistration(3, viewModelGoodImg);

                    // If goodImg is missing, the resource id stays 0 and is passed as is.
                    if (viewModelGoodImg != null) {
                        viewModelGoodImgGet = viewModelGoodImg.get();
                    }

            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // The scale type can be null here when the view model or its field is absent.
                this.ivImg.setScaleType(viewModelImgScaleTypeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // The picture path and the placeholder from defaultImg go to GlideBindings; the 0
                // and 0f arguments are passed as they are.
                GlideBindings.loadImage(this.ivImg, viewModelBeanPicture, 0, viewModelDefaultImgGet, 0f);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // ivImg and ivGood get separate commands, so a tap on ivGood runs onGoodClick, not
                // onItemClick.
                ClickBindings.bindClick(this.ivImg, viewModelOnItemClick, false);
            ClickBindings.bindClick(this.ivGood, viewModelOnGoodClick, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // The resource for ivGood is set under 0x38, and its visibility separately under
                // 0x32, so each changes without touching the other.
                ImageBindingAdapter.setImageResource(this.ivGood, viewModelGoodImgGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                this.ivGood.setVisibility(viewModelGoodVisibleViewVISIBLEViewGONE);
        }
    }
}
