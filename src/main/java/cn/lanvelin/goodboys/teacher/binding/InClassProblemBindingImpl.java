package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.bindingadapter.widget.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.ProblemInClassItem;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * Binds one problem item; its item, isShowProblem and answer are observables, so a change to any
 * of them rebinds only its own views.
 */
public class InClassProblemBindingImpl extends ShowTopicBinding {

            @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            // show_topic is found by id and stored at index 4; it has no binding expression, so
            // its tag is never cleared.
            sViewsWithIds.put(R.id.show_topic, 4);
        }
        private long mDirtyFlags = -1L;

        public InClassProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private InClassProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 3 is the number of observable slots that updateRegistration uses below: 0 for item,
            // 1 for isShowProblem and 2 for answer.
            super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ShowTopicWebView) bindings[3]
                , (ImageView) bindings[4]
                , (ShowTopicWebView) bindings[1]
                );
            this.clBox.setTag(null);
            this.mAnswerSrc.setTag(null);
            this.mAnswerText.setTag(null);
            this.mQuestionText.setTag(null);

            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x10 is invalidate all, included in every mask below, such as 0x18, 0x19,
                    // 0x1a and 0x1c.
                    mDirtyFlags = 0x10L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                return mDirtyFlags != 0;
            }
        }


        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            if (10 == variableId) {
                setViewModel((ProblemInClassItem) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setViewModel(@Nullable ProblemInClassItem ViewModel) {
            this.viewModel = ViewModel;
            synchronized(this) {
                // A new view model sets 0x8, which every mask contains, so all observables are
                // registered again against the new instance.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The slot numbers must match the updateRegistration calls in executeBindings; any
            // other slot is ignored.
            switch (localFieldId) {
                case 0 :
                    return onChangeItem((ObservableField<ProblemInClassBean>) object, fieldId);
                case 1 :
                    return onChangeIsShowProblem((ObservableField<java.lang.Boolean>) object, fieldId);
                case 2 :
                    return onChangeAnswer((ObservableField<java.lang.String>) object, fieldId);
            }
            return false;
        }
        // field id 0 means the whole observable changed
        private boolean onChangeItem(ObservableField<ProblemInClassBean> object, int fieldId) {
            // Field id 0 is the only one handled, so only a whole-value change on the field marks
            // it dirty.
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onChangeIsShowProblem(ObservableField<java.lang.Boolean> object, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onChangeAnswer(ObservableField<java.lang.String> object, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            ObservableField<java.lang.Boolean> viewModelIsShowProblem = null;
            ObservableField<java.lang.String> viewModelAnswer = null;
            java.lang.String viewModelItemGetAskQuestion = null;
            java.lang.String viewModelAnswerGet = null;
            boolean viewModelIsShowProblemINT1 = false;
            java.lang.Boolean viewModelIsShowProblemGet = null;
            ProblemInClassItem viewModel = this.viewModel;
            GuardedCall viewModelOnItemClickJavaLangObjectNullOnItemClick = null;
            int viewModelIsShowProblemViewVISIBLEViewGONE = 0;
            ObservableField<ProblemInClassBean> viewModelItem = null;
            ProblemInClassBean viewModelItemGet = null;

            // 0x1f covers all five change bits; with none of them set nothing is read.
            if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.item;
                        }
                        // Runs even when viewModelItem is null, so the listener on the old
                        // observable is dropped when the view model goes away.
                        updateRegistration(0, viewModelItem);


                        if (viewModelItem != null) {
                            // read viewModel.item.get()
                            viewModelItemGet = viewModelItem.get();
                        }


                        // A null bean leaves askQuestion null, and that null is passed to the
                        // question view.
                        if (viewModelItemGet != null) {
                            // read viewModel.item.get().askQuestion
                            viewModelItemGetAskQuestion = viewModelItemGet.askQuestion;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowProblem
                            viewModelIsShowProblem = viewModel.isShowProblem;
                        }
                        updateRegistration(1, viewModelIsShowProblem);


                        if (viewModelIsShowProblem != null) {
                            // read viewModel.isShowProblem.get()
                            viewModelIsShowProblemGet = viewModelIsShowProblem.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowProblem.get())
                        viewModelIsShowProblemINT1 = ViewDataBinding.safeUnbox(viewModelIsShowProblemGet);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsShowProblemINT1) {
                                // 0x40 and 0x20 record the branch only and are not tested later.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowProblem.get()) ? View.VISIBLE : View.GONE
                        viewModelIsShowProblemViewVISIBLEViewGONE = ((viewModelIsShowProblemINT1) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.answer
                            viewModelAnswer = viewModel.answer;
                        }
                        updateRegistration(2, viewModelAnswer);


                        if (viewModelAnswer != null) {
                            // read viewModel.answer.get()
                            viewModelAnswerGet = viewModelAnswer.get();
                        }
                }
                // onItemClick is a plain field, not an observable, so it is read again only when
                // the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onItemClick
                        viewModelOnItemClickJavaLangObjectNullOnItemClick = viewModel.onItemClick;
                    }
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                ClickBindings.bindClick(this.clBox, viewModelOnItemClickJavaLangObjectNullOnItemClick, false);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                this.mAnswerSrc.setVisibility(viewModelIsShowProblemViewVISIBLEViewGONE);
                this.mAnswerText.setVisibility(viewModelIsShowProblemViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                TextBindingAdapter.setTopicText(this.mAnswerText, viewModelAnswerGet);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                TextBindingAdapter.setTopicText(this.mQuestionText, viewModelItemGetAskQuestion);
            }
        }
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.isShowProblem
        flag 2 (0x4L): viewModel.answer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): !viewModel.isShowProblem.get()
        flag 6 (0x40L): viewModel.isShowProblem.get()
    flag mapping end*/
}
