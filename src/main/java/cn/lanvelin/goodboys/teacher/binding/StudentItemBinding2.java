/*
 * Binds a student item layout to a ManageClassStudentItemViewModel through Android data binding.
 * Each of the view model's ten observable fields has a registration slot and a dirty bit, and a
 * change notification from a field sets its bit. setViewModel and invalidateAll instead set a bit
 * that covers every view. executeBindings takes a snapshot of the bits, re-reads and re-subscribes
 * only to the affected fields, then pushes the values into the avatar, check box, name and phone
 * texts, list tag, status text and row click handler. Until a view model is set, every value stays
 * null, zero or false.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.MangeClassDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentItemViewModel;

import com.norbelix.app.library.view.MyTextView;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;

/**
 * The superclass holds the avatar, check box, name, phone and viewModel fields; this class keeps
 * the root, list tag and status views itself.
 */
public class StudentItemBinding2 extends ManageClassStudentBinding4  {

    /**
     * Both lookup tables are null, so mapBindings finds every view through its binding tag instead
     * of an id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final TextView mTvListTag;
    @NonNull
    private final MyTextView mtvStatus;
    /**
     * Dirty bits are 0x1 textColor, 0x2 itemData, 0x4 statusText, 0x8 phone number, 0x10 isCheck,
     * 0x20 isNoStatus, 0x40 bgColor, 0x80 student name, 0x100 isListManager, 0x200 parent name,
     * 0x400 view model and 0x800 full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public StudentItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped into the bindings array, and each view's index must match the
        // cast applied to it in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StudentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observable slots, matching localFieldId 0 to 9 in
        // onFieldChange and the slot numbers given to the registration calls in executeBindings.
        super(bindingComponent, root, 10
            , (ImageView) bindings[1]
            , (CheckBox) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // The binding tags were needed only so mapBindings could locate the views, so they are
        // cleared once the fields hold them.
        this.mImgHead.setTag(null);
        this.mLook.setTag(null);
        this.mParentName.setTag(null);
        this.mPhoneNum.setTag(null);
        this.mStudentName.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTvListTag = (TextView) bindings[5];
        this.mTvListTag.setTag(null);
        this.mtvStatus = (MyTextView) bindings[7];
        this.mtvStatus.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind so defaults are applied even before a view model arrives.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        // Replaces the flags with the single 0x800 bit rather than ORing it in. Every mask tested
        // in executeBindings includes 0x800, so that one bit reruns every read and every view
        // update.
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextColorChanged((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onItemDataChanged((ObservableField<MangeClassDetailBean.StudentDTO>) object, fieldId);
            case 2 :
                return onStatusTextChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onPhoneNumChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onIsCheckChanged((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onIsNoStatusChanged((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onBgColorChanged((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onStudentNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onIsListManagerChanged((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onParentNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notification that the whole value changed, marks the bit. The nine
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onTextColorChanged(ObservableField<Integer> TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemDataChanged(ObservableField<MangeClassDetailBean.StudentDTO> ItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusTextChanged(ObservableField<String> StatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumChanged(androidx.lifecycle.MutableLiveData<String> PhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsCheckChanged(ObservableField<Boolean> IsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsNoStatusChanged(ObservableField<Boolean> IsNoStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBgColorChanged(ObservableField<Integer> BgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onStudentNameChanged(androidx.lifecycle.MutableLiveData<String> StudentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsListManagerChanged(ObservableField<Boolean> IsListManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onParentNameChanged(androidx.lifecycle.MutableLiveData<String> ParentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((ManageClassStudentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which every mask in executeBindings includes, so a new view model re-reads
     * all ten fields and moves every registration to the new instance's observables.
     * notifyPropertyChanged informs anything observing this binding, and requestRebind schedules
     * executeBindings instead of running it here.
     */
    public void setViewModel(@Nullable ManageClassStudentItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusTextGetValue = null;
        int viewModelTextColorGetValue = 0;
        cn.lanvelin.goodboys.teacher.model.main.manageclass.MangeClassDetailBean.StudentDTO itemDataGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        // Copying the field once means every read in this pass uses the same view model, even if
        // setViewModel runs meanwhile.
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelPhoneNumString = null;
        androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.manageclass.MangeClassDetailBean.StudentDTO> viewModelItemData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheck = null;
        boolean viewModelIsNoStatusGetValue = false;
        boolean viewModelIsListManagerAndIsNoStatus = false;
        int viewModelIsListManagerAndIsNoStatusViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNoStatus = null;
        boolean viewModelIsCheckGetValue = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBgColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMStudentName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextColor = null;
        java.lang.String studentNameString = null;
        boolean viewModelIsListManagerGetValue = false;
        int viewModelIsListManagerViewGONEViewVISIBLE = 0;
        int viewModelBgColorGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsListManager = null;
        java.lang.String parentNameString = null;
        int viewModelStatusTextValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMParentName = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnItemCLick = null;
        boolean statusTextIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMPhoneNum = null;

        // 0xfff covers all twelve source bits. Every apply step below is gated by a subset of
        // them, so with no bit set nothing is read or written.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block tests its own bit together with 0xc00 (view model replaced or full
            // invalidation). For example, if only textColor notified, dirtyFlags is 0x1 and 0x1 &
            // 0xc01 is nonzero, so just this block and its apply step run.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel.textColor
                    viewModelTextColor = null;
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                }
                // Registering before reading means a later set() on this field reaches
                // onFieldChange slot 0. Passing a different object, or null when there is no view
                // model, drops the listener on the old one.
                updateRegistration(0, viewModelTextColor);


                // safeUnbox turns a null Integer into 0, so an unset colour reaches the setter as
                // 0.
                if (viewModelTextColor != null) {
                    // read viewModel.textColor.get()
                    viewModelTextColorGetValue = ViewDataBinding.safeUnbox(viewModelTextColor.get());
                }
            }
            // The item object is read whole, and none of its fields are read here; it goes to the
            // avatar loader unchanged.
            if ((dirtyFlags & 0xc02L) != 0) {
                    // read viewModel.itemData
                    viewModelItemData = null;
                if (viewModel != null) {
                    // read viewModel.itemData
                    viewModelItemData = viewModel.itemData;
                }
                updateRegistration(1, viewModelItemData);


                if (viewModelItemData != null) {
                    // read viewModel.itemData.get()
                    itemDataGetValue = viewModelItemData.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read viewModel.statusText
                    viewModelStatusText = null;
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.statusText;
                }
                updateRegistration(2, viewModelStatusText);


                // TextUtils.isEmpty treats null and empty text alike. Either one hides the status
                // view with GONE, and any other text shows it with VISIBLE.
                if (viewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    statusTextGetValue = viewModelStatusText.get();
                }


                // read android.text.TextUtils.isEmpty(viewModel.statusText.get())
                statusTextIsEmpty = TextUtils.isEmpty(statusTextGetValue);
                if ((dirtyFlags & 0xc04L) != 0) {
                    if(statusTextIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read android.text.TextUtils.isEmpty(viewModel.statusText.get()) ? View.GONE : View.VISIBLE
                viewModelStatusTextValueViewGONEViewVISIBLE = statusTextIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    // read viewModel.mPhoneNum
                    viewModelMPhoneNum = null;
                if (viewModel != null) {
                    // read viewModel.mPhoneNum
                    viewModelMPhoneNum = viewModel.mPhoneNum;
                }
                // LiveData fields are registered with updateLiveDataRegistration, which observes
                // through the binding's lifecycle owner. getValue may be null before the view
                // model posts a value, and the text view then shows nothing.
                updateLiveDataRegistration(3, viewModelMPhoneNum);


                if (viewModelMPhoneNum != null) {
                    // read viewModel.mPhoneNum.getValue()
                    viewModelPhoneNumString = (java.lang.String) viewModelMPhoneNum.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read viewModel.isCheck
                    viewModelIsCheck = null;
                if (viewModel != null) {
                    // read viewModel.isCheck
                    viewModelIsCheck = viewModel.isCheck;
                }
                updateRegistration(4, viewModelIsCheck);


                if (viewModelIsCheck != null) {
                    // read viewModel.isCheck.get()
                    viewModelIsCheckGetValue = ViewDataBinding.safeUnbox(viewModelIsCheck.get());
                }
            }
            // isNoStatus and isListManager are read together whenever either changes (bit 0x20 or
            // 0x100), because the check box visibility needs both. Both are re-registered, in
            // slots 5 and 8, on each such pass.
            if ((dirtyFlags & 0xd20L) != 0) {
                    // read viewModel.isNoStatus
                    viewModelIsNoStatus = null;


                    // read viewModel.isListManager
                    viewModelIsListManager = null;
                if (viewModel != null) {
                    // read viewModel.isNoStatus
                    viewModelIsNoStatus = viewModel.isNoStatus;


                    // read viewModel.isListManager
                    viewModelIsListManager = viewModel.isListManager;
                }
                updateRegistration(5, viewModelIsNoStatus);
                updateRegistration(8, viewModelIsListManager);


                // Worked cases: with list manager on and no-status on, the check box is VISIBLE
                // and the list tag GONE. With list manager on and no-status off, both are GONE.
                // With list manager off, the check box is GONE and the tag VISIBLE.
                if (viewModelIsNoStatus != null) {
                    // read viewModel.isNoStatus.get()
                    viewModelIsNoStatusGetValue = ViewDataBinding.safeUnbox(viewModelIsNoStatus.get());
                }


                if (viewModelIsListManager != null) {
                    // read viewModel.isListManager.get()
                    viewModelIsListManagerGetValue = ViewDataBinding.safeUnbox(viewModelIsListManager.get());
                }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelIsListManagerGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.isListManager.get() ? View.GONE : View.VISIBLE
                    viewModelIsListManagerViewGONEViewVISIBLE = viewModelIsListManagerGetValue ? View.GONE : View.VISIBLE;
                // read viewModel.isListManager.get() & viewModel.isNoStatus.get()
                viewModelIsListManagerAndIsNoStatus = viewModelIsListManagerGetValue & viewModelIsNoStatusGetValue;
                if((dirtyFlags & 0xd20L) != 0) {
                    if(viewModelIsListManagerAndIsNoStatus) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.isListManager.get() & viewModel.isNoStatus.get() ? View.VISIBLE : View.GONE
                    viewModelIsListManagerAndIsNoStatusViewVISIBLEViewGONE = viewModelIsListManagerAndIsNoStatus ? View.VISIBLE : View.GONE;
            }
            // The background colour is unboxed like the text colour, so an unset value becomes 0.
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read viewModel.bgColor
                    viewModelBgColor = null;
                if (viewModel != null) {
                    // read viewModel.bgColor
                    viewModelBgColor = viewModel.bgColor;
                }
                updateRegistration(6, viewModelBgColor);


                if (viewModelBgColor != null) {
                    // read viewModel.bgColor.get()
                    viewModelBgColorGetValue = ViewDataBinding.safeUnbox(viewModelBgColor.get());
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read viewModel.mStudentName
                    viewModelMStudentName = null;
                if (viewModel != null) {
                    // read viewModel.mStudentName
                    viewModelMStudentName = viewModel.mStudentName;
                }
                updateLiveDataRegistration(7, viewModelMStudentName);


                if (viewModelMStudentName != null) {
                    // read viewModel.mStudentName.getValue()
                    studentNameString = (java.lang.String) viewModelMStudentName.getValue();
                }
            }
            // The click command has no observable wrapper, so it has no slot or bit. It is re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {
                    // read viewModel.onItemCLick
                    viewModelOnItemCLick = null;
                if (viewModel != null) {
                    // read viewModel.onItemCLick
                    viewModelOnItemCLick = viewModel.onItemCLick;
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    // read viewModel.mParentName
                    viewModelMParentName = null;
                if (viewModel != null) {
                    // read viewModel.mParentName
                    viewModelMParentName = viewModel.mParentName;
                }
                updateLiveDataRegistration(9, viewModelMParentName);


                if (viewModelMParentName != null) {
                    // read viewModel.mParentName.getValue()
                    parentNameString = (java.lang.String) viewModelMParentName.getValue();
                }
            }
        }
        // Each view update below uses the same mask as the read that produced its value, so a view
        // is touched only when one of its sources changed.
        if ((dirtyFlags & 0xc02L) != 0) {

            // The loader receives the whole item object, which is null when either the view model
            // or its item is unset.
            ImageBindingAdapter.loadHeadImage(this.mImgHead, itemDataGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mLook, viewModelIsCheckGetValue);
        }
        // This uses 0xd20 while the list tag uses 0xd00, because the check box visibility also
        // depends on isNoStatus and the tag depends only on isListManager.
        if ((dirtyFlags & 0xd20L) != 0) {

            this.mLook.setVisibility(viewModelIsListManagerAndIsNoStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mParentName, parentNameString);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneNum, viewModelPhoneNumString);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStudentName, studentNameString);
        }
        // The command goes to the whole row and is null when there is no view model.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mRoot, viewModelOnItemCLick, false);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mTvListTag.setVisibility(viewModelIsListManagerViewGONEViewVISIBLE);
        }
        // Background and text colour of the status view have separate masks, so a change in one
        // colour field does not reapply the other.
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindings.setTextBackground(this.mtvStatus, viewModelBgColorGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindings.setTextColor(this.mtvStatus, viewModelTextColorGetValue);
        }
        // Text and visibility of the status view share one mask, so both always come from the same
        // statusText snapshot.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvStatus, statusTextGetValue);
            this.mtvStatus.setVisibility(viewModelStatusTextValueViewGONEViewVISIBLE);
        }
    }
}
