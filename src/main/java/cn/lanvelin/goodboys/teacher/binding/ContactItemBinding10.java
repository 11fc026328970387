/*
 * Binds one contact row to a ContactTeacherItemViewModel. Each observable the row reads (hasHead,
 * firstStr, imgRadius, index) owns one bit in dirtyFlags, as do view-model replacement and full
 * rebind. Listener callbacks, setViewModel and invalidateAll set those bits and request a rebind.
 * executeBindings then snapshots the bits, reads only the values whose bits are set, re-registers
 * the observables it read, and writes the results into the avatar, letter placeholder, name,
 * section label, call icon and divider. The constructor ends with invalidateAll so that the first
 * pass writes every view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactTeacherBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactTeacherItemViewModel;

import com.norbelix.app.library.binding.adapter.circle.CircleImageBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ContactItemBinding10 extends ContactItemBinding9 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the barrier is located by its resource id, into slot 8 of the nine-slot array built by
     * mapBindings; the other views are found through their layout tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.barrier, 8);
    }
    
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvIndex;
    @NonNull
    private final ImageView ivCall;
    @NonNull
    private final View divider;
    /**
     * Pending-change bits, read and written only under this object's monitor: 0x1 hasHead, 0x2
     * firstStr, 0x4 imgRadius, 0x8 index, 0x10 view model replaced, 0x20 full rebind. Zero means
     * the views already match the view model.
     */
    private long dirtyFlags;

    public ContactItemBinding10(DataBindingComponent bindingComponent, @NonNull View view) {
            this(bindingComponent, view, mapBindings(bindingComponent, view, 9,
            includes, viewsWithIds));
    }
    private ContactItemBinding10(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 in
        // onFieldChange and updateRegistration; the five cast views are the ones the base class
        // holds.
        super(bindingComponent, view, 4
            , (Barrier) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.dirtyFlags = -1L;
        // The tags were only needed so mapBindings could find the views, so each is cleared once
        // the view sits in its field.
        this.ivContactImg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIndex = (TextView) bindings[4];
        this.tvIndex.setTag(null);
        this.ivCall = (ImageView) bindings[6];
        this.ivCall.setTag(null);
        this.divider = (View) bindings[7];
        this.divider.setTag(null);
        this.tvContactName.setTag(null);
        this.tvFirst.setTag(null);
        this.tvLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(view);
        // Replaces the -1 set above with the full-rebind bit and schedules the first pass, so
        // every view is written even though no observable has fired yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask tested in executeBindings, so the next pass recomputes
            // and writes every view; assignment rather than OR is enough because a full pass
            // covers all other bits.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateRegistration, so case 2 is the
        // imgRadius registered as slot 2. Returning true tells the base class that a rebind is
        // needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onHasHeadChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onFirstStrChange((ObservableField<String>) object, fieldId);
            case 2 :
                return onImgRadiusChange((ObservableInt) object, fieldId);
            case 3 :
                return onIndexChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onHasHeadChange(ObservableBoolean HasHeadObj, int fieldId) {
        // Only field id 0, the whole-object change notification, marks the bit; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstStrChange(ObservableField<String> FirstStrObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onImgRadiusChange(ObservableInt ImgRadiusObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndexChange(ObservableField<String> IndexObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and the value is cast to ContactTeacherItemViewModel,
        // so an object of another type throws ClassCastException; any other id returns false to
        // tell the caller this layout has no such variable.
        if (10 == variableId) {
            setViewModel((ContactTeacherItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ContactTeacherItemViewModel ViewModel) {
        // The field is replaced before the bit is set, so a pass already scheduled reads the new
        // model. Bit 0x10 is in every mask, so every value is read again from it.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so a change that arrives while the views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelBeanFirstLetter = null;
        String viewModelBeanRealName = null;
        GuardedCall viewModelOnCallClick = null;
        String viewModelFirstStrGet = null;
        String viewModelBeanPhone = null;
        int viewModelHasHeadViewGONEViewVISIBLE = 0;
        ObservableInt viewModelImgRadius = null;
        int viewModelHasHeadInt0ViewVISIBLEViewINVISIBLE = 0;
        int viewModelBeanLineVisibilityViewVISIBLEViewINVISIBLE = View.VISIBLE;
        int viewModelBeanFirstLabelInt0ViewVISIBLEViewINVISIBLE = 0;
        String viewModelIndexGet = null;
        ObservableField<String> viewModelIndex = null;
        ObservableField<String> viewModelFirstStr = null;
        ObservableBoolean viewModelHasHead = null;
        String viewModelBeanCover = null;
        ContactTeacherBean viewModelBean = null;
        boolean viewModelHasHeadGet = false;
        boolean viewModelBeanLineVisible = false;
        boolean viewModelBeanFirstLabel = false;
        boolean viewModelBeanPhoneIsEmpty = false;
        int viewModelBeanPhoneIsEmptyViewINVISIBLEViewVISIBLE = 0;
        ContactTeacherItemViewModel viewModel = this.viewModel;
        int viewModelImgRadiusGet = 0;

        // Mask 0x34 covers imgRadius, view-model replacement and full rebind. This block also
        // reads bean, which the 0x30 blocks below use without reading it again; any flags that
        // match 0x30 also match 0x34, so this block must stay first. Example: only imgRadius
        // changed gives 0x4, which passes here but fails 0x30, so only the avatar is reloaded.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                    // read viewModel.imgRadius
                    viewModelImgRadius = viewModel.imgRadius;
                }
                // Registering slot 2 with the object just read moves the listener onto the current
                // imgRadius (or drops it when null), so its later changes reach onImgRadiusChange.
                updateRegistration(2, viewModelImgRadius);
                // read viewModel.imgRadius.get()
                viewModelImgRadiusGet = (viewModelImgRadius != null) ? (viewModelImgRadius.get()) : (0);


                if (viewModelBean != null) {
                    // read viewModel.bean.cover
                    viewModelBeanCover = viewModelBean.cover;
                }
        }
        // onCallClick and the bean's fields are plain fields with no listener, so they are
        // refreshed only when the view model is replaced or a full rebind is requested.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onCallClick
                    viewModelOnCallClick = viewModel.onCallClick;
                }


                if (viewModelBean != null) {
                    // read viewModel.bean.lineVisible
                    viewModelBeanLineVisible = viewModelBean.lineVisible;
                    // read viewModel.bean.firstLabel
                    viewModelBeanFirstLabel = viewModelBean.firstLabel;


                    // read viewModel.bean.firstLetter
                    viewModelBeanFirstLetter = viewModelBean.firstLetter;
                    // read viewModel.bean.realName
                    viewModelBeanRealName = viewModelBean.realName;
                    // read viewModel.bean.phone
                    viewModelBeanPhone = viewModelBean.phone;
                }

        }
        // hasHead true shows the avatar and removes the letter placeholder with GONE. False leaves
        // the avatar INVISIBLE, still holding its space, and shows the placeholder. A null view
        // model or a null hasHead reads as false.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasHead
                    viewModelHasHead = viewModel.hasHead;
                }
                updateRegistration(0, viewModelHasHead);


                if (viewModelHasHead != null) {
                    // read viewModel.hasHead.get()
                    viewModelHasHeadGet = viewModelHasHead.get();
                }


                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelHasHeadGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.hasHead.get() ? View.GONE : View.VISIBLE
                viewModelHasHeadViewGONEViewVISIBLE = ((viewModelHasHeadGet) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.hasHead.get() ? View.VISIBLE : View.INVISIBLE
                viewModelHasHeadInt0ViewVISIBLEViewINVISIBLE = ((viewModelHasHeadGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // An empty or null phone hides the call icon as INVISIBLE, a false firstLabel removes the
        // section label with GONE, and a false lineVisible hides the divider as INVISIBLE. With a
        // null view model the bean stays null, so all three take the hidden branch.
        if ((dirtyFlags & 0x30L) != 0) {


                // read TextUtils.isEmpty(viewModel.bean.phone)
                viewModelBeanPhoneIsEmpty = TextUtils.isEmpty(viewModelBeanPhone);
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelBeanLineVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelBeanFirstLabel) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelBeanPhoneIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.bean.lineVisible ? View.VISIBLE : View.INVISIBLE
                viewModelBeanLineVisibilityViewVISIBLEViewINVISIBLE = ((viewModelBeanLineVisible) ? (View.VISIBLE) : (View.INVISIBLE));
                // read viewModel.bean.firstLabel ? View.VISIBLE : View.GONE
                viewModelBeanFirstLabelInt0ViewVISIBLEViewINVISIBLE = ((viewModelBeanFirstLabel) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(viewModel.bean.phone) ? View.INVISIBLE : View.VISIBLE
                viewModelBeanPhoneIsEmptyViewINVISIBLEViewVISIBLE = ((viewModelBeanPhoneIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstStr
                    viewModelFirstStr = viewModel.firstStr;
                }
                // Re-registering slot 1 keeps the listener on whichever firstStr object the
                // current view model holds.
                updateRegistration(1, viewModelFirstStr);


                if (viewModelFirstStr != null) {
                    // read viewModel.firstStr.get()
                    viewModelFirstStrGet = viewModelFirstStr.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.index
                    viewModelIndex = viewModel.index;
                }
                // A null view model or a null index leaves the text null, which clears tvIndex
                // below.
                updateRegistration(3, viewModelIndex);
                if (viewModelIndex != null) {
                    // read viewModel.index.get()
                    viewModelIndexGet = viewModelIndex.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvIndex, viewModelIndexGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both visibilities come from the same hasHead read, so the avatar and the placeholder
            // always switch together.
            this.ivContactImg.setVisibility(viewModelHasHeadInt0ViewVISIBLEViewINVISIBLE);
            this.tvFirst.setVisibility(viewModelHasHeadViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivCall.setVisibility(viewModelBeanPhoneIsEmptyViewINVISIBLEViewVISIBLE);
            // When the view model is null, the handler passed here is null.
            ClickBindings.bindClick(this.ivCall, viewModelOnCallClick, false);
            this.divider.setVisibility(viewModelBeanLineVisibilityViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.tvContactName, viewModelBeanRealName);
            TextViewBindingAdapter.setText(this.tvLabel, viewModelBeanFirstLetter);
            this.tvLabel.setVisibility(viewModelBeanFirstLabelInt0ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The avatar is reloaded when the cover, the radius or the view model changes; with a
            // null view model it receives a null cover and radius 0.
            CircleImageBindings.loadCircleImage(this.ivContactImg, viewModelBeanCover, 0, viewModelImgRadiusGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvFirst, viewModelFirstStrGet);
        }
    }
}
