/*
 * Binds a question item to a ChildQuestionItem. The answer and question texts go to
 * ShowTopicWebView views through TextBindingAdapter.setTopicText, and the question index goes to a
 * plain label. mDirtyFlags uses 0x1 answer, 0x2 question, 0x4 index, 0x8 a new model and 0x10 a
 * full refresh. Observable changes and the setter only set bits and request a rebind.
 * executeBindings snapshots and clears the mask, then rewrites just the views whose mask shares a
 * bit with it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.bindingadapter.widget.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.ChildQuestionItem;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

public class InClassQuestionBinding2 extends InClassQuestionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null ;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray() ;
    /**
     * All bits set until invalidateAll narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1 ;

    static {
        // mImgSrc and mAnswerSrc have no binding tag here, so mapBindings finds them by id and
        // stores them at slots 4 and 5. They get no setTag(null) below.
        sViewsWithIds.put(R.id.mImgSrc, 4);
        sViewsWithIds.put(R.id.mAnswerSrc, 5);
    }

    /**
     * 6 view slots: the root at 0, a label at 1, the two web views at 2 and 3, and the id-found
     * image views at 4 and 5.
     */
    public InClassQuestionBinding2 (DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds) );
    }

    private InClassQuestionBinding2 (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[5]
                , (ShowTopicWebView) bindings[3]
                , (ImageView) bindings[4]
                , (ShowTopicWebView) bindings[2]
                , (TextView) bindings[1]
        );
        this.clBox.setTag(null);
        this.mAnswerText.setTag(null);
        this.mQuestionText.setTag(null);
        this.tvQuestionIndex.setTag(null);
        setRootTag(root);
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
            // 0x10 is in every mask in executeBindings, so it alone rebinds all three views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Slots 0 to 2 all hold the ObservableField<String> registered in executeBindings. Other slots
     * return false.
     */
    @Override
    protected boolean onFieldChange (int localFieldId , Object object , int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnswer((ObservableField<String>) object, fieldId );
            case 1 :
                return onChangeAskQuestion((ObservableField<String>) object, fieldId );
            case 2 :
                return onChangeQuestionIndex((ObservableField<String>) object, fieldId );
        }
        return false ;
    }
    /**
     * Reacts only to field id 0, the whole-object change id, and sets just the answer bit. The two
     * handlers below do the same for their own bits.
     */
    private boolean onChangeAnswer (ObservableField<String> Answer , int fieldId ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeAskQuestion (ObservableField<String> AskQuestion , int fieldId ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L ;
            }
            return true ;
        }
        return false ;
    }
    private boolean onChangeQuestionIndex (ObservableField<String> QuestionIndex , int fieldId ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L ;
            }
            return true ;
        }
        return false ;
    }

    /**
     * Only variable id 10 is taken; other ids return false. A value of another type fails the
     * cast.
     */
    @Override
    public boolean setVariable (int variableId , Object viewModel ) {
        boolean variableSet = true ;
        if (10 == variableId) {
            setQuestionViewModel((ChildQuestionItem) viewModel );
        }
        else {
            variableSet = false ;
        }
        return variableSet ;
    }

    /**
     * 0x8 is in every mask, so a new model re-registers all three fields and rewrites all three
     * views. A null model is accepted, and every value read from it then becomes null.
     */
    public void setQuestionViewModel (ChildQuestionItem questionViewModel ) {
        this.mViewModel = questionViewModel ;
        synchronized (this) {
            mDirtyFlags |= 0x8L ;
        }
        notifyPropertyChanged (10 );
        super.requestRebind() ;
    }

    @Override
    protected void executeBindings () {
        long dirtyFlags = 0 ;
        ObservableField<java.lang.String> questionIndex = null ;
        java.lang.String questionIndexGet = null ;
        ChildQuestionItem questionViewModel = null ;
        ObservableField<java.lang.String> answer = null ;
        java.lang.String answerGet = null ;
        ObservableField<java.lang.String> askQuestion = null ;
        java.lang.String askQuestionGet = null ;
        // Snapshot and clear under the lock, so changes made during binding set fresh bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags ;
            mDirtyFlags = 0 ;
        }
        questionViewModel = mViewModel ;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a new askQuestion value sets 0x2. 0x2 & 0x1a is nonzero, so only the
            // question view is rewritten. 0x2 & 0x19 and 0x2 & 0x1c are both zero.
            if ((dirtyFlags & 0x19L) != 0) {

                if (questionViewModel != null) {
                    // read QuestionViewModel.answer
                    answer = questionViewModel.answer ;
                }
                // Slot 0 now follows the current model's answer field. A null model passes null
                // and leaves the slot without a listener.
                updateRegistration(0, answer);

                if (answer != null) {
                    // read QuestionViewModel.answer.get()
                    answerGet = answer.get() ;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (questionViewModel != null) {
                    // read QuestionViewModel.askQuestion
                    askQuestion = questionViewModel.askQuestion ;
                }
                updateRegistration(1, askQuestion);

                if (askQuestion != null) {
                    // read QuestionViewModel.askQuestion.get()
                    askQuestionGet = askQuestion.get() ;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (questionViewModel != null) {
                    // read QuestionViewModel.questionIndex
                    questionIndex = questionViewModel.questionIndex ;
                }
                updateRegistration(2, questionIndex);

                if (questionIndex != null) {
                    // read QuestionViewModel.questionIndex.get()
                    questionIndexGet = questionIndex.get() ;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Answer and question texts go through setTopicText rather than setText. They
                // receive null when the model or field is missing.
                TextBindingAdapter.setTopicText(this.mAnswerText, answerGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                TextBindingAdapter.setTopicText(this.mQuestionText, askQuestionGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // The index arrives as a ready-made string; null clears the label.
                TextViewBindingAdapter.setText(this.tvQuestionIndex, questionIndexGet);
        }
    }

}
