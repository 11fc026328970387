/*
 * Binds a row of a video statistics list to a BeforeClassStatisticViewModel2. The bean's cover is
 * loaded through CircleImageBindings.loadCircleImage with an observable placeholder and radius.
 * The row also shows the bean's stuName, shows an ImageView only when the bean has a phone value,
 * and binds onPhoneCall to the image and the name. placeholderRes and imgRadius are ObservableInts
 * watched through onFieldChange. videoStatisticBean and onPhoneCall are plain fields, re-read only
 * when the model is replaced or all bindings are invalidated.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.model.main.managehomework.VideoStatisticBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassStatisticViewModel2;

import com.norbelix.app.library.binding.adapter.circle.CircleImageBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class VideoStatisticBindingImpl extends VideoStatisticItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout layoutRoot;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView tvStuName;

    /**
     * Four views are mapped. The 2 passed to super is the count of observable slots, one for
     * placeholderRes and one for imgRadius.
     */
    public VideoStatisticBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Binding index 1 becomes the superclass's ivVideoStatistic2Img, index 2 becomes mboundView1
     * and index 3 becomes tvStuName.
     */
    private VideoStatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
        );
        this.ivVideoStatistic2Img.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.tvStuName = (android.widget.TextView) bindings[3];
        this.tvStuName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8. Both masks in executeBindings, 0xf and
        // 0xc, contain 0x8, so the first pass fills every view.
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
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only variable id 10 is handled, with its value cast to BeforeClassStatisticViewModel2. Other
     * ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setVideoStatisticViewModel((BeforeClassStatisticViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new model refreshes the image, the click handlers, the
     * visibility and the name. It also moves the listeners onto the new model's ObservableInts.
     */
    public void setVideoStatisticViewModel(BeforeClassStatisticViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Slot 0 is placeholderRes and slot 1 is imgRadius, matching the updateRegistration calls.
     * Other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaceholderRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeImgRadius((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableInt notifies with field id 0 when it is set, so only that id sets the
     * placeholder bit and triggers a rebind. onChangeImgRadius does the same with bit 0x2.
     */
    private boolean onChangePlaceholderRes(ObservableInt placeholderRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgRadius(ObservableInt imgRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps the flags out under the lock, then reads the model's fields whenever any of bits 0 to
     * 3 is set. Example: an imgRadius change alone sets 0x2. Mask 0xf matches, so cover,
     * placeholder and radius are re-read and the image is reloaded. Mask 0xc does not match, so
     * the phone, name and click bindings stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoStatisticBean videoStatisticBean = null;
        int placeholderResGet = 0;
        GuardedCall onPhoneCall = null;
        java.lang.String videoStatisticBeanPhone = null;
        int videoStatisticBeanPhoneBooleanInvisibleVi = 0;
        int imgRadiusGet = 0;
        java.lang.String videoStatisticBeanStuName = null;
        androidx.databinding.ObservableInt placeholderRes = null;
        androidx.databinding.ObservableInt imgRadius = null;
        BeforeClassStatisticViewModel2 viewModel = mViewModel;
        java.lang.String videoStatisticBeanCover = null;
        boolean videoStatisticBeanPhoneIsEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.videoStatisticBean
                    videoStatisticBean = viewModel.videoStatisticBean;
                    // read viewModel.placeholderRes
                    placeholderRes = viewModel.placeholderRes;
                    // read viewModel.imgRadius
                    imgRadius = viewModel.imgRadius;
                }
                // Registration is refreshed on every pass, even one caused by a single field
                // change. A null model passes null and drops both listeners.
                updateRegistration(0, placeholderRes);
                updateRegistration(1, imgRadius);
            if ((dirtyFlags & 0xcL) != 0) {

                        if (videoStatisticBean != null) {
                            // read viewModel.videoStatisticBean.phone
                            videoStatisticBeanPhone = videoStatisticBean.phone;
                            // read viewModel.videoStatisticBean.stuName
                            videoStatisticBeanStuName = videoStatisticBean.stuName;
                        }

                    // TextUtils.isEmpty is true for a null or zero-length phone, which includes
                    // the case where the bean or the model is null. The ImageView is then set to
                    // INVISIBLE, which keeps its layout space, instead of GONE.
                    videoStatisticBeanPhoneIsEmpty = TextUtils.isEmpty(videoStatisticBeanPhone);
                    if((dirtyFlags & 0xcL) != 0) {
                            if(videoStatisticBeanPhoneIsEmpty) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                    }
                    // read TextUtils.isEmpty(viewModel.videoStatisticBean.phone) ? View.INVISIBLE : View.VISIBLE
                    videoStatisticBeanPhoneBooleanInvisibleVi = ((videoStatisticBeanPhoneIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }

                // The cover is read under the wider mask because the image load also depends on
                // placeholder and radius. Values that cannot be read fall back to null and 0.
                if (videoStatisticBean != null) {
                    // read viewModel.videoStatisticBean.cover
                    videoStatisticBeanCover = videoStatisticBean.cover;
                }
                if (placeholderRes != null) {
                    // read viewModel.placeholderRes.get()
                    placeholderResGet = placeholderRes.get();
                }
                if (imgRadius != null) {
                    // read viewModel.imgRadius.get()
                    imgRadiusGet = imgRadius.get();
                }
            // onPhoneCall is re-read only with a new model or a full invalidation, like the bean's
            // phone and stuName.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onPhoneCall
                        onPhoneCall = viewModel.onPhoneCall;
                    }
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Reloads on any of the four bits, so a change to placeholderRes or imgRadius also
            // repeats the cover load.
            CircleImageBindings.loadCircleImage(this.ivVideoStatistic2Img, videoStatisticBeanCover, placeholderResGet, imgRadiusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same onPhoneCall handler is bound to both the image and the name text, and is
            // replaced together with the visibility and name.
            ClickBindings.bindClick(this.ivVideoStatistic2Img, onPhoneCall, false);
            this.mboundView1.setVisibility(videoStatisticBeanPhoneBooleanInvisibleVi);
            TextViewBindingAdapter.setText(this.tvStuName, videoStatisticBeanStuName);
            ClickBindings.bindClick(this.tvStuName, onPhoneCall, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeholderRes
        flag 1 (0x2L): imgRadius
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): videoStatisticBean.phone not empty
        flag 5 (0x20L): videoStatisticBean.phone empty
    flag mapping end*/
}
