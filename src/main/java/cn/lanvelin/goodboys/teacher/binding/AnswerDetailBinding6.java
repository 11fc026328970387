/*
 * Binds an answer-detail row to a BaseAnswerDetailCustomViewModel. It reads the AnswerSetDataBean
 * held in the model's data LiveData and writes its flagFalse, flagTrue and mCorrectAnswer strings
 * as HTML text into three views. Three bits in mDirtyFlags track what needs refreshing: 0x1 when
 * the LiveData reports a change, 0x2 when setViewModel stores a model, and 0x4 on invalidateAll.
 * Setters and callbacks only mark bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock and, if any of them is set, rereads the model and rewrites all
 * three texts.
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

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public class AnswerDetailBinding6 extends AnswerDetailBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.iv_false to slot 4 and R.id.iv_true to slot 5, so mapBindings finds those two
     * views by their id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_false, 4);
        sViewsWithIds.put(R.id.iv_true, 5);
    }

    private final TextView tvAnswer;
    private final LinearLayout llRoot;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public AnswerDetailBinding6(DataBindingComponent bindingComponent, View root) {
        // Allocates six view slots, indexes 0 to 5, which the private constructor casts and hands
        // out.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AnswerDetailBinding6(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 1 as the count of observed fields, because slot 0, the data LiveData, is the only
        // one registered in executeBindings; the four views bind to the superclass parameters by
        // position.
        super(bindingComponent, root, 1,
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // Clears the tag of each located view, including the LinearLayout from slot 0 and the
        // TextView from slot 3 that are kept here.
        this.mItemFalse.setTag(null);
        this.mItemTrue.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvAnswer = (TextView) bindings[3];
        this.tvAnswer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all three texts even before a model is
        // set.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false and stores nothing.
        if (10 == variableId) {
            setViewModel((BaseAnswerDetailCustomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeData(androidx.lifecycle.MutableLiveData<AnswerSetDataBean> data, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1; any other field id returns
        // false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the data LiveData registered in executeBindings; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeData((androidx.lifecycle.MutableLiveData<AnswerSetDataBean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseAnswerDetailCustomViewModel viewModel = this.viewModel;
        String dataFlagFalse = null;
        String sDataMCorrectAnswer = null;
        LiveData<AnswerSetDataBean> data = null;
        AnswerSetDataBean sData = null;
        String dataFlagTrue = null;

        // 0x7 covers all three bits, so a model swap, a LiveData change or invalidateAll each
        // rereads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.data
                data = viewModel.data;
            }
            // Registers the current LiveData in slot 0 and replaces any earlier one; with a null
            // model it passes null, which drops the observer.
            updateLiveDataRegistration(0, data);


            if (data != null) {
                // read viewModel.data.getValue()
                sData = data.getValue();
            }


            // If the model, its LiveData or its value is null, all three strings stay null, and
            // the views below are still written with null.
            if (sData != null) {
                // read viewModel.data.getValue().flagFalse
                dataFlagFalse = sData.flagFalse;
                // read viewModel.data.getValue().mCorrectAnswer
                sDataMCorrectAnswer = sData.mCorrectAnswer;
                // read viewModel.data.getValue().flagTrue
                dataFlagTrue = sData.flagTrue;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mItemFalse, dataFlagFalse);
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mItemTrue, dataFlagTrue);
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.tvAnswer, sDataMCorrectAnswer);
        }
    }

    /**
     * Stores the model, sets 0x2, announces id 10 and schedules a rebind, so the views change only
     * when executeBindings later runs.
     */
    @Override
    public void setViewModel(BaseAnswerDetailCustomViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
