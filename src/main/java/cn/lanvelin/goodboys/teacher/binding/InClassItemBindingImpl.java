/*
 * Binds one in-class message row: the message text, a gift image loaded from a string with its
 * visibility, and an icon resource with its visibility, each taken from its own ObservableField on
 * an InClassMessageItem. Each of the five fields has a local observer slot (0 to 4) and a dirty
 * bit (0x1, 0x2, 0x4, 0x8, 0x10); setting the view model adds 0x20 and invalidateAll sets 0x40.
 * executeBindings tests one mask per field that joins the field's own bit with 0x20 and 0x40. A
 * single field change therefore re-reads and re-applies only that field, while a new view model or
 * a full invalidation refreshes all five.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassMessageItem;

public class InClassItemBindingImpl extends InClassItemBinding12 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the click container is found by its ID, into slot 4; the other views are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.click_container, 4);
    }

    private long mDirtyFlags = -1L;
    /**
     * Despite the names, mboundView1 holds bindings[2] (the gift image) and mboundView2 holds
     * bindings[3] (the icon), as the constructor assigns them.
     */
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final ConstraintLayout mboundView0;

    public InClassItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InClassItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observed-field slots 0 to 4, the ones onFieldChange switches on.
        super(bindingComponent, root, 5
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[4]
        );
        this.mContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[3];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full refresh, because every per-field mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 10 is the binding variable id of the view model
        if (10 == variableId) {
            setViewModel((InClassMessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(InClassMessageItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type that executeBindings registers in that slot; an unknown slot
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIcon((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeShowIcon((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeShowGift((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeGiftImg((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // in the onChange methods field id 0 stands for any change of the observed field
    private boolean onChangeContent(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(ObservableField<Integer> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowIcon(ObservableField<Boolean> ViewModelShowIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowGift(ObservableField<Boolean> ViewModelShowGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftImg(ObservableField<String> ViewModelGiftImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A snapshot is taken and cleared under the lock, so a field change that fires during
            // this pass is kept for the next pass rather than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelContentGet = null;
        int viewModelIconGet = 0;
        int viewModelShowIconViewVISIBLEViewGONE = 0;
        int viewModelShowGiftViewVISIBLEViewGONE = 0;
        String viewModelGiftImgGet = null;
        ObservableField<String> viewModelContent = null;
        ObservableField<Integer> viewModelIcon = null;
        ObservableField<Boolean> viewModelShowIcon = null;
        ObservableField<Boolean> viewModelShowGift = null;
        ObservableField<String> viewModelGiftImg = null;
        InClassMessageItem viewModel = this.viewModel;

        // 0x7f is the union of all seven bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: 0x61 is the content bit 0x1 plus 0x20 and 0x40. After onChangeShowGift only
            // 0x8 is set; that fails this mask and those for icon (0x62), showIcon (0x64) and
            // giftImg (0x70), and passes only 0x68, so just the gift visibility is re-applied.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Re-registering slot 0 moves the observer to whichever content field the
                    // current view model holds, or removes it when there is none.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(1, viewModelIcon);


                    // read viewModel.icon.get()
                    viewModelIconGet = ViewDataBinding.safeUnbox(viewModelIcon != null ? viewModelIcon.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showIcon
                        viewModelShowIcon = viewModel.showIcon;
                    }
                    updateRegistration(2, viewModelShowIcon);


                    // read viewModel.showIcon.get()
                    boolean showIcon = ViewDataBinding.safeUnbox(viewModelShowIcon != null ? viewModelShowIcon.get() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= showIcon ? 0x100L : 0x80L;
                }


                    // read viewModel.showIcon.get() ? View.VISIBLE : View.GONE
                    viewModelShowIconViewVISIBLEViewGONE = showIcon ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showGift
                        viewModelShowGift = viewModel.showGift;
                    }
                    updateRegistration(3, viewModelShowGift);


                    // read viewModel.showGift.get()
                    boolean showGift = ViewDataBinding.safeUnbox(viewModelShowGift != null ? viewModelShowGift.get() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= showGift ? 0x400L : 0x200L;
                }


                    // read viewModel.showGift.get() ? View.VISIBLE : View.GONE
                    viewModelShowGiftViewVISIBLEViewGONE = showGift ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.giftImg
                        viewModelGiftImg = viewModel.giftImg;
                    }
                    updateRegistration(4, viewModelGiftImg);


                    // Without a field the image string stays null, and loadImage is called with
                    // null.
                    if (viewModelGiftImg != null) {
                        // read viewModel.giftImg.get()
                        viewModelGiftImgGet = viewModelGiftImg.get();
                    }
            }
        }
        // Each view is updated only under the same mask that read its value, so every setter uses
        // a value read in this pass; views whose masks fail keep their current state.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ImageBindingAdapter.loadImage(this.mboundView1, viewModelGiftImgGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView1.setVisibility(viewModelShowGiftViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ImageBindingAdapter.setImageResource(this.mboundView2, viewModelIconGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setVisibility(viewModelShowIconViewVISIBLEViewGONE);
        }
    }
}
