/*
 * Binds a selectable reward item to a RewardViewModel: a clickable root, a filled and bordered
 * llSelect, an image, and a label whose text colour and background follow the selection state.
 * Seven observable fields report through onFieldChange as bits 0 to 6 of mDirtyFlags, and bits 7
 * and 8 stand for a new view model and invalidateAll. executeBindings reads isSelected first and
 * then adds branch bits 9 to 16 to its local copy of the flags. Only the colour fields for the
 * chosen state are then read and registered. The branch bits are never written back to
 * mDirtyFlags.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardViewModel;

import com.norbelix.app.library.binding.adapter.background.LayoutBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

public class RewardItemBindingImpl extends RewardDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout layoutRoot;
    /**
     * These three views are held in this class, not the superclass, and are taken from binding
     * indices 1 to 3.
     */
    private final MyLinearLayout llSelect;
    private final ImageView ivImage;
    private final MyTextView tvReward;

    /**
     * Four views are mapped from their tags. The 7 passed to super is the count of observable
     * slots, 0 to 6, that onFieldChange dispatches.
     */
    public RewardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RewardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.llSelect = (MyLinearLayout) bindings[1];
        this.llSelect.setTag(null);
        this.ivImage = (ImageView) bindings[2];
        this.ivImage.setTag(null);
        this.tvReward = (MyTextView) bindings[3];
        this.tvReward.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x100, replacing its all-ones start value. Every view mask in
        // executeBindings contains 0x100, so the first pass binds all views.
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
    /**
     * The 0x100 bit alone reaches every view, so the flags can be overwritten instead of ORed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 10, with its value cast to RewardViewModel. Other ids return false
     * and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setRewardViewModel((RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 makes the next pass re-read every field from the new model and move the listener
     * registrations onto its observables.
     */
    public void setRewardViewModel(RewardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The slots match the updateRegistration calls in executeBindings: 0 selBorderColor, 1
     * selBgColor, 2 imgPath, 3 unselBgColor, 4 selBgColor2, 5 isSelected and 6 name.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelBorderColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeSelBgColor((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeImgPath((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeUnselBgColor((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeSelBgColor2((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeIsSelected((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, the id an ObservableField uses when its value is
     * set, and sets its own bit from 0x1 up to 0x40. Returning true makes the framework schedule a
     * rebind.
     */
    private boolean onChangeSelBorderColor(ObservableField<Integer> selBorderColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelBgColor(ObservableField<Integer> selBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgPath(ObservableField<String> imgPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnselBgColor(ObservableField<Integer> unselBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelBgColor2(ObservableField<Integer> selBgColor2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSelected(ObservableField<Boolean> isSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are swapped out under the lock so that concurrent changes land in the next pass. The
     * pass has four stages: isSelected chooses which branch bits to add, the colour fields are
     * read only for those bits, the displayed colours are picked, and the views are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imgPath = null;
        boolean isSelectedBoolean = false;
        java.lang.Integer selBorderColor = null;
        java.lang.Integer selBgColor = null;
        java.lang.Integer unselBgColor = null;
        java.lang.Integer selBgColor2 = null;
        GuardedCall itemClick = null;
        java.lang.String name = null;
        java.lang.Integer viewModelIsSelectedSelBorderColorViewModelUnselBgColor = null;
        java.lang.Integer viewModelIsSelectedSelBgColorViewModelUnselBgColor = null;
        java.lang.Integer viewModelIsSelectedSelBgColor2ViewModelUnselBgColor = null;
        int viewModelIsSelectedTextColor = 0;
        ObservableField<java.lang.String> viewModelImgPath = null;
        ObservableField<java.lang.Boolean> viewModelIsSelected = null;
        ObservableField<java.lang.String> viewModelName = null;
        ObservableField<java.lang.Integer> viewModelSelBorderColor = null;
        ObservableField<java.lang.Integer> viewModelSelBgColor = null;
        ObservableField<java.lang.Integer> viewModelUnselBgColor = null;
        ObservableField<java.lang.Integer> viewModelSelBgColor2 = null;
        RewardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x184 covers imgPath plus a new model or a full invalidation. Slot 2 is
            // re-registered on each such pass.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imgPath
                        viewModelImgPath = viewModel.imgPath;
                    }
                    updateRegistration(2, viewModelImgPath);

                    if (viewModelImgPath != null) {
                        imgPath = viewModelImgPath.get();
                    }
            }
            // itemClick is a plain field, so it is re-read only with a new model or a full
            // invalidation.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemClick
                        itemClick = viewModel.itemClick;
                    }
            }
            // Mask 0x1bb covers every input of a selection-dependent view: the four colour fields,
            // isSelected, viewModel and invalidateAll. safeUnbox turns a null field or a missing
            // model into false, so the item then shows as unselected.
            if ((dirtyFlags & 0x1bbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected;
                    }
                    updateRegistration(5, viewModelIsSelected);

                    isSelectedBoolean = ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.get() : null);
                    // Each branch mask mirrors one view: 0x1a0 for the text colour, 0x1ab for the
                    // llSelect fill and border, and 0x1b8 for the label background. Example: with
                    // isSelected false and only unselBgColor changed (0x8), 0x1a0 misses, 0x1ab
                    // adds 0x800 and 0x8000, and 0x1b8 adds 0x2000. So unselBgColor is read once
                    // and applied to both views, while the text colour is left alone.
                    if((dirtyFlags & 0x1a0L) != 0) {
                            if(isSelectedBoolean) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                    }
                    if((dirtyFlags & 0x1abL) != 0) {
                        if(isSelectedBoolean) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x1b8L) != 0) {
                        if(isSelectedBoolean) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x1a0L) != 0) {
                        // Both colour strings are fixed in code, not taken from the view model,
                        // and Color.parseColor turns the chosen one into an ARGB int.
                        viewModelIsSelectedTextColor = Color.parseColor(isSelectedBoolean ? "#FFFFFF" : "#A9B2C8");
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(6, viewModelName);

                    if (viewModelName != null) {
                        name = viewModelName.get();
                    }
            }
        }
        // the colour fields are read only for the branch that the selection state picks
        if ((dirtyFlags & 0x1000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selBorderColor
                    viewModelSelBorderColor = viewModel.selBorderColor;
                }
                // Slot 0 is re-registered only on the selected branch, as are slots 1 and 4 below.
                updateRegistration(0, viewModelSelBorderColor);

                if (viewModelSelBorderColor != null) {
                    selBorderColor = viewModelSelBorderColor.get();
                }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selBgColor
                    viewModelSelBgColor = viewModel.selBgColor;
                }
                updateRegistration(1, viewModelSelBgColor);

                if (viewModelSelBgColor != null) {
                    selBgColor = viewModelSelBgColor.get();
                }
        }
        // Mask 0xa800 joins the three unselected branch bits, so unselBgColor is read whenever any
        // unselected view needs it. Its slot 3 is re-registered only then; while the item is
        // selected, the slot keeps whatever registration it last had.
        if ((dirtyFlags & 0xa800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.unselBgColor
                    viewModelUnselBgColor = viewModel.unselBgColor;
                }
                updateRegistration(3, viewModelUnselBgColor);

                if (viewModelUnselBgColor != null) {
                    unselBgColor = viewModelUnselBgColor.get();
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selBgColor2
                    viewModelSelBgColor2 = viewModel.selBgColor2;
                }
                updateRegistration(4, viewModelSelBgColor2);

                if (viewModelSelBgColor2 != null) {
                    selBgColor2 = viewModelSelBgColor2.get();
                }
        }

        // Picks between the values that were read. When selected, the border uses selBorderColor
        // and the fill uses selBgColor. When unselected, both use unselBgColor, so llSelect gets
        // one colour for fill and border. A null field, or a null model, yields a null Integer
        // that is handed on to the adapter.
        if ((dirtyFlags & 0x1abL) != 0) {

                // read viewModel.isSelected() ? viewModel.selBorderColor : viewModel.unselBgColor
                viewModelIsSelectedSelBorderColorViewModelUnselBgColor = ((isSelectedBoolean) ? (selBorderColor) : (unselBgColor));
                // read viewModel.isSelected() ? viewModel.selBgColor : viewModel.unselBgColor
                viewModelIsSelectedSelBgColorViewModelUnselBgColor = ((isSelectedBoolean) ? (selBgColor) : (unselBgColor));
        }
        // The label background uses selBgColor2 when selected and unselBgColor otherwise.
        if ((dirtyFlags & 0x1b8L) != 0) {

                // read viewModel.isSelected() ? viewModel.selBgColor2 : viewModel.unselBgColor
                viewModelIsSelectedSelBgColor2ViewModelUnselBgColor = ((isSelectedBoolean) ? (selBgColor2) : (unselBgColor));
        }

        if ((dirtyFlags & 0x180L) != 0) {
            // The click binding is re-applied only under 0x180, so colour or name changes never
            // rebind it.
            ClickBindings.bindClick(this.layoutRoot, itemClick, false);
        }
        if ((dirtyFlags & 0x1abL) != 0) {
            // The chosen fill is passed first and the chosen border second.
            LayoutBindings.setLinearBackground(this.llSelect, viewModelIsSelectedSelBgColorViewModelUnselBgColor, viewModelIsSelectedSelBorderColorViewModelUnselBgColor);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            GlideBindings.loadImage(this.ivImage, imgPath, 0, 0, 0.0F);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Name changes (0x40) reach only the label text, not its colour or background.
            TextViewBindingAdapter.setText(this.tvReward, name);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Applied only under 0x1a0, so a change to a colour field alone never touches the text
            // colour.
            this.tvReward.setTextColor(viewModelIsSelectedTextColor);
        }
        if ((dirtyFlags & 0x1b8L) != 0) {
            // Only a background colour is supplied to the label; the second argument is passed as
            // null.
            LayoutBindings.setTextViewBackground(this.tvReward, viewModelIsSelectedSelBgColor2ViewModelUnselBgColor, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selBorderColor
        flag 1 (0x2L): selBgColor
        flag 2 (0x4L): imgPath
        flag 3 (0x8L): unselBgColor
        flag 4 (0x10L): selBgColor2
        flag 5 (0x20L): isSelected
        flag 6 (0x40L): name
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): isSelected false, text colour
        flag 10 (0x400L): isSelected true, text colour
        flag 11 (0x800L): isSelected false, unselBgColor as border colour
        flag 12 (0x1000L): isSelected true, selBorderColor
        flag 13 (0x2000L): isSelected false, unselBgColor as text background
        flag 14 (0x4000L): isSelected true, selBgColor2
        flag 15 (0x8000L): isSelected false, unselBgColor as background
        flag 16 (0x10000L): isSelected true, selBgColor
    flag mapping end*/
}
