/*
 * Binds a student-detail layout to a view model: the student's name, campus and register time, a
 * call-phone icon, and a list of class entries. The constructor maps the views and schedules a
 * first full bind through invalidateAll. A model change and the two registered observables
 * (itemData in slot 0, classInfoItems in slot 1) only set bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock and writes just the views whose masks they hit. The
 * call-phone handler is attached to both the name text and the icon.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceStudentDetailViewModel;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

/**
 * Fields used here, such as ivBack, mRv, mStuName and mviewModel, are inherited from
 * ExperienceStudentDetailBinding.
 */
public class ExperienceStudentDetailBinding2 extends ExperienceStudentDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 11 are views reached only by id; slots 0 to 6 are the tagged views that
     * expressions write to.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTitleRoot, 7);
        sViewsWithIds.put(R.id.clStuInfo, 8);
        sViewsWithIds.put(R.id.schoolImg, 9);
        sViewsWithIds.put(R.id.timeImg, 10);
        sViewsWithIds.put(R.id.mTimeKey, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This icon is held here because only this class writes to it: its visibility follows whether
     * a phone number is present.
     */
    private final android.widget.ImageView ivCallPhone;

    public ExperienceStudentDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array from the inflated tree, indexed by binding tag or by
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ExperienceStudentDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, one per case in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.ivBack.setTag(null);
        this.mRv.setTag(null);
        this.mSchoolValue.setTag(null);
        this.mStuName.setTag(null);
        this.mTimeValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCallPhone = (android.widget.ImageView) bindings[5];
        this.ivCallPhone.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flags with 0x8 and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask executeBindings tests (0xe, 0xd, 0xc and 0x8), so one
                // full pass rebinds every view.
                mDirtyFlags = 0x8L;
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
        // Only id 10 is a variable of this layout; any other id returns false.
        if (10 == variableId) {
            setModel((ExperienceStudentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in the 0xe, 0xd and 0xc masks, so a new model rereads the list, the student
     * record and the click handlers, and re-registers both observables.
     */
    public void setModel(ExperienceStudentDetailViewModel Model) {
        this.mviewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is itemData and maps to 0x1; slot 1 is classInfoItems and maps to 0x2. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemData((androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceStudentInfoBean>) object, fieldId);
            case 1 :
                return onChangeViewModelClassInfoItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceClassViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Replacing the student record marks 0x1, which is tested only by the 0xd mask, so the next
     * pass touches just the three texts and the phone icon.
     */
    private boolean onChangeViewModelItemData(androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceStudentInfoBean> ViewModelItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassInfoItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceClassViewModel> ViewModelClassInfoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and reset under the lock, so bits raised during the pass survive for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceStudentDetailViewModel viewModel = mviewModel;
        cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceStudentInfoBean viewModelItemDataGet = null;
        java.lang.String viewModelItemDataGetRegisterTime = null;
        androidx.databinding.ObservableField ViewModelItemData = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickCallPhone = null;
        java.lang.String viewModelItemDataGetPhone = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnBackClick = null;
        int ViewModelItemDataViewModelItemDataGetPhoneViewINVISIBLEViewVISIBLE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelClassInfoItemBinding = null;
        java.lang.String viewModelItemDataGetCampusName = null;
        androidx.databinding.ObservableList viewModelClassInfoItems = null;
        java.lang.String viewModelItemDataGetStuName = null;
        boolean viewModelItemDataGetPhoneIsEmpty1 = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xe combines the list bit, the model bit and the full-invalidation bit.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.classInfoItemBinding
                    viewModelClassInfoItemBinding = viewModel.classInfoItemBinding;
                    // read viewModel.classInfoItems
                    viewModelClassInfoItems = viewModel.classInfoItems;
                }
                updateRegistration(1, viewModelClassInfoItems);
            }
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemData
                        ViewModelItemData = viewModel.itemData;
                    }
                    // Registering even a null itemData drops the listener from whatever object
                    // slot 0 watched before.
                    updateRegistration(0, ViewModelItemData);


                if (ViewModelItemData != null) {
                    // read viewModel.itemData.get()
                    viewModelItemDataGet = ((cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceStudentInfoBean) ViewModelItemData.get());
                }


                // A null record leaves all four strings null, so the texts are set to null, and
                // because isEmpty(null) is true the call icon becomes INVISIBLE.
                if (viewModelItemDataGet != null) {
                    // read viewModel.itemData.get().registerTime
                    viewModelItemDataGetRegisterTime = viewModelItemDataGet.registerTime;
                    // read viewModel.itemData.get().stuName
                    viewModelItemDataGetStuName = viewModelItemDataGet.stuName;
                    // read viewModel.itemData.get().phone
                    viewModelItemDataGetPhone = viewModelItemDataGet.phone;
                    // read viewModel.itemData.get().campusName
                    viewModelItemDataGetCampusName = viewModelItemDataGet.campusName;
                }


                // read android.text.TextUtils.isEmpty(viewModel.itemData.get().phone)
                viewModelItemDataGetPhoneIsEmpty1 = android.text.TextUtils.isEmpty(viewModelItemDataGetPhone);
                    // For example, a phone of "" or null gives INVISIBLE, which hides the icon but
                    // keeps its space, while any non-empty number gives VISIBLE. The 0x10 and 0x20
                    // bits noted here are not read again in this method.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelItemDataGetPhoneIsEmpty1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read TextUtils.isEmpty(viewModel.itemData.get().phone) ? View.INVISIBLE : View.VISIBLE
                    ViewModelItemDataViewModelItemDataGetPhoneViewINVISIBLEViewVISIBLE = ((viewModelItemDataGetPhoneIsEmpty1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // The click handlers are plain fields, so they are reread only on a model change or a
            // full pass (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onClickCallPhone
                        viewModelOnClickCallPhone = viewModel.onClickCallPhone;
                        // read viewModel.onBackClick
                        viewModelOnBackClick = viewModel.onBackClick;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindings.bindClick(this.ivBack, viewModelOnBackClick, false);
            // The same phone handler is attached to the name text and to the icon.
            ClickBindings.bindClick(this.mStuName, viewModelOnClickCallPhone, false);
            ClickBindings.bindClick(this.ivCallPhone, viewModelOnClickCallPhone, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSchoolValue, viewModelItemDataGetCampusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStuName, viewModelItemDataGetStuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeValue, viewModelItemDataGetRegisterTime);
            this.ivCallPhone.setVisibility(ViewModelItemDataViewModelItemDataGetPhoneViewINVISIBLEViewVISIBLE);
        }
        // The linear layout manager depends on no model value, so it is set only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // setAdapter gets the item binding and the list that were read together above; changes to
        // the list's contents come back through slot 1 as bit 0x2.
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, viewModelClassInfoItemBinding, viewModelClassInfoItems, null, null, null);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll sets the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemData
        flag 1 (0x2L): viewModel.classInfoItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.itemData.get().phone is not empty
        flag 5 (0x20L): viewModel.itemData.get().phone is empty
    flag mapping end*/
}
