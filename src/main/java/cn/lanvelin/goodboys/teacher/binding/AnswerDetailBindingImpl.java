/*
 * Binds an answer-detail screen whose only data-driven part is an included title bar. The
 * constructor maps nine view slots, attaches the included title binding and forces a first full
 * rebind. Setting the head info or the view model records a dirty bit and asks for a rebind, and a
 * change reported by the title binding records another. executeBindings() takes and clears the
 * bits under the lock. It passes the view model's back listener and the title bean to the title
 * binding only when their masks match, then runs the title binding's own pending work in the same
 * pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.AnswerDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailAnalysisView;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailHeadlineView;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailMyChooseView;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailTopicView;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerToProcessView;

public class AnswerDetailBindingImpl extends AnswerDetailBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 inTitle, 2 head info, 4 view model, 8 full rebind.
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private final LinearLayout mboundView1;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includes;
        // The include sits inside the view in slot 1, and its binding fills slot 2 of the mapped
        // array, which is why the constructor casts bindings[2] to the title binding type.
        includes.setIncludes(1, new String[]{"head_of_title2"}, new int[]{2}, new int[]{R.layout.head_of_title2});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These views are mapped only by id and take slots 3 to 8, so with the root at 0 there are
        // nine slots, matching the size passed to mapBindings.
        sparseIntArray.put(R.id.mHeadLine, 3);
        sViewsWithIds.put(R.id.mTopic, 4);
        sViewsWithIds.put(R.id.mMyChooseView, 5);
        sViewsWithIds.put(R.id.mMyAnalysisView, 6);
        sViewsWithIds.put(R.id.mAnswerToProcess, 7);
        sViewsWithIds.put(R.id.mBtnNext, 8);
    }

    public AnswerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private AnswerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 given to super is the number of observed local fields; the single one, id 0, is
        // the included title binding that onFieldChange handles.
        super(bindingComponent, view, 1, (TopBarBinding) bindings[2], (AnswerToProcessView) bindings[7], (Button) bindings[8], (AnswerDetailHeadlineView) bindings[3], (AnswerDetailAnalysisView) bindings[6], (AnswerDetailMyChooseView) bindings[5], (AnswerDetailTopicView) bindings[4]);
        // Starting at -1 sets every bit, and the invalidateAll() call at the end then replaces it
        // with the full-rebind bit 8.
        this.mDirtyFlags = -1L;
        // Attaching the included binding makes its changes reach this binding, so onFieldChange
        // can mark bit 1 for it.
        setContainedBinding(this.inTitle);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed here, so any other id reports no change and causes no
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeInTitle((TopBarBinding) object, fieldId);
    }

    private boolean onChangeInTitle(TopBarBinding topBarBinding, int i) {
        // Field id 0 is treated as a change of the whole object; other property ids are ignored
        // and return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding can be clean while the included title still has work queued, so its state
        // is checked too.
        return this.inTitle.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing replaces any partial bits, because the full-rebind
            // bit already covers every mask used in executeBindings().
            this.mDirtyFlags = 8L;
        }
        // The included binding is invalidated as well so its own views are redrawn on the next
        // pass.
        this.inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is passed on so the included layout observes the same lifecycle as this one.
        this.inTitle.setLifecycleOwner(owner);
    }

    @Override
    public void setHeadInfo(TitleBarBean titleBarBean) {
        this.titleBarBean = titleBarBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 8 is the head-info variable id, the same one setVariable() routes here.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AnswerDetailViewModel answerDetailViewModel) {
        this.viewModel = answerDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 8 and 10 are known; any other id returns false so the caller can tell the
        // variable was not taken.
        if (8 == variableId) {
            setHeadInfo((TitleBarBean) variable);
        } else if (10 != variableId) {
            return false;
        } else {
            setViewModel((AnswerDetailViewModel) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TitleBarBean titleBarBean = this.titleBarBean;
        AnswerDetailViewModel answerDetailViewModel = this.viewModel;
        // Mask 10 is bits 2 and 8, so the title model is pushed when the head info was set or on a
        // full rebind.
        long headInfoDirty = dirtyFlags & 10;
        View.OnClickListener onBackClick = null;
        // Mask 12 is bits 4 and 8. For example, after setViewModel() alone the bits are 4: 4 & 12
        // is nonzero, so the listener is pushed, and 4 & 10 is zero, so the title model is left as
        // it was. A null view model pushes a null listener.
        if ((dirtyFlags & 12) != 0 && answerDetailViewModel != null) {
            onBackClick = answerDetailViewModel.onBackClick;
        }
        if ((dirtyFlags & 12) != 0) {
            this.inTitle.setBackClickListener(onBackClick);
        }
        if (headInfoDirty != 0) {
            this.inTitle.setTitleModel(titleBarBean);
        }
        // Running the included binding here applies the values just set on it in this same pass
        // rather than waiting for a later frame.
        ViewDataBinding.executeBindingsOn(this.inTitle);
    }
}
