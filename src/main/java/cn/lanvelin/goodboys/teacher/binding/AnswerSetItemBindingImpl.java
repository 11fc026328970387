/*
 * Binds a list item showing three HTML-formatted texts, taken from a LiveData of answer-set data
 * on a custom answer-detail view model. Setting the view model, or a change in that LiveData, sets
 * a dirty bit and requests a rebind. executeBindings then clears the bits, re-registers the
 * LiveData observer and pushes the current values into the views. The dirty bits are 0x1 for a
 * data change, 0x2 for a new view model and 0x4 for invalidateAll.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.norbelix.app.library.view.MyLinearLayout;

public class AnswerSetItemBindingImpl extends AnswerDetailOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are found by id at indexes 4 to 7 of the mapped array.
        // Bound views use indexes 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_false, 4);
        sViewsWithIds.put(R.id.iv_item_true, 5);
        sViewsWithIds.put(R.id.item_true, 6);
        sViewsWithIds.put(R.id.iv_item_false, 7);
    }
    // views
    private final LinearLayout llRoot;
    private final TextView tvCorrectAnswer;

    public AnswerSetItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AnswerSetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is tracked: slot 0, which holds the view model's data
        // LiveData.
        super(bindingComponent, root, 1
                , (MyLinearLayout) bindings[4]
                , (MyLinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mItemFalse.setTag(null);
        this.mItemTrue.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvCorrectAnswer = (TextView) bindings[3];
        this.tvCorrectAnswer.setTag(null);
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
        synchronized (this) {
            // 0x4 is the invalidate-all bit. The 0x7 test in executeBindings covers it, so the
            // next pass re-reads every value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 10:
                setViewModel((BaseAnswerDetailCustomViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BaseAnswerDetailCustomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Variable id 10 is announced so that observers of this binding's own properties see the
        // change before the rebind runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 was registered by updateLiveDataRegistration with the view model's data,
                // so the object is that LiveData.
                return onChangeData((androidx.lifecycle.MutableLiveData<AnswerSetDataBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(androidx.lifecycle.MutableLiveData<AnswerSetDataBean> data, int fieldId) {
        // Only field id 0 counts as a change here. Any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataFlagFalse = null;
        java.lang.String viewModelDataFlagTrue = null;
        java.lang.String viewModelDataMCorrectAnswer = null;
        BaseAnswerDetailCustomViewModel viewModel = this.mViewModel;
        AnswerSetDataBean viewModelDataValue = null;
        LiveData viewModelData = null;

        // For example, right after setViewModel only 0x2 is set. 0x2 & 0x7 = 0x2, so this block
        // runs and reads all three texts.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.data
                viewModelData = viewModel.data;
            }
            // Registering with slot 0 moves the observer to the current LiveData, or drops it when
            // the view model is null.
            updateLiveDataRegistration(0, viewModelData);


            if (viewModelData != null) {
                // read viewModel.data.getValue()
                viewModelDataValue = (AnswerSetDataBean) viewModelData.getValue();
            }

            // If the LiveData holds no value yet, all three strings stay null and null is handed
            // to setHtmlText for each view.
            if (viewModelDataValue != null) {
                // read AnswerSetDataBean.flagFalse
                viewModelDataFlagFalse = viewModelDataValue.flagFalse;
                // read AnswerSetDataBean.flagTrue
                viewModelDataFlagTrue = viewModelDataValue.flagTrue;
                // read AnswerSetDataBean.mCorrectAnswer
                viewModelDataMCorrectAnswer = viewModelDataValue.mCorrectAnswer;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mItemFalse, viewModelDataFlagFalse);
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mItemTrue, viewModelDataFlagTrue);
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.tvCorrectAnswer, viewModelDataMCorrectAnswer);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
