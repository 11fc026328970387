/*
 * Binds one invitation row's views to an InvitationItemViewModel2. Two observables are watched:
 * itemData as slot 0 (bit 0x1) and titleFlag as slot 1 (bit 0x2). setViewModel adds 0x4 and
 * invalidateAll sets 0x8. executeBindings snapshots the bits, rereads the row bean, the click
 * handlers or the title-flag icon according to which bits are set, and writes only the matching
 * views. The grade and school labels hold no model data and are written only on a full rebind.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationStudentBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationItemViewModel2;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.view.MyTextView;

public class InvitationItemBinding4 extends InvitationItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clAll, 11);
        sViewsWithIds.put(R.id.mAV, 12);
        sViewsWithIds.put(R.id.mCall, 13);
        sViewsWithIds.put(R.id.mInvite, 14);
        sViewsWithIds.put(R.id.mPhone, 15);
        sViewsWithIds.put(R.id.mStateIv, 16);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.ImageView boundView10;
    @NonNull
    private final MyTextView boundView2;
    @NonNull
    private final android.widget.ImageView boundView9;
    // one bit per observed field, then one for the variable and one for a full rebind
    private long mDirtyFlags = -1L;

    public InvitationItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private InvitationItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two cases in onFieldChange. The
        // view arguments are picked from the mapped array by slot number.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[16]
                , (TextView) bindings[8]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[15]
        );
        this.mGradeKey.setTag(null);
        this.mGradeValue.setTag(null);
        this.mSchoolKey.setTag(null);
        this.mSchoolValue.setTag(null);
        this.mSexValue.setTag(null);
        this.mStuName.setTag(null);
        this.mTimeValue.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (android.widget.ImageView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView2 = (MyTextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView9 = (android.widget.ImageView) bindings[9];
        this.boundView9.setTag(null);
        View rootView = root;
        setRootTag(rootView);
        // The full-rebind bit makes the first pass write every view, labels included, before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any nonzero flag, including the initial -1, means a pass is still owed.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so assigning it alone reruns every
            // section.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the itemData observable and slot 1 is titleFlag, as registered in
        // executeBindings. Unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeItemData((ObservableField<InvitationStudentBean>) object, fieldId);
            }
            case 1: {
                return onChangeTitleFlag((ObservableField<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemData(ObservableField<InvitationStudentBean> ItemData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitleFlag(ObservableField<java.lang.Integer> TitleFlag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Other ids return false, so the caller can tell the
        // variable is not used here.
        if (10 == variableId) {
            setViewModel((InvitationItemViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InvitationItemViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in the 0xd, 0xc and 0xe masks but not in the label mask 0x8. A new view model
            // therefore refreshes data, clicks and icon, but not the labels.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is cleared under the lock, so a change arriving mid-pass sets a new bit and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<InvitationStudentBean> Model_itemData = null;
        InvitationStudentBean Model_itemData_get = null;
        GuardedCall Model_onItemCLick = null;
        GuardedCall Model_onItemCall = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModel_titleFlag = null;
        boolean Model_itemData_get_isTest = false;
        boolean TextUtils_isEmpty_Model_itemData_get_phone = false;
        int isTestVisibility = View.VISIBLE;
        int phoneVisibility = View.VISIBLE;
        int titleFlagValue = 0;
        String gradeName = null;
        String sex = null;
        String registerTime = null;
        String stuName = null;
        String phone = null;
        String campusName = null;

        InvitationItemViewModel2 viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is itemData 0x1, view model 0x4 and full rebind 0x8. A titleFlag-only change
            // (0x2) skips this bean read entirely.
            if ((dirtyFlags & 0xdL) != 0) {

                // read Model.itemData
                if (viewModel != null) {
                    Model_itemData = viewModel.itemData;
                }
                // This points slot 0 at the current itemData observable, so its later changes come
                // back through onFieldChange case 0.
                updateRegistration(0, Model_itemData);

                // read Model.itemData.get()
                if (Model_itemData != null) {
                    Model_itemData_get = Model_itemData.get();
                }

                // With no view model or no bean, every string stays null and isTest stays false.
                // The test marker then becomes GONE, and the null phone makes isEmpty true.
                if (Model_itemData_get != null) {
                    gradeName = Model_itemData_get.gradeName;
                    sex = Model_itemData_get.sex;
                    Model_itemData_get_isTest = Model_itemData_get.isTest;
                    registerTime = Model_itemData_get.registerTime;
                    stuName = Model_itemData_get.stuName;
                    phone = Model_itemData_get.phone;
                    campusName = Model_itemData_get.campusName;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (Model_itemData_get_isTest) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                isTestVisibility = (Model_itemData_get_isTest) ? View.VISIBLE : View.GONE;

                TextUtils_isEmpty_Model_itemData_get_phone = TextUtils.isEmpty(phone);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (TextUtils_isEmpty_Model_itemData_get_phone) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // Example: phone "" or null gives INVISIBLE, which hides the phone view but keeps
                // its space in the layout. The test marker uses GONE, which removes its space.
                phoneVisibility = (TextUtils_isEmpty_Model_itemData_get_phone) ? View.INVISIBLE : View.VISIBLE;
            }

            // The click handlers are plain fields with no listener, so they are reread only for a
            // new view model or a full rebind. An itemData change keeps the handlers already
            // bound.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                Model_onItemCLick = viewModel.onItemCLick;
                Model_onItemCall = viewModel.onItemCall;
            }

            if ((dirtyFlags & 0xeL) != 0) {

                // read ViewModel.titleFlag
                if (viewModel != null) {
                    ViewModel_titleFlag = viewModel.titleFlag;
                }
                updateRegistration(1, ViewModel_titleFlag);

                // safeUnbox turns a null Integer (no view model, no field, or an empty field) into
                // 0, and that 0 is what setImageResource then receives.
                titleFlagValue = ViewDataBinding.safeUnbox(ViewModel_titleFlag != null ? ViewModel_titleFlag.get() : null);
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.mGradeKey, AppTexts.gradeLabel());
            TextViewBindingAdapter.setText(this.mSchoolKey, AppTexts.schoolLabel());
        }
        // All bean-derived texts and both visibilities are written together whenever 0xd matches,
        // even if only one bean field changed.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mGradeValue, gradeName);
            TextViewBindingAdapter.setText(this.mSchoolValue, campusName);
            TextViewBindingAdapter.setText(this.mSexValue, sex);
            TextViewBindingAdapter.setText(this.mStuName, stuName);
            TextViewBindingAdapter.setText(this.mTimeValue, registerTime);
            this.boundView10.setVisibility(phoneVisibility);
            this.boundView2.setVisibility(isTestVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // onItemCall is bound to both mStuName and boundView10, while the row root boundView0
            // gets onItemCLick.
            ClickBindings.bindClick(this.mStuName, Model_onItemCall, false);
            ClickBindings.bindClick(this.boundView0, Model_onItemCLick, false);
            ClickBindings.bindClick(this.boundView10, Model_onItemCall, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The icon is refreshed on a titleFlag change, a new view model or a full rebind.
            ImageBindingAdapter.setImageResource(this.boundView9, titleFlagValue);
        }
    }
}
