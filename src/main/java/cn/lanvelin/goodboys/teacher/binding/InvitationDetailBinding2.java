/*
 * Fills an invitation detail row from an InvalidInvitationItemViewModel: seven texts taken from
 * one InvalidInvitationBean, and a list of class entries shown inside a LinearLayoutCompat. The
 * view model's itemData field and classInfoItems list are each watched through a listener slot (0
 * and 1). setViewModel and the change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings then re-reads either the bean, the class list, or both, depending on which bits
 * are set, and pushes the results to the views. A null view model, field or bean leaves every text
 * set to null.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvalidInvitationBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvalidInvitationItemViewModel;

import com.norbelix.app.library.binding.adapter.collection.CollectionBindings;
import com.norbelix.app.library.binding.adapter.collection.ItemBinder;

public class InvitationDetailBinding2 extends InvitationClassItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final TextView inviteTimeText;
    /**
     * Bit layout: 0x1 itemData changed, 0x2 classInfoItems changed, 0x4 view model replaced, 0x8
     * full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six id-mapped views fill slots 9 to 14 of the bindings array; slots 0 to 8 come from
        // binding tags.
        InvitationDetailBinding2.sViewsWithIds.put(R.id.tvCompletionTime, 9);
        InvitationDetailBinding2.sViewsWithIds.put(R.id.tvSexTag, 10);
        InvitationDetailBinding2.sViewsWithIds.put(R.id.tvGradeTag, 11);
        InvitationDetailBinding2.sViewsWithIds.put(R.id.schoolImg, 12);
        InvitationDetailBinding2.sViewsWithIds.put(R.id.timeImg, 13);
        InvitationDetailBinding2.sViewsWithIds.put(R.id.mTimeKey, 14);
    }

    public InvitationDetailBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Fifteen slots cover view indexes 0 to 14 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, InvitationDetailBinding2.sIncludes, InvitationDetailBinding2.sViewsWithIds));
    }

    private InvitationDetailBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 reserves the two listener slots handled in onFieldChange: 0 for itemData, 1 for
        // classInfoItems.
        super(bindingComponent, root, 2, (LinearLayoutCompat) bindings[8], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[12], (ImageView) bindings[13], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[10]);
        // Only tagged views have their tags cleared; the id-mapped views in slots 9 to 14 keep
        // theirs.
        this.llClasses.setTag((Object) null);
        this.mCompletionTime.setTag((Object) null);
        this.mSchoolValue.setTag((Object) null);
        this.mStuName.setTag((Object) null);
        this.mTimeValue.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.inviteTimeText = (TextView) bindings[2];
        this.inviteTimeText.setTag((Object) null);
        this.tvGrade.setTag((Object) null);
        this.tvSex.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 still runs every branch, since all masks below include it.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is handled; other ids leave the binding untouched and return false.
        if (10 == variableId) {
            this.setViewModel((InvalidInvitationItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final InvalidInvitationItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Marks the view model as replaced; notifyPropertyChanged(10) tells listeners, then
            // the rebind is scheduled.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeItemData((ObservableField<InvalidInvitationBean>) object, fieldId);
            }
            case 1: {
                return this.onChangeClassInfoItems((ObservableList<ItemBinder>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeItemData(final ObservableField<InvalidInvitationBean> ItemData, final int fieldId) {
        // A whole-value set on the ObservableField reports fieldId 0; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClassInfoItems(final ObservableList<ItemBinder> ClassInfoItems, final int fieldId) {
        // A list change is reported under fieldId 0 as well, so any edit to classInfoItems marks
        // 0x2 and rebinds the class entries.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step lets changes arriving mid-update
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String itemDataSex = null;
        String itemDataRegisterTime = null;
        final InvalidInvitationItemViewModel viewModel = this.viewModel;
        ObservableField<InvalidInvitationBean> itemData = null;
        String itemDataSubscribeGrade = null;
        InvalidInvitationBean itemDataGet = null;
        String itemDataSubscribeTime = null;
        String itemDataStuName = null;
        String itemDataInviteTime = null;
        String itemDataSchoolName = null;
        ObservableList<ItemBinder> ClassInfoItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelClassInfoItemView = null;
        if ((0xFL & dirtyFlags) != 0x0L) {
            // 0xD is itemData, view model and full invalidation; a change to the class list alone
            // (0x2) skips this block, so the bean's texts are not re-read.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                if (viewModel != null) {
                    itemData = viewModel.itemData;
                }
                // Registering even a null field removes the listener from a previous view model's
                // itemData.
                this.updateRegistration(0, itemData);
                if (itemData != null) {
                    itemDataGet = itemData.get();
                }
                // A null bean leaves every string null, so all seven texts are cleared rather than
                // keeping old values.
                if (itemDataGet != null) {
                    itemDataSex = itemDataGet.sex;
                    itemDataRegisterTime = itemDataGet.registerTime;
                    itemDataSubscribeGrade = itemDataGet.subscribeGrade;
                    itemDataSubscribeTime = itemDataGet.subscribeTime;
                    itemDataStuName = itemDataGet.stuName;
                    itemDataInviteTime = itemDataGet.inviteTime;
                    itemDataSchoolName = itemDataGet.schoolName;
                }
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                if (viewModel != null) {
                    // The item binding is a plain field and is read together with the list, so it
                    // is refreshed only on the same bits as the list.
                    viewModelClassInfoItemView = viewModel.classInfoItemView;
                    ClassInfoItems = viewModel.classInfoItems;
                }
                // Only the list is observed; replacing classInfoItemView alone is picked up only
                // through setViewModel or invalidateAll.
                this.updateRegistration(1, ClassInfoItems);
            }
        }
        if ((0xEL & dirtyFlags) != 0x0L) {
            // The container, item binding and current list are handed over together; both may be
            // null when no view model is set.
            CollectionBindings.bindItems(this.llClasses, viewModelClassInfoItemView, ClassInfoItems);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // All seven texts share one mask, so a change to any part of the bean rewrites them
            // all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCompletionTime, itemDataSubscribeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSchoolValue, itemDataSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStuName, itemDataStuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeValue, itemDataRegisterTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteTimeText, itemDataInviteTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, itemDataSubscribeGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, itemDataSex);
        }
    }

}
