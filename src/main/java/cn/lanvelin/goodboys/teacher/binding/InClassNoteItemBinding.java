/*
 * Binds one in-class note grid cell to its view model: a picture loaded with a fallback image and
 * corner radius, its scale type, a name, a count, and a "good" icon whose image, visibility and
 * click come from the model. Observable changes and setViewModel only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the values whose bit groups are dirty, and moves listeners onto the observables it read. It
 * then pushes the values into the views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;

public class InClassNoteItemBinding extends InClassStudentGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_img, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView goodIcon;
    /**
     * Pending-work bits, guarded by synchronized(this): 0x1 imgScaleType, 0x2 goodVisible, 0x4
     * nameStr, 0x8 defaultImg, 0x10 goodImg, 0x20 imgRadius, 0x40 view model replaced, 0x80 full
     * refresh. Starts at -1 (every bit) until the constructor's invalidateAll sets it to 0x80.
     */
    private long dirtyFlags = -1L;

    public InClassNoteItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array, with index 0 the root
        // ConstraintLayout and index 5 the view found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InClassNoteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching local field
        // ids 0 to 5 in onFieldChange and updateRegistration; the array indices pick which mapped
        // view fills each superclass field.
        super(bindingComponent, root, 6, (ConstraintLayout) bindings[5], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        // Clearing these tags removes the lookup markers that mapBindings read. Slot 5 was found
        // by id and is not cleared here.
        this.ivImg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodIcon = (ImageView) bindings[2];
        this.goodIcon.setTag(null);
        this.tvStuCount.setTag(null);
        this.tvStuName.setTag(null);
        // setRootTag ties this binding to root. invalidateAll must come after it so that the first
        // executeBindings fills every view.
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
            // Assigns rather than ORs: 0x80 is part of every mask tested in executeBindings, so
            // this single bit makes the next pass re-read and re-apply everything.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 imgScaleType, 1 goodVisible, 2
        // nameStr, 3 defaultImg, 4 goodImg, 5 imgRadius. Returning true makes the base class
        // request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeImgScaleType((ObservableField<android.widget.ImageView.ScaleType>) object, fieldId);
            case 1:
                return onChangeGoodVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeNameStr((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeDefaultImg((ObservableInt) object, fieldId);
            case 4:
                return onChangeGoodImg((ObservableInt) object, fieldId);
            case 5:
                return onChangeImgRadius((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change these observables report. Any other id is ignored and
     * returns false, so no rebind is scheduled. The five other onChange methods follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeImgScaleType(ObservableField<android.widget.ImageView.ScaleType> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGoodVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameStr(ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDefaultImg(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGoodImg(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImgRadius(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid1ItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost. The local
        // copy shadows the field for the rest of the method.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int defaultImgGetValue = 0;
        ObservableInt defaultImg = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid1ItemViewModel viewModel = this.viewModel;
        android.widget.ImageView.ScaleType imgScaleTypeGetValue = null;
        ObservableField<android.widget.ImageView.ScaleType> imgScaleType = null;
        boolean goodVisibleGetValue = false;
        int goodImgGetValue = 0;
        java.lang.String nameStrGetValue = null;
        cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftSecondBean beanGet = null;
        int imgRadiusGetValue = 0;
        ObservableInt imgRadius = null;
        ObservableBoolean goodVisible = null;
        java.lang.String beanCountGetValueString = null;
        ObservableInt goodImg = null;
        java.lang.String beanPictureGetValue = null;
        com.norbelix.app.library.binding.command.GuardedCall onGoodClickGet = null;
        com.norbelix.app.library.binding.command.GuardedCall onItemClickGet = null;
        int beanCountGetValue = 0;
        boolean goodVisibleInt8 = false;
        int goodVisibleGoodVisible = 0;
        ObservableField<java.lang.String> nameStr = null;

        // 0xff covers every bit that can be set from outside, and every apply mask below falls
        // inside it, so with no bits set nothing is read or applied.
        if ((dirtyFlags & 0xffL) != 0) {


                // The click handlers and the count are plain fields, so they are read only when
                // the view model is replaced or everything is refreshed.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onGoodClick
                            onGoodClickGet = viewModel.onGoodClick;
                            // read viewModel.onItemClick
                            onItemClickGet = viewModel.onItemClick;
                        }
                }
                // Runs for defaultImg (0x8), imgRadius (0x20), a new model or a full refresh, and
                // bean is read here too. Example: defaultImg.set() sets 0x8; 0x8 & 0xe8 is
                // nonzero, so the picture reloads with the current bean.picture. 0x8 & 0xc0 is
                // zero, so the count text and clicks stay unchanged.
                if ((dirtyFlags & 0xe8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bean
                            beanGet = viewModel.bean;
                            // read viewModel.defaultImg
                            defaultImg = viewModel.defaultImg;
                            // read viewModel.imgRadius
                            imgRadius = viewModel.imgRadius;
                        }
                        // Moves the listeners in slots 3 and 5 onto the observables just read.
                        // With a null model these nulls clear the slots, so an old model no longer
                        // triggers rebinds.
                        updateRegistration(3, defaultImg);
                        updateRegistration(5, imgRadius);

                    // Nested here because bean is only read inside the 0xe8 block. With a null
                    // bean the count stays 0, and the text shows "0".
                    if ((dirtyFlags & 0xc0L) != 0) {

                                if (beanGet != null) {
                                    // read viewModel.bean.count
                                    beanCountGetValue = beanGet.count;
                                }


                                // read String.valueOf(viewModel.bean.count)
                                beanCountGetValueString = java.lang.String.valueOf(beanCountGetValue);
                    }
                                // With a null bean the path stays null, and with missing
                                // observables the placeholder and radius stay 0; loadImage is
                                // still called with those values.
                                if (beanGet != null) {
                                    // read viewModel.bean.picture
                                    beanPictureGetValue = beanGet.picture;
                                }
                                if (defaultImg != null) {
                                    // read viewModel.defaultImg.get()
                                    defaultImgGetValue = defaultImg.get();
                                }
                                if (imgRadius != null) {
                                    // read viewModel.imgRadius.get()
                                    imgRadiusGetValue = imgRadius.get();
                                }
                }
                // 0xc1 means imgScaleType changed, a new model arrived or a full refresh is due.
                // Slot 0 is re-registered and the current ScaleType is read.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imgScaleType
                            imgScaleType = viewModel.imgScaleType;
                        }
                        updateRegistration(0, imgScaleType);


                        if (imgScaleType != null) {
                            // read viewModel.imgScaleType.get()
                            imgScaleTypeGetValue = imgScaleType.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goodVisible
                            goodVisible = viewModel.goodVisible;
                        }
                        updateRegistration(1, goodVisible);


                        if (goodVisible != null) {
                            // read viewModel.goodVisible.get()
                            goodVisibleGetValue = goodVisible.get();
                        }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(goodVisibleGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // true gives VISIBLE. false, or a missing observable, gives GONE, so the
                        // icon takes no layout space.
                        goodVisibleInt8 = goodVisibleGetValue ? true : false;
                        // read viewModel.goodVisible.get() ? View.VISIBLE : View.GONE
                        goodVisibleGoodVisible = goodVisibleInt8 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nameStr
                            nameStr = viewModel.nameStr;
                        }
                        updateRegistration(2, nameStr);


                        if (nameStr != null) {
                            // read viewModel.nameStr.get()
                            nameStrGetValue = nameStr.get();
                        }
                }
                // 0xd0 means goodImg changed, a new model arrived or a full refresh is due. A
                // missing observable leaves resource id 0, which is still passed to
                // setImageResource.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goodImg
                            goodImg = viewModel.goodImg;
                        }
                        updateRegistration(4, goodImg);


                        if (goodImg != null) {
                            // read viewModel.goodImg.get()
                            goodImgGetValue = goodImg.get();
                        }
                }
    }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Apply phase: each view is touched only when a bit in its mask is set, and each mask
            // equals the one used to read its value above, so nothing is applied unread.
            this.ivImg.setScaleType(imgScaleTypeGetValue);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            // Takes bean.picture as the source, then 0, the placeholder resource and the radius.
            // These are all re-read together whenever any one of them changes.
            com.norbelix.app.library.binding.adapter.image.GlideBindings.loadImage(this.ivImg, beanPictureGetValue, 0, defaultImgGetValue, imgRadiusGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // These three come from non-observable fields. Reassigning them on the same model
            // object does not refresh the views unless setViewModel or invalidateAll is called.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivImg, onItemClickGet, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.goodIcon, onGoodClickGet, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStuCount, beanCountGetValueString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ImageBindingAdapter.setImageResource(this.goodIcon, goodImgGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.goodIcon.setVisibility(goodVisibleGoodVisible);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStuName, nameStrGetValue);
        }
    }

    /**
     * Marks 0x40, which is in every mask, so the next pass re-reads all values and moves the
     * listeners to the new model's observables. It also notifies id 10 and schedules that pass;
     * the views only change when executeBindings runs.
     */
    public void setViewModel(@androidx.annotation.Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid1ItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
