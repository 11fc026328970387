/*
 * Binds one work-task image-upload tile to a WorkTaskImageItemViewModel: an upload image, a delete
 * icon, a tips text, and click handlers on both images. Four observables (deleteVisible, imgPath,
 * defaultImg, imgTips) each own one bit in mDirtyFlags and one listener slot. Replacing the view
 * model or calling invalidateAll sets a bit that every mask in executeBindings includes.
 * executeBindings takes the pending bits, rereads only the values they cover and updates those
 * views, so a change to the tips text does not reload the image.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskImageItemViewModel;

public class ImgUploadTaskItemBinding extends WorkTaskUploadBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final android.widget.TextView tvImgTips;

  /**
   * Bit meanings: 0x1 deleteVisible, 0x2 imgPath, 0x4 defaultImg, 0x8 imgTips, 0x10 view model
   * replaced, 0x20 full invalidation. The starting value -1 keeps hasPendingBindings true until
   * the constructor narrows it to 0x20.
   */
  private long mDirtyFlags = -1L;

  public ImgUploadTaskItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four tagged views are expected, at indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ImgUploadTaskItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the count of listener slots, one for each localFieldId 0 to 3 handled in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[1]
        );
    this.ivUploadDelete.setTag(null);
    this.ivUploadImg.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvImgTips = (android.widget.TextView) bindings[2];
    this.tvImgTips.setTag(null);
    setRootTag(root);
    // A full invalidation makes the first pass set every view, using defaults if no view model is
    // present yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 10 is accepted. A non-null object of another type fails the cast with
    // ClassCastException.
    if (10 == variableId) {
      setViewModel((WorkTaskImageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable WorkTaskImageItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // 0x10 lies in every mask below, so all listeners move to the new view model's observables
        // and every view is refreshed.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slots match the updateRegistration calls: 0 deleteVisible, 1 imgPath, 2 defaultImg, 3
    // imgTips.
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
  private boolean onChangeDeleteVisible(androidx.databinding.ObservableBoolean viewModelDeleteVisible, int fieldId) {
    // Only fieldId 0, the whole-value change, marks the field dirty. Other ids return false, so no
    // rebind is asked for.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeImgPath(androidx.databinding.ObservableField<java.lang.String> viewModelImgPath, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDefaultImg(androidx.databinding.ObservableInt viewModelDefaultImg, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeImgTips(androidx.databinding.ObservableField<java.lang.String> viewModelImgTips, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and reset under the lock, so changes made during the pass set new
    // bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelDeleteVisibleVisibility = View.VISIBLE;
    java.lang.String viewModelImgPath = null;
    int viewModelDefaultImg = 0;
    boolean viewModelDeleteVisibleGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelImgTips1 = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelImgPath1 = null;
    androidx.databinding.ObservableInt viewModelDefaultImg1 = null;
    com.norbelix.app.library.binding.command.GuardedCall viewModelOnImgClick = null;
    androidx.databinding.ObservableBoolean viewModelDeleteVisible = null;
    com.norbelix.app.library.binding.command.GuardedCall viewModelOnDeleteClick = null;
    java.lang.String viewModelImgTips = null;
    cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskImageItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 is deleteVisible, view model or invalidation.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deleteVisible
                    viewModelDeleteVisible = viewModel.deleteVisible;
                }
                // Passing null here drops the listener on an earlier view model's observable, so
                // it no longer triggers rebinds.
                updateRegistration(0, viewModelDeleteVisible);


                if (viewModelDeleteVisible != null) {
                    // read viewModel.deleteVisible.get()
                    viewModelDeleteVisibleGet = viewModelDeleteVisible.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelDeleteVisibleGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.deleteVisible.get() ? View.VISIBLE : View.GONE
                viewModelDeleteVisibleVisibility = ((viewModelDeleteVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Path and placeholder share mask 0x36, so a change to either rereads both and reloads the
        // image once. For example, if only defaultImg changed, dirtyFlags is 0x4: 0x4 & 0x36 is
        // nonzero and the current path is read again, while 0x4 & 0x38 is zero, so the tips text
        // is untouched.
        if ((dirtyFlags & 0x36L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imgPath
                    viewModelImgPath1 = viewModel.imgPath;
                    // read viewModel.defaultImg
                    viewModelDefaultImg1 = viewModel.defaultImg;
                }
                updateRegistration(1, viewModelImgPath1);
                updateRegistration(2, viewModelDefaultImg1);


                if (viewModelImgPath1 != null) {
                    // read viewModel.imgPath.get()
                    viewModelImgPath = viewModelImgPath1.get();
                }
                if (viewModelDefaultImg1 != null) {
                    // read viewModel.defaultImg.get()
                    viewModelDefaultImg = viewModelDefaultImg1.get();
                }
        }
        // The click handlers are plain fields with no listener, so they are reread only for a new
        // view model or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onImgClick
                    viewModelOnImgClick = viewModel.onImgClick;
                    // read viewModel.onDeleteClick
                    viewModelOnDeleteClick = viewModel.onDeleteClick;
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imgTips
                    viewModelImgTips1 = viewModel.imgTips;
                }
                updateRegistration(3, viewModelImgTips1);


                if (viewModelImgTips1 != null) {
                    // read viewModel.imgTips.get()
                    viewModelImgTips = viewModelImgTips1.get();
                }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // GONE, unlike INVISIBLE, frees the delete icon's space. A missing view model or
        // observable reads as false, so the icon is hidden.
        this.ivUploadDelete.setVisibility(viewModelDeleteVisibleVisibility);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivUploadDelete, viewModelOnDeleteClick, false);
        com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivUploadImg, viewModelOnImgClick, false);
    }
    if ((dirtyFlags & 0x36L) != 0) {

        // With no view model, the path is null and the placeholder id is 0. The literal 0 and 0.0f
        // are passed through unchanged.
        com.norbelix.app.library.binding.adapter.image.GlideBindings.loadImage(this.ivUploadImg, viewModelImgPath, 0, viewModelDefaultImg, 0.0f);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // A missing view model or tips value sets null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImgTips, viewModelImgTips);
    }
  }
}
