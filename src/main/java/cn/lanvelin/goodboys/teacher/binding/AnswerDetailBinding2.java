/*
 * Shows exactly one of three answer-detail views, chosen by the ansType of the AnswerSetDataBean
 * held in the data LiveData of a BaseAnswerDetailCustomViewModel. Setting the view model (bit
 * 0x2), a new LiveData value (bit 0x1) or a full invalidation (bit 0x4) marks mDirtyFlags.
 * executeBindings then rereads data, re-registers it and sets the three visibilities together.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.ChooseQuestionView;
import cn.lanvelin.goodboys.teacher.widget.customview.GapFillingView;
import cn.lanvelin.goodboys.teacher.widget.customview.TrueOrFalseQuestionView;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public class AnswerDetailBinding2 extends AnswerDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is reached through a tag; none is mapped by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 data value changed, 0x2 view model set, 0x4 full invalidation. Starting at -1
     * keeps hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    public AnswerDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Four views: the root LinearLayout at slot 0 and the three question views at slots 1 to
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AnswerDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable registration, used for viewModel.data at local field id 0.
        super(bindingComponent, root, 1
            , (ChooseQuestionView) bindings[1]
            , (GapFillingView) bindings[2]
            , (TrueOrFalseQuestionView) bindings[3]
            );
        this.mChooseQuestionView.setTag(null);
        this.mGapFillingView.setTag(null);
        this.mTrueOrFalseView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only registered source is the LiveData at slot 0; any other id is ignored
                // and returns false.
                return onChangeData((androidx.lifecycle.MutableLiveData<AnswerSetDataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<AnswerSetDataBean> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (10 == variableId) {
                setViewModel((BaseAnswerDetailCustomViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Overrides the base setter. It stores the view model and marks 0x2, so the next pass
     * registers data from the new view model.
     */
    @Override
    public void setViewModel(BaseAnswerDetailCustomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnswerSetDataBean viewModelDataGetValue = null;
        int viewModelDataGetValueAnsType = 0;
        boolean viewModelDataGetValueAnsTypeInt0 = false;
        boolean viewModelDataGetValueAnsTypeInt01 = false;
        boolean viewModelDataGetValueAnsTypeInt02 = false;
        int viewModelDataGetValueAnsTypeInt0ViewViewVISIBLEViewViewGONE = 0;
        int viewModelDataGetValueAnsTypeInt01ViewViewVISIBLEViewViewGONE = 0;
        int viewModelDataGetValueAnsTypeInt02ViewViewVISIBLEViewViewGONE = 0;
        LiveData<AnswerSetDataBean> viewModelData = null;

        // All three bits lead to the same work, so any change rereads the whole chain
        // viewModel.data.getValue().ansType.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.data
                        viewModelData = mViewModel.data;
                    }
                    // Observes the LiveData, or drops the old observation when data is null.
                    // LiveData updates reach a binding only once a lifecycle owner has been set on
                    // it.
                    updateLiveDataRegistration(0, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.getValue()
                        viewModelDataGetValue = viewModelData.getValue();
                    }


                    // A null view model, LiveData or value leaves ansType at 0, which shows the
                    // choice view.
                    if (viewModelDataGetValue != null) {
                        // read viewModel.data.getValue().ansType
                        viewModelDataGetValueAnsType = viewModelDataGetValue.ansType;
                    }


                    // read viewModel.data.getValue().ansType == 0
                    viewModelDataGetValueAnsTypeInt0 = ((viewModelDataGetValueAnsType) == (0));
                    // read viewModel.data.getValue().ansType == 2
                    viewModelDataGetValueAnsTypeInt02 = ((viewModelDataGetValueAnsType) == (2));
                    // read viewModel.data.getValue().ansType == 1
                    viewModelDataGetValueAnsTypeInt01 = ((viewModelDataGetValueAnsType) == (1));
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDataGetValueAnsTypeInt01) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDataGetValueAnsTypeInt02) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDataGetValueAnsTypeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.data.getValue().ansType == 0 ? View.VISIBLE : View.GONE
                    viewModelDataGetValueAnsTypeInt0ViewViewVISIBLEViewViewGONE = ((viewModelDataGetValueAnsTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.data.getValue().ansType == 1 ? View.VISIBLE : View.GONE
                    viewModelDataGetValueAnsTypeInt01ViewViewVISIBLEViewViewGONE = ((viewModelDataGetValueAnsTypeInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.data.getValue().ansType == 2 ? View.VISIBLE : View.GONE
                    viewModelDataGetValueAnsTypeInt02ViewViewVISIBLEViewViewGONE = ((viewModelDataGetValueAnsTypeInt02) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: ansType 2 makes the choice view GONE, the gap-filling view VISIBLE and the
        // true-or-false view GONE. Any value outside 0 to 2 hides all three.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mChooseQuestionView.setVisibility(viewModelDataGetValueAnsTypeInt0ViewViewVISIBLEViewViewGONE);
            this.mGapFillingView.setVisibility(viewModelDataGetValueAnsTypeInt02ViewViewVISIBLEViewViewGONE);
            this.mTrueOrFalseView.setVisibility(viewModelDataGetValueAnsTypeInt01ViewViewVISIBLEViewViewGONE);
        }
    }
}
