/*
 * Binds an examine-task row layout to an ExamineTaskListItemViewModel. It keeps one long,
 * mDirtyFlags, as a bit mask of pending work. The five observable callbacks and setViewModel each
 * set a bit and lead to a rebind request. executeBindings takes and clears the mask, reads only
 * the view-model parts whose bits are set, and moves its observers onto the current observables.
 * It then writes text, visibility, click commands and the topic data into the views. The bits 0x20
 * (new view model) and 0x40 (full invalidate) are in every block's mask, so either one refreshes
 * every view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.customview.AnswerDetailBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.home.ExamineTaskListBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ExamineTaskListItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailTopicView;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class AnswerDetailTopicBinding2 extends AnswerDetailTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guideline has no binding tag, so this table lets mapBindings find
        // R.id.guidelineHorizontal by id and put it in slot 7. Slots 0 to 6 come from tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineHorizontal, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvAuthor;
    @NonNull
    private final TextView tvTaskAction;

    /**
     * Bit meanings: 0x1 content, 0x2 isVisible, 0x4 author, 0x8 questionTitle, 0x10 taskNumber,
     * 0x20 view model replaced, 0x40 full invalidate. The initial -1 sets all bits, and the
     * constructor then narrows the mask to 0x40 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AnswerDetailTopicBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 8 is the size of the bindings array, slots 0 to 7, which the private constructor casts
        // to concrete view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AnswerDetailTopicBinding2(final DataBindingComponent bindingComponent, final View root_, final Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root_, 5
                , (Guideline)bindings[7]
                , (AnswerDetailTopicView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // These views were located through their layout tags during mapBindings; each tag is reset
        // to null once the view is held in a field.
        this.mTopic.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAuthor = (TextView) bindings[4];
        this.tvAuthor.setTag(null);
        this.tvTaskAction = (TextView) bindings[6];
        this.tvTaskAction.setTag(null);
        this.tvExamineTaskNumber.setTag(null);
        this.tvQuestionTime.setTag(null);
        this.tvQuestionTitle.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root_);
        // Sets the mask to 0x40, so the first binding pass runs every block even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here.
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
            // Plain assignment drops any specific bits already set; nothing is lost, because 0x40
            // is part of every block's mask in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onContentChanged((ObservableField<BaseAnswerDetailCustomViewModel>) object, fieldId);
            case 1 :
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onAuthorChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onQuestionTitleChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onTaskNumberChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onContentChanged(ObservableField<BaseAnswerDetailCustomViewModel> content, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends on set; other ids
        // return false, so no rebind is requested for them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, and it then requests a
            // rebind.
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableField<Boolean> isVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthorChanged(ObservableField<String> author, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuestionTitleChanged(ObservableField<String> questionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaskNumberChanged(ObservableField<String> taskNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false without casting the object,
        // so the caller can see that this binding did not take it.
        if (10 == variableId) {
            setViewModel((ExamineTaskListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed: the next pass binds null text, GONE visibility, null click
     * commands and null topic data.
     */
    public void setViewModel(@Nullable final ExamineTaskListItemViewModel viewModel) {
        this.mModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 10 changed; the requestRebind that follows
        // schedules executeBindings rather than binding at once.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives while the views
        // are being written sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamineTaskListItemViewModel viewModel = this.mModel;
        ExamineTaskListBean viewModelBean = null;
        int viewModelIsVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionTitle = null;
        java.lang.String viewModelShowTimeString = null;
        GuardedCall viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisible = null;
        java.lang.String viewModelTaskNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthor = null;
        java.lang.String viewModelAuthorGet = null;
        java.lang.Boolean viewModelIsVisibleGet = null;
        java.lang.String viewModelQuestionTitleGet = null;
        boolean viewModelIsVisibleViewIsVisibleGet = false;
        cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel viewModelContentGet = null;

        // 0x7f covers all seven bits. Each inner block tests its own bit plus 0x60. For example,
        // if only author changes, the flags are 0x4: only the 0x64 block re-reads author, and only
        // tvAuthor's text is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {

            // bean and itemClick are plain fields with no observer, so a change to them shows only
            // after setViewModel (0x20) or invalidateAll (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    viewModelBean = null;
                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }

                    // With no bean the time string stays null, and tvQuestionTime is cleared.
                    if (viewModelBean != null) {
                        viewModelShowTimeString = viewModelBean.showTimeString;
                    }

            }
            if ((dirtyFlags & 0x61L) != 0) {

                    viewModelContent = null;
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Moves the slot 0 listener to the current content field; passing null removes
                    // the old listener, so a replaced view model's field no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelContent);

                    if (viewModelContent != null) {
                        viewModelContentGet = viewModelContent.get();
                    }

            }
            if ((dirtyFlags & 0x62L) != 0) {

                    viewModelIsVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible;
                    }
                    updateRegistration(1, viewModelIsVisible);

                    if (viewModelIsVisible != null) {
                        viewModelIsVisibleGet = viewModelIsVisible.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset isVisible hides the views.
                    viewModelIsVisibleViewIsVisibleGet = ViewDataBinding.safeUnbox(viewModelIsVisibleGet);

                    if ((dirtyFlags & 0x62L) != 0) {
                        dirtyFlags |= viewModelIsVisibleViewIsVisibleGet
                           ? 0x100L : 0x80L;
                    }
                    // false maps to GONE rather than INVISIBLE, so the hidden text views give up
                    // their space in the layout.
                    viewModelIsVisibleViewVISIBLEViewGONE = viewModelIsVisibleViewIsVisibleGet
                       ? android.view.View.VISIBLE : android.view.View.GONE;

            }
            if ((dirtyFlags & 0x64L) != 0) {

                    viewModelAuthor = null;
                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.author;
                    }
                    updateRegistration(2, viewModelAuthor);

                    if (viewModelAuthor != null) {
                        viewModelAuthorGet = viewModelAuthor.get();
                    }

            }
            if ((dirtyFlags & 0x68L) != 0) {

                    viewModelQuestionTitle = null;
                    if (viewModel != null) {
                        // read viewModel.questionTitle
                        viewModelQuestionTitle = viewModel.questionTitle;
                    }
                    updateRegistration(3, viewModelQuestionTitle);

                    if (viewModelQuestionTitle != null) {
                        viewModelQuestionTitleGet = viewModelQuestionTitle.get();
                    }

            }
            if ((dirtyFlags & 0x70L) != 0) {

                    viewModelTaskNumber = null;
                    if (viewModel != null) {
                        // read viewModel.taskNumber
                        viewModelTaskNumber = viewModel.taskNumber;
                    }
                    updateRegistration(4, viewModelTaskNumber);

                    if (viewModelTaskNumber != null) {
                        viewModelTaskNumberGet = viewModelTaskNumber.get();
                    }

            }
        }
        // Writes to views only after all reads. Each write uses the same mask as its read, so a
        // local that stayed null because its block was skipped is never pushed to a view.
        if ((dirtyFlags & 0x61L) != 0) {
                AnswerDetailBindingAdapter.setAnswerData(this.mTopic, viewModelContentGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // The row root and tvTaskAction receive the same itemClick command, so a tap on
                // either one runs the same handler.
                ClickBindings.bindClick(this.rootLayout, viewModelItemClick, false);
            ClickBindings.bindClick(this.tvTaskAction, viewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionTime, viewModelShowTimeString);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, viewModelAuthorGet);
        }
        // isVisible controls tvAuthor and tvExamineTaskNumber together; their text is set
        // separately under 0x64 and 0x70.
        if ((dirtyFlags & 0x62L) != 0) {
                this.tvAuthor.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
            this.tvExamineTaskNumber.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamineTaskNumber, viewModelTaskNumberGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionTitle, viewModelQuestionTitleGet);
        }
    }
}
