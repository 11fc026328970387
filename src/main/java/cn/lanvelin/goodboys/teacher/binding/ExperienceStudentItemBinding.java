/*
 * Binds one experience-student row from an ExperienceStudentItemViewModel. The view model supplies
 * a bean held in an observable field, a list of class-info item view models and two click
 * commands. executeBindings copies these into the row's text views, the icon's visibility, the
 * nested RecyclerView and the click handlers. Changes arrive through setViewModel or, for the two
 * observed values, through onFieldChange; each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the object's lock and redoes only the updates
 * whose masks overlap them, so the ids 0 and 1 passed to updateRegistration must match the cases
 * in onFieldChange.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.R;

public class ExperienceStudentItemBinding extends InvitationDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to slots 7 to 10 of the bindings
     * array so mapBindings still collects them and the constructor can hand them to the parent.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCompletionTime, 7);
        sViewsWithIds.put(R.id.schoolImg, 8);
        sViewsWithIds.put(R.id.timeImg, 9);
        sViewsWithIds.put(R.id.mTimeKey, 10);
    }

    private final ConstraintLayout mRoot;
    private final ImageView mIconImg;

    public ExperienceStudentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the view tree into an 11-slot array: slots 0 to 6 come from views carrying binding
        // tags, and slots 7 to 10 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ExperienceStudentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registration ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2,
                (android.widget.TextView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[8],
                (android.widget.ImageView) bindings[9],
                (android.widget.TextView) bindings[7]);
        // Clearing the tags removes the binding markers from the views once they are stored in
        // fields.
        this.mCompletionTime.setTag(null);
        this.mRv.setTag(null);
        this.mSchoolValue.setTag(null);
        this.mStuName.setTag(null);
        this.mTimeValue.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIconImg = (ImageView) bindings[6];
        this.mIconImg.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first pass also installs the
        // RecyclerView's layout manager.
        invalidateAll();
    }

    /**
     * Any set bit means a pass is still due; the read takes the same lock the writers use.
     */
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
     * Replaces the flags with 0x8 rather than adding to them. 0x8 lies inside every mask in
     * executeBindings, so the next pass rereads every view-model value, and it is the only bit
     * that resets the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 for the item data field and 1 for the
     * class-info list. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemData((androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceStudentInfoBean>) object, fieldId);
            case 1:
                return onChangeClassInfoItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ClassInfoItemViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, meaning the whole value changed, sets bit 0x1; other ids return false and
     * leave the flags untouched.
     */
    private boolean onChangeItemData(androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceStudentInfoBean> ItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeItemData, but the bit set is 0x2, which only the adapter mask 0xe
     * checks.
     */
    private boolean onChangeClassInfoItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ClassInfoItemViewModel> ClassInfoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 10 is the only variable id this binding accepts; any other id returns false and nothing is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceStudentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 lies in masks 0xe, 0xd and 0xc, so a new view model redoes texts, icon, adapter and
     * clicks, but not the layout manager. With a null view model every value read from it stays
     * null: texts clear, the icon turns INVISIBLE and the click commands become null.
     */
    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceStudentItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Snapshots and zeroes mDirtyFlags inside the lock, so a change arriving during the pass sets
     * fresh bits and schedules another pass instead of being lost. Example: only the item data
     * changed, so dirtyFlags = 0x1. Then 0x1 & 0xd is non-zero and the texts and icon are redone,
     * while 0x1 & 0xe and 0x1 & 0xc are zero, so the adapter and click handlers stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schoolValue = null;
        java.lang.String completionTime = null;
        java.lang.String timeValue = null;
        java.lang.String stuName = null;
        int mIconImgVisibility = View.VISIBLE;
        me.tatarka.bindingcollectionadapter2.ItemBinding classInfoItemBinding = null;
        cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceStudentInfoBean itemDataGet = null;
        androidx.databinding.ObservableList classInfoItems = null;
        com.norbelix.app.library.binding.command.GuardedCall onClickCallPhone = null;
        com.norbelix.app.library.binding.command.GuardedCall onClickItem = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceStudentItemViewModel viewModel = this.viewModel;
        java.lang.String phone = null;
        androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceStudentInfoBean> itemData = null;

        if ((dirtyFlags & 0xf) != 0) {



            if ((dirtyFlags & 0xe) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.classInfoItemBinding
                        classInfoItemBinding = viewModel.classInfoItemBinding;
                        // read ViewModel.classInfoItems
                        classInfoItems = viewModel.classInfoItems;
                    }
                    // Registers the list under id 1 so later list changes reach
                    // onChangeClassInfoItems; the call also runs when the view model is null.
                    updateRegistration(1, classInfoItems);


            }
            if ((dirtyFlags & 0xd) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemData
                        itemData = viewModel.itemData;
                    }
                    // Registers the field under id 0 so a later set() on it reaches
                    // onChangeItemData.
                    updateRegistration(0, itemData);


                    if (itemData != null) {
                        // read ViewModel.itemData.get()
                        itemDataGet = itemData.get();
                    }


                    // When the field or its value is null, all five strings and the phone stay
                    // null.
                    if (itemDataGet != null) {
                        // read ViewModel.itemData.get().registerTime
                        timeValue = itemDataGet.registerTime;
                        // read ViewModel.itemData.get().stuName
                        stuName = itemDataGet.stuName;
                        // read ViewModel.itemData.get().phone
                        phone = itemDataGet.phone;
                        // read ViewModel.itemData.get().completionTime
                        completionTime = itemDataGet.completionTime;
                        // read ViewModel.itemData.get().campusName
                        schoolValue = itemDataGet.campusName;
                    }


                    // read TextUtils.isEmpty(ViewModel.itemData.get().phone)
                    boolean phoneEmpty = android.text.TextUtils.isEmpty(phone);
                // TextUtils.isEmpty is true for a null or empty phone, so a missing bean also
                // hides the icon. INVISIBLE keeps the icon's space in the layout instead of
                // collapsing it.
                if((dirtyFlags & 0xd) != 0) {
                    if(phoneEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(ViewModel.itemData.get().phone) ? View.INVISIBLE : View.VISIBLE
                    mIconImgVisibility = ((phoneEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onClickCallPhone
                        onClickCallPhone = viewModel.onClickCallPhone;
                        // read ViewModel.onClickItem
                        onClickItem = viewModel.onClickItem;
                    }
            }
        }
        // Texts and icon visibility depend on the item data and the view model, hence mask 0xd
        // (bits 0x1, 0x4, 0x8).
        if ((dirtyFlags & 0xd) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCompletionTime, completionTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSchoolValue, schoolValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStuName, stuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeValue, timeValue);
            this.mIconImg.setVisibility(mIconImgVisibility);
        }
        // Only a full invalidation sets the linear layout manager; later item or view-model
        // changes keep the existing one.
        if ((dirtyFlags & 0x8) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xe) != 0) {

            // Runs on bits 0x2, 0x4 or 0x8, pairing the view model's item binding with its list;
            // both are null when the view model is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, classInfoItemBinding, classInfoItems, null, null, null);
        }
        // The name text and the phone icon share onClickCallPhone, while a tap on the row root
        // runs onClickItem.
        if ((dirtyFlags & 0xc) != 0) {

            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mStuName, onClickCallPhone, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mRoot, onClickItem, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mIconImg, onClickCallPhone, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.itemData
        flag 1 (0x2L): ViewModel.classInfoItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): TextUtils.isEmpty(ViewModel.itemData.get().phone) is false
        flag 5 (0x20L): TextUtils.isEmpty(ViewModel.itemData.get().phone) is true
    flag mapping end*/
}
