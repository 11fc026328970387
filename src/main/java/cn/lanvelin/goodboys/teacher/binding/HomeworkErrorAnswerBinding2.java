/*
 * Binds a wrong-answer item layout to a WrongAnswerItemViewModel: an answer-tag label, an
 * error-count label, an OnlyAnswerView fed through AnswerDetailBindingAdapter, and a four-column
 * grid RecyclerView of ErrorStudentItemViewModel rows. All state lives in the mDirtyFlags bit
 * mask: 0x1 answerTagStr, 0x2 items2, 0x4 errorCountStr, 0x8 a new view model and 0x10 a full
 * refresh. Field listeners and the setter only set bits and request a rebind. executeBindings
 * later takes and clears the mask under the lock, rereads only the dirty parts of the model and
 * pushes them to the views whose mask matches.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ErrorStudentItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.WrongAnswerItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.OnlyAnswerView;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import cn.lanvelin.goodboys.teacher.adapter.customview.AnswerDetailBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class HomeworkErrorAnswerBinding2 extends HomeworkErrorAnswerBinding {

    /**
     * No included layouts and no views looked up by id, so mapBindings finds every bound view
     * through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null ;
    private static final SparseIntArray sViewsWithIds = null ;
    private final ConstraintLayout clRoot ;
    /**
     * Starts with every bit set, so a pending bind is reported from construction until the
     * constructor's invalidateAll narrows the mask to the refresh bit.
     */
    private long mDirtyFlags = -1 ;

    /**
     * 5 is the number of view slots mapBindings fills: slot 0 is the root ConstraintLayout, and
     * slots 1 to 4 are handed to the parent constructor.
     */
    public HomeworkErrorAnswerBinding2 (DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds) );
    }

    private HomeworkErrorAnswerBinding2 (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding watches, matching local field ids 0 to
        // 2 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
                , (OnlyAnswerView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.clRoot = (ConstraintLayout) bindings[0] ;
        // mapBindings has already located the views by their tags, so each tag is cleared here.
        this.clRoot.setTag(null);
        this.oavPublicErrorAnswer.setTag(null);
        this.recyclerView.setTag(null);
        this.tvErrorAnswerTag.setTag(null);
        this.tvErrorCount.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Queues the first full bind, so every view gets a value on the first executeBindings even
        // if no model is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true ;
            }
        }
        return false ;
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            // Assigns instead of ORing, because 0x10 is part of every mask tested in
            // executeBindings and already covers the other bits.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * The casts rely on slots 0 and 2 holding ObservableField<String> and slot 1 holding the
     * ObservableList, as registered in executeBindings. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange (int localFieldId , Object object , int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerTag((ObservableField<String>) object, fieldId );
            case 1 :
                return onChangeItems2((ObservableList<ErrorStudentItemViewModel>) object, fieldId );
            case 2 :
                return onChangeErrorCount((ObservableField<String>) object, fieldId );
        }
        return false ;
    }
    private boolean onChangeAnswerTag (ObservableField<String> AnswerTag , int fieldId ) {
        // Only field id 0, the id data binding uses for a change to the whole object, marks the
        // label dirty. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L ;
            }
            return true ;
        }
        return false ;
    }
    /**
     * Sets only the adapter bit, so a list change leaves the two labels and the answer view as
     * they are.
     */
    private boolean onChangeItems2 (ObservableList<ErrorStudentItemViewModel> items2 , int fieldId ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeErrorCount (ObservableField<String> ErrorCount , int fieldId ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L ;
            }
            return true ;
        }
        return false ;
    }

    /**
     * Only variable id 10 is accepted; any other id returns false. A value of another type fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable (int variableId , Object viewModel ) {
        boolean variableSet = true ;
        if (10 == variableId) {
            setHomeworkErrorAnswerViewModel((WrongAnswerItemViewModel) viewModel );
        }
        else {
            variableSet = false ;
        }
        return variableSet ;
    }

    /**
     * The model is stored before its bit is set, then variable 10 is announced and a rebind
     * requested. The views change only when executeBindings runs. A null model is accepted, and
     * every value read from it then becomes null.
     */
    public void setHomeworkErrorAnswerViewModel (WrongAnswerItemViewModel homeworkErrorAnswerViewModel ) {
        this.mViewModel = homeworkErrorAnswerViewModel ;
        synchronized (this) {
            mDirtyFlags |= 0x8L ;
        }
        notifyPropertyChanged (10 );
        super.requestRebind() ;
    }

    @Override
    protected void executeBindings () {
        long dirtyFlags = 0 ;
        ObservableField<java.lang.String> answerTagStr = null ;
        java.lang.String answerTagStrGet = null ;
        ItemBinding<ErrorStudentItemViewModel> homeworkErrorAnswerItemBinding2 = null ;
        ObservableList<ErrorStudentItemViewModel> items2 = null ;
        WrongAnswerItemViewModel homeworkErrorAnswerViewModel = null ;
        BaseAnswerDetailCustomViewModel answerData = null ;
        ObservableField<java.lang.String> errorCountStr = null ;
        java.lang.String errorCountStrGet = null ;
        // Snapshot and clear under the lock, so a change that arrives during binding sets a fresh
        // bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags ;
            mDirtyFlags = 0 ;
        }
        homeworkErrorAnswerViewModel = mViewModel;

        // Each inner mask is one source bit plus 0x8 and 0x10. Example: a new answerTagStr value
        // sets 0x1. 0x1 & 0x19 is nonzero, so the tag label is reread. 0x1 & 0x1a, 0x1 & 0x18 and
        // 0x1 & 0x1c are all zero, so the list, answer view and count keep their state.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (homeworkErrorAnswerViewModel != null) {
                    // read HomeworkErrorAnswerViewModel.answerTagStr
                    answerTagStr = homeworkErrorAnswerViewModel.answerTagStr;
                }
                // Slot 0 now follows the current model's field, so its changes reach
                // onChangeAnswerTag. With a null model this passes null and the slot is left
                // without a listener.
                updateRegistration(0, answerTagStr);

                if (answerTagStr != null) {
                    // read HomeworkErrorAnswerViewModel.answerTagStr.get()
                    answerTagStrGet = answerTagStr.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (homeworkErrorAnswerViewModel != null) {
                    // read HomeworkErrorAnswerViewModel.items2
                    items2 = homeworkErrorAnswerViewModel.items2;
                    // read HomeworkErrorAnswerViewModel.itemBinding2
                    homeworkErrorAnswerItemBinding2 = homeworkErrorAnswerViewModel.itemBinding2;
                }
                updateRegistration(1, items2);
            }
            // answerData has no observable slot, so only a new model (0x8) or a full refresh
            // (0x10) reapplies it.
            if ((dirtyFlags & 0x18L) != 0) {


                    // read HomeworkErrorAnswerViewModel.answerData
                    answerData = homeworkErrorAnswerViewModel != null ? homeworkErrorAnswerViewModel.answerData : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (homeworkErrorAnswerViewModel != null) {
                    // read HomeworkErrorAnswerViewModel.errorCountStr
                    errorCountStr = homeworkErrorAnswerViewModel.errorCountStr;
                }
                updateRegistration(2, errorCountStr);

                if (errorCountStr != null) {
                    // read HomeworkErrorAnswerViewModel.errorCountStr.get()
                    errorCountStrGet = errorCountStr.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                AnswerDetailBindingAdapter.setAnswerData(this.oavPublicErrorAnswer, answerData);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // The four-column grid layout manager is set only on a full refresh, not on each
                // model change.
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(4)) ;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The three trailing nulls leave the library's optional adapter arguments unset.
                // itemBinding2 picks the layout for each row.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, homeworkErrorAnswerItemBinding2, items2, null, null, null) ;
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // A missing model or field gives null, which clears the label text.
                TextViewBindingAdapter.setText(this.tvErrorAnswerTag, answerTagStrGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                TextViewBindingAdapter.setText(this.tvErrorCount, errorCountStrGet);
        }
    }

}
