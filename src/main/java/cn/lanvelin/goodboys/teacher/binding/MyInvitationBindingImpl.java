/*
 * Keeps a layout of five tabs in step with a MyInvitationFragmentViewModel through androidx data
 * binding. The view model's textList supplies the five tab labels, and its mSelectType decides
 * which single tab icon is shown. Changes arrive through setViewModel, invalidateAll or the
 * observable callbacks routed through onFieldChange, and each of these only sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the sections they cover, moves listeners onto the current observables
 * and writes text and visibility to the views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationFragmentViewModel;

public class MyInvitationBindingImpl extends MyInvitationFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the five item containers in slots 11 to 15 of the array that mapBindings fills. The
     * views bound to data take slots 0 to 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mItem1, 11);
        sViewsWithIds.put(R.id.mItem2, 12);
        sViewsWithIds.put(R.id.mItem3, 13);
        sViewsWithIds.put(R.id.mItem4, 14);
        sViewsWithIds.put(R.id.mItem5, 15);
    }
    // views
    private final LinearLayout mRootLayout;
    /**
     * Each icon is shown for one mSelectType value: mTabIcon1 for 5, mTabIcon2 for 0, mTabIcon3
     * for 1, mTabIcon4 for 3 and mTabIcon5 for 2.
     */
    private final ImageView mTabIcon1;
    private final ImageView mTabIcon2;
    private final ImageView mTabIcon3;
    private final ImageView mTabIcon4;
    private final ImageView mTabIcon5;

    public MyInvitationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 16 slots, indices 0 to 15, and every one of them is read by the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MyInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration ids 0
        // (mSelectType) and 1 (textList) used in executeBindings. The odd slots 1, 3, 5, 7 and 9
        // are the five label views that the superclass holds as tvText1 to tvText5.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag on each bound view once its slot is filled.
        this.mRootLayout.setTag(null);
        this.mTabIcon1 = (ImageView) bindings[10];
        this.mTabIcon1.setTag(null);
        this.mTabIcon2 = (ImageView) bindings[2];
        this.mTabIcon2.setTag(null);
        this.mTabIcon3 = (ImageView) bindings[4];
        this.mTabIcon3.setTag(null);
        this.mTabIcon4 = (ImageView) bindings[6];
        this.mTabIcon4.setTag(null);
        this.mTabIcon5 = (ImageView) bindings[8];
        this.mTabIcon5.setTag(null);
        this.tvText1.setTag(null);
        this.tvText2.setTag(null);
        this.tvText3.setTag(null);
        this.tvText4.setTag(null);
        this.tvText5.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes every view even before a view model
        // is set. With no view model, every label gets null and safeUnbox yields 0, so mTabIcon2
        // is the only visible icon.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is harmless, because 0x8 lies in both masks that
                // executeBindings tests (0xd and 0xe) and so already covers every other bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for mSelectType and 1 for
        // textList. Any other id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectType((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTextList((androidx.databinding.ObservableList<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectType(ObservableField<Integer> SelectType, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextList(androidx.databinding.ObservableList<String> TextList, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so a list change refreshes the labels and leaves the icons
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the same id that setViewModel passes to notifyPropertyChanged. For any other id
        // the method returns false, meaning the variable does not belong to this binding.
        if (10 == variableId) {
            setViewModel((MyInvitationFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MyInvitationFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes labels and icons and
            // moves both listeners onto its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        // Schedules executeBindings instead of running it at once, so several changes in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A change made while binding runs sets
        // fresh bits and requests another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelTextList0 = null;
        int viewModelSelectTypeViewVISIBLEViewGONE = 0;
        int viewModelSelectTypeViewVISIBLEViewGONE1 = 0;
        int viewModelSelectTypeViewVISIBLEViewGONE3 = 0;
        int viewModelSelectTypeViewVISIBLEViewGONE2 = 0;
        int viewModelSelectTypeViewVISIBLEViewGONE5 = 0;
        java.lang.String viewModelTextList1 = null;
        java.lang.String viewModelTextList2 = null;
        ObservableField<java.lang.Integer> viewModelSelectType = null;
        java.lang.Integer viewModelSelectTypeGet = null;
        androidx.databinding.ObservableList<java.lang.String> viewModelTextList = null;
        java.lang.String viewModelTextList4 = null;
        java.lang.String viewModelTextList3 = null;
        int androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectType = 0;
        boolean androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt5 = false;
        boolean androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt3 = false;
        boolean androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt1 = false;
        boolean androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt2 = false;
        boolean androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt0 = false;
        cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationFragmentViewModel viewModel = this.viewModel;

        // 0xf is all four bits: selectType 0x1, textList 0x2, viewModel 0x4 and full refresh 0x8.
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xe means textList, viewModel or full refresh; a change to mSelectType alone skips
            // the labels.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textList
                    viewModelTextList = viewModel.textList;
                }
                // Moves the list listener onto the current list, or drops it when the list is
                // null, so later list changes come back through onFieldChange as id 1.
                updateRegistration(1, viewModelTextList);


                // A non-null list must hold at least five entries, since get(0) to get(4) throw
                // otherwise. Entry i goes to tvText(i+1). A null list leaves all five labels null.
                if (viewModelTextList != null) {
                    // read viewModel.textList.get(4)
                    viewModelTextList4 = viewModelTextList.get(4);
                    // read viewModel.textList.get(0)
                    viewModelTextList0 = viewModelTextList.get(0);
                    // read viewModel.textList.get(2)
                    viewModelTextList2 = viewModelTextList.get(2);
                    // read viewModel.textList.get(1)
                    viewModelTextList1 = viewModelTextList.get(1);
                    // read viewModel.textList.get(3)
                    viewModelTextList3 = viewModelTextList.get(3);
                }
            }
            // 0xd means selectType, viewModel or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mSelectType
                    viewModelSelectType = viewModel.mSelectType;
                }
                // Moves the field listener onto the current mSelectType, or drops it when that is
                // null.
                updateRegistration(0, viewModelSelectType);


                // A null field or a null value leaves the Integer null, and
                // ViewDataBinding.safeUnbox turns that into 0.
                if (viewModelSelectType != null) {
                    // read viewModel.mSelectType.get()
                    viewModelSelectTypeGet = viewModelSelectType.get();
                }


                    // read ViewDataBinding.safeUnbox(viewModel.mSelectType.get())
                    androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectType = ViewDataBinding.safeUnbox(viewModelSelectTypeGet);


                    // read ViewDataBinding.safeUnbox(viewModel.mSelectType) == 5
                    androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt5 = (androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectType) == (5);
                    // read ViewDataBinding.safeUnbox(viewModel.mSelectType) == 3
                    androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt3 = (androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectType) == (3);
                    // read ViewDataBinding.safeUnbox(viewModel.mSelectType) == 1
                    androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt1 = (androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectType) == (1);
                    // read ViewDataBinding.safeUnbox(viewModel.mSelectType) == 2
                    androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt2 = (androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectType) == (2);
                    // read ViewDataBinding.safeUnbox(viewModel.mSelectType) == 0
                    androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt0 = (androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectType) == (0);
                // Bits 0x10 to 0x2000 record each comparison's outcome in the local copy only.
                // They lie outside 0xd and 0xe, so they don't change which views are written
                // below.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt5) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt3) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.mSelectType) == 5 ? View.VISIBLE : View.GONE
                    viewModelSelectTypeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewDataBinding.safeUnbox(viewModel.mSelectType) == 3 ? View.VISIBLE : View.GONE
                    viewModelSelectTypeViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewDataBinding.safeUnbox(viewModel.mSelectType) == 1 ? View.VISIBLE : View.GONE
                    viewModelSelectTypeViewVISIBLEViewGONE3 = ((androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewDataBinding.safeUnbox(viewModel.mSelectType) == 2 ? View.VISIBLE : View.GONE
                    viewModelSelectTypeViewVISIBLEViewGONE2 = ((androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewDataBinding.safeUnbox(viewModel.mSelectType) == 0 ? View.VISIBLE : View.GONE
                    viewModelSelectTypeViewVISIBLEViewGONE5 = ((androidxDatabindingViewDataBinding1SafeUnboxViewModelSelectTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: mSelectType holding 3 makes only the comparison with 3 true, so mTabIcon4
            // is VISIBLE and the other four are GONE. A value such as 4 matches none of 0, 1, 2, 3
            // or 5 and hides all five icons.
            this.mTabIcon1.setVisibility(viewModelSelectTypeViewVISIBLEViewGONE);
            this.mTabIcon2.setVisibility(viewModelSelectTypeViewVISIBLEViewGONE5);
            this.mTabIcon3.setVisibility(viewModelSelectTypeViewVISIBLEViewGONE3);
            this.mTabIcon4.setVisibility(viewModelSelectTypeViewVISIBLEViewGONE1);
            this.mTabIcon5.setVisibility(viewModelSelectTypeViewVISIBLEViewGONE2);
        }
        // Runs on textList, viewModel or full refresh; the five labels get entries 0 to 4 in
        // order.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvText1, viewModelTextList0);
            TextViewBindingAdapter.setText(this.tvText2, viewModelTextList1);
            TextViewBindingAdapter.setText(this.tvText3, viewModelTextList2);
            TextViewBindingAdapter.setText(this.tvText4, viewModelTextList3);
            TextViewBindingAdapter.setText(this.tvText5, viewModelTextList4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
