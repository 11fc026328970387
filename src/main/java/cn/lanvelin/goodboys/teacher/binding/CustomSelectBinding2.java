/*
 * Binds the custom-selection screen to CustomSelectViewModel. Five text views show the model's
 * text1 to text5 LiveData. Five RecyclerViews get adapters for the model's merged lists with a
 * shared onItemBind, and the integers showRv and selectPage decide which views are visible. Each
 * watched member has a local id from 0 to 11 and one dirty bit: onFieldChange sets that bit on a
 * change, bindViewModel sets 0x1000 and invalidateAll sets 0x2000. executeBindings takes and
 * clears the bits, re-reads and re-registers only the members whose masks match, then writes the
 * results to the views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.CustomSelectViewModel;

@SuppressWarnings("unchecked")
public class CustomSelectBinding2 extends CustomSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Each value is a slot in the 15-slot bindings array for a view without a binding
        // expression; slots 1 to 10, alternating text views and lists, and slot 0, the root, are
        // located by mapBindings from layout tags.
        sViewsWithIds.put(R.id.about_chapter_points, 11);
        sViewsWithIds.put(R.id.all_test_type, 12);
        sViewsWithIds.put(R.id.custom_select_scroll, 13);
        sViewsWithIds.put(R.id.advanced_selection, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * tvText1 to tvText5 come from slots 1, 3, 5, 7 and 9 and show text1 to text5 respectively.
     */
    @NonNull
    private final TextView tvText1;
    @NonNull
    private final TextView tvText2;
    @NonNull
    private final TextView tvText3;
    @NonNull
    private final TextView tvText4;
    @NonNull
    private final TextView tvText5;

    // 就是 数据绑定过程中, 对于变量是否发生了变化的判断,如果一个变量发生了变化,
    // 那么触发变化的监听类中调用的true返回值,将使该变量对应的某一位设为true,执行某些参数的更新
    // 如果没有变化,那么直接返回默认值false,不执行更新.
    private long mDirtyFlags = -1L;
    public CustomSelectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, slots 0 to 10 through layout tags and 11 to 14
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CustomSelectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 12 is the number of local field ids this binding can observe, matching cases 0 to 11 in
        // onFieldChange.
        super(bindingComponent, root, 12
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (NestedScrollView) bindings[13]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Every view located through a layout tag has its tag cleared after mapping, including the
        // lists held by the superclass.
        this.rootLayout.setTag(null);
        this.tvText1 = (TextView) bindings[1];
        this.tvText1.setTag(null);
        this.tvText2 = (TextView) bindings[3];
        this.tvText2.setTag(null);
        this.tvText3 = (TextView) bindings[5];
        this.tvText3.setTag(null);
        this.tvText4 = (TextView) bindings[7];
        this.tvText4.setTag(null);
        this.tvText5 = (TextView) bindings[9];
        this.tvText5.setTag(null);
        this.rvHigherDifficult.setTag(null);
        this.rvHigherKind.setTag(null);
        this.rvHigherSpecial.setTag(null);
        this.rvType5.setTag(null);
        this.testType.setTag(null);
        setRootTag(root);
        // Sets bit 0x2000 so the first pass runs every block, including the layout-manager setup
        // that only that bit triggers.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 that exists until the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 is the bit just above the view model's 0x1000. Every mask in executeBindings
            // contains it, so one pass refreshes all views. Assigning instead of ORing drops older
            // bits, whose work the full pass covers anyway.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. A true result makes the base class request a rebind; false leaves the
        // views unchanged.
        switch (localFieldId) {
            // Cases 0 to 11 set dirty bits 0x1 to 0x800 in the same order; for example, id 3
            // (selectPage) sets 0x8 and id 8 (showRv) sets 0x100.
            case 0: {
                return onChangeModelDataList3((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            }
            case 1: {
                return onChangeModelDataList1((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            }
            case 2: {
                return onChangeModelDataList5((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            }
            case 3: {
                return onChangeModelSelectPage((ObservableField<Integer>) object, fieldId);
            }
            case 4: {
                return onChangeModelText2((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 5: {
                return onChangeModelText4((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 6: {
                return onChangeModelDataList4((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            }
            case 7: {
                return onChangeModelDataList2((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            }
            case 8: {
                return onChangeModelShowRv((ObservableField<Integer>) object, fieldId);
            }
            case 9: {
                return onChangeModelText3((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 10: {
                return onChangeModelText5((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 11: {
                return onChangeModelText1((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeModelDataList3(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> modelDataList3, int fieldId) {
        // fieldId 0 is the whole-object change that data binding reports for observable lists,
        // fields and LiveData; other property ids are ignored. The bit is ORed under the same lock
        // executeBindings uses to take and clear the flags, so a change arriving mid-pass is kept
        // for the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataList1(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> modelDataList1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataList5(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> modelDataList5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0x3108, so a selectPage change updates only the visibility of
     * tvText2 and testType.
     */
    private boolean onChangeModelSelectPage(ObservableField<Integer> modelSelectPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText2(androidx.lifecycle.MutableLiveData<String> modelText2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText4(androidx.lifecycle.MutableLiveData<String> modelText4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataList4(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> modelDataList4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataList2(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> modelDataList2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in masks 0x3100 and 0x3108, so a showRv change recomputes every visibility the
     * pass sets.
     */
    private boolean onChangeModelShowRv(ObservableField<Integer> modelShowRv, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText3(androidx.lifecycle.MutableLiveData<String> modelText3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText5(androidx.lifecycle.MutableLiveData<String> modelText5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText1(androidx.lifecycle.MutableLiveData<String> modelText1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variableSet 判断该变量是否是自己使用, 是,就设置为true, 不是就变成 false
        if (10 == variableId) {
            // Only variable id 10 is handled; any other id is left alone and reported as not set.
            bindViewModel((CustomSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change made while views are being
        // written sets fresh bits for the next pass instead of being lost. Stored bits are 0x1 to
        // 0x800 for the twelve watched members, 0x1000 for the view model and 0x2000 for
        // invalidateAll. Bits from 0x4000 up are added only to this local copy to record branch
        // results.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CustomSelectViewModel model = viewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList modelDataList3 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList modelDataList4 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList modelDataList5 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList modelDataList1 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList modelDataList2 = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> modelOnItemBind = null;
        LiveData modelText1 = null;
        LiveData modelText2 = null;
        LiveData modelText3 = null;
        LiveData modelText4 = null;
        LiveData modelText5 = null;
        String modelText1Value = null;
        String modelText2Value = null;
        String modelText3Value = null;
        String modelText4Value = null;
        String modelText5Value = null;
        ObservableField<Integer> modelShowRv = null;
        ObservableField<Integer> modelSelectPage = null;
        boolean modelShowRvInt1 = false;
        boolean modelSelectPageInt1 = false;
        // These VISIBLE defaults are never applied: each visibility is written only under the same
        // mask that computes it.
        int modelShowRvInt1Visibility = View.VISIBLE;
        int modelShowRvInt2Visibility = View.VISIBLE;
        int modelSelectPageVisibility = View.VISIBLE;
        // 0x3fff covers all fourteen stored bits, so no member is read when none of them is set.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each member's mask is its own bit plus 0x1000 and 0x2000, so a new view model or
            // invalidateAll also re-reads it. With a null model the local stays null, and
            // updateRegistration drops the old listener for that id.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (model != null) {
                    // read model.dataList3
                    modelDataList3 = model.dataList3;
                }
                // Registering id 0 on the current list makes later changes to it arrive in
                // onChangeModelDataList3.
                updateRegistration(0, modelDataList3);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (model != null) {
                    // read model.dataList1
                    modelDataList1 = model.dataList1;
                }
                updateRegistration(1, modelDataList1);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (model != null) {
                    // read model.dataList5
                    modelDataList5 = model.dataList5;
                }
                updateRegistration(2, modelDataList5);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (model != null) {
                    // read model.text2
                    modelText2 = model.text2;
                }
                // Observes text2 under id 4; when the model or the LiveData is null, the value
                // stays null and tvText2 gets null text.
                updateLiveDataRegistration(4, modelText2);
                if (modelText2 != null) {
                    modelText2Value = (String) modelText2.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (model != null) {
                    // read model.text4
                    modelText4 = model.text4;
                }
                updateLiveDataRegistration(5, modelText4);
                if (modelText4 != null) {
                    modelText4Value = (String) modelText4.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (model != null) {
                    // read model.dataList4
                    modelDataList4 = model.dataList4;
                }
                updateRegistration(6, modelDataList4);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (model != null) {
                    // read model.dataList2
                    modelDataList2 = model.dataList2;
                }
                updateRegistration(7, modelDataList2);
            }
            // 0x30c7 is the five list bits plus 0x1000 and 0x2000. onItemBind is passed to every
            // setAdapter call, so it must be read whenever any list is rebound.
            if ((dirtyFlags & 0x30c7L) != 0) {
                if (model != null) {
                    // read model.onItemBind
                    modelOnItemBind = model.onItemBind;
                }
            }

            // The mask adds selectPage's 0x8 because selectPage visibility also depends on showRv,
            // so a change to either re-reads showRv.
            if ((dirtyFlags & 0x3108L) != 0) {
                if (model != null) {
                    // read model.showRv
                    modelShowRv = model.showRv;
                }
                updateRegistration(8, modelShowRv);
                // safeUnbox turns a null field or null value into 0, which is neither 1 nor 2, so
                // both visibility groups become GONE.
                int modelShowRvGet = ViewDataBinding.safeUnbox(modelShowRv != null ? modelShowRv.get() : null);
                // showRv == 1 shows the higher lists, showRv == 2 shows the type5 list
                modelShowRvInt1 = modelShowRvGet == 1;
                // 0x8000 records showRv == 1 and enables the selectPage block below; 0x4000
                // records the other outcome and is not tested again.
                if ((dirtyFlags & 0x3108L) != 0) {
                    if (modelShowRvInt1) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Under mask 0x3100 the same result is recorded again in 0x80000/0x40000, and the
                // showRv == 2 result goes into 0x20000/0x10000; none of these bits is read later
                // in the pass.
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (modelShowRvInt1) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Example: showRv = 2 gives the first visibility GONE and the second VISIBLE.
                // tvText5 and rvType5 appear, while tvText3, tvText4, rvHigherDifficult and
                // rvHigherKind are hidden.
                if ((dirtyFlags & 0x3100L) != 0) {
                    modelShowRvInt1Visibility = (modelShowRvInt1) ? View.VISIBLE : View.GONE;
                    boolean modelShowRvInt2 = modelShowRvGet == 2;
                    if (modelShowRvInt2) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                    modelShowRvInt2Visibility = (modelShowRvInt2) ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (model != null) {
                    // read model.text3
                    modelText3 = model.text3;
                }
                updateLiveDataRegistration(9, modelText3);
                if (modelText3 != null) {
                    modelText3Value = (String) modelText3.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if (model != null) {
                    // read model.text5
                    modelText5 = model.text5;
                }
                updateLiveDataRegistration(10, modelText5);
                if (modelText5 != null) {
                    modelText5Value = (String) modelText5.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                if (model != null) {
                    // read model.text1
                    modelText1 = model.text1;
                }
                updateLiveDataRegistration(11, modelText1);
                if (modelText1 != null) {
                    modelText1Value = (String) modelText1.getValue();
                }
            }
        }
        // selectPage is only read while showRv == 1
        if ((dirtyFlags & 0x8000L) != 0) {
            // This block relies on 0x8000 having been set by the showRv block earlier in this same
            // pass, so it must stay after it.
            if (model != null) {
                // read model.selectPage
                modelSelectPage = model.selectPage;
            }
            updateRegistration(3, modelSelectPage);
            // A null field or value unboxes to 0, so it counts as not 1.
            modelSelectPageInt1 = ViewDataBinding.safeUnbox(modelSelectPage != null ? modelSelectPage.get() : null) == 1;
        }

        if ((dirtyFlags & 0x3108L) != 0) {
            // When showRv is not 1 the result stays false, so tvText2 and testType are visible
            // only when showRv is 1 and selectPage is 1; showRv 1 with selectPage 2 hides them.
            if (!modelShowRvInt1) {
                modelSelectPageInt1 = false;
            }
            if (modelSelectPageInt1) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
            modelSelectPageVisibility = (modelSelectPageInt1) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3800L) != 0) {
            // From here values are written to views, each under the mask that computed them.
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText1, modelText1Value);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText2, modelText2Value);
        }
        if ((dirtyFlags & 0x3108L) != 0) {
            // tvText2 displays text2, but its visibility, like testType's, follows the combined
            // showRv and selectPage result.
            this.tvText2.setVisibility(modelSelectPageVisibility);
            this.testType.setVisibility(modelSelectPageVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText3, modelText3Value);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // rvHigherSpecial, which receives dataList1, gets no visibility here and keeps the one
            // from the layout.
            this.tvText3.setVisibility(modelShowRvInt1Visibility);
            this.tvText4.setVisibility(modelShowRvInt1Visibility);
            this.tvText5.setVisibility(modelShowRvInt2Visibility);
            this.rvHigherDifficult.setVisibility(modelShowRvInt1Visibility);
            this.rvHigherKind.setVisibility(modelShowRvInt1Visibility);
            this.rvType5.setVisibility(modelShowRvInt2Visibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText4, modelText4Value);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText5, modelText5Value);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Runs only on bit 0x2000, so replacing the view model keeps the existing layout
            // managers. LayoutManagers.linear(0, false) gives each list a LinearLayoutManager with
            // orientation 0, which RecyclerView defines as horizontal, not reversed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherDifficult, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherKind, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherSpecial, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvType5, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.testType, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // Lists map one-to-one: dataList4 to rvHigherDifficult, dataList3 to rvHigherKind,
            // dataList1 to rvHigherSpecial, dataList5 to rvType5 and dataList2 to testType. All
            // use the shared onItemBind wrapped as an ItemBinding, and the trailing nulls leave
            // the library's optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherDifficult, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelOnItemBind), modelDataList4, null, null, null);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherKind, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelOnItemBind), modelDataList3, null, null, null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherSpecial, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelOnItemBind), modelDataList1, null, null, null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvType5, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelOnItemBind), modelDataList5, null, null, null);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.testType, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelOnItemBind), modelDataList2, null, null, null);
        }
    }
    @Override
    public void bindViewModel(@Nullable CustomSelectViewModel model) {
        // Bit 0x1000 is in every member mask, so the next pass re-reads and re-registers every
        // member, selectPage only when showRv is 1. notifyPropertyChanged(10) tells property
        // listeners on this binding that variable 10 changed.
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
