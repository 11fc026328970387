/*
 * Binds an answer-detail row to a BaseAnswerDetailCustomViewModel. It shows the mMyAnswer
 * container only when the view model's current AnswerSetDataBean has isStuDetail set, and writes a
 * fixed answer label once. setViewModel and the LiveData observer record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-registers
 * the observer on viewModel.data, reads the bean and updates the views. The constructor calls
 * invalidateAll so the first pass writes every view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.google.android.flexbox.FlexboxLayout;
import com.norbelix.app.library.base.AppStrings;

public class AnswerDetailFlexBinding2 extends ChooseAnswerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 are views found only by id, with no expression bound to them; slots 0 to 2 are
     * the tagged views this class writes to.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOptions, 3);
        sViewsWithIds.put(R.id.flContainer, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.llMyAnswer, 6);
    }

    private final LinearLayout mRootLayout;

    // bit 0x1: data, 0x2: viewModel, 0x4: invalidate all, 0x8/0x10: isStuDetail false/true
    private long mDirtyFlags = -1L;

    
    public AnswerDetailFlexBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count, the highest index used (6) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        
    }
    
    private AnswerDetailFlexBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: only local id 0, viewModel.data, is ever registered.
        super(bindingComponent, root, 1  
            , (FlexboxLayout) bindings[6]
            , (FlexboxLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        
        // Views that carry binding tags in the layout have those tags cleared once they are
        // mapped.
        this.mMyAnswer.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvChooseView2Answer1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass sets both the visibility and the label
        // even before a view model is set.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any pending bits; 0x4 alone is enough because every branch
            // in executeBindings masks with 0x7 or 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only id 0 is ever registered, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<AnswerSetDataBean>)observable, fieldId);
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the id for the viewModel variable; returning false for other ids tells the caller
        // that this layout does not declare that variable.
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
            // Bits are read and cleared under the lock, so a change that arrives during this pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<AnswerSetDataBean> viewmodelData = null;
        AnswerSetDataBean viewmodelDataGetValue = null;
        boolean dataIsStuDetail = false;
        int mMyAnswerAndroidVisibilityViewGONEViewVISIBLE = View.VISIBLE;
        BaseAnswerDetailCustomViewModel viewmodel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewModel.data
                    viewmodelData = viewmodel.data;
                }
                // Passing null drops the old observer, and switching view models moves the
                // observer to the new LiveData.
                updateLiveDataRegistration(0, viewmodelData);


                if (viewmodelData != null) {
                    // read viewModel.data.getValue()
                    viewmodelDataGetValue = viewmodelData.getValue();
                }
                // If the view model, its LiveData or its value is null, dataIsStuDetail stays
                // false and mMyAnswer becomes GONE, because the default VISIBLE is overwritten
                // inside this block.
                if (viewmodelDataGetValue != null) {
                    // read viewModel.data.getValue().isStuDetail
                    dataIsStuDetail = viewmodelDataGetValue.isStuDetail;
                }
            // Bits 0x8 and 0x10 record which branch was taken, but no later check reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataIsStuDetail) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.data.getValue().isStuDetail ? View.VISIBLE : View.GONE
                mMyAnswerAndroidVisibilityViewGONEViewVISIBLE = ((dataIsStuDetail) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mMyAnswer.setVisibility(mMyAnswerAndroidVisibilityViewGONEViewVISIBLE);
        }
        // The label depends on no variable, so it is written only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.tvChooseView2Answer1, AppStrings.answerLabelPrefix()+"答案");
        }
    }
        private boolean onChangeData(androidx.lifecycle.MutableLiveData<AnswerSetDataBean> data
, int fieldId) {
        // Field id 0 means the whole LiveData value changed; setting 0x1 makes the next pass
        // re-read isStuDetail.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
