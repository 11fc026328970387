/*
 * Binds one uploaded-image item to a ManageHomeworkAnswerImageViewModel through Android data
 * binding. The image path and default image are observed fields whose changes set dirty bits and
 * request a rebind. executeBindings then reloads the image with both values through GlideBindings.
 * The click command is read only when the view model is set or everything is invalidated.
 */
package cn.lanvelin.goodboys.teacher.binding;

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

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerImageViewModel;

import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ImageUploadItemBinding extends ManageHomeworkUploadItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The delete icon has no binding expression and is found by its id in slot 2.
        sViewsWithIds.put(R.id.iv_upload_delete, 2);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 imgPath, 0x2 defaultImg, 0x4 view model replaced, 0x8 full invalidate. -1L marks
     * everything pending before the first pass.
     */
    private long mDirtyFlags = -1L;
    public ImageUploadItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    private ImageUploadItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 2 is the number of observable fields tracked, matching slots 0 and 1 in onFieldChange.
        super(component, view, 2
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.ivUploadImg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is imgPath and slot 1 is defaultImg, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeImgPath((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDefaultImg((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImgPath(ObservableField<String> ImgPath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultImg(ObservableInt DefaultImg, int fieldId) {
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
        // Only variable id 10 is accepted. Other ids report false and change nothing.
        if (10 == variableId) {
            setViewModel((ManageHomeworkAnswerImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ManageHomeworkAnswerImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change made during binding triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imgPathGet = null;
        int defaultImgGet = 0;
        ObservableField<String> imgPath = null;
        ObservableInt defaultImg = null;
        ManageHomeworkAnswerImageViewModel viewModel = this.viewModel;
        GuardedCall viewModelOnImgClick = null;

        // Both fields share one block because the image loader call needs both values. Example: a
        // new defaultImg sets 0x2, and 0xf & 0x2 is non-zero, so the path is re-read too and the
        // image reloads with the current path.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.imgPath
                    imgPath = viewModel.imgPath;
                    // read viewModel.defaultImg
                    defaultImg = viewModel.defaultImg;
                }
                // With a null view model both slots are registered with null, dropping listeners
                // on the old fields.
                updateRegistration(0, imgPath);
                updateRegistration(1, defaultImg);


                if (imgPath != null) {
                    // read viewModel.imgPath.get()
                    imgPathGet = imgPath.get();
                }
                if (defaultImg != null) {
                    // read viewModel.defaultImg.get()
                    defaultImgGet = defaultImg.get();
                }
        }
        // onImgClick is not observed. Replacing the command on the same view model takes effect
        // only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onImgClick
                    viewModelOnImgClick = viewModel.onImgClick;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // imgPathGet may be null and defaultImgGet 0 when the view model or its fields are
            // missing.
            GlideBindings.loadImage(this.ivUploadImg, imgPathGet, 0, defaultImgGet, 0.0f);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindings.bindClick(this.ivUploadImg, viewModelOnImgClick, false);
        }
    }
}
