/*
 * Binds one class-status change record row to a ChangeClassStatusItemViewModel. It shows the
 * record's students, remark and creation time, and a status label whose text, text colour and
 * background come from separate observables. It also shows a title time only when the record has a
 * last-operator time, a student name, and cancel and confirm buttons with their click commands.
 * Seven observable fields use registration slots 0–6 and dirty bits 0x1–0x40, while 0x80 marks a
 * new view model and 0x100 a full invalidation. executeBindings takes and clears the bits, reads
 * only dirty groups while re-registering their listeners, then writes only the affected views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item.ChangeClassStatusItemViewModel;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;

public class ManageClassBinding extends AbstractManageClassBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices 10–12 of the thirteen-slot array are located by resource id rather than by a
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manage_class_root, 10);
        sViewsWithIds.put(R.id.manage_class_line, 11);
        sViewsWithIds.put(R.id.manage_class_cancel_line, 12);
    }

    private final androidx.appcompat.widget.LinearLayoutCompat mRoot;
    private final android.widget.TextView mTitleTime;
    private final com.norbelix.app.library.view.MyTextView mStatusText;
    private final androidx.appcompat.widget.LinearLayoutCompat mCancelButton;
    private final android.view.View mCancelDivider;
    private final androidx.appcompat.widget.LinearLayoutCompat mConfirmButton;
    /**
     * Dirty bits: 0x1 item, 0x2 textColor, 0x4 titleTime, 0x8 bgColor, 0x10 text, 0x20
     * isShowCancel, 0x40 textName, 0x80 view model replaced, 0x100 full invalidation; they are
     * touched only under this object's lock.
     */
    private long mDirtyFlags = -1;

    public ManageClassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ManageClassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches the observable slots 0–6 that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 7
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                );
        this.mStuName.setTag(null);
        this.mStuNames.setTag(null);
        this.mTagDetail.setTag(null);
        this.mTimeDetail.setTag(null);
        this.mRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.mTitleTime = (android.widget.TextView) bindings[1];
        this.mTitleTime.setTag(null);
        this.mStatusText = (com.norbelix.app.library.view.MyTextView) bindings[2];
        this.mStatusText.setTag(null);
        this.mCancelButton = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mCancelButton.setTag(null);
        this.mCancelDivider = (android.view.View) bindings[8];
        this.mCancelDivider.setTag(null);
        this.mConfirmButton = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mConfirmButton.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every group mask, since each mask is 0x180 plus one field bit, so a
                // full invalidation re-reads and rewrites every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    // 10 is the binding variable id of the view model
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false with no effect; a value of another type fails the cast with
        // ClassCastException.
        if(10 == variableId){
            setViewModel((ChangeClassStatusItemViewModel) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChangeClassStatusItemViewModel ViewModel) {
        this.ViewModel = ViewModel;
        synchronized(this) {
            // 0x80 also sits in every group mask, so a new view model refreshes all views and
            // moves all seven listeners to its fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 item, 1 textColor, 2
        // titleTime, 3 bgColor, 4 text, 5 isShowCancel, 6 textName.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.manageclass.ChangeClassStatusListBean.ChangeClassRecordBean>) object, fieldId);
            case 1 :
                return onChangeTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTitleTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIsShowCancel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTextName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.manageclass.ChangeClassStatusListBean.ChangeClassRecordBean> ViewModelItem, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField reports from set, marks the
        // field dirty; returning true asks for a rebind. The six callbacks below follow the same
        // rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBgColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowCancel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextName(androidx.databinding.ObservableField<java.lang.String> ViewModelTextName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock means a change that lands
            // mid-pass raises fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.main.manageclass.ChangeClassStatusListBean.ChangeClassRecordBean ViewModelItemGet = null;
        com.norbelix.app.library.binding.command.GuardedCall ViewModelOnItemCLick = null;
        java.lang.Integer ViewModelBgColorGet = null;
        java.lang.String ViewModelTitleTimeGet = null;
        java.lang.String ViewModelItemRemark = null;
        java.lang.String ViewModelTextNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelBgColor = null;
        java.lang.String ViewModelItemCreatorTime = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTime = null;
        int ViewModelBgColorDynamicColorRes0 = 0;
        int ViewModelIsShowCancelViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.manageclass.ChangeClassStatusListBean.ChangeClassRecordBean> ViewModelItem = null;
        java.lang.Boolean ViewModelIsShowCancelGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowCancel = null;
        com.norbelix.app.library.binding.command.GuardedCall ViewModelOnItemCancel = null;
        java.lang.String ViewModelItemLastOperatorTime = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextColor = null;
        java.lang.Integer ViewModelTextColorGet = null;
        int ViewModelTextColorDynamicColorRes0 = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelText = null;
        boolean ViewModelIsShowCancelGet1 = false;
        java.lang.String ViewModelTextGet = null;
        java.lang.String ViewModelItemTransferStudents = null;
        boolean textUtilsIsEmptyViewModelItemLastOperatorTime = false;
        int viewModelItemLastOperatorTimeViewGONEViewVISIBLE = 0;
        ChangeClassStatusItemViewModel ViewModel = this.ViewModel;

        // 0x1ff is the union of all nine bits; with none set, the pass writes nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // One item observable drives four views. The record's remark, creatorTime,
            // transferStudents and lastOperatorTime are plain fields, so editing them in place
            // shows only after item.set, a new view model or invalidateAll.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.item
                        ViewModelItem = ViewModel.item;
                    }
                    // Registering slot 0 on each pass binds the listener to the current item
                    // observable, or releases it when that observable or the view model is null.
                    updateRegistration(0, ViewModelItem);


                    if (ViewModelItem != null) {
                        // read ViewModel.item.get()
                        ViewModelItemGet = ViewModelItem.get();
                    }


                    // A null record leaves all four strings null, and TextUtils.isEmpty(null) is
                    // true, so the title time is hidden. More generally, a null or empty
                    // lastOperatorTime gives View.GONE and any non-empty one gives View.VISIBLE.
                    if (ViewModelItemGet != null) {
                        // read ViewModel.item.get().remark
                        ViewModelItemRemark = ViewModelItemGet.remark;
                        // read ViewModel.item.get().creatorTime
                        ViewModelItemCreatorTime = ViewModelItemGet.creatorTime;
                        // read ViewModel.item.get().transferStudents
                        ViewModelItemTransferStudents = ViewModelItemGet.transferStudents;
                        // read ViewModel.item.get().lastOperatorTime
                        ViewModelItemLastOperatorTime = ViewModelItemGet.lastOperatorTime;
                    }
                    // read TextUtils.isEmpty(ViewModel.item.get().lastOperatorTime)
                    textUtilsIsEmptyViewModelItemLastOperatorTime = TextUtils.isEmpty(ViewModelItemLastOperatorTime);
                if((dirtyFlags & 0x181L) != 0) {
                    if(textUtilsIsEmptyViewModelItemLastOperatorTime) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read TextUtils.isEmpty(ViewModel.item.get().lastOperatorTime) ? View.GONE : View.VISIBLE
                    viewModelItemLastOperatorTimeViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelItemLastOperatorTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // textColor holds an Integer, and safeUnbox turns a null value or null field into 0
            // before it reaches TextViewBindings.setTextColor.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.textColor
                        ViewModelTextColor = ViewModel.textColor;
                    }
                    updateRegistration(1, ViewModelTextColor);


                    if (ViewModelTextColor != null) {
                        // read ViewModel.textColor.get()
                        ViewModelTextColorGet = ViewModelTextColor.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.textColor.get())
                    ViewModelTextColorDynamicColorRes0 = ViewDataBinding.safeUnbox(ViewModelTextColorGet);
            }
            // The two click commands are plain fields, so they are read only on 0x80 or 0x100,
            // never on a field change.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.onItemCancel
                        ViewModelOnItemCancel = ViewModel.onItemCancel;
                        // read ViewModel.onItemCLick
                        ViewModelOnItemCLick = ViewModel.onItemCLick;
                    }
            }
            // titleTime sets the text of mTitleTime, while that view's visibility comes from the
            // item block above, so the two refresh independently.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.titleTime
                        ViewModelTitleTime = ViewModel.titleTime;
                    }
                    updateRegistration(2, ViewModelTitleTime);


                    if (ViewModelTitleTime != null) {
                        // read ViewModel.titleTime.get()
                        ViewModelTitleTimeGet = ViewModelTitleTime.get();
                    }
            }
            // bgColor is unboxed the same way as textColor: a missing value becomes 0 for
            // setTextBackground.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.bgColor
                        ViewModelBgColor = ViewModel.bgColor;
                    }
                    updateRegistration(3, ViewModelBgColor);


                    if (ViewModelBgColor != null) {
                        // read ViewModel.bgColor.get()
                        ViewModelBgColorGet = ViewModelBgColor.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.bgColor.get())
                    ViewModelBgColorDynamicColorRes0 = ViewDataBinding.safeUnbox(ViewModelBgColorGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.text
                        ViewModelText = ViewModel.text;
                    }
                    updateRegistration(4, ViewModelText);


                    if (ViewModelText != null) {
                        // read ViewModel.text.get()
                        ViewModelTextGet = ViewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isShowCancel
                        ViewModelIsShowCancel = ViewModel.isShowCancel;
                    }
                    updateRegistration(5, ViewModelIsShowCancel);


                    // A null or false isShowCancel unboxes to false, giving View.GONE for the
                    // cancel button and its divider.
                    if (ViewModelIsShowCancel != null) {
                        // read ViewModel.isShowCancel.get()
                        ViewModelIsShowCancelGet = ViewModelIsShowCancel.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShowCancel.get())
                    ViewModelIsShowCancelGet1 = ViewDataBinding.safeUnbox(ViewModelIsShowCancelGet);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(ViewModelIsShowCancelGet1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShowCancel.get()) ? View.VISIBLE : View.GONE
                    ViewModelIsShowCancelViewGONEViewVISIBLE = ((ViewModelIsShowCancelGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // textName feeds mStuName; a null field or view model sets that text to null.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.textName
                        ViewModelTextName = ViewModel.textName;
                    }
                    updateRegistration(6, ViewModelTextName);


                    if (ViewModelTextName != null) {
                        // read ViewModel.textName.get()
                        ViewModelTextNameGet = ViewModelTextName.get();
                    }
            }
        }
        // Each write uses the same mask as its read. For example, a bgColor change alone (0x8 with
        // 0x180 clear) repaints only the status background.
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindings.setTextBackground(this.mStatusText, ViewModelBgColorDynamicColorRes0);
        }
        // These four writes share the item mask, so a new record updates students, remark,
        // creation time and title-time visibility together.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStuNames, ViewModelItemTransferStudents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTagDetail, ViewModelItemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeDetail, ViewModelItemCreatorTime);
            this.mTitleTime.setVisibility(viewModelItemLastOperatorTimeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The cancel and confirm buttons get their commands only on 0x80 or 0x100; a null view
            // model binds null to both.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mCancelButton, ViewModelOnItemCancel, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mConfirmButton, ViewModelOnItemCLick, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The status label's background, text colour and text are three independent groups
            // (0x8, 0x2, 0x10), so any one can change without touching the others.
            TextViewBindings.setTextColor(this.mStatusText, ViewModelTextColorDynamicColorRes0);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusText, ViewModelTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The button and the divider share one visibility value, so they always show or hide
            // as a pair.
            this.mCancelButton.setVisibility(ViewModelIsShowCancelViewGONEViewVISIBLE);
            this.mCancelDivider.setVisibility(ViewModelIsShowCancelViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStuName, ViewModelTextNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Writing the titleTime text does not change visibility, so a hidden mTitleTime still
            // receives its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleTime, ViewModelTitleTimeGet);
        }
    }
}
