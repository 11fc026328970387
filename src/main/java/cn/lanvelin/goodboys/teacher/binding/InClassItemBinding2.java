/*
 * Keeps one in-class list item in step with an InClassItemViewModel: a text content, an icon
 * resource with its own visibility, and a gift image loaded from a string with its own visibility.
 * Each of the model's five ObservableFields owns one bit of mDirtyFlags; the model itself owns
 * 0x20 and a full invalidation 0x40. onFieldChange and setViewModel set bits and request a rebind.
 * executeBindings takes and clears them under the lock, rereads only the fields whose bits are set
 * and writes only the matching views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel;

public class InClassItemBinding2 extends InClassItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container has an id but no bound expression, so it gets slot 4 in the mapped array
        // and is passed to the base class.
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Gift image: its source comes from giftImg and its visibility from showGift.
     */
    private final ImageView mboundView2;
    /**
     * Icon image: its resource id comes from icon and its visibility from showIcon.
     */
    private final ImageView mboundView3;
    /**
     * Bits: 0x1 content, 0x2 icon, 0x4 showIcon, 0x8 showGift, 0x10 giftImg, 0x20 model, 0x40 full
     * invalidation. Starting at -1 keeps hasPendingBindings true until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;

    public InClassItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five views: the root at slot 0, the content text at 1, the two images at 2 and 3, and
        // the container at 4 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InClassItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observable registrations, one per model field at local ids 0
        // to 4.
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[4]
            );
        this.mContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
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
        synchronized(this) {
                // 0x40 alone is included in every block mask of executeBindings, so a full
                // invalidation rewrites all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 content, 1 icon, 2 showIcon, 3 showGift, 4
        // giftImg. Returning true asks the base to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContent(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeIcon(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
            case 2 :
                return onChangeShowIcon(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 3 :
                return onChangeShowGift(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 4 :
                return onChangeGiftImg(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeContent(androidx.databinding.ObservableField<java.lang.String> ModelContent, int fieldId) {
        // Only a whole-value change (field id 0) marks content dirty; the other four handlers
        // apply the same rule to their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(androidx.databinding.ObservableField<java.lang.Integer> ModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowIcon(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowGift(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftImg(androidx.databinding.ObservableField<java.lang.String> ModelGiftImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The variable with id 10 is stored as mModel; any other id returns false and changes
            // nothing.
            if (10 == variableId) {
                setViewModel((InClassItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(InClassItemViewModel Model) {
        // The reference is stored outside the lock. The next pass re-registers all five fields
        // from it, because every block mask includes 0x20.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change during the pass sets new bits and
            // causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowGiftGet = null;
        boolean viewModelShowGiftJavaLangBooleanFalse = false;
        int viewModelIcon = 0;
        int modelShowIconViewViewVISIBLEViewViewGONE = 0;
        java.lang.String viewModelGiftImgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIconInt = null;
        java.lang.Integer viewModelIconIntJavaLangInteger = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowIcon = null;
        java.lang.Boolean viewModelShowIconGet = null;
        boolean viewModelShowIconJavaLangBooleanFalse = false;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGiftImg = null;
        // Read once into a local, so every block in this pass works from the same model reference.
        InClassItemViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowGift = null;
        int modelShowGiftViewViewVISIBLEViewViewGONE = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                        if (model != null) {
                            // read model.content
                            viewModelContent = model.content;
                        }
                        // When the model or field is missing, null is passed, which drops the
                        // listener on the previous object.
                        updateRegistration(0, viewModelContent);


                        if (viewModelContent != null) {
                            // read model.content.get()
                            viewModelContentGet = viewModelContent.get();
                        }
            }
            // safeUnbox turns a null Integer into 0, so a missing icon or value passes resource id
            // 0 to setImageResource.
            if ((dirtyFlags & 0x62L) != 0) {

                        if (model != null) {
                            // read model.icon
                            viewModelIconInt = model.icon;
                        }
                        updateRegistration(1, viewModelIconInt);


                        if (viewModelIconInt != null) {
                            // read model.icon.get()
                            viewModelIconIntJavaLangInteger = viewModelIconInt.get();
                        }


                        // read ViewDataBinding.safeUnbox(model.icon.get())
                        viewModelIcon = ViewDataBinding.safeUnbox(viewModelIconIntJavaLangInteger);
            }
            // safeUnbox turns a null Boolean into false, so a missing showIcon or a null value
            // hides the icon with GONE.
            if ((dirtyFlags & 0x64L) != 0) {

                        if (model != null) {
                            // read model.showIcon
                            viewModelShowIcon = model.showIcon;
                        }
                        updateRegistration(2, viewModelShowIcon);


                        if (viewModelShowIcon != null) {
                            // read model.showIcon.get()
                            viewModelShowIconGet = viewModelShowIcon.get();
                        }


                        // read ViewDataBinding.safeUnbox(model.showIcon.get())
                        viewModelShowIconJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelShowIconGet);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelShowIconJavaLangBooleanFalse) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(model.showIcon.get()) ? View.VISIBLE : View.GONE
                        modelShowIconViewViewVISIBLEViewViewGONE = ((viewModelShowIconJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same rule as for showIcon: a missing field, a null value or false makes the gift
            // image GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                        if (model != null) {
                            // read model.showGift
                            viewModelShowGift = model.showGift;
                        }
                        updateRegistration(3, viewModelShowGift);


                        if (viewModelShowGift != null) {
                            // read model.showGift.get()
                            viewModelShowGiftGet = viewModelShowGift.get();
                        }


                        // read ViewDataBinding.safeUnbox(model.showGift.get())
                        viewModelShowGiftJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelShowGiftGet);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelShowGiftJavaLangBooleanFalse) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(model.showGift.get()) ? View.VISIBLE : View.GONE
                        modelShowGiftViewViewVISIBLEViewViewGONE = ((viewModelShowGiftJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (model != null) {
                            // read model.giftImg
                            viewModelGiftImg = model.giftImg;
                        }
                        updateRegistration(4, viewModelGiftImg);


                        if (viewModelGiftImg != null) {
                            // read model.giftImg.get()
                            viewModelGiftImgGet = viewModelGiftImg.get();
                        }
            }
        }

        // Example: setting showGift to TRUE marks 0x8 only, so the gift image becomes VISIBLE
        // while loadImage is skipped, since 0x8 & 0x70 is 0. A new giftImg string marks 0x10 and
        // reloads the image without touching its visibility.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // loadImage receives null when giftImg or its value is missing.
            ImageBindingAdapter.loadImage(this.mboundView2, viewModelGiftImgGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView2.setVisibility(modelShowGiftViewViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ImageBindingAdapter.setImageResource(this.mboundView3, viewModelIcon);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setVisibility(modelShowIconViewViewVISIBLEViewViewGONE);
        }
    }
}
