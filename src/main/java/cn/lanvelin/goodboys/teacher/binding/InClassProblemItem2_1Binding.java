/*
 * Binds one in-class question card: an InClassAskQuestionItem supplies the question bean, title
 * text and icon, state text and background, index, answer text, an answer-visibility flag and two
 * click handlers. Eight observables hold registration slots 0 to 7 and bits 0x1 to 0x80; the view
 * model is 0x100 and a full refresh is 0x200. Change callbacks and setAskQuestionItem set bits and
 * request a rebind. executeBindings snapshots and clears the bits, reads the values whose masks
 * are hit, then writes only the matching views. The click handlers and the bean's inner fields are
 * not observed, so they refresh only with a new view model or a full refresh.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.bindingadapter.widget.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassAskQuestionItem;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class InClassProblemItem2_1Binding extends ShowTopicCardBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-only views expandable_view and title_divider land in slots 10 and 11 and are passed
     * to the superclass as ImageViews.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits are 0x1 item, 0x2 titleText, 0x4 stateText, 0x8 isShowProblem, 0x10 titleSrc, 0x20
     * answer, 0x40 stateDrawableBg, 0x80 index, 0x100 view model and 0x200 full refresh. The value
     * -1 keeps everything pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final TextView mtvTitle;
    private final ImageView mivTitleIcon;
    private final MyTextView mtvState;
    private final TextView mtvIndex;

    static
    {
        sViewsWithIds.put(R.id.expandable_view, 10);
        sViewsWithIds.put(R.id.title_divider, 11);
    }

    public InClassProblemItem2_1Binding(DataBindingComponent bindingComponent, View root)
    {
        // The array has 12 slots: 0 is the root, 1 to 9 are the bound views, and 10 and 11 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private InClassProblemItem2_1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 8 must match the observable slots 0 to 7 dispatched in onFieldChange. The views
        // follow the order the superclass constructor declares.
        super(
            bindingComponent, 
            root, 
                8 /* _localFieldCount*/,
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[3],
                (ShowTopicWebView) bindings[4],
                (LinearLayoutCompat) bindings[5],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (ShowTopicWebView) bindings[2]
                        );
        // Tags are cleared on views held by the superclass and by this class alike. invalidateAll
        // at the end schedules the first full pass.
        this.clBox.setTag(null);
        this.mAnswerSrc.setTag(null);
        this.mAnswerText.setTag(null);
        this.mExAndClose.setTag(null);
        this.mQuestionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mtvTitle = (TextView) bindings[6];
        this.mtvTitle.setTag(null);
        this.mivTitleIcon = (ImageView) bindings[7];
        this.mivTitleIcon.setTag(null);
        this.mtvState = (MyTextView) bindings[8];
        this.mtvState.setTag(null);
        this.mtvIndex = (TextView) bindings[9];
        this.mtvIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeItem(ObservableField<ProblemInClassBean> Item, int fieldId)
    {
        // Each onChange method accepts only fieldId 0, sets its own bit and returns true so a
        // rebind is scheduled; any other id returns false. The seven callbacks below differ only
        // in the bit.
        if (fieldId != 0) 
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId)
    {
        if (fieldId != 0) 
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeStateText(ObservableField<String> StateText, int fieldId)
    {
        if (fieldId != 0) 
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeIsShowProblem(ObservableField<Boolean> IsShowProblem, int fieldId)
    {
        if (fieldId != 0) 
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeTitleSrc(ObservableField<Integer> TitleSrc, int fieldId)
    {
        if (fieldId != 0) 
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeAnswer(ObservableField<String> Answer, int fieldId)
    {
        if (fieldId != 0) 
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeStateDrawableBg(ObservableField<Drawable> StateDrawableBg, int fieldId)
    {
        if (fieldId != 0) 
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeIndex(ObservableField<String> Index, int fieldId)
    {
        if (fieldId != 0) 
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
                // This replaces the flags rather than ORing them, since 0x200 is in every mask and
                // forces every view to be rewritten.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId)
    {
        // Case numbers are the slot numbers used by updateRegistration in executeBindings. Adding
        // an observable means extending both places and the local field count.
        switch (localFieldId)
        {
        case 0 :
            return onChangeItem((ObservableField<ProblemInClassBean>) observable, fieldId);
        case 1 :
            return onChangeTitleText((ObservableField<String>) observable, fieldId);
        case 2 :
            return onChangeStateText((ObservableField<String>) observable, fieldId);
        case 3 :
            return onChangeIsShowProblem((ObservableField<Boolean>) observable, fieldId);
        case 4 :
            return onChangeTitleSrc((ObservableField<Integer>) observable, fieldId);
        case 5 :
            return onChangeAnswer((ObservableField<String>) observable, fieldId);
        case 6 :
            return onChangeStateDrawableBg((ObservableField<Drawable>) observable, fieldId);
        case 7 :
            return onChangeIndex((ObservableField<String>) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Only variable id 10 is recognised and routed to setAskQuestionItem; other ids return
        // false.
        if (10 == variableId)
        {
            setAskQuestionItem((InClassAskQuestionItem) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // The snapshot is taken and cleared under the lock, so a change raised while views are
            // being written sets bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ItemAskQuestion = null;
        GuardedCall ViewModelOnTitleClassInfoEC = null;
        String TitleTextGet = null;
        GuardedCall ViewModelOnItemClick = null;
        int TitleSrcUnboxed = 0;
        ObservableField<ProblemInClassBean> Item2 = null;
        String StateTextGet = null;
        boolean IsShowProblemValue = false;
        ProblemInClassBean ItemGet = null;
        int AnswerVisibility = View.VISIBLE;
        InClassAskQuestionItem ViewModel = this.mViewModel;
        String AnswerGet = null;
        ObservableField<Boolean> IsShowProblem = null;
        Boolean IsShowProblemGet = null;
        Drawable StateDrawableBgGet = null;
        ObservableField<Integer> TitleSrc = null;
        ObservableField<Drawable> StateDrawableBg = null;
        ObservableField<String> IndexField = null;
        ObservableField<String> AnswerField = null;
        Integer TitleSrcInteger = null;
        ObservableField<String> TitleText = null;
        String IndexFieldGet = null;
        ObservableField<String> StateText = null;
        if ((dirtyFlags & 0x3ffL) != 0) 
        {
            // 0x301 means full refresh, view model or a replaced item. Only swapping the whole
            // ProblemInClassBean through item notifies; editing askQuestion inside it does not
            // reach the card until another of these bits is set. A null item leaves
            // ItemAskQuestion null.
            if ((dirtyFlags & 0x301L) != 0) 
            {
                if (ViewModel != null)
                {
                    Item2 = ViewModel.item;
                }
                updateRegistration(0, Item2);


                if (Item2 != null)
                {
                    ItemGet = Item2.get();
                }

                if (ItemGet != null)
                {
                    ItemAskQuestion = ItemGet.askQuestion;
                }
            }
            if ((dirtyFlags & 0x302L) != 0) 
            {
                if (ViewModel != null)
                {
                    TitleText = ViewModel.titleText;
                }
                updateRegistration(1, TitleText);


                if (TitleText != null)
                {
                    TitleTextGet = TitleText.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) 
            {
                if (ViewModel != null)
                {
                    StateText = ViewModel.stateText;
                }
                updateRegistration(2, StateText);


                if (StateText != null)
                {
                    StateTextGet = StateText.get();
                }
            }
            // The two GuardedCall handlers have no registration slot, so they are read only under
            // 0x300.
            if ((dirtyFlags & 0x300L) != 0) 
            {
                if (ViewModel != null)
                {
                    ViewModelOnTitleClassInfoEC = ViewModel.onTitleClassInfoEC;
                    ViewModelOnItemClick = ViewModel.onItemClick;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) 
            {
                if (ViewModel != null)
                {
                    IsShowProblem = ViewModel.isShowProblem;
                }
                updateRegistration(3, IsShowProblem);


                if (IsShowProblem != null)
                {
                    IsShowProblemGet = IsShowProblem.get();
                }


                // safeUnbox maps a null Boolean to false. With no view model or an empty
                // isShowProblem, the answer views end up GONE.
                IsShowProblemValue = safeUnbox(IsShowProblemGet);
                if ((dirtyFlags & 0x308L) != 0) 
                {
                    if (IsShowProblemValue)
                    {
                        dirtyFlags |= 0x800L;
                    }
                    else
                    {
                        dirtyFlags |= 0x400L;
                    }
                }


                // the answer views are only shown while the problem is shown
                AnswerVisibility = IsShowProblemValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x380L) != 0) 
            {
                if (ViewModel != null)
                {
                    IndexField = ViewModel.index;
                }
                updateRegistration(7, IndexField);


                if (IndexField != null)
                {
                    IndexFieldGet = IndexField.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) 
            {
                if (ViewModel != null)
                {
                    TitleSrc = ViewModel.titleSrc;
                }
                updateRegistration(4, TitleSrc);


                if (TitleSrc != null)
                {
                    TitleSrcInteger = TitleSrc.get();
                }


                // A null titleSrc unboxes to 0, which is then passed to setImageResource for the
                // title icon.
                TitleSrcUnboxed = safeUnbox(TitleSrcInteger);
            }
            if ((dirtyFlags & 0x320L) != 0) 
            {
                if (ViewModel != null)
                {
                    AnswerField = ViewModel.answer;
                }
                updateRegistration(5, AnswerField);


                if (AnswerField != null)
                {
                    AnswerGet = AnswerField.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) 
            {
                if (ViewModel != null)
                {
                    StateDrawableBg = ViewModel.stateDrawableBg;
                }
                updateRegistration(6, StateDrawableBg);


                if (StateDrawableBg != null)
                {
                    StateDrawableBgGet = StateDrawableBg.get();
                }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) 
        {
            // Both views get their handlers here with different third arguments. With no view
            // model, both handlers are null.
            ClickBindings.bindClick(this.clBox, ViewModelOnItemClick, false);
            ClickBindings.bindClick(this.mExAndClose, ViewModelOnTitleClassInfoEC, safeUnbox(Boolean.TRUE));
        }
        // Visibility follows isShowProblem alone (0x308), while the answer content has its own bit
        // (0x320). Hiding therefore does not clear the answer, and showing again reveals the
        // answer last bound.
        if ((dirtyFlags & 0x308L) != 0) 
        {
            this.mAnswerSrc.setVisibility(AnswerVisibility);
            this.mAnswerText.setVisibility(AnswerVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) 
        {
            // Question and answer text go through setTopicText, unlike the title, state and index,
            // which use the plain text adapter.
            TextBindingAdapter.setTopicText(this.mAnswerText, AnswerGet);
        }
        if ((dirtyFlags & 0x301L) != 0) 
        {
            TextBindingAdapter.setTopicText(this.mQuestionText, ItemAskQuestion);
        }
        if ((dirtyFlags & 0x302L) != 0) 
        {
            TextViewBindingAdapter.setText(this.mtvTitle, TitleTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) 
        {
            ImageBindingAdapter.setImageResource(this.mivTitleIcon, TitleSrcUnboxed);
        }
        // The state view takes its text from stateText (0x4) and its background from
        // stateDrawableBg (0x40) separately, so one can change without rewriting the other.
        if ((dirtyFlags & 0x304L) != 0) 
        {
            TextViewBindingAdapter.setText(this.mtvState, StateTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) 
        {
            ViewBindingAdapter.setBackground(this.mtvState, StateDrawableBgGet);
        }
        if ((dirtyFlags & 0x380L) != 0) 
        {
            TextViewBindingAdapter.setText(this.mtvIndex, IndexFieldGet);
        }
    }
    public void setAskQuestionItem(InClassAskQuestionItem ViewModel)
    {
        // The field is assigned before bit 0x100 is set, so the requested rebind re-reads every
        // value this view model supplies.
        this.mViewModel = ViewModel;
        synchronized (this)
        {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
