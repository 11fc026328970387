/*
 * Keeps a dialog layout in step with a CustomSelectViewModel_GoodNews. Six LiveData strings fill
 * six TextViews, and four MergeObservableLists fill four RecyclerViews through adapters built from
 * the view model's onItemBind. The constructor collects 16 views, hands the five views found by id
 * to CustomSelectDialogBinding and marks everything dirty. setViewModel and the observer callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-reads only the dirty view-model members, re-registers observers on them and pushes the new
 * values to the matching views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.lanvelin.goodboys.teacher.R;

public class CustomSelectGoodNewsBinding extends CustomSelectDialogBinding  {

    /**
     * Null means this layout has no included layouts, so mapBindings fills no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 11 to 15 of the bindings array that mapBindings fills;
     * executeBindings never updates these views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers sit after the ten bound views (slots 1 to 10) and the root (slot 0), so
        // the array needs 16 entries.
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
        sViewsWithIds.put(R.id.cftv_title_des, 13);
        sViewsWithIds.put(R.id.nsv_paper_train_higher, 14);
        sViewsWithIds.put(R.id.btnOk, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 1 to 10 of the bindings array. executeBindings pairs them as text1→1, dataList1→2,
     * text2→3, dataList2→4, text3→5, text3_2→6, dataList3→7, text4→8, text4_2→9 and dataList4→10.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RecyclerView mboundView10;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final RecyclerView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    // runtime
    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, which is enough because every mask tested in
        // executeBindings contains 0x800. The four layout managers are set only when this bit is
        // present.
        synchronized(this) {
            this.mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, from invalidateAll, setViewModel or an observer callback, means
            // executeBindings still has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public CustomSelectGoodNewsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 to 15 from the root and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CustomSelectGoodNewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, matching ids 0 to 9 handled in onFieldChange.
        // The id-found views in slots 15, 13, 12, 14 and 11 are passed to the superclass in that
        // order.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view has its tag cleared once it has been located, so the tag used for lookup
        // does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then leaves only 0x800 set
        // and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and the value is cast to the view model type. Any other
        // id returns false so the caller knows the variable was not set here.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.good_news.CustomSelectViewModel_GoodNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.good_news.CustomSelectViewModel_GoodNews ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it. Bit 0x400
        // appears in every mask except 0x800, so every view-model-derived value is re-read on the
        // next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding that property 10 changed, then asks for a rebind
        // rather than binding immediately.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. For example, text3_2 is registered as 4, so a change there lands in
        // onChangeText3_2 and sets bit 0x10. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataList4((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeDataList3((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeDataList2((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeDataList1((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeText3_2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeText2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeText3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeText4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeText4_2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeText1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList4(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> andletDataList4, int fieldId) {
        // Only fieldId 0 marks the list dirty; other field ids return false. Returning true tells
        // the superclass to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects mask 0xc01, which re-reads dataList4 and rebuilds the
                    // adapter on mboundView10.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataList3(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> andletDataList3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataList2(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> andletDataList2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataList1(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> andletDataList1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText3_2(androidx.lifecycle.MutableLiveData<java.lang.String> Text3SecondObservable, int fieldId) {
        // Bit 0x10 leads executeBindings to re-read text3_2 and reset mboundView6's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText2(androidx.lifecycle.MutableLiveData<java.lang.String> Text2Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText3(androidx.lifecycle.MutableLiveData<java.lang.String> Text3Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText4(androidx.lifecycle.MutableLiveData<java.lang.String> Text4Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText4_2(androidx.lifecycle.MutableLiveData<java.lang.String> Text4SecondObservable, int fieldId) {
        // Bit 0x100 falls only under mask 0xd00, so a text4_2 change touches only mboundView9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText1(androidx.lifecycle.MutableLiveData<java.lang.String> Text1Observable, int fieldId) {
        // Bit 0x200 falls only under mask 0xe00, so a text1 change touches only mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. If the view model is null, each registration below is made
        // with null and each TextView receives null text.
        androidx.lifecycle.LiveData<java.lang.String> viewModelText3_2 = null;
        java.lang.String viewModelText3SecondObservableGet = null;
        java.lang.String viewModelText2ObservableGet = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> andletDataList4 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelText3 = null;
        java.lang.String viewModelText3ObservableGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelText4 = null;
        java.lang.String viewModelText4ObservableGet = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> andletDataList3 = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelText4_2 = null;
        java.lang.String viewModelText4SecondObservableGet = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> andletDataList1 = null;
        // The view model is read once, so a setViewModel call during this pass cannot mix two view
        // models in one update.
        cn.lanvelin.goodboys.teacher.viewmodel.good_news.CustomSelectViewModel_GoodNews viewModel = mViewModel;
        java.lang.String viewModelText1ObservableGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelText1 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> andletDataList2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelText2 = null;

        // 0xfff covers all twelve flags, bits 0 to 11, so the read phase is skipped only when
        // nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xc01 = 0x800 | 0x400 | 0x1. dataList4 is re-read on invalidateAll, on a new view
            // model, or when the list itself reports a change.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataList4
                        andletDataList4 = viewModel.dataList4;
                    }
                    // Registering under id 0 replaces any listener on a previous list, so only the
                    // current list can set bit 0x1.
                    updateRegistration(0, andletDataList4);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataList3
                        andletDataList3 = viewModel.dataList3;
                    }
                    updateRegistration(1, andletDataList3);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataList2
                        andletDataList2 = viewModel.dataList2;
                    }
                    updateRegistration(2, andletDataList2);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataList1
                        andletDataList1 = viewModel.dataList1;
                    }
                    updateRegistration(3, andletDataList1);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text3_2
                        viewModelText3_2 = viewModel.text3_2;
                    }
                    // Observing the LiveData under id 4 is what routes its later changes back
                    // through onFieldChange case 4.
                    updateLiveDataRegistration(4, viewModelText3_2);


                // getValue can be null, for example before the LiveData has been given a value,
                // and then the TextView is set to null text.
                if (viewModelText3_2 != null) {
                    // read viewModel.text3_2.getValue()
                    viewModelText3SecondObservableGet = viewModelText3_2.getValue();
                }
            }
            // 0xc0f is any list bit (0x1 to 0x8), a new view model or invalidateAll. onItemBind is
            // read whenever any of the four adapters below may be rebuilt, because each one needs
            // it.
            if ((dirtyFlags & 0xc0fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text2
                        viewModelText2 = viewModel.text2;
                    }
                    updateLiveDataRegistration(5, viewModelText2);


                if (viewModelText2 != null) {
                    // read viewModel.text2.getValue()
                    viewModelText2ObservableGet = viewModelText2.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text3
                        viewModelText3 = viewModel.text3;
                    }
                    updateLiveDataRegistration(6, viewModelText3);


                if (viewModelText3 != null) {
                    // read viewModel.text3.getValue()
                    viewModelText3ObservableGet = viewModelText3.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text4
                        viewModelText4 = viewModel.text4;
                    }
                    updateLiveDataRegistration(7, viewModelText4);


                if (viewModelText4 != null) {
                    // read viewModel.text4.getValue()
                    viewModelText4ObservableGet = viewModelText4.getValue();
                }
            }
            // 0xd00 = 0x800 | 0x400 | 0x100, so text4_2 is re-read only for its own change, a new
            // view model or invalidateAll.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text4_2
                        viewModelText4_2 = viewModel.text4_2;
                    }
                    updateLiveDataRegistration(8, viewModelText4_2);


                if (viewModelText4_2 != null) {
                    // read viewModel.text4_2.getValue()
                    viewModelText4SecondObservableGet = viewModelText4_2.getValue();
                }
            }
            // 0xe00 = 0x800 | 0x400 | 0x200 covers text1.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text1
                        viewModelText1 = viewModel.text1;
                    }
                    updateLiveDataRegistration(9, viewModelText1);


                if (viewModelText1 != null) {
                    // read viewModel.text1.getValue()
                    viewModelText1ObservableGet = viewModelText1.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe00L) != 0) {

            // View updates happen only after all reads, each behind the same mask as its read, so
            // a view changes only when its source was re-read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelText1ObservableGet);
        }
        // Layout managers depend on nothing in the view model, so they are set only under the
        // invalidateAll bit. The four lists each get a linear manager with orientation 0 and no
        // reverse layout.
        if ((dirtyFlags & 0x800L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView10, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView7, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The adapter for mboundView10 is built from dataList4 and onItemBind. The trailing
            // nulls pass no item ids, view-holder factory or adapter of our own.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView10, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), andletDataList4, null, null, null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // mboundView2 shows dataList1, gated by its own bit 0x8 inside mask 0xc08.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), andletDataList1, null, null, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelText2ObservableGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // mboundView4 shows dataList2 under mask 0xc04.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), andletDataList2, null, null, null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelText3ObservableGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // mboundView6 shows the second value of text 3, from text3_2, under mask 0xc10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelText3SecondObservableGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // mboundView7 shows dataList3 under mask 0xc02. This is the only place the value read
            // under 0xc02 reaches a view.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), andletDataList3, null, null, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelText4ObservableGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // mboundView9 receives text4_2. This is the last view update, and together with
            // mboundView8 it covers the fourth text pair.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelText4SecondObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataList4
        flag 1 (0x2L): viewModel.dataList3
        flag 2 (0x4L): viewModel.dataList2
        flag 3 (0x8L): viewModel.dataList1
        flag 4 (0x10L): viewModel.text3_2
        flag 5 (0x20L): viewModel.text2
        flag 6 (0x40L): viewModel.text3
        flag 7 (0x80L): viewModel.text4
        flag 8 (0x100L): viewModel.text4_2
        flag 9 (0x200L): viewModel.text1
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
