/*
 * Binds an upload-image tile to a TeachingProgrammeImageItemViewModel. deleteVisible, imgPath and
 * defaultImg are observed in slots 0 to 2, and their changes, view-model replacement and full
 * rebinds each set a bit in dirtyFlags. executeBindings snapshots the bits, re-reads and
 * re-registers only the affected observables, then sets the delete icon's visibility, both click
 * handlers and the image load. The constructor's invalidateAll makes the first pass write all of
 * them.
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

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeImageItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ImageUploadBinding extends UploadImageBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is looked up by id; all three come from their layout tags.
     */
    private static final SparseIntArray viewsWithIds = null;
    
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits guarded by this object's monitor: 0x1 deleteVisible, 0x2 imgPath, 0x4 defaultImg, 0x8
     * view model replaced, 0x10 full rebind.
     */
    private long dirtyFlags;

    public ImageUploadBinding(DataBindingComponent bindingComponent, @NonNull View view) {
            this(bindingComponent, view, mapBindings(bindingComponent, view, 3,
            includes, viewsWithIds));
    }
    private ImageUploadBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observable slots handled in onFieldChange; slots 2 and 1 give the
        // base class its two image views.
        super(bindingComponent, view, 3
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.dirtyFlags = -1L;
        this.ivUploadDelete.setTag(null);
        this.ivUploadImg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask tested in executeBindings, so it forces every view to be
            // written.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDeleteVisibleChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onImgPathChange((ObservableField<String>) object, fieldId);
            case 2 :
                return onDefaultImgChange((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onDeleteVisibleChange(ObservableBoolean DeleteVisibleObj, int fieldId) {
        // Only field id 0, the whole-object change, marks the bit and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onImgPathChange(ObservableField<String> ImgPathObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDefaultImgChange(ObservableInt DefaultImgObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, cast to TeachingProgrammeImageItemViewModel; other ids
        // return false.
        if (10 == variableId) {
            setViewModel((TeachingProgrammeImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TeachingProgrammeImageItemViewModel ViewModel) {
        // 0x8 is in every mask, so a new model refreshes visibility, clicks and the image.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets a change that lands during binding schedule a
        // fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> viewModelImgPath = null;
        int viewModelDefaultImgGet = 0;
        GuardedCall viewModelOnImgClick = null;
        GuardedCall viewModelOnDeleteClick = null;
        ObservableInt viewModelDefaultImg = null;
        String viewModelImgPathGet = null;
        TeachingProgrammeImageItemViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelDeleteVisible = null;
        int viewModelDeleteVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelDeleteVisibleGet = false;

        // Mask 0x19 covers deleteVisible, view-model replacement and full rebind. True shows the
        // delete icon; false, a null observable or a null view model removes it with GONE.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deleteVisible
                    viewModelDeleteVisible = viewModel.deleteVisible;
                }
                updateRegistration(0, viewModelDeleteVisible);


                if (viewModelDeleteVisible != null) {
                    // read viewModel.deleteVisible.get()
                    viewModelDeleteVisibleGet = viewModelDeleteVisible.get();
                }


                // read viewModel.deleteVisible.get() ? View.VISIBLE : View.GONE
                viewModelDeleteVisibleViewGONEViewVISIBLE = ((viewModelDeleteVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        // imgPath and defaultImg share one block and one load call, so a change to either re-reads
        // both and reloads with the pair. Example: flags 0x4 pass 0x1e but fail 0x19 and 0x18, so
        // only the image reloads.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.imgPath
                    viewModelImgPath = viewModel.imgPath;
                    // read viewModel.defaultImg
                    viewModelDefaultImg = viewModel.defaultImg;
                }
                updateRegistration(1, viewModelImgPath);
                updateRegistration(2, viewModelDefaultImg);


                if (viewModelImgPath != null) {
                    // read viewModel.imgPath.get()
                    viewModelImgPathGet = viewModelImgPath.get();
                }
                if (viewModelDefaultImg != null) {
                    // read viewModel.defaultImg.get()
                    viewModelDefaultImgGet = viewModelDefaultImg.get();
                }
        }
        // Both click handlers are plain fields, read only when the view model is replaced or all
        // is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onImgClick
                    viewModelOnImgClick = viewModel.onImgClick;
                    // read viewModel.onDeleteClick
                    viewModelOnDeleteClick = viewModel.onDeleteClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivUploadDelete.setVisibility(viewModelDeleteVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindings.bindClick(this.ivUploadDelete, viewModelOnDeleteClick, false);
            ClickBindings.bindClick(this.ivUploadImg, viewModelOnImgClick, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // With a null view model the load receives a null path and a default of 0.
            GlideBindings.loadImage(this.ivUploadImg, viewModelImgPathGet, 0, viewModelDefaultImgGet, 0.0f);
        }
    }
}
