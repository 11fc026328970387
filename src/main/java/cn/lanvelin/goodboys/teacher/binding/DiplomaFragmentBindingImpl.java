/*
 * Binds a DiplomaGroupViewModel to a layout. From the model's current item it shows class name,
 * subject, grade, class type and start time, hiding each of the last four when empty. It also
 * shows a count text, a status icon and an item icon from resource ints, a new-mark image, a click
 * command on the root, and a RecyclerView whose visibility, adapter and list come from the model.
 * Observables register under local slots 0 to 6, and a change sets the matching bit in mDirtyFlags
 * through onFieldChange. executeBindings takes and clears those bits under the lock, reads only
 * the values whose masks match, then applies them.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;

public class DiplomaFragmentBindingImpl extends DiplomaFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // llEmpty and llAnim carry no bindings, so they are located by id. They go to array slots
        // 12 and 13, after the bound views at slots 0 to 11, and the constructor passes both to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEmpty, 12);
        sViewsWithIds.put(R.id.llAnim, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvClassName;
    @NonNull
    private final ImageView ivStatus;
    @NonNull
    private final TextView tvCount;
    @NonNull
    private final com.norbelix.app.library.view.MyTextView tvSubject;
    @NonNull
    private final com.norbelix.app.library.view.MyTextView tvGrade;
    @NonNull
    private final com.norbelix.app.library.view.MyTextView tvClassType;
    @NonNull
    private final com.norbelix.app.library.view.MyTextView tvStartTime;
    @NonNull
    private final ImageView ivItemIcon;
    @NonNull
    private final ImageView ivNew;
    @NonNull
    private final View viewEmpty;

    /**
     * Dirty bits: 0x1 item, 0x2 itemSrc, 0x4 isNew, 0x8 count, 0x10 isShowList, 0x20 items and
     * 0x40 statusSrc, each 1 << slot as used in onFieldChange; 0x80 means a new view model and
     * 0x100 a full invalidation. Starting at -1L sets every bit, so hasPendingBindings is true
     * before the first pass. After construction the field is only changed inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public DiplomaFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 14 array slots: 12 bound views plus the two id-only layouts from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DiplomaFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange. The
        // superclass receives the RecyclerView from slot 10, then the layouts from slots 13 and
        // 12, in that order.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            );
        // Tags are reset only on views reached by bindings; nothing here resets the tags of the
        // two id-only layouts.
        this.mRv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClassName = (android.widget.TextView) bindings[1];
        this.tvClassName.setTag(null);
        // ivStatus comes from slot 11, after the RecyclerView at slot 10, so slot order does not
        // follow field order.
        this.ivStatus = (android.widget.ImageView) bindings[11];
        this.ivStatus.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[2];
        this.tvCount.setTag(null);
        this.tvSubject = (com.norbelix.app.library.view.MyTextView) bindings[3];
        this.tvSubject.setTag(null);
        this.tvGrade = (com.norbelix.app.library.view.MyTextView) bindings[4];
        this.tvGrade.setTag(null);
        this.tvClassType = (com.norbelix.app.library.view.MyTextView) bindings[5];
        this.tvClassType.setTag(null);
        this.tvStartTime = (com.norbelix.app.library.view.MyTextView) bindings[6];
        this.tvStartTime.setTag(null);
        this.ivItemIcon = (android.widget.ImageView) bindings[7];
        this.ivItemIcon.setTag(null);
        this.ivNew = (android.widget.ImageView) bindings[8];
        this.ivNew.setTag(null);
        this.viewEmpty = (android.view.View) bindings[9];
        this.viewEmpty.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, which is also the only pass that installs the layout manager.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, including the initial all-ones value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x100 rather than ORing it. Every section mask includes 0x100, and the layout
        // manager depends on 0x100 alone, so only this path (also run from the constructor)
        // installs it.
        synchronized(this) {
                mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration in executeBindings: 0 item, 1
        // itemSrc, 2 isNew, 3 count, 4 isShowList, 5 items, 6 statusSrc. Any other slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1DataBean.DiplomaItem>) object, fieldId);
            case 1 :
                return onChangeItemSrc((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeIsNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIsShowList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeStatusSrc((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1DataBean.DiplomaItem> ViewModelItem, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false. The six
        // handlers below follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSrc(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNew(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowList(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusSrc(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 is accepted, matching the id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false. A non-null object of the wrong type
        // for id 10 makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaGroupViewModel ViewModel) {
        // Bit 0x80 re-reads every model value and re-registers every observable, but it does not
        // re-run the layout manager step, which is keyed on 0x100 only. Passing null unregisters
        // all slots and resets the views to defaults: hidden text rows, a hidden list and a hidden
        // new mark.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means that changes arriving during the
        // view updates set new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGradeName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowList = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemSrc = null;
        boolean itemIsGradeEmpty = false;
        int viewModelIsShowListBooleanViewGONEViewVISIBLE = 0;
        java.lang.String itemStartClassTime = null;
        int itemIsGradeEmptyViewGONEViewVISIBLE = 0;
        int itemIsStartClassTimeEmptyViewGONEViewVISIBLE = 0;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;
        int itemIsSubjectEmptyViewGONEViewVISIBLE = 0;
        boolean itemIsSubjectEmpty = false;
        java.lang.String itemCountText = null;
        androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1DataBean.DiplomaItem> viewModelItem = null;
        cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaGroupViewModel viewModel = mViewModel;
        int itemIsClassTypeNameEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemClassName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusSrc = null;
        int viewModelStatusSrcInt = 0;
        java.lang.String itemSubjectName = null;
        boolean itemIsStartClassTimeEmpty = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        int viewModelItemSrcInt = 0;
        java.lang.String itemClassTypeName = null;
        boolean itemIsClassTypeNameEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNew = null;
        int viewModelIsNewBooleanViewVISIBLEViewGONE = 0;
        cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1DataBean.DiplomaItem viewModelItemGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        java.lang.String viewModelCountGet = null;
        boolean viewModelIsShowListBoolean = false;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnItemCLick = null;
        boolean viewModelIsNewBoolean = false;

        // 0x1ff covers every bit that onFieldChange, setViewModel and invalidateAll can set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs on an item change, a new model or a full invalidation. With a null model, a
            // null observable or a null item, all five strings stay null.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    updateRegistration(0, viewModelItem);


                    if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModelItem != null) {
                            // read viewModel.item.get()
                            viewModelItemGet = viewModelItem.get();
                        }


                        // The five strings are read straight from the item's fields; nothing here
                        // copies or checks them apart from the emptiness tests below.
                        if (viewModelItemGet != null) {
                            // read viewModel.item.get().className
                            itemClassName = viewModelItemGet.className;
                            // read viewModel.item.get().gradeName
                            itemGradeName = viewModelItemGet.gradeName;
                            // read viewModel.item.get().subjectName
                            itemSubjectName = viewModelItemGet.subjectName;
                            // read viewModel.item.get().startClassTime
                            itemStartClassTime = viewModelItemGet.startClassTime;
                            // read viewModel.item.get().classTypeName
                            itemClassTypeName = viewModelItemGet.classTypeName;
                        }
                        // read isEmpty(viewModel.item.get().gradeName)
                        itemIsGradeEmpty = android.text.TextUtils.isEmpty(itemGradeName);
                        // read isEmpty(viewModel.item.get().subjectName)
                        itemIsSubjectEmpty = android.text.TextUtils.isEmpty(itemSubjectName);
                        // read isEmpty(viewModel.item.get().startClassTime)
                        itemIsStartClassTimeEmpty = android.text.TextUtils.isEmpty(itemStartClassTime);
                        // read isEmpty(viewModel.item.get().classTypeName)
                        itemIsClassTypeNameEmpty = android.text.TextUtils.isEmpty(itemClassTypeName);
                        if((dirtyFlags & 0x181L) != 0) {
                            if(itemIsGradeEmpty) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        if((dirtyFlags & 0x181L) != 0) {
                            if(itemIsSubjectEmpty) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        if((dirtyFlags & 0x181L) != 0) {
                            if(itemIsStartClassTimeEmpty) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        if((dirtyFlags & 0x181L) != 0) {
                            if(itemIsClassTypeNameEmpty) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read isEmpty(viewModel.item.get().gradeName) ? View.GONE : View.VISIBLE
                        itemIsGradeEmptyViewGONEViewVISIBLE = ((itemIsGradeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read isEmpty(viewModel.item.get().subjectName) ? View.GONE : View.VISIBLE
                        itemIsSubjectEmptyViewGONEViewVISIBLE = ((itemIsSubjectEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read isEmpty(viewModel.item.get().startClassTime) ? View.GONE : View.VISIBLE
                        itemIsStartClassTimeEmptyViewGONEViewVISIBLE = ((itemIsStartClassTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read isEmpty(viewModel.item.get().classTypeName) ? View.GONE : View.VISIBLE
                        itemIsClassTypeNameEmptyViewGONEViewVISIBLE = ((itemIsClassTypeNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }


            // A null itemSrc observable or value unboxes to 0, which is then passed to
            // setImageResource for the item icon.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemSrc
                        viewModelItemSrc = viewModel.itemSrc;
                    }
                    updateRegistration(1, viewModelItemSrc);


                    if (viewModelItemSrc != null) {
                        // read viewModel.itemSrc.get()
                        viewModelItemSrcInt = safeUnbox(viewModelItemSrc.get());
                    }
            }


            // Mask 0x1a0 covers an items change, a new model or a full invalidation. onItemBind is
            // a plain field, so it is only picked up together with the list.
            if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(5, viewModelItems);
            }
            // isNew true shows ivNew; false, a null value or a missing model hides it with GONE.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isNew
                        viewModelIsNew = viewModel.isNew;
                    }
                    updateRegistration(2, viewModelIsNew);


                    if (viewModelIsNew != null) {
                        // read viewModel.isNew.get()
                        viewModelIsNewBoolean = safeUnbox(viewModelIsNew.get());
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsNewBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isNew.get() ? View.VISIBLE : View.GONE
                    viewModelIsNewBooleanViewVISIBLEViewGONE = ((viewModelIsNewBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The count string is passed through unchanged. A null value sets null text on
            // tvCount, and no number formatting is applied.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    updateRegistration(3, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
                    itemCountText = viewModelCountGet;
            }
            // onItemCLick is a plain field, refreshed only when the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onItemCLick
                        viewModelOnItemCLick = viewModel.onItemCLick;
                    }
            }
            // isShowList true gives VISIBLE; false, null or no model gives GONE. The one value
            // drives both the RecyclerView and viewEmpty.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowList
                        viewModelIsShowList = viewModel.isShowList;
                    }
                    updateRegistration(4, viewModelIsShowList);


                    if (viewModelIsShowList != null) {
                        // read viewModel.isShowList.get()
                        viewModelIsShowListBoolean = safeUnbox(viewModelIsShowList.get());
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsShowListBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isShowList.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowListBooleanViewGONEViewVISIBLE = ((viewModelIsShowListBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // statusSrc unboxes with null treated as 0 and feeds the status icon.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.statusSrc
                        viewModelStatusSrc = viewModel.statusSrc;
                    }
                    updateRegistration(6, viewModelStatusSrc);


                    if (viewModelStatusSrc != null) {
                        // read viewModel.statusSrc.get()
                        viewModelStatusSrcInt = safeUnbox(viewModelStatusSrc.get());
                    }
            }
        }
        // mRv and viewEmpty always receive the same visibility, so they are shown or hidden
        // together.
        if ((dirtyFlags & 0x190L) != 0) {

            this.mRv.setVisibility(viewModelIsShowListBooleanViewGONEViewVISIBLE);
            this.viewEmpty.setVisibility(viewModelIsShowListBooleanViewGONEViewVISIBLE);
        }
        // Set only on a full invalidation; replacing the model keeps whatever layout manager the
        // RecyclerView already has.
        if ((dirtyFlags & 0x100L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Rebuilds the adapter from onItemBind and the merged list; the last three arguments are
        // passed as null.
        if ((dirtyFlags & 0x1a0L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, null, null, null);
        }
        // The whole root layout takes the click command, rebound only with bit 0x80 or 0x100.
        if ((dirtyFlags & 0x180L) != 0) {

                com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.rootLayout, viewModelOnItemCLick, false);
        }
        // All five item strings are applied together whenever bit 0x1, 0x80 or 0x100 is set.
        // tvClassName gets text only; the other four also get the GONE or VISIBLE value from their
        // emptiness test.
        if ((dirtyFlags & 0x181L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, itemClassName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, itemSubjectName);
                this.tvSubject.setVisibility(itemIsSubjectEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, itemGradeName);
                this.tvGrade.setVisibility(itemIsGradeEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassType, itemClassTypeName);
                this.tvClassType.setVisibility(itemIsClassTypeNameEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, itemStartClassTime);
                this.tvStartTime.setVisibility(itemIsStartClassTimeEmptyViewGONEViewVISIBLE);
        }
        // The status icon is refreshed on a statusSrc change, a new model or a full invalidation.
        if ((dirtyFlags & 0x1c0L) != 0) {

                ImageBindingAdapter.setImageResource(this.ivStatus, viewModelStatusSrcInt);
        }
        // Writes the raw count string prepared under mask 0x188.
        if ((dirtyFlags & 0x188L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, itemCountText);
        }
        // The item icon uses the unboxed itemSrc, so a null value sends 0 to setImageResource.
        if ((dirtyFlags & 0x182L) != 0) {

                ImageBindingAdapter.setImageResource(this.ivItemIcon, viewModelItemSrcInt);
        }
        // Applies the VISIBLE or GONE value worked out from isNew.
        if ((dirtyFlags & 0x184L) != 0) {

                this.ivNew.setVisibility(viewModelIsNewBooleanViewVISIBLEViewGONE);
        }
    }
}
