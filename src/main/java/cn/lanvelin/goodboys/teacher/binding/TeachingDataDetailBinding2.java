/*
 * Binds a detail screen with a back button, a grade count label and value, and a RecyclerView of
 * practice items. Two variables feed it. The first is a view model whose gradeCount field and
 * items list are observed. The second is an adapter object handed to the RecyclerView as its
 * adapter. Dirty bits are 0x1 grade count changed, 0x2 list changed, 0x4 adapter set, 0x8 view
 * model set and 0x10 full invalidation, and executeBindings reads and writes only what the set
 * bits require.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataDetailPracticeItemViewModel;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class TeachingDataDetailBinding2 extends TeachingDataDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 are lookups by id only. The id for tv_title comes from the imported R
        // class, while the other three are qualified with the app's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_top, 6);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.iv_right, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.smartRefreshLayout, 9);
    }
    // views
    private final ConstraintLayout mboundView0;

    public TeachingDataDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TeachingDataDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observer slots: 0 for gradeCount and 1 for items. Array slots 1 to 5 are
        // views touched by bindings, and slots 6 to 9 are id-only views.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[5]
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvDataDetail1GradeCount.setTag(null);
        this.tvDataDetail1GradeCountTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask of executeBindings, so invalidation refreshes everything. This
            // bit alone sets the layout manager and the fixed tag text.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 1 routes to the adapter setter and id 10 to the view model. Any other id returns
            // false.
            if (1 == variableId) {
                setDataItem((cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeShortcutAdapter) variable);
            }
            else if (10 == variableId) {
                setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataDetailViewModel1) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stored in itemModel. Bit 0x4 is read only by the list mask 0x1e, so a new adapter triggers
     * setAdapter again without touching the texts or the back button.
     */
    public void setDataItem(cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeShortcutAdapter DataItem) {
        this.itemModel = DataItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in the grade count, list and click masks, so a new view model moves both
     * observer registrations to the new instance.
     */
    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataDetailViewModel1 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGradeCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableList<TeachingDataDetailPracticeItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole value changed. The resulting bit 0x1 is read only by mask 0x19.
     */
    private boolean onChangeGradeCount(ObservableField<String> ViewModelGradeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any list change sets 0x2, which re-runs setAdapter with the current items, itemBinding and
     * adapter.
     */
    private boolean onChangeItems(androidx.databinding.ObservableList<TeachingDataDetailPracticeItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock, so a change arriving mid-pass leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGradeCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGradeCount = null;
        cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeShortcutAdapter dataItem1 = itemModel;
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataDetailViewModel1 viewModel = this.viewModel;
        androidx.databinding.ObservableList<TeachingDataDetailPracticeItemViewModel> viewModelItems = null;
        GuardedCall viewModelOnClickBack = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0x1f covers all five bits, so this block runs whenever any bit is set. The inner masks
        // decide what is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a set on gradeCount fires slot 0, which sets bit 0x1. 0x1 & 0x19 is
            // nonzero, while 0x1 & 0x1e and 0x1 & 0x18 are zero, so only the count text is re-read
            // and set.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.gradeCount
                        viewModelGradeCount = viewModel.gradeCount;
                    }
                    // Registering on each pass ties the observer to the field of the current view
                    // model. A null view model registers null, which drops the earlier observer.
                    updateRegistration(0, viewModelGradeCount);


                    if (viewModelGradeCount != null) {
                        // read viewModel.gradeCount.get()
                        viewModelGradeCountGet = viewModelGradeCount.get();
                    }
            }
            // 0x4 is part of this mask because setAdapter needs items and itemBinding again even
            // when only the adapter changed.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(1, viewModelItems);


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
            }
            // onClickBack is a plain field, so it is read only on invalidation or when a new view
            // model is set.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickBack
                        viewModelOnClickBack = viewModel.onClickBack;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            // The label text comes from AppTexts, not the view model, so it is set only on
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataDetail1GradeCountTag, AppTexts.gradeCountTagText());
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // dataItem1 is passed as the adapter argument. The two trailing nulls leave the item
            // ids and the view-holder factory unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, dataItem1, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataDetail1GradeCount, viewModelGradeCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
