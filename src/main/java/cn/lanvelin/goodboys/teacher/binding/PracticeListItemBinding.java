/*
 * Binds one practice list entry to an AfterClassItemViewModel. itemData supplies the texts for
 * mTestName, mGrade, mClassTeacher, mClassType and mTeacher. itemSrc supplies the icon, and isNew
 * sets ivEdit's visibility. isShowList shows or hides mPickOn and the nested RecyclerView,
 * headFooterItems and onItemBind fill that nested list, and onItemCLick sets the title's click
 * action. Each of the five observed sources owns a slot and a dirty bit from 0x1 to 0x10,
 * setViewModel owns 0x20 and invalidateAll owns 0x40. Callbacks and setters only set bits and
 * request a rebind. executeBindings then recomputes and rewrites only the groups whose mask meets
 * the snapshot.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.AfterClassItemViewModel;

import com.norbelix.app.library.bean.homework.PracticeListBean;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyTextView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PracticeListItemBinding extends ClassTestItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.mTitleLl is found by id into slot 11 and passed on as the LinearLayout; slots 0 to
        // 10 are cast below or in the super call.
        sViewsWithIds.put(R.id.mTitleLl, 11);
    }

    /**
     * Views written only by this class: clRoot from slot 0, ivIcon from slot 8, rvItems from slot
     * 9 and ivEdit from slot 10.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    private final ImageView ivEdit;
    private final ImageView ivIcon;
    private final RecyclerView rvItems;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public PracticeListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates twelve slots, indexes 0 to 11.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PracticeListItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 5 is the number of observed slots and matches the five cases in onFieldChange; the eight
        // views bind to the superclass parameters by position.
        super(bindingComponent, root, 5,
                (MyTextView) bindings[7],
                (MyTextView) bindings[5],
                (MyTextView) bindings[4],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[2],
                (MyTextView) bindings[6],
                (TextView) bindings[3],
                (LinearLayout) bindings[11]);
        // Clears the tags of the located views; the LinearLayout found by id in slot 11 is left
        // untouched.
        this.mClassTeacher.setTag(null);
        this.mClassType.setTag(null);
        this.mGrade.setTag(null);
        this.mItemTitle.setTag(null);
        this.mPickOn.setTag(null);
        this.mTeacher.setTag(null);
        this.mTestName.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivEdit = (ImageView) bindings[10];
        this.ivEdit.setTag(null);
        this.ivIcon = (ImageView) bindings[8];
        this.ivIcon.setTag(null);
        this.rvItems = (RecyclerView) bindings[9];
        this.rvItems.setTag(null);
        setRootTag(root);
        // Sets 0x40 so the first pass recomputes every group and installs the nested list's layout
        // manager.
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
            // 64L is 0x40, a bit that no callback or setter sets, so only this method triggers the
            // layout-manager step.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted, and it is cast to AfterClassItemViewModel; a value of another
        // type throws ClassCastException, and other ids return false.
        if (10 == variableId) {
            setViewModel((AfterClassItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each onChange method sets its own bit only for whole-object notifications (BR._all); any
     * other field id returns false and requests no rebind. This one sets bit 0x1, which refreshes
     * every itemData text and visibility.
     */
    private boolean onChangeItemData(ObservableField<PracticeListBean.PracticeClass> itemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes the icon only.
     */
    private boolean onChangeItemSrc(ObservableField<Integer> itemSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes ivEdit's visibility; isNew is LiveData, so it is registered through
     * updateLiveDataRegistration rather than updateRegistration.
     */
    private boolean onChangeIsNew(androidx.lifecycle.MutableLiveData<Boolean> isNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 rebinds the nested list's adapter.
     */
    private boolean onChangeHeadFooterItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> headFooterItems,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes the visibility of mPickOn and rvItems together.
     */
    private boolean onChangeIsShowList(ObservableField<Boolean> isShowList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the registration calls in executeBindings: 0 itemData, 1
        // itemSrc, 2 isNew, 3 headFooterItems and 4 isShowList.
        switch (localFieldId) {
            case 0:
                return onChangeItemData((ObservableField<PracticeListBean.PracticeClass>) object, fieldId);
            case 1:
                return onChangeItemSrc((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeIsNew((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeHeadFooterItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            case 4:
                return onChangeIsShowList((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving mid-pass leaves bits set
        // for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so every group in this pass reads the same model.
        AfterClassItemViewModel viewModel = this.viewModel;
        // Locals start as null, false or 0, so a group not recomputed this pass still has a
        // defined value; each value reaches a view only under the same mask that computed it.
        ObservableField<PracticeListBean.PracticeClass> itemData = null;
        String sGradeName = null;
        PracticeListBean.PracticeClass sItemData = null;
        boolean s3GradeNameIsEmpty = false;
        boolean s4ClassTeacherNameIsEmpty = false;
        String sClassTeacherName = null;
        boolean s5ClassTypeNameIsEmpty = false;
        String sClassTypeName = null;
        String sClassName = null;
        OnItemBind<Object> vRvItemsItemBind = null;
        boolean s7InstructorNameIsEmpty = false;
        String sInstructorName = null;
        ObservableField<Integer> itemSrc = null;
        ObservableField<Boolean> isShowList = null;
        int vMPickOnVISIBLEVIEWGONE = 0;
        Boolean sIsShowList = null;
        boolean s2 = false;
        int vRvItemsVISIBLEVIEWGONE = 0;
        Integer sItemSrc = null;
        GuardedCall vTestNamePVFOnItemClick1 = null;
        LiveData<Boolean> isNew = null;
        Boolean sIsNew = null;
        boolean vTestNameANDROIDIVEditVISIBLE = false;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList vRvItemsHeadFooterItems = null;
        int s4ClassTeacherNameVISIBLEGONE = 0;
        int s5ClassTypeNameVISIBLEGONE = 0;
        int s3GradeNameVISIBLEGONE = 0;
        int s7InstructorNameVISIBLEGONE = 0;
        int vTestNameANDROIDIVEditGONE = 0;

        // 0x7f is the union of all seven bits; when none is set, nothing is recomputed and no view
        // is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means an itemData change, a model swap or a full refresh; all five itemData
            // strings and four visibilities come from this block.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemData
                    itemData = viewModel.itemData;
                }
                // Registers slot 0 on the current ObservableField and replaces any earlier one; a
                // null model passes null and stops observing.
                updateRegistration(0, itemData);


                if (itemData != null) {
                    // read viewModel.itemData.get()
                    sItemData = itemData.get();
                }


                // A null model, field or value leaves every string null, and TextUtils.isEmpty
                // treats null like an empty string, so the four optional views go GONE.
                if (sItemData != null) {
                    // read viewModel.itemData.get().gradeName
                    sGradeName = sItemData.gradeName;
                    // read viewModel.itemData.get().classTeacherName
                    sClassTeacherName = sItemData.classTeacherName;
                    // read viewModel.itemData.get().classTypeName
                    sClassTypeName = sItemData.classTypeName;
                    // read viewModel.itemData.get().className
                    sClassName = sItemData.className;
                    // read viewModel.itemData.get().instructorName
                    sInstructorName = sItemData.instructorName;
                }


                // read TextUtils.isEmpty(viewModel.itemData.get().gradeName)
                s3GradeNameIsEmpty = TextUtils.isEmpty(sGradeName);
                // read TextUtils.isEmpty(viewModel.itemData.get().classTeacherName)
                s4ClassTeacherNameIsEmpty = TextUtils.isEmpty(sClassTeacherName);
                // read TextUtils.isEmpty(viewModel.itemData.get().classTypeName)
                s5ClassTypeNameIsEmpty = TextUtils.isEmpty(sClassTypeName);
                // read TextUtils.isEmpty(viewModel.itemData.get().instructorName)
                s7InstructorNameIsEmpty = TextUtils.isEmpty(sInstructorName);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (s3GradeNameIsEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (s4ClassTeacherNameIsEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (s5ClassTypeNameIsEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (s7InstructorNameIsEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read !TextUtils.isEmpty(viewModel.itemData.get().gradeName) ? VISIBLE : GONE
                s3GradeNameVISIBLEGONE = (s3GradeNameIsEmpty) ? View.GONE : View.VISIBLE;
                // read !TextUtils.isEmpty(viewModel.itemData.get().classTeacherName) ? VISIBLE : GONE
                s4ClassTeacherNameVISIBLEGONE = (s4ClassTeacherNameIsEmpty) ? View.GONE : View.VISIBLE;
                // read !TextUtils.isEmpty(viewModel.itemData.get().classTypeName) ? VISIBLE : GONE
                s5ClassTypeNameVISIBLEGONE = (s5ClassTypeNameIsEmpty) ? View.GONE : View.VISIBLE;
                // read !TextUtils.isEmpty(viewModel.itemData.get().instructorName) ? VISIBLE : GONE
                s7InstructorNameVISIBLEGONE = (s7InstructorNameIsEmpty) ? View.GONE : View.VISIBLE;
            }


            // 0x62 means an itemSrc change, a model swap or a full refresh.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemSrc
                    itemSrc = viewModel.itemSrc;
                }
                updateRegistration(1, itemSrc);


                // A null field or value leaves sItemSrc null; safeUnbox later turns it into 0 for
                // setImageResource.
                if (itemSrc != null) {
                    // read viewModel.itemSrc.get()
                    sItemSrc = itemSrc.get();
                }
            }
            // 0x68 means a headFooterItems change, a model swap or a full refresh; onItemBind is
            // not observed, so a new onItemBind alone is picked up only together with one of
            // those.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemBind
                    vRvItemsItemBind = viewModel.onItemBind;
                    // read viewModel.headFooterItems
                    vRvItemsHeadFooterItems = viewModel.headFooterItems;
                }
                // Only headFooterItems is registered, in slot 3; onItemBind is read as a plain
                // field.
                updateRegistration(3, vRvItemsHeadFooterItems);


            }
            // 0x64 means an isNew change, a model swap or a full refresh.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNew
                    isNew = viewModel.isNew;
                }
                updateLiveDataRegistration(2, isNew);


                // The LiveData value may still be null; safeUnbox maps null to false. For example,
                // a null value gives ivEdit GONE, and true gives VISIBLE.
                if (isNew != null) {
                    // read viewModel.isNew.getValue()
                    sIsNew = isNew.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.isNew.getValue())
                vTestNameANDROIDIVEditVISIBLE = ViewDataBinding.safeUnbox(sIsNew);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (vTestNameANDROIDIVEditVISIBLE) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read ViewDataBinding.safeUnbox(viewModel.isNew.getValue()) ? VISIBLE : GONE
                vTestNameANDROIDIVEditGONE = (vTestNameANDROIDIVEditVISIBLE) ? View.VISIBLE : View.GONE;
            }
            // 0x60 means the click action is read only on a model swap or a full refresh, because
            // onItemCLick is not observed.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemCLick
                    vTestNamePVFOnItemClick1 = viewModel.onItemCLick;
                }
            }
            // 0x70 means an isShowList change, a model swap or a full refresh; one boolean sets
            // both mPickOn and rvItems, and a null value counts as false and hides both.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowList
                    isShowList = viewModel.isShowList;
                }
                updateRegistration(4, isShowList);


                if (isShowList != null) {
                    // read viewModel.isShowList.get()
                    sIsShowList = isShowList.get();
                }
                // read ViewDataBinding.safeUnbox(viewModel.isShowList.get())
                s2 = ViewDataBinding.safeUnbox(sIsShowList);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (s2) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read ViewDataBinding.safeUnbox(viewModel.isShowList.get()) ? VISIBLE : GONE
                vMPickOnVISIBLEVIEWGONE = (s2) ? View.VISIBLE : View.GONE;
                // read ViewDataBinding.safeUnbox(viewModel.isShowList.get()) ? VISIBLE : GONE
                vRvItemsVISIBLEVIEWGONE = (s2) ? View.VISIBLE : View.GONE;
            }
        }
        // Writes the itemData group. className always goes to mTestName with no visibility rule,
        // while the other four texts are hidden when empty. For example, a gradeName of "" gives
        // mGrade GONE, and a gradeName of "A" gives VISIBLE with text "A".
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mClassTeacher, sClassTeacherName);
            this.mClassTeacher.setVisibility(s4ClassTeacherNameVISIBLEGONE);
            this.mClassType.setVisibility(s5ClassTypeNameVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mClassType, sClassTypeName);
            this.mGrade.setVisibility(s3GradeNameVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mGrade, sGradeName);
            TextViewBindingAdapter.setText(this.mTeacher, sInstructorName);
            this.mTeacher.setVisibility(s7InstructorNameVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mTestName, sClassName);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Binds the title view's click to onItemCLick, which is null when no model is set.
            ClickBindings.bindClick(this.mItemTitle, vTestNamePVFOnItemClick1, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mPickOn.setVisibility(vMPickOnVISIBLEVIEWGONE);
            this.rvItems.setVisibility(vRvItemsVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.ivEdit.setVisibility(vTestNameANDROIDIVEditGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // For example, a null itemSrc, null value or missing model passes 0 as the resource
            // id.
            ImageBindingAdapter.setImageResource(this.ivIcon, ViewDataBinding.safeUnbox(sItemSrc));
        }
        // Only the 0x40 pass installs a linear layout manager, so later model swaps keep the one
        // set on the constructor's pass.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.rvItems, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Rebinds the nested list with the model's onItemBind and headFooterItems whenever
            // either may have changed; the trailing nulls leave the library's optional arguments
            // unset.
            BindingRecyclerViewAdapters.setAdapter(this.rvItems,
                    BindingCollectionAdapters.toItemBinding(vRvItemsItemBind), vRvItemsHeadFooterItems, null, null,
                    null);
        }
    }

    /**
     * Stores the model and sets 0x20, which falls inside every group's mask, so every group
     * recomputes and re-registers against the new model's fields; it then announces id 10 and
     * schedules a rebind.
     */
    public void setViewModel(AfterClassItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
