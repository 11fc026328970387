/*
 * Binds one invitation card to a LoseEfficacyClassItemViewModel: six text fields from the
 * LoseEfficacyExperienceBean held in itemData, a checkbox from isSelected, a nested list of class
 * rows in llClasses and a click handler on the root. Three observables are registered under local
 * ids 0 to 2 and set bits 0x1, 0x2 and 0x4 of mDirtyFlags when they notify. setItem sets 0x8 and
 * invalidateAll sets 0x10. executeBindings takes and clears the flags under the lock and reapplies
 * only the views whose mask overlaps the bits taken.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.invitation.LoseEfficacyExperienceBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.LoseEfficacyClassItemViewModel;
import com.norbelix.app.library.binding.adapter.collection.CollectionBindings;
import com.norbelix.app.library.binding.adapter.collection.ItemBinder;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class InvitationItemBindingImpl2 extends InvitationCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by id, with no expression bound to them, fill indexes 9 to 14 of the
     * bindings array, after the tagged views at 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitileruzhutime, 9);
        sViewsWithIds.put(R.id.tvGradeTitle, 10);
        sViewsWithIds.put(R.id.tvTitleSubject, 11);
        sViewsWithIds.put(R.id.tv_title_firstclass, 12);
        sViewsWithIds.put(R.id.tv_gook_addr, 13);
        sViewsWithIds.put(R.id.tvSchoolTitle, 14);
    }

    /**
     * Starts with every bit set until invalidateAll sets 0x10. The bits are 0x1 item bean, 0x2
     * class list, 0x4 selection, 0x8 view model replaced and 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootView;

    public InvitationItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // The 15 slots hold the root, eight bound views and the six id-only title views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private InvitationItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field ids match the cases in onFieldChange. The id-only views are passed to the
        // base class, but no binding code here clears their tags or sets their content.
        super(bindingComponent, root, 3
                , (CheckBox) bindings[8]
                , (LinearLayoutCompat) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (ImageView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
        );
        this.checkBox.setTag(null);
        this.llClasses.setTag(null);
        this.mCompletionTime.setTag(null);
        this.mSchoolValue.setTag(null);
        this.mStuName.setTag(null);
        this.mTimeValue.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.tvGrade.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A notice from the class list with field id 0 marks 0x2 and requests a rebind of llClasses.
     */
    private boolean onChangeClassInfoItems(ObservableList<ItemBinder> viewModelClassInfoItems, int viewModelClassInfoItems1) {
        if (viewModelClassInfoItems1 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }


    /**
     * A selection change marks 0x4, which only the checkbox mask 0x1c contains.
     */
    private boolean onChangeIsSelected(ObservableField<Boolean> viewModelIsSelected, int viewModelIsSelected1) {
        if (viewModelIsSelected1 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }


    /**
     * Only a notice from the ObservableField itself marks 0x1; the bean's own fields are read as
     * plain fields during the bind.
     */
    private boolean onChangeItemData(ObservableField<LoseEfficacyExperienceBean> viewModelItemData, int viewModelItemData1) {
        if (viewModelItemData1 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemData((ObservableField<LoseEfficacyExperienceBean>) object, fieldId);
            case 1:
                return onChangeClassInfoItems((ObservableList<ItemBinder>) object, fieldId);
            case 2:
                return onChangeIsSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setItem((LoseEfficacyClassItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change made during the bind set fresh bits
        // for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelItemDataRegisterTime = null;
        String viewModelItemDataSubscribeSubject = null;
        ObservableField<LoseEfficacyExperienceBean> viewModelItemData = null;
        LoseEfficacyClassItemViewModel viewModel = this.viewModel;
        String viewModelItemDataSubscribeTime = null;
        String viewModelItemDataSubscribeGrade = null;
        String viewModelItemDataStuName = null;
        LoseEfficacyExperienceBean viewModelItemDataGet = null;
        ObservableList<ItemBinder> viewModelClassInfoItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelClassInfoItemView = null;
        String viewModelItemDataSchoolName = null;
        ObservableField<Boolean> viewModelIsSelected = null;
        GuardedCall viewModelOnClickItem = null;
        boolean viewModelIsSelectedGet = false;

        // Example: toggling isSelected sets 0x4, and of the masks only 0x1c contains it, so just
        // the checkbox is updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelItemData = viewModel.itemData;
                }
                updateRegistration(0, viewModelItemData);
                if (viewModelItemData != null) {
                    viewModelItemDataGet = viewModelItemData.get();
                }
                // When the view model or the bean is null, the six strings stay null and the text
                // views are cleared.
                if (viewModelItemDataGet != null) {
                    viewModelItemDataRegisterTime = viewModelItemDataGet.registerTime;
                    viewModelItemDataSubscribeSubject = viewModelItemDataGet.subscribeSubject;
                    viewModelItemDataSubscribeTime = viewModelItemDataGet.subscribeTime;
                    viewModelItemDataSubscribeGrade = viewModelItemDataGet.subscribeGrade;
                    viewModelItemDataStuName = viewModelItemDataGet.stuName;
                    viewModelItemDataSchoolName = viewModelItemDataGet.schoolName;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelClassInfoItems = viewModel.classInfoItems;
                    // classInfoItemView is read with the list but is not observed, so a new item
                    // template takes effect only with a list change, setItem or invalidateAll.
                    viewModelClassInfoItemView = viewModel.classInfoItemView;
                }
                updateRegistration(1, viewModelClassInfoItems);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelIsSelected = viewModel.isSelected;
                }
                updateRegistration(2, viewModelIsSelected);


                // A null or missing Boolean unboxes to false, leaving the box unchecked.
                viewModelIsSelectedGet = ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.get() : null);
            }
            // onClickItem is not observed and is reread only when bit 0x8 or 0x10 is set.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelOnClickItem = viewModel.onClickItem;
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no view model, both the template and the list passed here are null.
            CollectionBindings.bindItems(this.llClasses, viewModelClassInfoItemView, viewModelClassInfoItems);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mCompletionTime, viewModelItemDataSubscribeTime);
            TextViewBindingAdapter.setText(this.mSchoolValue, viewModelItemDataSchoolName);
            TextViewBindingAdapter.setText(this.mStuName, viewModelItemDataStuName);
            TextViewBindingAdapter.setText(this.mTimeValue, viewModelItemDataRegisterTime);
            TextViewBindingAdapter.setText(this.tvGrade, viewModelItemDataSubscribeGrade);
            TextViewBindingAdapter.setText(this.tvSubject, viewModelItemDataSubscribeSubject);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox(Boolean.TRUE) is just true, given as bindClick's third argument.
            ClickBindings.bindClick(this.mRootView, viewModelOnClickItem, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
    }

    public void setItem(LoseEfficacyClassItemViewModel item) {
        // The field is assigned before bit 0x8 is set, so the queued executeBindings reads the new
        // model; 0x8 falls in every mask, so all views are rebound.
        this.viewModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
