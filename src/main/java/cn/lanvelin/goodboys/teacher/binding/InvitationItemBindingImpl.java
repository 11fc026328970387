package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationStudentBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.LoseEfficacyInvitationItemViewModel;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * Binds a swipeable student invitation row to LoseEfficacyInvitationItemViewModel. Bits: 0x1 means
 * itemData changed, 0x2 means titleFlag changed, 0x4 means the view model was set, and 0x8 means a
 * full rebind.
 */
public class InvitationItemBindingImpl extends StudentSwipeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The arrow image is kept here because it is not among the views passed to the superclass.
     */
    private final ImageView ivArrow;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions, mapped to slots 10 to 17 so the superclass can expose
        // them.
        sViewsWithIds.put(R.id.divide, 10);
        sViewsWithIds.put(R.id.historyCheckInfo, 11);
        sViewsWithIds.put(R.id.iv_headPortrait, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.school_label, 15);
        sViewsWithIds.put(R.id.sex, 16);
        sViewsWithIds.put(R.id.time_label, 17);
    }

    public InvitationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots cover index 17, the last entry in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private InvitationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is itemData and slot 1 is titleFlag, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[9]
                , (ConstraintLayout) bindings[11]
                , (ImageView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (SwipeMenuLayout) bindings[0]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (ImageView) bindings[15]
                , (ImageView) bindings[12]
                , (ImageView) bindings[16]
        );
        // Clears the layout tags on the bound views, including the arrow at slot 8.
        this.btnDelete.setTag(null);
        this.mGradeKey.setTag(null);
        this.mGradeValue.setTag(null);
        this.mSchoolKey.setTag(null);
        this.mSchoolValue.setTag(null);
        this.mSexValue.setTag(null);
        this.mStuName.setTag(null);
        this.mSwipeMenuLayout.setTag(null);
        this.mTimeValue.setTag(null);
        this.ivArrow = (ImageView) bindings[8];
        this.ivArrow.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit. Every mask below (0xc, 0xd, 0xe, 0x8) includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int p2) {
        switch (localFieldId) {
            case 0: {
                return onItemDataChanged((androidx.databinding.ObservableField<InvitationStudentBean>) object, p2);
            }
            case 1: {
                return onTitleFlagChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, p2);
            }
        }
        return false;
    }

    private boolean onItemDataChanged(androidx.databinding.ObservableField<InvitationStudentBean> ItemData, int p1) {
        // Both field listeners react only to whole-value changes (id 0). Other ids return false.
        if (p1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onTitleFlagChanged(androidx.databinding.ObservableField<java.lang.Integer> TitleFlag, int p1) {
        if (p1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((LoseEfficacyInvitationItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LoseEfficacyInvitationItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // A new view model invalidates itemData, titleFlag and the delete handler, since 0x4
            // is in 0xc, 0xd and 0xe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags atomically, so a change during this pass triggers
            // another pass.
            mDirtyFlags = 0;
        }

        java.lang.String ItemDataCampusName = null;
        int ViewModelTitleFlagGetValueJavaLangIntegerInt000 = 0;
        GuardedCall onDelete = null;
        java.lang.String ItemDataSex = null;
        ObservableField<java.lang.Integer> TitleFlag = null;
        ObservableField<InvitationStudentBean> ItemData = null;
        java.lang.String ItemDataRegisterTime = null;
        LoseEfficacyInvitationItemViewModel viewModel = this.viewModel;
        java.lang.String ItemDataStuName = null;
        java.lang.String ItemDataGradeName = null;

        // The mask 0xe includes titleFlag, the view model and a full rebind, but not itemData. A
        // change to the bean does not reread the flag.
        if ((dirtyFlags & 0xeL) != 0) {
            // read ViewModel.TitleFlag
            TitleFlag = viewModel != null ? viewModel.titleFlag : null;
            // Moves listener slot 1 onto the current titleFlag field, or clears it when the view
            // model is null.
            updateRegistration(1, TitleFlag);
        }
        // The mask 0xd includes itemData, the view model and a full rebind. A titleFlag change
        // alone leaves the texts unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
            // read ViewModel.ItemData
            ItemData = viewModel != null ? viewModel.itemData : null;
            // Listens to the itemData field itself. Changes inside the bean are not observed, so a
            // new bean must be set for them to appear.
            updateRegistration(0, ItemData);


            // read ViewModel.ItemData.get()
            InvitationStudentBean itemDataJavaObjectNull = null;
            itemDataJavaObjectNull = ItemData != null ? ItemData.get() : null;
            // With a null bean, every text stays null, so the five value views are all cleared.
            if (itemDataJavaObjectNull != null) {
                // read ViewModel.ItemData.Sex
                ItemDataSex = itemDataJavaObjectNull.sex;
                    // read ViewModel.ItemData.GradeName
                    ItemDataGradeName = itemDataJavaObjectNull.gradeName;

                    // read ViewModel.ItemData.CampusName
                    ItemDataCampusName = itemDataJavaObjectNull.campusName;
                    // read ViewModel.ItemData.RegisterTime
                    ItemDataRegisterTime = itemDataJavaObjectNull.registerTime;
                    // read ViewModel.ItemData.StuName
                    ItemDataStuName = itemDataJavaObjectNull.stuName;
            }
        }
        // The delete handler follows only the view model (0xc). Changes to the data fields do not
        // rebind it.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read ViewModel.onItemDeleteCLick
                onDelete = viewModel.onItemDeleteCLick;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read ViewModel.TitleFlag.get()
            java.lang.Integer titleFlagJavaObjectNull = null;
            titleFlagJavaObjectNull = TitleFlag != null ? TitleFlag.get() : null;


            // safeUnbox turns a null Integer into 0. For example, an empty titleFlag passes 0 to
            // bindImage.
            ViewModelTitleFlagGetValueJavaLangIntegerInt000 = ViewDataBinding.safeUnbox(titleFlagJavaObjectNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindings.bindClick(this.btnDelete, onDelete, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The label keys come from AppTexts and are written only on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGradeKey, AppTexts.gradeLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSchoolKey, AppTexts.schoolLabel());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGradeValue, ItemDataGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSchoolValue, ItemDataCampusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSexValue, ItemDataSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStuName, ItemDataStuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeValue, ItemDataRegisterTime);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs under the same 0xe mask that computed the value, so the image always matches
            // the last flag that was read.
            ImageBindingAdapter.setImageResource(this.ivArrow, ViewModelTitleFlagGetValueJavaLangIntegerInt000);
        }
    }
}
