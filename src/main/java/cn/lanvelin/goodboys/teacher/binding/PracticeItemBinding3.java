/*
 * Binds one practice item row to a PracticeListViewModel: five name texts from the PracticeClass
 * in itemData, four of them hidden when empty, a right icon from itemSrc, a left icon shown by
 * isNew, a title click from onItemCLick, and a nested RecyclerView of headFooterItems shown
 * together with pick_on by isShowList. The five observables sit under local ids 0 to 4 and set
 * bits 0x1 to 0x10 when they change; setPracticeViewModel sets 0x20 and invalidateAll sets 0x40.
 * executeBindings takes and clears the bits under lock, recomputes each value whose mask matches,
 * then writes it into its views. Every mask includes 0x20 and 0x40, so a new model or a full
 * refresh recomputes everything.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.PracticeListViewModel;
import com.norbelix.app.library.bean.homework.PracticeListBean;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class PracticeItemBinding3 extends ClassTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // pick_on is placed in slot 11 by its id; the other views take slots 0 to 10.
        sViewsWithIds.put(R.id.pick_on, 11);
    }

    // views
    @NonNull
    private final RecyclerView mHeaderFooterList;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    @NonNull
    private final android.widget.ImageView mItemIconLeft;
    @NonNull
    private final android.widget.ImageView mItemIconRight;

    public PracticeItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the bindings array size, slots 0 to 11, which the private constructor indexes
        // directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PracticeItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, matching cases 0 to 4 in onFieldChange; the
        // view slots are passed up by position, so their order must follow the superclass
        // constructor's parameters.
        super(bindingComponent, root, 5
                , (com.norbelix.app.library.view.MyTextView) bindings[7]
                , (com.norbelix.app.library.view.MyTextView) bindings[5]
                , (com.norbelix.app.library.view.MyTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.norbelix.app.library.view.MyTextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
        );
        // Tags are cleared on every bound view once the views have been taken out of the bindings
        // array.
        this.mClassTeacher.setTag(null);
        this.mClassType.setTag(null);
        this.mGrade.setTag(null);
        this.mItemTitle.setTag(null);
        this.mPickOn.setTag(null);
        this.mTeacher.setTag(null);
        this.mTestName.setTag(null);
        // Slots 0, 10, 8 and 9 are kept by this class itself: the outer container, the left and
        // right icons and the nested list.
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mItemIconLeft = (android.widget.ImageView) bindings[10];
        this.mItemIconLeft.setTag(null);
        this.mItemIconRight = (android.widget.ImageView) bindings[8];
        this.mItemIconRight.setTag(null);
        this.mHeaderFooterList = (RecyclerView) bindings[9];
        this.mHeaderFooterList.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x40 set, so the first pass runs every step, including the layout
        // manager setup that no other bit triggers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || mDirtyFlags != 0
                    ;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x40 already selects every step that any partial bit
            // would.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one observable and one bit, 1 shifted left by the id: itemData
        // 0x1, itemSrc 0x2, isNew 0x4, headFooterItems 0x8, isShowList 0x10; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeItemData((ObservableField<PracticeListBean.PracticeClass>) object, fieldId);
            case 1:
                return onChangeItemSrc((ObservableField<Integer>) object, fieldId);
            case 2:
                // isNew is a MutableLiveData, so executeBindings registers it through
                // updateLiveDataRegistration rather than updateRegistration.
                return onChangeIsNew((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeHeadFooterItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            case 4:
                return onChangeIsShowList((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemData(ObservableField<PracticeListBean.PracticeClass> viewModelItemData, int fieldId) {
        // Only field id 0 sets the bit; as in the handlers below, other ids return false and leave
        // the flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSrc(ObservableField<Integer> viewModelItemSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsNew(androidx.lifecycle.MutableLiveData<Boolean> viewModelIsNew, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeadFooterItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> viewModelHeadFooterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsShowList(ObservableField<Boolean> viewModelIsShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 is the view model variable; any other id returns false so the caller knows it was
        // not taken.
        if (10 == variableId) {
            setPracticeViewModel((PracticeListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is part of every mask in executeBindings, so the next pass rereads every observable
     * from the new model and moves each registration onto it.
     */
    public void setPracticeViewModel(@Nullable PracticeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step keeps bits set during this pass for the next
            // pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<PracticeListBean.PracticeClass> viewModelItemData = null;
        PracticeListBean.PracticeClass viewModelItemDataGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemSrc = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnItemCLick = null;
        int viewModelItemSrcViewModelItemSrcGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> viewModelOnItemBind = null;
        int viewModelItemDataViewModelItemDataGetClassTeacherNameViewModelItemDataClassTeacherNameGetBoolean0VIEWGONEVISIBLE = 0;
        int viewModelItemDataViewModelItemDataGetGradeNameViewModelItemDataGradeNameGetBoolean0VIEWGONEVISIBLE = 0;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> viewModelHeadFooterItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNew = null;
        boolean viewModelItemDataViewModelItemDataGetClassTeacherNameViewModelItemDataClassTeacherNameGetBoolean0 = false;
        int viewModelItemDataViewModelItemDataGetInstructorNameViewModelItemDataInstructorNameGetBoolean0VIEWGONEVISIBLE = 0;
        java.lang.String viewModelItemDataGradeName = null;
        java.lang.String viewModelItemDataInstructorName = null;
        java.lang.String viewModelItemDataClassTypeName = null;
        int viewModelIsShowListViewModelIsShowListGetViewISGONVISIBILITY0 = 0;
        java.lang.String viewModelItemDataClassTeacherName = null;
        boolean viewModelIsShowListViewModelIsShowListGetBoolean0 = false;
        boolean viewModelIsNewViewModelIsNewGetBoolean0 = false;
        int viewModelItemDataViewModelItemDataGetClassTypeNameViewModelItemDataClassTypeNameGetBoolean0VIEWGONEVISIBLE = 0;
        int viewModelIsNewViewModelIsNewGetBoolean0VIEWGONEVISIBLE = 0;
        boolean viewModelItemDataViewModelItemDataGetInstructorNameViewModelItemDataInstructorNameGetBoolean0 = false;
        boolean viewModelItemDataViewModelItemDataGetClassTypeNameViewModelItemDataClassTypeNameGetBoolean0 = false;
        boolean viewModelItemDataViewModelItemDataGetGradeNameViewModelItemDataGradeNameGetBoolean0 = false;
        java.lang.String viewModelItemDataClassName = null;
        // The model is read once so the whole pass works against one instance even if
        // setPracticeViewModel runs meanwhile.
        cn.lanvelin.goodboys.teacher.viewmodel.main.job.PracticeListViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6, the only bits set from outside; bits 0x80 and up are only ORed
        // into the local copy further down.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when itemData changed (0x1), the model changed (0x20) or a full refresh is due
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemData
                        viewModelItemData = viewModel.itemData;
                    }
                // Moves registration 0 to the current itemData field, or to null when there is no
                // model, so a replaced model's field stops setting bit 0x1.
                updateRegistration(0, viewModelItemData);


                    if (viewModelItemData != null) {
                        // read viewModel.itemData.get()
                        viewModelItemDataGet = viewModelItemData.get();
                    }
                    // With no model or an empty itemData all five strings stay null, and
                    // TextUtils.isEmpty(null) is true, so the four name views get View.GONE and
                    // the class name text is set to null. Example: gradeName "" and instructorName
                    // "x" give mGrade GONE and mTeacher VISIBLE.
                    if (viewModelItemDataGet != null) {
                        viewModelItemDataClassName = viewModelItemDataGet.className;
                        viewModelItemDataGradeName = viewModelItemDataGet.gradeName;
                        viewModelItemDataClassTypeName = viewModelItemDataGet.classTypeName;
                        viewModelItemDataInstructorName = viewModelItemDataGet.instructorName;
                        viewModelItemDataClassTeacherName = viewModelItemDataGet.classTeacherName;
                    }


                    // read TextUtils.isEmpty(viewModel.itemData.gradeName)
                    viewModelItemDataViewModelItemDataGetGradeNameViewModelItemDataGradeNameGetBoolean0 = android.text.TextUtils.isEmpty(viewModelItemDataGradeName);
                    // read TextUtils.isEmpty(viewModel.itemData.classTeacherName)
                    viewModelItemDataViewModelItemDataGetClassTeacherNameViewModelItemDataClassTeacherNameGetBoolean0 = android.text.TextUtils.isEmpty(viewModelItemDataClassTeacherName);
                    // read TextUtils.isEmpty(viewModel.itemData.classTypeName)
                    viewModelItemDataViewModelItemDataGetClassTypeNameViewModelItemDataClassTypeNameGetBoolean0 = android.text.TextUtils.isEmpty(viewModelItemDataClassTypeName);
                    // read TextUtils.isEmpty(viewModel.itemData.instructorName)
                    viewModelItemDataViewModelItemDataGetInstructorNameViewModelItemDataInstructorNameGetBoolean0 = android.text.TextUtils.isEmpty(viewModelItemDataInstructorName);
                // Each emptiness test records its result as a branch bit in the local copy,
                // following the flag mapping: empty gradeName adds 0x1000, non-empty adds 0x800.
                // The inner check repeats the enclosing 0x61 test, so it passes whenever this
                // block runs.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelItemDataViewModelItemDataGetGradeNameViewModelItemDataGradeNameGetBoolean0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Same pattern for classTeacherName: empty adds 0x10000, non-empty adds 0x8000.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelItemDataViewModelItemDataGetClassTeacherNameViewModelItemDataClassTeacherNameGetBoolean0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // classTypeName: empty adds 0x40000, non-empty adds 0x20000.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelItemDataViewModelItemDataGetClassTypeNameViewModelItemDataClassTypeNameGetBoolean0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // instructorName: empty adds 0x4000, non-empty adds 0x2000.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelItemDataViewModelItemDataGetInstructorNameViewModelItemDataInstructorNameGetBoolean0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.itemData.gradeName) ? View.GONE : View.VISIBLE
                    viewModelItemDataViewModelItemDataGetGradeNameViewModelItemDataGradeNameGetBoolean0VIEWGONEVISIBLE = ((viewModelItemDataViewModelItemDataGetGradeNameViewModelItemDataGradeNameGetBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.itemData.classTeacherName) ? View.GONE : View.VISIBLE
                    viewModelItemDataViewModelItemDataGetClassTeacherNameViewModelItemDataClassTeacherNameGetBoolean0VIEWGONEVISIBLE = ((viewModelItemDataViewModelItemDataGetClassTeacherNameViewModelItemDataClassTeacherNameGetBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.itemData.classTypeName) ? View.GONE : View.VISIBLE
                    viewModelItemDataViewModelItemDataGetClassTypeNameViewModelItemDataClassTypeNameGetBoolean0VIEWGONEVISIBLE = ((viewModelItemDataViewModelItemDataGetClassTypeNameViewModelItemDataClassTypeNameGetBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.itemData.instructorName) ? View.GONE : View.VISIBLE
                    viewModelItemDataViewModelItemDataGetInstructorNameViewModelItemDataInstructorNameGetBoolean0VIEWGONEVISIBLE = ((viewModelItemDataViewModelItemDataGetInstructorNameViewModelItemDataInstructorNameGetBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs when itemSrc changed (0x2), the model changed or a full refresh is due.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemSrc
                        viewModelItemSrc = viewModel.itemSrc;
                    }
                // After registering, safeUnbox turns a missing field or a null value into 0, which
                // is later passed to setImageResource for the right icon.
                updateRegistration(1, viewModelItemSrc);


                    // read viewModel.itemSrc.get()
                    viewModelItemSrcViewModelItemSrcGet = ViewDataBinding.safeUnbox(viewModelItemSrc != null ? viewModelItemSrc.get() : null);
            }
            // onItemBind is a plain field with no registration, so reassigning it alone is picked
            // up only when 0x8, 0x20 or 0x40 is dirty; only headFooterItems is registered, under
            // id 3.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.headFooterItems
                        viewModelHeadFooterItems = viewModel.headFooterItems;
                    }
                updateRegistration(3, viewModelHeadFooterItems);
            }
            // The polarity is the reverse of the name checks: true shows the left icon, while
            // false, a null value or a missing model hides it, because safeUnbox maps null to
            // false.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNew
                        viewModelIsNew = viewModel.isNew;
                    }
                updateLiveDataRegistration(2, viewModelIsNew);


                    // read viewModel.isNew.getValue()
                    viewModelIsNewViewModelIsNewGetBoolean0 = ViewDataBinding.safeUnbox(viewModelIsNew != null ? viewModelIsNew.getValue() : null);


                    // read viewModel.isNew.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsNewViewModelIsNewGetBoolean0VIEWGONEVISIBLE = ((viewModelIsNewViewModelIsNewGetBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Records the isNew branch: 0x400 for true, 0x200 for false.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsNewViewModelIsNewGetBoolean0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // onItemCLick is not observed, so it is reread only when the model is set or on a full
            // refresh.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onItemCLick
                        viewModelOnItemCLick = viewModel.onItemCLick;
                    }
            }
            // With no model or a null value, safeUnbox gives false and both pick_on and the nested
            // list become GONE.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowList
                        viewModelIsShowList = viewModel.isShowList;
                    }
                updateRegistration(4, viewModelIsShowList);


                    // read viewModel.isShowList.get()
                    viewModelIsShowListViewModelIsShowListGetBoolean0 = ViewDataBinding.safeUnbox(viewModelIsShowList != null ? viewModelIsShowList.get() : null);


                    // read viewModel.isShowList.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowListViewModelIsShowListGetViewISGONVISIBILITY0 = ((viewModelIsShowListViewModelIsShowListGetBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Records the isShowList branch: 0x100 for true, 0x80 for false.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsShowListViewModelIsShowListGetBoolean0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Texts and visibilities are written together from the values computed under mask 0x61;
        // mTestName gets text only, and its visibility is never set here.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mClassTeacher, viewModelItemDataClassTeacherName);
            this.mClassTeacher.setVisibility(viewModelItemDataViewModelItemDataGetClassTeacherNameViewModelItemDataClassTeacherNameGetBoolean0VIEWGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mClassType, viewModelItemDataClassTypeName);
            this.mClassType.setVisibility(viewModelItemDataViewModelItemDataGetClassTypeNameViewModelItemDataClassTypeNameGetBoolean0VIEWGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGrade, viewModelItemDataGradeName);
            this.mGrade.setVisibility(viewModelItemDataViewModelItemDataGetGradeNameViewModelItemDataGradeNameGetBoolean0VIEWGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTeacher, viewModelItemDataInstructorName);
            this.mTeacher.setVisibility(viewModelItemDataViewModelItemDataGetInstructorNameViewModelItemDataInstructorNameGetBoolean0VIEWGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTestName, viewModelItemDataClassName);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The title's click handler becomes null when there is no model.
            ClickBindings.bindClick(this.mItemTitle, viewModelOnItemCLick, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // One visibility value drives both pick_on and the nested list, so they are shown or
            // hidden together.
            this.mPickOn.setVisibility(viewModelIsShowListViewModelIsShowListGetViewISGONVISIBILITY0);
            this.mHeaderFooterList.setVisibility(viewModelIsShowListViewModelIsShowListGetViewISGONVISIBILITY0);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mItemIconLeft.setVisibility(viewModelIsNewViewModelIsNewGetBoolean0VIEWGONEVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Passes the unboxed resource id, 0 when itemSrc or its value is null.
            ImageBindingAdapter.setImageResource(this.mItemIconRight, viewModelItemSrcViewModelItemSrcGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full refresh (bit 0x40) sets the layout manager; later model or list changes
            // reuse it.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mHeaderFooterList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // toItemBinding wraps onItemBind into the item binding; the adapter is set again
            // whenever the list, the model or the full-refresh bit is dirty, with null for the
            // last three arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mHeaderFooterList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelHeadFooterItems, null, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemData
        flag 1 (0x2L): viewModel.itemSrc
        flag 2 (0x4L): viewModel.isNew
        flag 3 (0x8L): viewModel.headFooterItems
        flag 4 (0x10L): viewModel.isShowList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isShowList.get() is false
        flag 8 (0x100L): viewModel.isShowList.get() is true
        flag 9 (0x200L): viewModel.isNew.getValue() is false
        flag 10 (0x400L): viewModel.isNew.getValue() is true
        flag 11 (0x800L): viewModel.itemData.gradeName is not empty
        flag 12 (0x1000L): viewModel.itemData.gradeName is empty
        flag 13 (0x2000L): viewModel.itemData.instructorName is not empty
        flag 14 (0x4000L): viewModel.itemData.instructorName is empty
        flag 15 (0x8000L): viewModel.itemData.classTeacherName is not empty
        flag 16 (0x10000L): viewModel.itemData.classTeacherName is empty
        flag 17 (0x20000L): viewModel.itemData.classTypeName is not empty
        flag 18 (0x40000L): viewModel.itemData.classTypeName is empty
    flag mapping end*/
}
