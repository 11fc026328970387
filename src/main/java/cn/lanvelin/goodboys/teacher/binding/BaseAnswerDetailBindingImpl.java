/*
 * Shows exactly one of three question views (choice, gap-filling, true-or-false) according to the
 * ansType of the answer held in the view model's data LiveData. Setting the view model, a change
 * of that LiveData, or a full invalidation each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads viewModel.data, re-registers the
 * LiveData observer and sets all three visibilities together. Bits 0x1 (data changed), 0x2 (view
 * model set) and 0x4 (invalidate all) share the one mask 0x7, so any of them refreshes all three
 * views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.ChooseQuestionView3;
import cn.lanvelin.goodboys.teacher.widget.customview.GapFillingView3;
import cn.lanvelin.goodboys.teacher.widget.customview.TrueOrFalseQuestionView3;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public class BaseAnswerDetailBindingImpl extends AnswerDetailMyChooseView3Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public BaseAnswerDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: index 0 is the root LinearLayout and 1 to 3 are the
        // three question views. No view is looked up by ID, because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseAnswerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, local id 0, which holds the data LiveData.
        super(bindingComponent, root, 1
                , (ChooseQuestionView3) bindings[1]
                , (GapFillingView3) bindings[2]
                , (TrueOrFalseQuestionView3) bindings[3]
        );
        // The tags only served to locate the views during mapping and are cleared once each view
        // is held in a field.
        this.mChooseQuestionView.setTag(null);
        this.mGapFillingView.setTag(null);
        this.mTrueOrFalseView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the visibilities even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 10 is the binding variable id of the view model
        if (10 == variableId) {
            setViewModel((BaseAnswerDetailCustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseAnswerDetailCustomViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the next executeBindings reads the
        // new view model; notifying id 10 informs listeners of this binding's own properties.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings only ever registers viewModel.data in
                // slot 0.
                return onChangeData((androidx.lifecycle.MutableLiveData<AnswerSetDataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<AnswerSetDataBean> ViewModelData, int fieldId) {
        // field id 0 stands for any change of the observed data
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDataAnsType0ViewVISIBLEViewGONE = 0;
        int viewModelDataAnsType2ViewVISIBLEViewGONE = 0;
        int viewModelDataAnsType1ViewVISIBLEViewGONE = 0;
        LiveData viewModelData = null;
        AnswerSetDataBean viewModelDataGet = null;
        int viewModelDataAnsType = 0;
        BaseAnswerDetailCustomViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.data;
                }
                // Registration runs on every pass, so if the view model's data now refers to a
                // different LiveData, that one is observed in place of the old one; a null value
                // drops the observation. LiveData updates reach this binding only when a lifecycle
                // owner is set on it.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataGet = (AnswerSetDataBean) viewModelData.getValue();
                }


                // With no view model, no data or a null value, ansType stays 0, so the choice view
                // is the one shown.
                if (viewModelDataGet != null) {
                    // read viewModel.data.getValue().ansType
                    viewModelDataAnsType = viewModelDataGet.ansType;
                }


                // Example: ansType 2 gives false, true, false, so only the gap-filling view is
                // VISIBLE. A value outside 0 to 2, such as 5, leaves all three GONE.
                boolean viewModelDataAnsType0 = viewModelDataAnsType == 0;
                boolean viewModelDataAnsType2 = viewModelDataAnsType == 2;
                boolean viewModelDataAnsType1 = viewModelDataAnsType == 1;
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelDataAnsType0 ? 0x100L : 0x80L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelDataAnsType2 ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelDataAnsType1 ? 0x10L : 0x8L;
            }


            // read viewModel.data.getValue().ansType == 0 ? View.VISIBLE : View.GONE
            viewModelDataAnsType0ViewVISIBLEViewGONE = viewModelDataAnsType0 ? View.VISIBLE : View.GONE;
            // read viewModel.data.getValue().ansType == 2 ? View.VISIBLE : View.GONE
            viewModelDataAnsType2ViewVISIBLEViewGONE = viewModelDataAnsType2 ? View.VISIBLE : View.GONE;
            // read viewModel.data.getValue().ansType == 1 ? View.VISIBLE : View.GONE
            viewModelDataAnsType1ViewVISIBLEViewGONE = viewModelDataAnsType1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE rather than INVISIBLE, so hidden question views take no space in the
            // LinearLayout.
            this.mChooseQuestionView.setVisibility(viewModelDataAnsType0ViewVISIBLEViewGONE);
            this.mGapFillingView.setVisibility(viewModelDataAnsType2ViewVISIBLEViewGONE);
            this.mTrueOrFalseView.setVisibility(viewModelDataAnsType1ViewVISIBLEViewGONE);
        }
    }
}
