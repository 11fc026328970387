/*
 * Binds one contact list row to a ContactInvalidItemViewModel. The model's six observable fields,
 * its bean and its two GuardedCall handlers are pushed into the row's image, name, level and
 * first-letter views. A field change (through onFieldChange) or a model swap (setViewModel) sets a
 * bit in mDirtyFlags and leads to a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose masks they hit. Bits 0x40 (new model) and 0x80 (full
 * invalidation) are part of every mask, so either one rebuilds the whole row; mDirtyFlags is
 * always read and written while synchronized on this.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactInvalidBean;

import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;

public class ContactItemBinding5 extends ContactItemBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the barrier br_1 is looked up by id, landing in slot 7 of the bindings array;
        // mapBindings fills slots 0 to 6 from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.br_1, 7);
    }
    /**
     * Slots 1 and 5 are not handed to the base constructor, so this class keeps them in its own
     * fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.norbelix.app.library.view.MyTextView levelText;

    /**
     * mapBindings walks the root view and collects 8 views into an array indexed by binding slot,
     * which the private constructor then distributes.
     */
    public ContactItemBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching onFieldChange cases 0 to 5; the
        // views passed come from slots 7, 3, 0, 4, 6 and 2 in the order the base constructor takes
        // them.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The tag of every view this class binds is reset to null once the views have been
        // collected.
        this.ivContactImg.setTag(null);
        this.mSwipeMenuLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.levelText = (com.norbelix.app.library.view.MyTextView) bindings[5];
        this.levelText.setTag(null);
        this.tvContactName.setTag(null);
        this.tvDelete.setTag(null);
        this.tvFirst.setTag(null);
        // setRootTag links this binding to the root view; it comes after every field has been
        // assigned.
        setRootTag(root);
        // Schedules a first pass so every view is filled before any field has changed.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x80 instead of OR-ing it in, since 0x80 already passes every mask in
     * executeBindings; for example 0x80 & 0xc1 = 0x80 is non-zero, so the textColor branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit set by a field change, setViewModel or invalidateAll is still
     * waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot executeBindings gave to updateRegistration: 0 textColor, 1 hasHead,
     * 2 bgColor, 3 firstStr, 4 levelVisible, 5 imgRadius; any other slot returns false and nothing
     * is marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeHasHead((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBgColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeFirstStr((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLevelVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeImgRadius((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable value, sets bit 0x1 and returns true, which
     * asks the base class for a rebind; other field ids are ignored.
     */
    private boolean onChangeTextColor(ObservableInt TextColorObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the pair of visibilities for ivContactImg and tvFirst.
     */
    private boolean onChangeHasHead(ObservableBoolean HasHeadObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the background of levelText.
     */
    private boolean onChangeBgColor(ObservableInt BgColorObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the text of tvFirst.
     */
    private boolean onChangeFirstStr(ObservableField<String> FirstStrObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the visibility of levelText.
     */
    private boolean onChangeLevelVisible(ObservableBoolean LevelVisibleObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reloads the contact image with the new radius.
     */
    private boolean onChangeImgRadius(ObservableInt ImgRadiusObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted; the value is cast to ContactInvalidItemViewModel, so
     * another type throws ClassCastException, while null is allowed and every view falls back to
     * default values.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (10 == variableId) {
                setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactInvalidItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x40 is in every mask, so a new model refreshes all views, and property 10 is announced
     * before the rebind is requested.
     */
    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactInvalidItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasHeadGet = false;
        androidx.databinding.ObservableBoolean viewModelHasHead = null;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        androidx.databinding.ObservableBoolean viewModelLevelVisible = null;
        androidx.databinding.ObservableInt viewModelBgColor = null;
        int ivContactImgAndroidVISIBLETvFirstAndroidVISIBLEViewGONE = 0;
        ContactInvalidBean viewModelBean = null;
        androidx.databinding.ObservableInt viewModelImgRadius = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstStr = null;
        java.lang.String beanStuName = null;
        java.lang.String beanCover = null;
        int tvFirstAndroidVISIBLEViewVISIBLEViewGONE = 0;
        com.norbelix.app.library.binding.command.GuardedCall viewModelItemClick = null;
        int textColorGet = 0;
        java.lang.String firstStrGet = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnItemDeleteCLick = null;
        int imgRadiusGetValue = 0;
        boolean levelVisibleGet = false;
        // Read once, so every branch in this pass uses the same model instance even if
        // setViewModel runs meanwhile.
        cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactInvalidItemViewModel viewModel = this.mViewModel;
        int bgColorGet = 0;
        int levelVisibleViewVISIBLEViewGONE = 0;
        java.lang.String beanInvitationLevelName = null;

        // 0xff covers the eight low bits; the higher bits are only ever added to the local copy
        // below.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs for a textColor change (0x1), a new model (0x40) or full invalidation (0x80);
            // with a null model, null is registered in slot 0 and textColorGet stays 0.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read textColor.get()
                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel != null ? viewModel.textColor : null;
                    }
                    updateRegistration(0, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read textColor.get()
                        textColorGet = viewModelTextColor.get();
                    }
            }
            // The handlers are plain fields, not observables, so they are re-read only when the
            // model changes or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.onItemDeleteCLick
                        viewModelOnItemDeleteCLick = viewModel.onItemDeleteCLick;
                    }
            }
            // hasHead chooses which of two views shows: true gives the image VISIBLE and tvFirst
            // GONE, false the reverse; with a null model hasHeadGet stays false, so the
            // first-letter text is shown.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read hasHead.get()
                    if (viewModel != null) {
                        // read viewModel.hasHead
                        viewModelHasHead = viewModel != null ? viewModel.hasHead : null;
                    }
                    updateRegistration(1, viewModelHasHead);


                    if (viewModelHasHead != null) {
                        // read hasHead.get()
                        hasHeadGet = viewModelHasHead.get();
                    }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(hasHeadGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read hasHead.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    ivContactImgAndroidVISIBLETvFirstAndroidVISIBLEViewGONE = ((hasHeadGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read hasHead.get() ? android.view.View.GONE : android.view.View.VISIBLE
                    tvFirstAndroidVISIBLEViewVISIBLEViewGONE = ((hasHeadGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe0 adds the imgRadius bit 0x20 to the model bits, because the image load below
            // needs both the bean's cover and the radius.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                        // read viewModel.imgRadius
                        viewModelImgRadius = viewModel.imgRadius;
                    }
                    updateRegistration(5, viewModelImgRadius);


                    // Name and level text are read only on a model change or full invalidation, so
                    // a radius-only change (0x20) leaves them untouched.
                    if ((dirtyFlags & 0xc0L) != 0) {

                            if (viewModelBean != null) {
                                // read viewModel.bean.stuName
                                beanStuName = viewModelBean.stuName;
                                // read viewModel.bean.invitationLevelName
                                beanInvitationLevelName = viewModelBean.invitationLevelName;
                            }
                    }
                    // cover is read whenever this block runs, since a radius-only change still
                    // reloads the image with it.
                    if (viewModelBean != null) {
                        // read viewModel.bean.cover
                        beanCover = viewModelBean.cover;
                    }
                    if (viewModelImgRadius != null) {
                        // read viewModel.imgRadius.get()
                        imgRadiusGetValue = viewModelImgRadius.get();
                    }
            }
            // bgColor falls back to 0 when the model or the field is null.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read bgColor.get()
                    if (viewModel != null) {
                        // read viewModel.bgColor
                        viewModelBgColor = viewModel != null ? viewModel.bgColor : null;
                    }
                    updateRegistration(2, viewModelBgColor);


                    if (viewModelBgColor != null) {
                        // read bgColor.get()
                        bgColorGet = viewModelBgColor.get();
                    }
            }
            // With a null model or an empty field, tvFirst is given null text.
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read firstStr.get()
                    if (viewModel != null) {
                        // read viewModel.firstStr
                        viewModelFirstStr = viewModel != null ? viewModel.firstStr : null;
                    }
                    updateRegistration(3, viewModelFirstStr);


                    if (viewModelFirstStr != null) {
                        // read firstStr.get()
                        firstStrGet = viewModelFirstStr.get();
                    }
            }
            // levelVisible true shows levelText, false or a null model hides it with GONE.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read levelVisible.get()
                    if (viewModel != null) {
                        // read viewModel.levelVisible
                        viewModelLevelVisible = viewModel != null ? viewModel.levelVisible : null;
                    }
                    updateRegistration(4, viewModelLevelVisible);


                    if (viewModelLevelVisible != null) {
                        // read levelVisible.get()
                        levelVisibleGet = viewModelLevelVisible.get();
                    }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(levelVisibleGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read levelVisible.get() ? View.VISIBLE : View.GONE
                    levelVisibleViewVISIBLEViewGONE = (((levelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            }
        }
        // Each view update repeats the mask of the read that produced its value; for example dirty
        // bits 0x10 match only 0xd0, so only levelText's visibility is set.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.ivContactImg.setVisibility(ivContactImgAndroidVISIBLETvFirstAndroidVISIBLEViewGONE);
            this.tvFirst.setVisibility(tvFirstAndroidVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Reached by 0x20, 0x40 or 0x80; cover and imgRadiusGetValue are both read in the 0xe0
            // block above.
            GlideBindings.loadImage(this.ivContactImg, beanCover, 0, 0, imgRadiusGetValue);
        }
        // Click handlers and bean text change only with the model, so they share the 0xc0 mask.
        if ((dirtyFlags & 0xc0L) != 0) {

            ClickBindings.bindClick(this.rootLayout, viewModelItemClick, false);
            TextViewBindingAdapter.setText(this.levelText, beanInvitationLevelName);
            TextViewBindingAdapter.setText(this.tvContactName, beanStuName);
            ClickBindings.bindClick(this.tvDelete, viewModelOnItemDeleteCLick, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The background colour is applied to levelText, not to the row.
            TextViewBindings.setTextBackground(this.levelText, bgColorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.levelText.setTextColor(textColorGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.levelText.setVisibility(levelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.tvFirst, firstStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel.hasHead
        flag 2 (0x4L): viewModel.bgColor
        flag 3 (0x8L): viewModel.firstStr
        flag 4 (0x10L): viewModel.levelVisible
        flag 5 (0x20L): viewModel.imgRadius
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): hasHead.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 9 (0x200L): hasHead.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 10 (0x400L): levelVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): levelVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): hasHead.get() ? android.view.View.GONE : android.view.View.VISIBLE
        flag 13 (0x2000L): hasHead.get() ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
