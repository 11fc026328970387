/*
 * Binds one contact row's views to a ContactAdmissionItemViewModel. Calling setViewModel, or a
 * change in any of the view model's seven observable fields, sets a bit in dirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits, reads only the values the set bits
 * cover, and writes them into the views. The observables are watched through updateRegistration
 * slots 0 to 6, and each change comes back through onFieldChange. Plain fields of the view model
 * and its bean are read only when the view model is replaced or everything is invalidated (the
 * cover also when imgRadius changes), so changing them in place does not refresh the row.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactAdmissionBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionItemViewModel;

import com.norbelix.app.library.binding.adapter.circle.CircleImageBindings;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * Holds the views that the parent binding class does not keep, plus the bit set of pending changes
 * whose meanings are tabled at the end of the class.
 */
public class ContactItemBindingImpl extends ContactItemBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the barrier, which has an id, slot 8 of the nine-slot bindings array built by the
     * public constructor; mapBindings finds the other views through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.br_1, 8);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private final android.widget.TextView tvIndex;
    private final com.norbelix.app.library.view.MyTextView tvInvitationLevel;
    private final android.widget.ImageView ivCallButton;
    private final android.view.View lineView;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x100, a
     * bit that every mask in executeBindings includes, so the first pass writes every view. All
     * reads and writes go through synchronized(this) blocks.
     */
    private long dirtyFlags = -1L;

    public ContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 9-element array; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding registers through
        // updateRegistration, which matches cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Each view's tag is cleared once the view is held in a field, because the tag only served
        // to locate it in the bindings array.
        this.ivContactImg.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvIndex = (android.widget.TextView) bindings[3];
        this.tvIndex.setTag(null);
        this.tvInvitationLevel = (com.norbelix.app.library.view.MyTextView) bindings[5];
        this.tvInvitationLevel.setTag(null);
        this.ivCallButton = (android.widget.ImageView) bindings[6];
        this.ivCallButton.setTag(null);
        this.lineView = (android.view.View) bindings[7];
        this.lineView.setTag(null);
        this.tvContactName.setTag(null);
        this.tvFirst.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial invalidation bit, means executeBindings still has
        // work to do.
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
            // Assigns rather than ORs, because 0x100 alone already passes every mask tested in
            // executeBindings.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and its value must cast to
        // ContactAdmissionItemViewModel; any other id returns false so the caller knows this
        // layout has no such variable.
        if (10 == variableId) {
            setViewModel((ContactAdmissionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ContactAdmissionItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new view model, or null,
            // refreshes every view and re-registers every observable slot.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, so it tells which
        // observable fired and what type to cast it to. Unknown slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHasHead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBgColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeFirstStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLevelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeImgRadius((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextColor(androidx.databinding.ObservableInt textColor, int fieldId) {
        // An observable reports fieldId 0 when its whole value is set, so only that notice marks
        // bit 0x1. Returning true tells the base class to schedule a rebind. The six handlers
        // below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasHead(androidx.databinding.ObservableBoolean hasHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBgColor(androidx.databinding.ObservableInt bgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstStr(androidx.databinding.ObservableField<java.lang.String> FirstStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLevelVisible(androidx.databinding.ObservableBoolean levelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgRadius(androidx.databinding.ObservableInt imgRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndex(androidx.databinding.ObservableField<java.lang.String> index, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the lock before any view is touched, so a
        // change that arrives during this pass sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactAdmissionItemViewModel ViewModel = this.viewModel;
        java.lang.String indexGet = null;
        GuardedCall onCallClickViewModelNull = null;
        GuardedCall itemClickViewModelNull = null;
        int tvFirstViewGONEViewVISIBLE = 0;
        int ivContactImgViewVISIBLEViewINVISIBLE = 0;
        int lineViewViewVISIBLEViewINVISIBLE = 0;
        int ivCallButtonViewINVISIBLEViewVISIBLE = 0;
        java.lang.String ViewModelBeanCover = null;
        int imgRadiusGet = 0;
        java.lang.String ViewModelBeanStuName = null;
        int bgColorGet = 0;
        int levelVisibleViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelBeanInvitationLevelName = null;
        java.lang.String FirstStrGet = null;
        int textColorGet = 0;
        androidx.databinding.ObservableInt textColor = null;
        androidx.databinding.ObservableBoolean hasHead = null;
        boolean hasHeadGet = false;
        ContactAdmissionBean ViewModelBean = null;
        androidx.databinding.ObservableInt imgRadius = null;
        java.lang.String ViewModelBeanPhone = null;
        boolean ViewModelBeanLineVisible = false;
        boolean isTextEmptyPhone = false;
        androidx.databinding.ObservableInt bgColor = null;
        androidx.databinding.ObservableField<java.lang.String> firstStr = null;
        androidx.databinding.ObservableBoolean levelVisible = null;
        boolean levelVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> index = null;

        // 0x1ff covers bits 0 to 8, so any change enters here. Each inner block tests its own
        // observable's bit together with 0x180 (view model replaced or full invalidation). For
        // example, if only textColor was set, dirtyFlags is 0x1: the 0x181 block runs, every other
        // block is skipped, and only setTextColor is applied later.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.textColor
                    textColor = ViewModel.textColor;
                }


                // Points slot 0 at the current textColor object so that a later set on it reaches
                // onFieldChange case 0; when there is no view model or the field is null, null is
                // passed and the slot holds no listener.
                updateRegistration(0, textColor);


                if (textColor != null) {
                    // read ViewModel.textColor.get()
                    textColorGet = textColor.get();
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {

                // The two click handlers are plain fields read only under 0x180, and they stay
                // null without a view model.
                if (ViewModel != null) {
                    // read ViewModel.onCallClick
                    onCallClickViewModelNull = ViewModel.onCallClick;
                    // read ViewModel.itemClick
                    itemClickViewModelNull = ViewModel.itemClick;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.hasHead
                    hasHead = ViewModel.hasHead;
                }


                updateRegistration(1, hasHead);


                if (hasHead != null) {
                    // read ViewModel.hasHead.get()
                    hasHeadGet = hasHead.get();
                }
                // When hasHead is true, ivContactImg is VISIBLE and tvFirst is GONE. When it is
                // false, including when there is no view model, tvFirst is VISIBLE and the image
                // is INVISIBLE, so it keeps its space.
                if((dirtyFlags & 0x182L) != 0) {
                    if(hasHeadGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read ViewModel.hasHead.get() ? View.GONE : View.VISIBLE
                tvFirstViewGONEViewVISIBLE = ((hasHeadGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.hasHead.get() ? View.VISIBLE : View.INVISIBLE
                ivContactImgViewVISIBLEViewINVISIBLE = ((hasHeadGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Bean and imgRadius share a block because loadCircleImage needs both the cover and
            // the radius. A radius change alone (0x1a0 matched by 0x20) re-reads the cover but
            // none of the other bean fields.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.bean
                    ViewModelBean = ViewModel.bean;
                    // read ViewModel.imgRadius
                    imgRadius = ViewModel.imgRadius;
                }


                updateRegistration(5, imgRadius);

                // The bean is not observable, so phone, lineVisible, stuName and
                // invitationLevelName are refreshed only when the view model is replaced or
                // everything is invalidated.
                if ((dirtyFlags & 0x180L) != 0) {

                    if (ViewModelBean != null) {
                        // read ViewModel.bean.phone
                        ViewModelBeanPhone = ViewModelBean.phone;
                        // read ViewModel.bean.lineVisible
                        ViewModelBeanLineVisible = ViewModelBean.lineVisible;
                        // read ViewModel.bean.stuName
                        ViewModelBeanStuName = ViewModelBean.stuName;
                        // read ViewModel.bean.invitationLevelName
                        ViewModelBeanInvitationLevelName = ViewModelBean.invitationLevelName;
                    }
                    // When lineVisible is false, the divider is hidden with INVISIBLE rather than
                    // GONE. Without a bean, the flag keeps its default false.
                    if((dirtyFlags & 0x180L) != 0) {
                        if(ViewModelBeanLineVisible) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read TextUtils.isEmpty(ViewModel.bean.phone)
                    isTextEmptyPhone = android.text.TextUtils.isEmpty(ViewModelBeanPhone);
                    // read ViewModel.bean.lineVisible ? View.VISIBLE : View.INVISIBLE
                    lineViewViewVISIBLEViewINVISIBLE = ((ViewModelBeanLineVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // TextUtils.isEmpty is true for null or empty text, so a missing phone or bean
                    // leaves the call button INVISIBLE, while any non-empty phone makes it
                    // VISIBLE.
                    if((dirtyFlags & 0x180L) != 0) {
                        if(isTextEmptyPhone) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read TextUtils.isEmpty(ViewModel.bean.phone) ? View.INVISIBLE : View.VISIBLE
                    ivCallButtonViewINVISIBLEViewVISIBLE = ((isTextEmptyPhone) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }


                if (ViewModelBean != null) {
                    // read ViewModel.bean.cover
                    ViewModelBeanCover = ViewModelBean.cover;
                }
                // With no imgRadius observable, the radius handed to loadCircleImage stays 0.
                if (imgRadius != null) {
                    // read ViewModel.imgRadius.get()
                    imgRadiusGet = imgRadius.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.bgColor
                    bgColor = ViewModel.bgColor;
                }


                updateRegistration(2, bgColor);


                if (bgColor != null) {
                    // read ViewModel.bgColor.get()
                    bgColorGet = bgColor.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.firstStr
                    firstStr = ViewModel.firstStr;
                }


                updateRegistration(3, firstStr);


                if (firstStr != null) {
                    // read ViewModel.firstStr.get()
                    FirstStrGet = firstStr.get();
                }
            }
            // When levelVisible is false, the level label is GONE and leaves no gap; a null view
            // model gives the same result.
            if ((dirtyFlags & 0x190L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.levelVisible
                    levelVisible = ViewModel.levelVisible;
                }


                updateRegistration(4, levelVisible);


                if (levelVisible != null) {
                    // read ViewModel.levelVisible.get()
                    levelVisibleGet = levelVisible.get();
                }
                if((dirtyFlags & 0x190L) != 0) {
                    if(levelVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read ViewModel.levelVisible.get() ? View.VISIBLE : View.GONE
                levelVisibleViewVISIBLEViewGONE = ((levelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.index
                    index = ViewModel.index;
                }


                updateRegistration(6, index);


                if (index != null) {
                    // read ViewModel.index.get()
                    indexGet = index.get();
                }
            }
        }

        // Each write repeats the mask of the block that computed its value, so a view is touched
        // only when something it shows was recomputed.
        if ((dirtyFlags & 0x182L) != 0) {

            this.ivContactImg.setVisibility(ivContactImgViewVISIBLEViewINVISIBLE);
            this.tvFirst.setVisibility(tvFirstViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            CircleImageBindings.loadCircleImage(this.ivContactImg, ViewModelBeanCover, 0, imgRadiusGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The row root and the call button each get their own handler from the view model;
            // with no view model, both handlers passed are null.
            ClickBindings.bindClick(this.rootView, itemClickViewModelNull, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitationLevel, ViewModelBeanInvitationLevelName);
            this.ivCallButton.setVisibility(ivCallButtonViewINVISIBLEViewVISIBLE);
            ClickBindings.bindClick(this.ivCallButton, onCallClickViewModelNull, false);
            this.lineView.setVisibility(lineViewViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, ViewModelBeanStuName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, indexGet);
        }
        // bgColor, textColor and levelVisible all style the same label, tvInvitationLevel, each
        // under its own bit so that one can change without the others being rewritten.
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindings.setTextBackground(this.tvInvitationLevel, bgColorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvInvitationLevel.setTextColor(textColorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.tvInvitationLevel.setVisibility(levelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, FirstStrGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.textColor
        flag 1 (0x2L): ViewModel.hasHead
        flag 2 (0x4L): ViewModel.bgColor
        flag 3 (0x8L): ViewModel.firstStr
        flag 4 (0x10L): ViewModel.levelVisible
        flag 5 (0x20L): ViewModel.imgRadius
        flag 6 (0x40L): ViewModel.index
        flag 7 (0x80L): ViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): ViewModel.hasHead.get() false (ivContactImg)
        flag 10 (0x400L): ViewModel.hasHead.get() true (ivContactImg)
        flag 11 (0x800L): ViewModel.levelVisible.get() false
        flag 12 (0x1000L): ViewModel.levelVisible.get() true
        flag 13 (0x2000L): TextUtils.isEmpty(ViewModel.bean.phone) false
        flag 14 (0x4000L): TextUtils.isEmpty(ViewModel.bean.phone) true
        flag 15 (0x8000L): ViewModel.hasHead.get() false (tvFirst)
        flag 16 (0x10000L): ViewModel.hasHead.get() true (tvFirst)
        flag 17 (0x20000L): ViewModel.bean.lineVisible false
        flag 18 (0x40000L): ViewModel.bean.lineVisible true
    flag mapping end*/
}
