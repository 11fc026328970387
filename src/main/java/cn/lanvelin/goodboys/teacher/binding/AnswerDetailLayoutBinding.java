/*
 * Binds an answer-detail layout of six mapped views to a BaseAnswerDetailCustomViewModel, but
 * updates none of those views itself. The constructor locates the views, hands five of them to the
 * superclass and schedules one binding pass. executeBindings only clears the dirty mask. No
 * observables are registered, so onFieldChange never reports a change.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.google.android.flexbox.FlexboxLayout;

public class AnswerDetailLayoutBinding extends AnswerDetailFlexBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. The private constructor reads slots 1 to 5
     * back by these indices, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_topic_image, 1);
        sViewsWithIds.put(R.id.ll_topic_statistics, 2);
        sViewsWithIds.put(R.id.iv_analyse_image, 3);
        sViewsWithIds.put(R.id.ll_analyse_statistics, 4);
        sViewsWithIds.put(R.id.ll_topic_content, 5);
    }

    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public AnswerDetailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AnswerDetailLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (FlexboxLayout) bindings[5]
                , (FlexboxLayout) bindings[2]
                , (FlexboxLayout) bindings[4]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this binding sets, and any nonzero mask makes
            // hasPendingBindings report true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((BaseAnswerDetailCustomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass, so afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    public void setModel(BaseAnswerDetailCustomViewModel Model) {
        // Only stores the model. No dirty bit is set and no rebind is requested here.
        this.viewModel = Model;
    }

}
