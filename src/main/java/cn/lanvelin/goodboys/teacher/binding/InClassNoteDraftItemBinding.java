package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftFirstBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftFirstItemViewModel;

import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * Data binding for one draft note item. Each observable on the view model owns one dirty bit, 0x1
 * through 0x40; 0x80 marks the view model itself and 0x100 marks a full rebind.
 */
public class InClassNoteDraftItemBinding extends InClassNoteDraftBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The nav layout has an id but no bound expression, so it is listed here to be captured at
        // slot 6 without being tagged.
        sViewsWithIds.put(R.id.layout_nav, 6);
    }

    private final TextView mboundView3;
    /**
     * Starts with every bit set so the first executeBindings call applies every expression, even
     * before invalidateAll narrows the flags.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public InClassNoteDraftItemBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // Seven slots, 0 to 6, matching the indexes read from the bindings array below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InClassNoteDraftItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                7,
                (ConstraintLayout) bindings[6],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4]
        );
        this.ivImg.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStuCount.setTag(null);
        this.tvStuName.setTag(null);
        setRootTag(root);
        // Queues the first bind; with no view model set yet, every view receives null, 0 or GONE.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InClassNoteDraftFirstItemViewModel viewModel = this.mViewModel;
        GuardedCall onItemClickGuardedCall = null;
        GuardedCall onGoodClickGuardedCall = null;
        java.lang.String beanName = null;
        java.lang.String beanCountString = null;
        java.lang.String beanPicture = null;
        int viewModelDefaultImgGet = 0;
        int viewModelImgRadiusGet = 0;
        java.lang.String viewModelGoodTextGet = null;
        int viewModelGoodVisibleViewVISIBLEViewGONE = 0;
        int viewModelGoodTextColorGet = 0;
        int viewModelGoodImgGet = 0;
        ImageView.ScaleType viewModelImgScaleTypeGet = null;

        // 0x1ff covers the seven field bits plus 0x80 and 0x100; bits 0x200 and 0x400 are added
        // further down and are never part of this test.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // set when the view model itself was replaced
            long viewModelDirtyFlags = dirtyFlags & 0x180L;
            // The click handlers, count and name are plain fields and are not observed, so they
            // are refreshed only when the view model is replaced or everything is invalidated.
            if (viewModelDirtyFlags != 0 && viewModel != null) {
                // read viewModel.onGoodClick
                onGoodClickGuardedCall = viewModel.onGoodClick;
                // read viewModel.onItemClick
                onItemClickGuardedCall = viewModel.onItemClick;
            }
            // The image load depends on three inputs together: the bean picture, defaultImg (bit
            // 0x8) and imgRadius (bit 0x40). A change to any one of them reloads the image with
            // all three.
            if ((dirtyFlags & 0x1c8L) != 0) {
                InClassNoteDraftFirstBean bean = null;
                ObservableInt viewModelDefaultImg = null;
                ObservableInt viewModelImgRadius = null;

                if (viewModel != null) {
                    // read viewModel.bean
                    bean = viewModel.bean;
                    // read viewModel.defaultImg
                    viewModelDefaultImg = viewModel.defaultImg;
                    // read viewModel.imgRadius
                    viewModelImgRadius = viewModel.imgRadius;
                }
                // Registration runs even when the value is null. Passing null drops the listener
                // on an old view model's observable, so a replaced view model stops driving this
                // row.
                updateRegistration(3, viewModelDefaultImg);
                updateRegistration(6, viewModelImgRadius);

                // Despite its name, this test also passes on a full invalidate (0x100), since the
                // mask is 0x180.
                if (viewModelDirtyFlags != 0) {
                    int beanCount = 0;
                    if (bean != null) {
                        // read bean.count
                        beanCount = bean.count;
                        // read bean.name
                        beanName = bean.name;
                    }

                    // read String.valueOf(bean.count)
                    beanCountString = java.lang.String.valueOf(beanCount);
                }

                if (bean != null) {
                    // read bean.picture
                    beanPicture = bean.picture;
                }
                if (viewModelDefaultImg != null) {
                    // read viewModel.defaultImg.get()
                    viewModelDefaultImgGet = viewModelDefaultImg.get();
                }
                if (viewModelImgRadius != null) {
                    // read viewModel.imgRadius.get()
                    viewModelImgRadiusGet = viewModelImgRadius.get();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<ImageView.ScaleType> viewModelImgScaleType = null;

                if (viewModel != null) {
                    // read viewModel.imgScaleType
                    viewModelImgScaleType = viewModel.imgScaleType;
                }
                // Each slot number given to updateRegistration must match its case in
                // onFieldChange and the bit that case sets.
                updateRegistration(0, viewModelImgScaleType);

                if (viewModelImgScaleType != null) {
                    // read viewModel.imgScaleType.get()
                    viewModelImgScaleTypeGet = viewModelImgScaleType.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<java.lang.String> viewModelGoodText = null;

                if (viewModel != null) {
                    // read viewModel.goodText
                    viewModelGoodText = viewModel.goodText;
                }
                updateRegistration(1, viewModelGoodText);

                if (viewModelGoodText != null) {
                    // read viewModel.goodText.get()
                    viewModelGoodTextGet = viewModelGoodText.get();
                }
            }
            long goodVisibleDirtyFlags = dirtyFlags & 0x184L;
            if (goodVisibleDirtyFlags != 0) {
                ObservableBoolean goodVisible = null;

                if (viewModel != null) {
                    // read viewModel.goodVisible
                    goodVisible = viewModel.goodVisible;
                }
                updateRegistration(2, goodVisible);

                boolean viewModelGoodVisible = false;
                if (goodVisible != null) {
                    // read viewModel.goodVisible.get()
                    viewModelGoodVisible = goodVisible.get();
                }
                // Always true inside this block. The 0x200/0x400 bits only record which branch was
                // taken, and no later test reads them.
                if (goodVisibleDirtyFlags != 0) {
                    dirtyFlags |= viewModelGoodVisible ? 0x400L : 0x200L;
                }

                // read viewModel.goodVisible.get() ? View.VISIBLE : View.GONE
                viewModelGoodVisibleViewVISIBLEViewGONE = viewModelGoodVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableInt viewModelGoodTextColor = null;

                if (viewModel != null) {
                    // read viewModel.goodTextColor
                    viewModelGoodTextColor = viewModel.goodTextColor;
                }
                updateRegistration(4, viewModelGoodTextColor);

                if (viewModelGoodTextColor != null) {
                    // read viewModel.goodTextColor.get()
                    viewModelGoodTextColorGet = viewModelGoodTextColor.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableInt viewModelGoodImg = null;

                if (viewModel != null) {
                    // read viewModel.goodImg
                    viewModelGoodImg = viewModel.goodImg;
                }
                updateRegistration(5, viewModelGoodImg);

                if (viewModelGoodImg != null) {
                    // read viewModel.goodImg.get()
                    viewModelGoodImgGet = viewModelGoodImg.get();
                }
            }
        }
        // The scale type is applied before loadUrl so the image is drawn with the current scale
        // type.
        if ((dirtyFlags & 0x181L) != 0) {
            this.ivImg.setScaleType(viewModelImgScaleTypeGet);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            // A null picture still goes to loadUrl together with the default image resource.
            GlideBindings.loadImage(this.ivImg, beanPicture, 0, viewModelDefaultImgGet, viewModelImgRadiusGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ClickBindings.bindClick(this.ivImg, onItemClickGuardedCall, false);
            ClickBindings.bindClick(this.ivLike, onGoodClickGuardedCall, false);
            // The like icon and its text label share one handler, so a tap on either triggers
            // onGoodClick.
            ClickBindings.bindClick(this.mboundView3, onGoodClickGuardedCall, false);
            TextViewBindingAdapter.setText(this.tvStuCount, beanCountString);
            TextViewBindingAdapter.setText(this.tvStuName, beanName);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ImageBindingAdapter.setImageResource(this.ivLike, viewModelGoodImgGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.ivLike.setVisibility(viewModelGoodVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelGoodTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView3.setTextColor(viewModelGoodTextColorGet);
        }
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
                // Only the 0x100 bit is set; every mask above includes it, so all expressions are
                // recomputed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the generated BR id of the viewModel variable; any other id is rejected by
        // returning false.
        if (10 == variableId) {
            setViewModel((InClassNoteDraftFirstItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgScaleType((ObservableField<ImageView.ScaleType>) object, fieldId);
            case 1 :
                return onChangeViewModelGoodText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGoodVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDefaultImg((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelGoodTextColor((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelGoodImg((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelImgRadius((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgScaleType(ObservableField<ImageView.ScaleType> ViewModelImgScaleType, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty, which is the id that
        // ObservableField and ObservableInt send on set.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodText(ObservableField<java.lang.String> ViewModelGoodText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodVisible(ObservableBoolean ViewModelGoodVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultImg(ObservableInt ViewModelDefaultImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodTextColor(ObservableInt ViewModelGoodTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodImg(ObservableInt ViewModelGoodImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgRadius(ObservableInt ViewModelImgRadius, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public void setViewModel( InClassNoteDraftFirstItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
