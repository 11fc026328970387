/*
 * Keeps one tile of the home management grid in step with a HomeManageItemViewModel: an icon, a
 * caption and a red-point badge inside a clickable ConstraintLayout. setHomeManageItem and the two
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, then updates only the views whose
 * inputs changed. The listeners on manageCountVisible and manageText are registered again on each
 * rebind that reads them, so a new view model moves them to its own fields.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.HomeManageItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class HomeManageItemBinding2 extends HomeManageItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootView;

    /**
     * Bit 0x1 is manageCountVisible, 0x2 manageText, 0x4 the view-model variable and 0x8 a full
     * invalidation; all access is under synchronized(this) so a callback cannot lose a bit while
     * executeBindings copies and clears the set.
     */
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x8, so a full invalidation refreshes
            // the image, the click, the caption and the badge together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onManageCountVisibleChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onManageTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onManageCountVisibleChanged(ObservableBoolean observableBoolean, int fieldId) {
        // Observable fields report a change of their own value with field id 0; any other id is
        // ignored, and returning false schedules no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onManageTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    static {
        includes = null;
        viewsWithIds = null;
    }

    public HomeManageItemBinding2(DataBindingComponent component, View root) {
        // Four view slots are filled from the layout's binding tags: 0 is the root, 1 the icon, 2
        // the red point and 3 the caption. There are no includes and no views found only by id.
        this(component, root, mapBindings(component, root, 4, includes, viewsWithIds));
    }

    private HomeManageItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 2, (ImageView) bindings[1], (TextView) bindings[3], (MyTextView) bindings[2]);
        // The -1 start value is replaced by invalidateAll at the end of this constructor, which
        // leaves only bit 0x8 for the first bind.
        this.mDirtyFlags = -1;

        this.ivHomeManageImg.setTag(null);

        this.ivHomeManageText.setTag(null);

        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);

        this.mtvRedPoint.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only variable id 10 is handled; any other id returns false, so the caller knows this
        // binding did not take it.
        if (10 == variableId) {
            setHomeManageItem((HomeManageItemViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeManageItem(HomeManageItemViewModel item) {
        this.viewModel = item;
        synchronized (this) {
            // Bit 0x4 is part of the badge, caption and image/click masks, so a new view model
            // refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long tmpFlag = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            tmpFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeManageItemViewModel viewModel = this.viewModel;
        ObservableBoolean manageCountVisible = null;
        GuardedCall itemClick = null;
        String manageText = null;
        Drawable manageImg = null;
        boolean countVisibleGet = false;
        ObservableField<String> manageTextObservableField = null;
        int manageCountVisibleValue = 0;

        if ((tmpFlag & 0xf) != 0) {
            if ((tmpFlag & 0xd) != 0) {
                if (viewModel != null) {
                    manageCountVisible = viewModel.manageCountVisible;
                }
                // Registers manageCountVisible under local id 0, which onFieldChange routes to
                // onManageCountVisibleChanged; with a null view model a null field is passed, and
                // that drops any earlier listener in this slot.
                updateRegistration(0, manageCountVisible);
                if (manageCountVisible != null) {
                    countVisibleGet = manageCountVisible.get();
                }

                if ((tmpFlag & 0xd) != 0) {
                    if (countVisibleGet) {
                        tmpFlag |= 0x20;
                    } else {
                        tmpFlag |= 16;
                    }
                }

                // Example: a null view model or a false value leaves countVisibleGet false, so the
                // red point becomes GONE and takes no space in the layout.
                manageCountVisibleValue = countVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((tmpFlag & 0xe) != 0) {
                manageTextObservableField = viewModel != null ? viewModel.manageText : null;
                // Local id 1 ties the caption field to onManageTextChanged; a new caption sets
                // only 0x2, so only this read and the setText below run again.
                updateRegistration(1, manageTextObservableField);
                if (manageTextObservableField != null) {
                    manageText = manageTextObservableField.get();
                }
            }
            // Image and click are plain fields, not observables, so they are read only when the
            // view model changed or everything was invalidated; with a null view model both stay
            // null and are pushed as null.
            if ((tmpFlag & 0xc) != 0 && viewModel != null) {
                itemClick = viewModel.itemClick;
                manageImg = viewModel.manageImg;
            }
        }
        if ((tmpFlag & 0xc) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivHomeManageImg, manageImg);
            // The whole tile, not just the icon, receives the item click.
            ClickBindings.bindClick(this.rootView, itemClick, false);
        }

        if ((tmpFlag & 0xe) != 0) {
            TextViewBindingAdapter.setText(this.ivHomeManageText, manageText);
        }
        if ((tmpFlag & 0xd) != 0) {
            this.mtvRedPoint.setVisibility(manageCountVisibleValue);
        }
    }
}
