/*
 * Binds one rank list row to an OverClassRewardItem: a charge label, a number text, an index
 * image, a cover image, a student name and a flower count. The view model's five observable fields
 * are registered as local slots 0 to 4. A change on any of them sets that slot's bit in
 * mDirtyFlags. setViewModel sets bit 0x20 and invalidateAll sets 0x40, and both schedule a rebind.
 * executeBindings then takes and clears the flags, re-reads only the inputs whose masks meet the
 * dirty bits, re-registers their listeners and writes just the affected views. Every access to
 * mDirtyFlags is synchronized on this.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassRankBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassRewardItem;

import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.view.MyTextView;

public class InClassRankItemBinding2 extends InClassItemBinding7 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are located by id rather than by tag, and mapBindings stores each one at
     * the index given.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x40.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout rootLayout;
    private final MyTextView chargeView;
    private final TextView numView, flowerNumView;
    private final ImageView indexImageView, coverImageView;
    private final MyTextView stuNameView;

    static {
        // view with id at binding index 7 is passed to the base class
        sViewsWithIds.put(R.id.item, 7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // must keep the same number as its registration: 0 indexImg, 1 flowerNumStr, 2 defaultImg,
        // 3 numStr, 4 imgRadius. Returning true marks the binding as needing a rebind.
        switch (localFieldId) {
            case 0:
                return onIndexImgChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onFlowerNumStrChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onDefaultImgChanged((ObservableInt) object, fieldId);
            case 3:
                return onNumStrChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onImgRadiusChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each on…Changed handler reacts only to a whole-object notification (field id 0) and ORs in
     * its own bit. Any other id returns false and leaves the flags untouched.
     */
    private boolean onIndexImgChanged(ObservableField<Integer> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onFlowerNumStrChanged(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onDefaultImgChanged(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onNumStrChanged(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onImgRadiusChanged(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    public InClassRankItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 8 views: indexes 0 to 6 are found by tag, and index 7 comes from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InClassRankItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, which matches cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (LinearLayoutCompat) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chargeView = (MyTextView) bindings[1];
        this.chargeView.setTag(null);
        this.numView = (TextView) bindings[2];
        this.numView.setTag(null);
        this.indexImageView = (ImageView) bindings[3];
        this.indexImageView.setTag(null);
        this.coverImageView = (ImageView) bindings[4];
        this.coverImageView.setTag(null);
        this.stuNameView = (MyTextView) bindings[5];
        this.stuNameView.setTag(null);
        this.flowerNumView = (TextView) bindings[6];
        this.flowerNumView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, because 0x40 is inside every view
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x40 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the viewModel variable id. Any other id returns false so the caller knows it was
        // not taken.
        if (10 == variableId) {
            setViewModel((OverClassRewardItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OverClassRewardItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding under the same id 10, then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen together under the lock, so a change arriving during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OverClassRewardItem viewModel = this.viewModel;
        int indexImgRes;
        String flowerNum;
        int defaultImgRes;
        int radius;
        String imgCover;
        String stuName;
        int chargeVisibility;
        String num;

        // 0x7f covers bits 0 to 6. When none is set, every value keeps its default and no view is
        // written, because every view mask below lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is indexImg (0x1), viewModel (0x20) and invalidate (0x40). A new view model
            // must re-register the listener on its own indexImg field.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Integer> indexImg;
                if (viewModel != null) {
                    indexImg = viewModel.indexImg;
                } else {
                    indexImg = null;
                }
                // Moves slot 0's listener to the current field; a null field leaves the slot with
                // nothing to observe.
                updateRegistration(0, indexImg);
                // safeUnbox turns a null Integer into 0, so a missing index image passes resource
                // 0 to the image adapter.
                indexImgRes = ViewDataBinding.safeUnbox(indexImg != null ? indexImg.get() : null);
            } else {
                indexImgRes = 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> flowerNumStr;
                if (viewModel != null) {
                    flowerNumStr = viewModel.flowerNumStr;
                } else {
                    flowerNumStr = null;
                }
                updateRegistration(1, flowerNumStr);
                if (flowerNumStr != null) {
                    flowerNum = flowerNumStr.get();
                } else {
                    flowerNum = null;
                }
            } else {
                flowerNum = null;
            }
            // 0x74 is defaultImg (0x4), imgRadius (0x10), viewModel and invalidate. The cover load
            // needs defaultImg, radius and bean.imgCover together, so a change to any one of them
            // reloads it.
            if ((dirtyFlags & 0x74L) != 0) {
                ObservableInt defaultImg;
                ObservableInt imgRadius;
                InClassRankBean bean;
                if (viewModel != null) {
                    defaultImg = viewModel.defaultImg;
                    imgRadius = viewModel.imgRadius;
                    bean = viewModel.bean;
                } else {
                    defaultImg = null;
                    bean = null;
                    imgRadius = null;
                }
                updateRegistration(2, defaultImg);
                updateRegistration(4, imgRadius);
                defaultImgRes = defaultImg != null ? defaultImg.get() : 0;
                radius = imgRadius != null ? imgRadius.get() : 0;
                imgCover = bean != null ? bean.imgCover : null;
                // Name and charge flag come from bean, which changes only with the view model
                // (0x60). If only defaultImg fires, they keep their defaults, and the 0x60 write
                // block below is skipped as well.
                long viewModelDirty = dirtyFlags & 0x60L;
                if (viewModelDirty != 0) {
                    boolean chargeFlag;
                    if (bean != null) {
                        chargeFlag = bean.chargeFlag;
                        stuName = bean.stuName;
                    } else {
                        stuName = null;
                        chargeFlag = false;
                    }
                    if (viewModelDirty != 0) {
                        dirtyFlags |= chargeFlag ? 0x100L : 0x80L;
                    }
                    // Example: bean.chargeFlag true hides chargeView (GONE). A false flag, or a
                    // null bean, shows it.
                    if (chargeFlag) {
                        chargeVisibility = View.GONE;
                    } else {
                        chargeVisibility = View.VISIBLE;
                    }
                } else {
                    stuName = null;
                    chargeVisibility = View.VISIBLE;
                }
            } else {
                defaultImgRes = 0;
                radius = 0;
                imgCover = null;
                stuName = null;
                chargeVisibility = View.VISIBLE;
            }
            // 0x68 is numStr (0x8) plus viewModel and invalidate.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> numStr;
                if (viewModel != null) {
                    numStr = viewModel.numStr;
                } else {
                    numStr = null;
                }
                updateRegistration(3, numStr);
                if (numStr != null) {
                    num = numStr.get();
                } else {
                    num = null;
                }
            } else {
                num = null;
            }
        } else {
            num = null;
            indexImgRes = 0;
            defaultImgRes = 0;
            radius = 0;
            flowerNum = null;
            imgCover = null;
            stuName = null;
            chargeVisibility = View.VISIBLE;
        }
        // Each write block matches the mask its values were read under. For example, if only
        // flowerNumStr fires (0x2), only the 0x62 block runs and only flowerNumView's text is
        // reset.
        if ((dirtyFlags & 0x60L) != 0) {
            this.chargeView.setVisibility(chargeVisibility);
            TextViewBindingAdapter.setText(this.stuNameView, stuName);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.numView, num);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ImageBindingAdapter.setImageResource(this.indexImageView, indexImgRes);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // A change to imgCover, defaultImgRes or radius repeats the whole load with all three
            // current values.
            GlideBindings.loadImage(this.coverImageView, imgCover, 0, defaultImgRes, radius);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.flowerNumView, flowerNum);
        }
    }
    /*flag mapping
        flag 0 (0x1L): viewModel.indexImg
        flag 1 (0x2L): viewModel.flowerNumStr
        flag 2 (0x4L): viewModel.defaultImg
        flag 3 (0x8L): viewModel.numStr
        flag 4 (0x10L): viewModel.imgRadius
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
