/*
 * Binds an answer-detail layout that holds three question views to a view model, and shows only
 * the view that matches the current answer type. Setting the view model, or a change in its data
 * LiveData, raises a dirty bit and requests a rebind. executeBindings then takes and clears those
 * bits under the object's lock, re-registers the LiveData observer, reads ansType and sets each
 * view to VISIBLE or GONE. The constructor calls invalidateAll so that the first pass sets the
 * visibilities before any model is bound.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AnswerSetBinding extends AnswerDetailViewsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view in this layout is looked up by id; all of them are located by their
     * binding tags.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    /**
     * Root LinearLayout taken from slot 0 of the bindings array; only its tag is touched here.
     */
    private final android.widget.LinearLayout rootLayout;

    public AnswerSetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: slot 0 is the root, and slots 1 to 3 are the
        // choice, gap-filling and true/false views, in the order the private constructor unpacks
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private AnswerSetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields. Slot 0 is the data LiveData
        // registered in executeBindings, and that registration is what routes its changes to
        // onFieldChange.
        super(bindingComponent, root, 1
            , (cn.lanvelin.goodboys.teacher.widget.customview.ChooseQuestionView2) bindings[1]
            , (cn.lanvelin.goodboys.teacher.widget.customview.GapFillingView2) bindings[2]
            , (cn.lanvelin.goodboys.teacher.widget.customview.TrueOrFalseQuestionView2) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        this.mChooseQuestionView.setTag(null);
        this.mGapFillingView.setTag(null);
        this.mTrueOrFalseView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass. The 0x4 bit falls inside the 0x7 mask, so every visibility is
        // computed even with no model set, which leaves only the choice view visible.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, because the 0x4 bit alone already forces a
     * full recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit still waits for executeBindings, which is the method that
     * clears them.
     */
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
        // Only variable id 10 is handled. For any other id the method returns false, so the caller
        // knows this layout has no such variable.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel ViewModel) {
        // Marks bit 0x2 and schedules a rebind; on the next pass the new model's data is read and
        // registered in slot 0, replacing any LiveData observed before.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean> ViewModelData, int fieldId) {
        // Field id 0 is the whole-value change of the LiveData; returning true after setting bit
        // 0x1 tells the caller a rebind is needed.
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
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel viewModel = mViewModel;
        // mType stays 0 when the model, its data or the current value is null, so in that case the
        // choice view is shown and the other two are hidden.
        int mType = 0;
        androidx.lifecycle.LiveData<cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean> viewModelData = null;
        boolean typeDataAnsTypeInt0_1Boolean0_1 = false;
        boolean typeDataAnsTypeInt2Boolean0_1 = false;
        boolean typeDataAnsTypeInt1Boolean0_1 = false;
        int mChooseQuestionViewAndroidViewViewGONEMChooseQuestionViewAndroidViewViewVISIBLE = 0;
        int mGapFillingViewAndroidViewViewGONEMGapFillingViewAndroidViewViewVISIBLE = 0;
        int mTrueOrFalseViewAndroidViewViewGONEMTrueOrFalseViewAndroidViewViewVISIBLE = 0;
        cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean viewModelDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.data;
                }
                // Re-registering on every pass keeps slot 0 pointed at the current model's
                // LiveData; with a null model no LiveData is observed.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }


                if (viewModelDataGetValue != null) {
                    // read viewModel.data.getValue().ansType
                    mType = viewModelDataGetValue.ansType;
                }


                // read (viewModel.data.getValue().ansType) == (0)
                typeDataAnsTypeInt0_1Boolean0_1 = (mType) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(typeDataAnsTypeInt0_1Boolean0_1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (viewModel.data.getValue().ansType) == (2)
                typeDataAnsTypeInt2Boolean0_1 = (mType) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(typeDataAnsTypeInt2Boolean0_1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (viewModel.data.getValue().ansType) == (1)
                typeDataAnsTypeInt1Boolean0_1 = (mType) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(typeDataAnsTypeInt1Boolean0_1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // choice view for ansType 0, gap filling for 2, true/false for 1
                mChooseQuestionViewAndroidViewViewGONEMChooseQuestionViewAndroidViewViewVISIBLE = ((typeDataAnsTypeInt0_1Boolean0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mGapFillingViewAndroidViewViewGONEMGapFillingViewAndroidViewViewVISIBLE = ((typeDataAnsTypeInt2Boolean0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mTrueOrFalseViewAndroidViewViewGONEMTrueOrFalseViewAndroidViewViewVISIBLE = ((typeDataAnsTypeInt1Boolean0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Worked example: ansType 2 makes only the gap-filling view VISIBLE, while a value
            // such as 3 matches none of the three tests and hides all three views.
            this.mChooseQuestionView.setVisibility(mChooseQuestionViewAndroidViewViewGONEMChooseQuestionViewAndroidViewViewVISIBLE);
            this.mGapFillingView.setVisibility(mGapFillingViewAndroidViewViewGONEMGapFillingViewAndroidViewViewVISIBLE);
            this.mTrueOrFalseView.setVisibility(mTrueOrFalseViewAndroidViewViewGONEMTrueOrFalseViewAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): viewModel.data.getValue().ansType != 1
        flag 4 (0x10L): viewModel.data.getValue().ansType == 1
        flag 5 (0x20L): viewModel.data.getValue().ansType != 2
        flag 6 (0x40L): viewModel.data.getValue().ansType == 2
        flag 7 (0x80L): viewModel.data.getValue().ansType != 0
        flag 8 (0x100L): viewModel.data.getValue().ansType == 0
    flag mapping end*/
}
