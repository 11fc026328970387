package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.bindingadapter.widget.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassStudentItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.QuestionAnswerItem;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyLinearLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds one in-class problem item to views. Each observable field of the topic view model owns one
 * dirty bit, 0x1 to 0x200, in the order of the localFieldId cases. 0x800 marks a new view model
 * and 0x1000 marks a full rebind.
 */
public class InClassProblemBinding extends ItemInClassProblemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The values 10, 11 and 12 are slots in the 13-entry bindings array. Views that take no
        // expression are given slots after the bound ones, 0 to 9.
        viewsWithIds.put(R.id.card_view, 10);
        viewsWithIds.put(R.id.content_question_layout, 11);
        viewsWithIds.put(R.id.close_open_layout, 12);
    }

    /**
     * Starts as all bits set so that any check before the first bind reports pending work.
     * invalidateAll in the constructor then narrows it to the full-rebind bit.
     */
    private long dirtyFlags = -1L;

    private final TextView closeOpenText;

    public InClassProblemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 13, includes, viewsWithIds));
    }

    private InClassProblemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 10 passed to super is the count of observable field slots, localFieldId 0 to 9. It
        // must match the number of updateRegistration ids used in executeBindings.
        super(component, root, 10
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[11]
                , (ShowTopicWebView) bindings[3]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[10]
                , (TextView) bindings[6]
                , (ShowTopicWebView) bindings[2]
                , (MyLinearLayout) bindings[12]
                , (TextView) bindings[1]
        );
        // Clearing the tags removes the layout markers that mapBindings used, so views do not keep
        // binding tags after setup.
        this.clBox.setTag(null);
        this.clCloseOpen.setTag(null);
        this.mAnswerText.setTag(null);
        this.mContentRv.setTag(null);
        this.mCorrectNumber.setTag(null);
        this.mErrorNumber.setTag(null);
        this.mNotAnswerNumber.setTag(null);
        this.mQuestionText.setTag(null);
        this.closeOpenText = (TextView) bindings[8];
        this.closeOpenText.setTag(null);
        this.tvIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is the full-rebind bit. Every branch mask in executeBindings includes it, so
            // one rebind refreshes every view.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. The cast in each case only holds
        // while that id stays paired with the same field type.
        switch (localFieldId) {
            case 0:
                return onDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onNotAnswerNumberChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onErrorNumberChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onCorrectNumberChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onItemsChanged((ObservableList<InClassStudentItemViewModel>) object, fieldId);
            case 5:
                return onItemChanged((ObservableField<ProblemInClassBean>) object, fieldId);
            case 6:
                return onTextCloseOrOpenChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onAnswerChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onShowStudentsChanged((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onIndexChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onDrawableChanged(ObservableField<Drawable> drawableClose, int fieldId) {
        // fieldId 0 means the whole observable value changed. Other property ids are ignored and
        // return false, so no rebind is scheduled for them.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNotAnswerNumberChanged(ObservableField<String> mNotAnswerNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorNumberChanged(ObservableField<String> mErrorNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCorrectNumberChanged(ObservableField<String> mCorrectNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(ObservableList<InClassStudentItemViewModel> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged(ObservableField<ProblemInClassBean> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextCloseOrOpenChanged(ObservableField<String> textCloseOrOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onAnswerChanged(ObservableField<String> answer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowStudentsChanged(ObservableField<Boolean> isShowStudents, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onIndexChanged(ObservableField<String> index, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8 and 10 are binding variable ids. Any other id returns false so the caller knows
        // the variable is not declared in this layout.
        if (8 == variableId) {
            setMyBean((TitleBarBean) variable);
        } else if (10 == variableId) {
            setViewModel((QuestionAnswerItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This sets no dirty bit and requests no rebind, because no expression in executeBindings
     * reads myBean.
     */
    public void setMyBean(@Nullable TitleBarBean myBean) {
        this.myBean = myBean;
    }

    public void setViewModel(@Nullable QuestionAnswerItem viewModel) {
        this.topicViewModel = viewModel;
        synchronized (this) {
            // 0x800 is included in every field mask except the full-rebind one, so swapping the
            // view model re-reads and re-registers every field.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuestionAnswerItem viewModel = this.topicViewModel;
        GuardedCall onClickCloseOrOpenViewModel = null;
        ObservableField<String> mNotAnswerNumberViewModel = null;
        String mNotAnswerNumberGet = null;
        ObservableField<String> mErrorNumberViewModel = null;
        String mErrorNumberGet = null;
        ObservableField<String> mCorrectNumberViewModel = null;
        String mCorrectNumberGet = null;
        ItemBinding<InClassStudentItemViewModel> itemBindingViewModel = null;
        ProblemInClassBean itemGet = null;
        ObservableField<String> textCloseOrOpenViewModel = null;
        String textCloseOrOpenGet = null;
        ObservableField<Drawable> drawableCloseOrOpenViewModel = null;
        Drawable drawableCloseOrOpenGet = null;
        ObservableList<InClassStudentItemViewModel> itemsViewModel = null;
        ObservableField<String> answerViewModel = null;
        String answerGet = null;
        ObservableField<String> indexViewModel = null;
        String indexGet = null;
        ObservableField<Boolean> isShowStudentsViewModel = null;
        boolean isShowStudentsGet = false;
        ObservableField<ProblemInClassBean> itemViewModel = null;
        Boolean isShowStudentsViewModelGet = null;
        String itemAskQuestion = null;

        // 0x1bff covers field bits 0x1 to 0x200 plus 0x800 and 0x1000. Bit 0x400 is unused.
        if ((dirtyFlags & 0x1bffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read topicViewModel.drawableCloseOrOpen
                    drawableCloseOrOpenViewModel = viewModel.drawableCloseOrOpen;
                }
                // This is called even with null, which drops the listener on the old field when
                // the view model goes away or is replaced.
                updateRegistration(0, drawableCloseOrOpenViewModel);


                if (drawableCloseOrOpenViewModel != null) {
                    // read topicViewModel.drawableCloseOrOpen.get()
                    drawableCloseOrOpenGet = drawableCloseOrOpenViewModel.get();
                }
            }
            // The click command has no field bit of its own. It is re-read only when the view
            // model is swapped or on a full rebind.
            if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read topicViewModel.onClickCloseOrOpen
                    onClickCloseOrOpenViewModel = viewModel.onClickCloseOrOpen;
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read topicViewModel.mNotAnswerNumber
                    mNotAnswerNumberViewModel = viewModel.mNotAnswerNumber;
                }
                updateRegistration(1, mNotAnswerNumberViewModel);


                if (mNotAnswerNumberViewModel != null) {
                    // read topicViewModel.mNotAnswerNumber.get()
                    mNotAnswerNumberGet = mNotAnswerNumberViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read topicViewModel.mErrorNumber
                    mErrorNumberViewModel = viewModel.mErrorNumber;
                }
                updateRegistration(2, mErrorNumberViewModel);


                if (mErrorNumberViewModel != null) {
                    // read topicViewModel.mErrorNumber.get()
                    mErrorNumberGet = mErrorNumberViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read topicViewModel.mCorrectNumber
                    mCorrectNumberViewModel = viewModel.mCorrectNumber;
                }
                updateRegistration(3, mCorrectNumberViewModel);


                if (mCorrectNumberViewModel != null) {
                    // read topicViewModel.mCorrectNumber.get()
                    mCorrectNumberGet = mCorrectNumberViewModel.get();
                }
            }
            // The item binding and list share one bit, so the adapter is always set with a
            // matching pair. Only list replacement is watched, not the itemBinding field.
            if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read topicViewModel.items
                    itemsViewModel = viewModel.items;
                    // read topicViewModel.itemBinding
                    itemBindingViewModel = viewModel.itemBinding;
                }
                updateRegistration(4, itemsViewModel);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read topicViewModel.item
                    itemViewModel = viewModel.item;
                }
                updateRegistration(5, itemViewModel);


                if (itemViewModel != null) {
                    // read topicViewModel.item.get()
                    itemGet = itemViewModel.get();
                }


                // A null item leaves askQuestion null, so the question view is given null instead
                // of throwing.
                if (itemGet != null) {
                    // read topicViewModel.item.get().askQuestion
                    itemAskQuestion = itemGet.askQuestion;
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read topicViewModel.textCloseOrOpen
                    textCloseOrOpenViewModel = viewModel.textCloseOrOpen;
                }
                updateRegistration(6, textCloseOrOpenViewModel);


                if (textCloseOrOpenViewModel != null) {
                    // read topicViewModel.textCloseOrOpen.get()
                    textCloseOrOpenGet = textCloseOrOpenViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read topicViewModel.answer
                    answerViewModel = viewModel.answer;
                }
                updateRegistration(7, answerViewModel);


                if (answerViewModel != null) {
                    // read topicViewModel.answer.get()
                    answerGet = answerViewModel.get();
                }
            }
            // The index is field slot 9 with bit 0x200, while isShowStudents below is slot 8 with
            // bit 0x100. The blocks follow bit order, not field order.
            if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    // read topicViewModel.index
                    indexViewModel = viewModel.index;
                }
                updateRegistration(9, indexViewModel);


                if (indexViewModel != null) {
                    // read topicViewModel.index.get()
                    indexGet = indexViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read topicViewModel.isShowStudents
                    isShowStudentsViewModel = viewModel.isShowStudents;
                }
                updateRegistration(8, isShowStudentsViewModel);


                if (isShowStudentsViewModel != null) {
                    // read topicViewModel.isShowStudents.get()
                    isShowStudentsViewModelGet = isShowStudentsViewModel.get();
                }


                // A null Boolean unboxes to false, so the student list is hidden until the field
                // holds true.
                isShowStudentsGet = safeUnbox(isShowStudentsViewModelGet);
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (isShowStudentsGet) {
                        // Bits 0x4000 and 0x2000 record which branch the condition took. No later
                        // mask tests them.
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            ClickBindings.bindClick(this.clCloseOpen, onClickCloseOrOpenViewModel, false);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextBindingAdapter.setTopicText(this.mAnswerText, answerGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mContentRv.setVisibility(isShowStudentsGet ? View.VISIBLE : View.GONE);
        }
        // The grid of two columns is only set on a full rebind, so the layout manager is not
        // rebuilt each time the data changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mContentRv, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mContentRv, itemBindingViewModel, itemsViewModel, null, null, null);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.mCorrectNumber, mCorrectNumberGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.mErrorNumber, mErrorNumberGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.mNotAnswerNumber, mNotAnswerNumberGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            TextBindingAdapter.setTopicText(this.mQuestionText, itemAskQuestion);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.closeOpenText, textCloseOrOpenGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The drawable bit 0x1 and the text bit 0x40 both write to closeOpenText. Either one
            // can change without the other being rebound.
            TextViewBindingAdapter.setDrawableEnd(this.closeOpenText, drawableCloseOrOpenGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.tvIndex, indexGet);
        }
    }
}
