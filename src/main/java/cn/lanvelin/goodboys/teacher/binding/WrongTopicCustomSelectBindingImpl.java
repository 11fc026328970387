/*
 * Keeps a screen of text labels, two image toggles and four horizontal lists in step with a
 * CustomSelectViewModel_WrongTopic. Observable fields, LiveData values and merge lists on the view
 * model are watched through numbered slots, and each change sets one bit in the shared mDirtyFlags
 * word through onFieldChange. setViewModel and invalidateAll set the two high bits, then request a
 * rebind. executeBindings later takes and clears the bits and updates only the views whose sources
 * were marked. Every read or write of mDirtyFlags happens while holding this instance's lock, so
 * change callbacks and the binding pass can run on different threads without losing bits.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.CustomSelectViewModel_WrongTopic;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * Binding for the wrong-topic custom-select layout; the bit meanings used throughout are listed in
 * the flag mapping block at the end of the class.
 */
public class WrongTopicCustomSelectBindingImpl extends WrongTopicSelectBinding3  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id get entries 13 to 16 of the 17-entry bindings array; entries
        // 0 to 12 are the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_reset, 13);
        sViewsWithIds.put(R.id.tv_high_kind_title, 14);
        sViewsWithIds.put(R.id.tv_high_cognitive, 15);
        sViewsWithIds.put(R.id.btn_complete, 16);
    }
    // views
    @NonNull
    private final TextView textBottom;
    @Nullable
    private final TextView textSubtitle;
    @Nullable
    private final TextView textTimeRight;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final TextView textTopic;
    @Nullable
    private final LinearLayoutCompat layoutHigher;
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites this with only the
     * initial-binding bit 0x8000.
     */
    private long mDirtyFlags = -1L;

    public WrongTopicCustomSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of 17 views from the inflated root, which the private constructor then
        // hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WrongTopicCustomSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of observable slots, matching localFieldId 0 to 13 in
        // onFieldChange; each array entry is cast to a fixed view type, so the layout must hold
        // that type at that index or the cast fails.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.norbelix.app.library.view.CustomFontTextView) bindings[6]
            );
        // Clears the tag on each bound view once the array lookup has used it.
        this.mWrongTimeLeft.setTag(null);
        this.mWrongTimeRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textBottom = (android.widget.TextView) bindings[9];
        this.textBottom.setTag(null);
        this.textSubtitle = (android.widget.TextView) bindings[4];
        this.textSubtitle.setTag(null);
        this.textTimeRight = (android.widget.TextView) bindings[11];
        this.textTimeRight.setTag(null);
        this.textTopic = (android.widget.TextView) bindings[1];
        this.textTopic.setTag(null);
        this.layoutHigher = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.layoutHigher.setTag(null);
        this.rvHigherDifficult.setTag(null);
        this.rvHigherKind.setTag(null);
        this.rvHigherSpecial.setTag(null);
        this.testType.setTag(null);
        this.yearName.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Schedules the first full pass so every view is filled before any data change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are replaced; 0x8000 still
                // passes every mask in executeBindings (for example 0x8000 & 0xc001 is nonzero),
                // so all reads and writes run.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, whether it came from a field change, a new view model or the
            // initial bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 10 is the view model, the same id setViewModel announces through
            // notifyPropertyChanged; for any other id nothing is stored and false tells the caller
            // the layout has no such variable.
            if (10 == variableId) {
                setViewModel((CustomSelectViewModel_WrongTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomSelectViewModel_WrongTopic ViewModel) {
        // Bit 0x4000 is part of every property mask in executeBindings (0xd000 and 0xe000 include
        // it too), so a new view model makes the next pass reread and re-register all fourteen
        // sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each handler sets bit 1 << slot; for example slot 8,
        // mWrongTimeLeft, sets 0x100. A true result asks for a rebind, while an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataList3((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelDataList1((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelText2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelText4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMWrongTimeLeftEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDataList4((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeViewModelDataList2((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 7 :
                return onChangeViewModelHidTimeChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMWrongTimeLeft((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelMWrongTimeRightEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelText3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMWrongTimeRight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelYearName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelText1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataList3(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelDataList3, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the source dirty; any other field id
        // returns false and causes no rebind. Bit 0x1 drives the rvHigherKind adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the rvHigherSpecial adapter.
     */
    private boolean onChangeViewModelDataList1(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelDataList1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text of textSubtitle.
     */
    private boolean onChangeViewModelText2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text of textTimeRight.
     */
    private boolean onChangeViewModelText4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives whether the left time image is clickable.
     */
    private boolean onChangeViewModelMWrongTimeLeftEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMWrongTimeLeftEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the rvHigherDifficult adapter.
     */
    private boolean onChangeViewModelDataList4(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelDataList4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the testType list adapter.
     */
    private boolean onChangeViewModelDataList2(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelDataList2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the shared visibility of textTopic, layoutHigher, rvHigherSpecial and
     * testType.
     */
    private boolean onChangeViewModelHidTimeChoose(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHidTimeChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the image resource of the left time image.
     */
    private boolean onChangeViewModelMWrongTimeLeft(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMWrongTimeLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives whether the right time image is clickable.
     */
    private boolean onChangeViewModelMWrongTimeRightEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMWrongTimeRightEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the text of textBottom.
     */
    private boolean onChangeViewModelText3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the image resource of the right time image.
     */
    private boolean onChangeViewModelMWrongTimeRight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMWrongTimeRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the yearName text.
     */
    private boolean onChangeViewModelYearName(androidx.databinding.ObservableField<java.lang.String> ViewModelYearName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the text of textTopic.
     */
    private boolean onChangeViewModelText1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText4Value = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelDataList3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText2 = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        java.lang.String viewModelYearNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMWrongTimeLeftEnable = null;
        java.lang.Boolean viewModelMWrongTimeLeftEnableGet = null;
        boolean viewModelMWrongTimeLeftEnableGetViewDataBindingSafeUnboxViewModelMWrongTimeLeftEnableGet = false;
        boolean viewModelHidTimeChooseGetViewDataBindingSafeUnbox = false;
        java.lang.Boolean viewModelHidTimeChooseGet = null;
        boolean viewModelMWrongTimeRightEnableGetViewDataBindingSafeUnboxViewModelMWrongTimeRightEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMWrongTimeRight = null;
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs meanwhile; with a null view model every source below stays null.
        CustomSelectViewModel_WrongTopic viewModel = mViewModel;
        java.lang.Integer viewModelMWrongTimeRightGet = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelDataList1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText4 = null;
        int viewModelMWrongTimeRightGetViewDataBindingSafeUnbox = 0;
        java.lang.String viewModelText1Get = null;
        java.lang.Integer viewModelMWrongTimeLeftGet = null;
        java.lang.Boolean viewModelMWrongTimeRightEnableGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelYearName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHidTimeChoose = null;
        int viewModelMWrongTimeLeftGetViewDataBindingSafeUnboxViewModelMWrongTimeLeftGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText1 = null;
        java.lang.String viewModelText2Get = null;
        java.lang.String viewModelText3Get = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelDataList4 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelDataList2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMWrongTimeLeft = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMWrongTimeRightEnable = null;
        int viewModelHidTimeChooseGetViewDataBindingSafeUnbox1 = 0;
        GuardedCall viewModelWrongTimeLeftClickCommand = null;
        GuardedCall viewModelWrongTimeRightClickCommand = null;

        // 0xffff covers bits 0 to 15; the branch bits 0x10000 and 0x20000 are never stored in
        // mDirtyFlags.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each read mask is the source's own bit plus 0x4000 (new view model) and 0x8000
            // (initial bind); here 0xc001 adds bit 0 for dataList3.
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataList3
                        viewModelDataList3 = viewModel.dataList3;
                    }
                    // Registration runs even when the list is null, which drops any list watched
                    // before in slot 0; changes to a newly set list arrive in onFieldChange case
                    // 0.
                    updateRegistration(0, viewModelDataList3);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataList1
                        viewModelDataList1 = viewModel.dataList1;
                    }
                    updateRegistration(1, viewModelDataList1);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text2
                        viewModelText2 = viewModel.text2;
                    }
                    // LiveData sources are watched through the LiveData form of registration, and
                    // their changes reach onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelText2);


                    // With no LiveData object or no value yet, the text stays null and is passed
                    // as null to setText below.
                    if (viewModelText2 != null) {
                        // read viewModel.text2.getValue()
                        viewModelText2Get = viewModelText2.getValue();
                    }
            }
            // The click commands are plain fields that are not watched, so they are reread only
            // for a new view model or the initial bind.
            if ((dirtyFlags & 0xc000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onTimeRight
                        viewModelWrongTimeRightClickCommand = viewModel.onTimeRight;
                        // read viewModel.onTimeLeft
                        viewModelWrongTimeLeftClickCommand = viewModel.onTimeLeft;
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text4
                        viewModelText4 = viewModel.text4;
                    }
                    updateLiveDataRegistration(3, viewModelText4);


                    if (viewModelText4 != null) {
                        // read viewModel.text4.getValue()
                        viewModelText4Value = viewModelText4.getValue();
                    }
            }
            // Bit 0x10 plus the view-model and initial bits gate the left clickable state.
            if ((dirtyFlags & 0xc010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mWrongTimeLeftEnable
                        viewModelMWrongTimeLeftEnable = viewModel.mWrongTimeLeftEnable;
                    }
                    updateRegistration(4, viewModelMWrongTimeLeftEnable);


                    if (viewModelMWrongTimeLeftEnable != null) {
                        // read viewModel.mWrongTimeLeftEnable.get()
                        viewModelMWrongTimeLeftEnableGet = viewModelMWrongTimeLeftEnable.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.mWrongTimeLeftEnable.get())
                    viewModelMWrongTimeLeftEnableGetViewDataBindingSafeUnboxViewModelMWrongTimeLeftEnableGet = ViewDataBinding.safeUnbox(viewModelMWrongTimeLeftEnableGet);
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataList4
                        viewModelDataList4 = viewModel.dataList4;
                    }
                    updateRegistration(5, viewModelDataList4);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataList2
                        viewModelDataList2 = viewModel.dataList2;
                    }
                    updateRegistration(6, viewModelDataList2);
            }
            // 0xc063 combines bits 0, 1, 5 and 6, so onItemBind is reread whenever any of the four
            // lists changes, because every setAdapter call below needs it; onItemBind itself is
            // not watched.
            if ((dirtyFlags & 0xc063L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hidTimeChoose
                        viewModelHidTimeChoose = viewModel.hidTimeChoose;
                    }
                    updateRegistration(7, viewModelHidTimeChoose);


                    if (viewModelHidTimeChoose != null) {
                        // read viewModel.hidTimeChoose.get()
                        viewModelHidTimeChooseGet = viewModelHidTimeChoose.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.hidTimeChoose.get())
                    viewModelHidTimeChooseGetViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewModelHidTimeChooseGet);
                // Records which branch of the visibility choice was taken, in the local copy of
                // the flags only.
                if((dirtyFlags & 0xc080L) != 0) {
                    if(viewModelHidTimeChooseGetViewDataBindingSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read ViewDataBinding.safeUnbox(viewModel.hidTimeChoose.get()) ? View.GONE : View.VISIBLE
                viewModelHidTimeChooseGetViewDataBindingSafeUnbox1 = ((viewModelHidTimeChooseGetViewDataBindingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mWrongTimeLeft
                        viewModelMWrongTimeLeft = viewModel.mWrongTimeLeft;
                    }
                    updateRegistration(8, viewModelMWrongTimeLeft);


                    if (viewModelMWrongTimeLeft != null) {
                        // read viewModel.mWrongTimeLeft.get()
                        viewModelMWrongTimeLeftGet = viewModelMWrongTimeLeft.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.mWrongTimeLeft.get())
                    viewModelMWrongTimeLeftGetViewDataBindingSafeUnboxViewModelMWrongTimeLeftGet = ViewDataBinding.safeUnbox(viewModelMWrongTimeLeftGet);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mWrongTimeRightEnable
                        viewModelMWrongTimeRightEnable = viewModel.mWrongTimeRightEnable;
                    }
                    updateRegistration(9, viewModelMWrongTimeRightEnable);


                    if (viewModelMWrongTimeRightEnable != null) {
                        // read viewModel.mWrongTimeRightEnable.get()
                        viewModelMWrongTimeRightEnableGet = viewModelMWrongTimeRightEnable.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.mWrongTimeRightEnable.get())
                    viewModelMWrongTimeRightEnableGetViewDataBindingSafeUnboxViewModelMWrongTimeRightEnableGet = ViewDataBinding.safeUnbox(viewModelMWrongTimeRightEnableGet);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text3
                        viewModelText3 = viewModel.text3;
                    }
                    updateLiveDataRegistration(10, viewModelText3);


                    if (viewModelText3 != null) {
                        // read viewModel.text3.getValue()
                        viewModelText3Get = viewModelText3.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mWrongTimeRight
                        viewModelMWrongTimeRight = viewModel.mWrongTimeRight;
                    }
                    updateRegistration(11, viewModelMWrongTimeRight);


                    if (viewModelMWrongTimeRight != null) {
                        // read viewModel.mWrongTimeRight.get()
                        viewModelMWrongTimeRightGet = viewModelMWrongTimeRight.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.mWrongTimeRight.get())
                    viewModelMWrongTimeRightGetViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewModelMWrongTimeRightGet);
            }
            // 0xd000 is bit 12 for yearName plus the view-model and initial bits.
            if ((dirtyFlags & 0xd000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.yearName
                        viewModelYearName = viewModel.yearName;
                    }
                    updateRegistration(12, viewModelYearName);


                    if (viewModelYearName != null) {
                        // read viewModel.yearName.get()
                        viewModelYearNameGet = viewModelYearName.get();
                    }
            }
            // 0xe000 is bit 13 for text1 plus the view-model and initial bits.
            if ((dirtyFlags & 0xe000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text1
                        viewModelText1 = viewModel.text1;
                    }
                    updateLiveDataRegistration(13, viewModelText1);


                    if (viewModelText1 != null) {
                        // read viewModel.text1.getValue()
                        viewModelText1Get = viewModelText1.getValue();
                    }
            }
        }
        // Each write below uses the same mask as the read of its source, so a view is touched only
        // when its value was just reread.
        if ((dirtyFlags & 0xc100L) != 0) {
            ImageBindingAdapter.setImageResource(this.mWrongTimeLeft, viewModelMWrongTimeLeftGetViewDataBindingSafeUnboxViewModelMWrongTimeLeftGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.mWrongTimeLeft.setClickable(viewModelMWrongTimeLeftEnableGetViewDataBindingSafeUnboxViewModelMWrongTimeLeftEnableGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Both click commands are bound together, since they share the 0xc000 mask.
            ClickBindings.bindClick(this.mWrongTimeLeft, viewModelWrongTimeLeftClickCommand, false);
            ClickBindings.bindClick(this.mWrongTimeRight, viewModelWrongTimeRightClickCommand, false);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            ImageBindingAdapter.setImageResource(this.mWrongTimeRight, viewModelMWrongTimeRightGetViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.mWrongTimeRight.setClickable(viewModelMWrongTimeRightEnableGetViewDataBindingSafeUnboxViewModelMWrongTimeRightEnableGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTopic, viewModelText1Get);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // One visibility value is applied to all four views, so they always show or hide
            // together.
            this.textTopic.setVisibility(viewModelHidTimeChooseGetViewDataBindingSafeUnbox1);
            this.layoutHigher.setVisibility(viewModelHidTimeChooseGetViewDataBindingSafeUnbox1);
            this.rvHigherSpecial.setVisibility(viewModelHidTimeChooseGetViewDataBindingSafeUnbox1);
            this.testType.setVisibility(viewModelHidTimeChooseGetViewDataBindingSafeUnbox1);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimeRight, viewModelText4Value);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, viewModelText2Get);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBottom, viewModelText3Get);
        }
        // Runs only on the initial bind and not when the view model is replaced; linear(0, false)
        // gives each list a horizontal, non-reversed linear layout manager.
        if ((dirtyFlags & 0x8000L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherDifficult, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherKind, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherSpecial, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.testType, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // All four lists share one item binding built from onItemBind, each with its own data:
            // dataList4 feeds rvHigherDifficult here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherDifficult, me.tatarka.bindingcollectionadapter2.ItemBinding.of(viewModelOnItemBind), viewModelDataList4, null, null, null);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // dataList3 feeds rvHigherKind.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherKind, me.tatarka.bindingcollectionadapter2.ItemBinding.of(viewModelOnItemBind), viewModelDataList3, null, null, null);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // dataList1 feeds rvHigherSpecial.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherSpecial, me.tatarka.bindingcollectionadapter2.ItemBinding.of(viewModelOnItemBind), viewModelDataList1, null, null, null);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // dataList2 feeds testType.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.testType, me.tatarka.bindingcollectionadapter2.ItemBinding.of(viewModelOnItemBind), viewModelDataList2, null, null, null);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // A null yearName value is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearName, viewModelYearNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.dataList3
        flag 1 (0x2L): viewModel.dataList1
        flag 2 (0x4L): viewModel.text2
        flag 3 (0x8L): viewModel.text4
        flag 4 (0x10L): viewModel.mWrongTimeLeftEnable
        flag 5 (0x20L): viewModel.dataList4
        flag 6 (0x40L): viewModel.dataList2
        flag 7 (0x80L): viewModel.hidTimeChoose
        flag 8 (0x100L): viewModel.mWrongTimeLeft
        flag 9 (0x200L): viewModel.mWrongTimeRightEnable
        flag 10 (0x400L): viewModel.text3
        flag 11 (0x800L): viewModel.mWrongTimeRight
        flag 12 (0x1000L): viewModel.yearName
        flag 13 (0x2000L): viewModel.text1
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): initial binding
        flag 16 (0x10000L): ViewDataBinding.safeUnbox(viewModel.hidTimeChoose.get()) ? View.GONE : View.VISIBLE, false branch
        flag 17 (0x20000L): ViewDataBinding.safeUnbox(viewModel.hidTimeChoose.get()) ? View.GONE : View.VISIBLE, true branch
    flag mapping end*/
}
