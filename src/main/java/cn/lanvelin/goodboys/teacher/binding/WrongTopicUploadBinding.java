/*
 * Binds an uploaded wrong-topic image cell: the image view shows imgPath with a defaultImg
 * fallback and forwards clicks to onImgClick. Observable changes and setViewModel set dirtyFlags
 * bits (0x1 defaultImg, 0x2 imgPath, 0x4 new view model, 0x8 full refresh) and request a rebind.
 * executeBindings takes and clears the bits under the lock, then reloads the image and rebinds the
 * click as needed.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;

public class WrongTopicUploadBinding extends WrongTopicUploadItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_choose is located by id into slot 2 and handed to the superclass. Only slot 1 has its
        // tag cleared in the constructor.
        sViewsWithIds.put(R.id.iv_choose, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public WrongTopicUploadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WrongTopicUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for defaultImg and 1 for imgPath, matching
        // onFieldChange.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (ImageView) bindings[1]);
        this.ivUploadImg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // 0x8 lies inside both masks in executeBindings, so a full refresh reloads the image
            // and rebinds the click.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDefaultImg((ObservableInt) object, fieldId);
            case 1:
                return onChangeImgPath((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDefaultImg(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImgPath(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicDetailImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock keeps changes made during the update for a later
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int defaultImgGetValue = 0;
        ObservableInt defaultImg = null;
        java.lang.String imgPathGetValue = null;
        com.norbelix.app.library.binding.command.GuardedCall onImgClickGet = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicDetailImageViewModel viewModel = this.mViewModel;
        ObservableField<java.lang.String> imgPath = null;

        // 0xf covers every bit, so any change re-reads all three model members and re-registers
        // both slots. Example: imgPath.set() sets 0x2 and the image reloads. 0x2 & 0xc is zero, so
        // the click is not rebound.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.defaultImg
                    defaultImg = viewModel.defaultImg;
                    // read viewModel.imgPath
                    imgPath = viewModel.imgPath;
                    // read viewModel.onImgClick
                    onImgClickGet = viewModel.onImgClick;
                }
                // A null model passes nulls here, which clears both slots so the old model's
                // observables stop triggering rebinds.
                updateRegistration(0, defaultImg);
                updateRegistration(1, imgPath);

            if (defaultImg != null) {
                // read viewModel.defaultImg.get()
                defaultImgGetValue = defaultImg.get();
            }
            if (imgPath != null) {
                // read viewModel.imgPath.get()
                imgPathGetValue = imgPath.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // With a null model the path is null and the placeholder is 0, yet loadImage is still
            // called.
            com.norbelix.app.library.binding.adapter.image.GlideBindings.loadImage(this.ivUploadImg, imgPathGetValue, 0, defaultImgGetValue, 0f);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // onImgClick is a plain field, so it is rebound only for a new model or a full
            // refresh.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivUploadImg, onImgClickGet, false);
        }
    }

    public void setViewModel(@androidx.annotation.Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicDetailImageViewModel ViewModel) {
        // Here the model is held in mViewModel. Marking 0x4 makes the next pass read the new
        // model's observables and click handler.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
