/*
 * Binds a true-or-false answer item by watching the data LiveData of a
 * BaseAnswerDetailCustomViewModel and writing its flagTrue, flagFalse and mCorrectAnswer strings
 * as HTML into three text views. setViewModel and the LiveData callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under a lock and
 * refreshes the text. The constructor ends with invalidateAll so the first pass runs.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

/**
 * DataBinding的实现类
 **/

public class ItemAnswerSetBindingImpl extends TrueOrFalseQuestionView2Binding  {

    /**
     * 该布局没有include进来的子布局
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;

    /**
     * Maps layout ids to slots 4 to 9 of the bindings array; slots 0 to 3 hold the root and the
     * three text views, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_true, 4);
        sViewsWithIds.put(R.id.iv_true, 5);
        sViewsWithIds.put(R.id.ll_false, 6);
        sViewsWithIds.put(R.id.iv_false, 7);
        sViewsWithIds.put(R.id.headLine_bottom, 8);
        sViewsWithIds.put(R.id.answer_type, 9);
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<AnswerSetDataBean> data = null;
        BaseAnswerDetailCustomViewModel model = viewModel;
        // String
        java.lang.String flagFalse = null;
        java.lang.String flagTrue = null;
        java.lang.String mCorrectAnswer = null;

        // 7 is 0x1 | 0x2 | 0x4, so new data, a new view model or a full refresh all rebuild the
        // strings; after setViewModel alone, 0x2 & 7 = 2 and the branch runs.
        if((dirtyFlags & 7L) != 0) {

            if(model != null) {
                data = model.data;
            }
            // Registers slot 0 even when data is null, which drops any LiveData from a previous
            // model; later changes arrive through onFieldChange case 0.
            updateLiveDataRegistration(0, data);


            // A null model, LiveData or value leaves all three strings null, and null is still
            // passed to setHtmlText below.
            if (data != null) {
                AnswerSetDataBean bean = data.getValue();
                if (bean != null) {
                    flagTrue = bean.flagTrue;
                    mCorrectAnswer = bean.mCorrectAnswer;
                    flagFalse = bean.flagFalse;
                }

            }

        }
        // 更新UI
        if((dirtyFlags & 7L) != 0) {
            // 更新文本内容
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mItemFalse, flagFalse);
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mItemTrue, flagTrue);
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.tvCorrectAnswer, mCorrectAnswer);
        }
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

    /**
     * Sets only 0x4 and overwrites any pending bits; 0x4 alone passes the & 7 test, so every
     * string is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * 10 is the array size, one more than 9, the highest slot in sViewsWithIds.
     */
    public ItemAnswerSetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAnswerSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 本Binding中观察的变量个数为1个(0至0)
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
        );

        this.mItemFalse.setTag(null);
        this.mItemTrue.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCorrectAnswer = (android.widget.TextView) bindings[3];
        this.tvCorrectAnswer.setTag(null);

        setRootTag(root);
        // invalidate all to deliver current state to the binding
        invalidateAll();
    }

    // 0x1: data, 0x2: viewModel, 0x4: 全部刷新
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvCorrectAnswer;

    /**
     * Only id 10 is accepted and routed to setViewModel; other ids return false, and a value of
     * another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((BaseAnswerDetailCustomViewModel) value);
        }

        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldCount, Object observable, int fieldId) {
        switch (localFieldCount) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<AnswerSetDataBean>) observable, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks a new LiveData value; the method sets 0x1 and returns true so
     * ViewDataBinding schedules a rebind.
     */
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<AnswerSetDataBean> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BaseAnswerDetailCustomViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


}
