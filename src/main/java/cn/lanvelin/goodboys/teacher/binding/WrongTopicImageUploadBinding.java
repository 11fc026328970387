/*
 * Binds a WrongTopicImageItemViewModel to a ConstraintLayout holding an image view and a second
 * ImageView registered by id ivCleair. Any change reloads the image through
 * GlideBindings.loadImage, using the imgPath string and the defaultImg int. The click command is
 * bound to the image. defaultImg owns bit 0x1 and imgPath owns 0x2, a new view model sets 0x4 and
 * invalidateAll sets 0x8.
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

import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicImageItemViewModel;

public class WrongTopicImageUploadBinding extends WrongTopicUploadBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivCleair takes slot 2 and is only passed to the base class. Nothing here binds data to
        // it.
        sViewsWithIds.put(R.id.ivCleair, 2);
    }

    private long mDirtyFlags = -1;

    private final ConstraintLayout mRootLayout;

    public WrongTopicImageUploadBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots in total: the root in slot 0, the tagged image view in slot 1 and ivCleair
        // in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WrongTopicImageUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observables. Slot 2 and then slot 1 are handed to the base
        // constructor in this order.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.ivUploadImg.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
            // 0x8 falls in both the 0xf and 0xc masks, so a full invalidation reloads the image
            // and rebinds the click.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the ObservableInt defaultImg and id 1 is the ObservableField imgPath,
        // matching the updateRegistration calls below.
        switch (localFieldId) {
            case 0:
                return onChangeDefaultImg((ObservableInt) object, fieldId);
            case 1:
                return onChangeImgPath((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDefaultImg(ObservableInt ObservableDefaultImg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImgPath(ObservableField<String> ObservableImgPath, int fieldId) {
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
            setViewModel((WrongTopicImageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WrongTopicImageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in both masks, so a new view model re-reads all three fields and rebinds
            // the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WrongTopicImageItemViewModel viewModel = this.viewModel;

        int ViewModelDefaultImg = 0;
        GuardedCall ViewModelOnImgClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelImgPath = null;
        java.lang.String ViewModelImgPathGet = null;
        androidx.databinding.ObservableInt ViewModelDefaultImg_ = null;
        // Any dirty bit re-reads all three fields and re-registers both observables. A change to
        // one observable therefore also picks up the other's current value.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                ViewModelDefaultImg_ = viewModel.defaultImg;
                ViewModelImgPath = viewModel.imgPath;
                ViewModelOnImgClick = viewModel.onImgClick;
            }
            updateRegistration(0, ViewModelDefaultImg_);
            updateRegistration(1, ViewModelImgPath);
            // A null defaultImg leaves the int at 0, and a null imgPath leaves the path null.
            if (ViewModelDefaultImg_ != null) {
                ViewModelDefaultImg = ViewModelDefaultImg_.get();
            }
            if (ViewModelImgPath != null) {
                ViewModelImgPathGet = ViewModelImgPath.get();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // For example, a path-only change (0x2) still reloads with the current defaultImg
            // value.
            GlideBindings.loadImage(this.ivUploadImg, ViewModelImgPathGet, 0, ViewModelDefaultImg, 0.0f);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // onImgClick is not observable, so it is rebound only when the view model changes or
            // on a full invalidation (0xc).
            ClickBindings.bindClick(this.ivUploadImg, ViewModelOnImgClick, false);
        }
    }

}
