/*
 * Binds one in-class question card to an InClassAskQuestionItem2. The card has a title row with
 * text, icon, state label and index, a web view showing the bean's askQuestion text, and a
 * recycler view of child questions whose visibility follows isShowProblem; click commands go to
 * clBox and mExAndClose. Each of the eight observed values has a local listener id from 0 to 7 and
 * a dirty bit. onFieldChange maps the id to its onChange method, which sets the bit, and
 * executeBindings takes and clears the bits and updates only the views whose mask matches. The
 * view-model and full-invalidation bits (0x100, 0x200) are in every mask, and the recycler's
 * layout manager is set only on full invalidation.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.bindingadapter.widget.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.ChildQuestionItem;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassAskQuestionItem2;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class InClassProblemBinding3 extends TopicAskBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final TextView tvTitle;
    private final ImageView ivTitleIcon;
    private final MyTextView tvState;
    private final TextView tvIndex;
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 item, 0x2 titleText, 0x4 stateText, 0x8 isShowProblem, 0x10 titleSrc, 0x20
     * stateDrawableBg, 0x40 index, 0x80 items, 0x100 view model replaced, 0x200 full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        // tvMajorTag and mQaTag have ids but no binding expressions, so they are mapped by id into
        // slots 9 and 10 and are not tag-cleared.
        viewsWithIds.put(R.id.tvMajorTag, 9);
        viewsWithIds.put(R.id.mQaTag, 10);
    }

    public InClassProblemBinding3(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 11, includes, viewsWithIds));
    }

    private InClassProblemBinding3(DataBindingComponent localBindingComponent, @NonNull View root, Object[] bindings) {
        // Slots: 0 root, 1 clBox, 2 mAskQuestion, 3 recyclerView, 4 mExAndClose, 5 tvTitle, 6
        // ivTitleIcon, 7 tvState, 8 tvIndex, 9 tvMajorTag, 10 mQaTag; 8 is the number of observed
        // values.
        super(localBindingComponent, root, 8, (ConstraintLayout) bindings[1], (ShowTopicWebView) bindings[2], (LinearLayoutCompat) bindings[4], (ImageView) bindings[10], (RecyclerView) bindings[3]
                , (TextView) bindings[9]);
        this.clBox.setTag(null);
        this.mAskQuestion.setTag(null);
        this.mExAndClose.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.ivTitleIcon = (ImageView) bindings[6];
        this.ivTitleIcon.setTag(null);
        this.tvState = (MyTextView) bindings[7];
        this.tvState.setTag(null);
        this.tvIndex = (TextView) bindings[8];
        this.tvIndex.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x200 alone. That matches every mask, including the bare 512,
        // so the layout manager is installed then.
        this.invalidateAll();
    }

    private boolean onChangeIndex(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsShowProblem(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(ObservableField<ProblemInClassBean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 makes executeBindings hand the same itemBinding and list to setAdapter again.
     */
    private boolean onChangeItems(androidx.databinding.ObservableList<ChildQuestionItem> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateDrawableBg(ObservableField<Drawable> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleSrc(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone matches every mask, so one full pass refreshes every view and reinstalls
            // the layout manager.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is the id given to updateRegistration in executeBindings, and each onChange
        // method sets bit 1 << id, e.g. id 6 (index) sets 0x40.
        switch (localFieldId) {
            case 0: {
                return onChangeItem((ObservableField<ProblemInClassBean>)object, fieldId);
            }
            case 1: {
                return onChangeTitleText((ObservableField<String>)object, fieldId);
            }
            case 2: {
                return onChangeStateText((ObservableField<String>)object, fieldId);
            }
            case 3: {
                return onChangeIsShowProblem((ObservableField<Boolean>)object, fieldId);
            }
            case 4: {
                return onChangeTitleSrc((ObservableField<Integer>)object, fieldId);
            }
            case 5: {
                return onChangeStateDrawableBg((ObservableField<Drawable>)object, fieldId);
            }
            case 6: {
                return onChangeIndex((ObservableField<String>)object, fieldId);
            }
            case 7: {
                return onChangeItems((androidx.databinding.ObservableList<ChildQuestionItem>)object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((InClassAskQuestionItem2)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change arriving mid-pass schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InClassAskQuestionItem2 viewModel = this.viewModel;
        String askQuestion = null;
        String titleTextValue = null;
        GuardedCall onTitleClassInfoEC = null;
        int recyclerViewVisibility = View.VISIBLE;
        int titleSrcValue = 0;
        GuardedCall onItemClick = null;
        Drawable stateDrawableBgValue = null;
        String indexValue = null;
        androidx.databinding.ObservableList<ChildQuestionItem> items = null;
        String stateTextValue = null;
        ItemBinding itemBinding = null;
        if ((dirtyFlags & 1023) != 0) {

            // 769 is 0x200|0x100|0x1. Every group below uses the same 0x300 base plus its own bit,
            // e.g. 770 adds 0x2 for titleText and 832 adds 0x40 for index.
            if ((dirtyFlags & 769) != 0) {
                ObservableField<ProblemInClassBean> item = null;
                if (viewModel != null) {
                    // read viewModel.item
                    item = viewModel.item;
                }
                this.updateRegistration(0, item);

                // A missing view model, field or bean leaves askQuestion null, and that null is
                // still passed to setTopicText.
                ProblemInClassBean itemValue = item != null ? item.get() : null;
                if (itemValue != null) {
                    // read viewModel.item.askQuestion
                    askQuestion = itemValue.askQuestion;
                }
            }
            if ((dirtyFlags & 770) != 0) {
                ObservableField<String> titleText = null;
                if(viewModel != null) {
                    // read viewModel.titleText
                    titleText = viewModel.titleText;
                }
                this.updateRegistration(1, titleText);

                if (titleText != null) {
                    // read viewModel.titleText.get()
                    titleTextValue = titleText.get();
                }
            }
            if ((dirtyFlags & 772) != 0) {
                ObservableField<String> stateText = null;
                if(viewModel != null) {
                    // read viewModel.stateText
                    stateText = viewModel.stateText;
                }
                this.updateRegistration(2, stateText);

                if (stateText != null) {
                    // read viewModel.stateText.get()
                    stateTextValue = stateText.get();
                }
            }
            // 768 has no observable bit, so the two commands are re-read only when the view model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 768) != 0) {
                if (viewModel != null) {
                    // read viewModel.onTitleClassInfoEC
                    onTitleClassInfoEC = viewModel.onTitleClassInfoEC;
                    // read viewModel.onItemClick
                    onItemClick = viewModel.onItemClick;
                }
            }
            if ((dirtyFlags & 776) != 0) {
                ObservableField<Boolean> isShowProblem = null;
                if (viewModel != null) {
                    // read viewModel.isShowProblem
                    isShowProblem = viewModel.isShowProblem;
                }
                this.updateRegistration(3, isShowProblem);

                // safeUnbox maps a null field or value to false, so the list is GONE unless
                // isShowProblem holds true.
                boolean bool = safeUnbox(isShowProblem != null ? isShowProblem.get() : null);
                if ((dirtyFlags & 776) != 0) {
                    if (bool) {
                        dirtyFlags = dirtyFlags | 2048;
                    } else {
                        dirtyFlags = dirtyFlags | 1024;
                    }
                }
                if (bool) {
                    recyclerViewVisibility = View.VISIBLE;
                } else {
                    recyclerViewVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 784) != 0) {
                ObservableField<Integer> titleSrc = null;
                if (viewModel != null) {
                    // read viewModel.titleSrc
                    titleSrc = viewModel.titleSrc;
                }
                this.updateRegistration(4, titleSrc);

                // A null field or value becomes 0, which is passed to setImageResource unchanged.
                titleSrcValue = safeUnbox(titleSrc != null ? titleSrc.get() : null);
            }
            // 896 is 0x200|0x100|0x80; itemBinding has no bit of its own and is re-read together
            // with items.
            if ((dirtyFlags & 896) != 0) {
                if(viewModel != null) {
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    items = viewModel.items;
                }
                // Listener 7 watches the list itself, so changes to the list set 0x80 through
                // onChangeItems.
                this.updateRegistration(7, items);
            }
            if ((dirtyFlags & 800) != 0) {
                ObservableField<Drawable> stateDrawableBg = null;
                if(viewModel != null) {
                    // read viewModel.stateDrawableBg
                    stateDrawableBg = viewModel.stateDrawableBg;
                }
                this.updateRegistration(5, stateDrawableBg);

                if (stateDrawableBg != null) {
                    // read viewModel.stateDrawableBg.get()
                    stateDrawableBgValue = stateDrawableBg.get();
                }
            }
            if ((dirtyFlags & 832) != 0) {
                ObservableField<String> index = null;
                if (viewModel != null) {
                    // read viewModel.index
                    index = viewModel.index;
                }
                this.updateRegistration(6, index);

                if (index != null) {
                    // read viewModel.index.get()
                    indexValue = index.get();
                }
            }

        }
        // batch finished
        if ((dirtyFlags & 768) != 0) {
            ClickBindings.bindClick(this.clBox, onItemClick, false);
            // clBox gets the item command with false and mExAndClose gets the title command with
            // true, since safeUnbox(Boolean.TRUE) is simply true.
            ClickBindings.bindClick(this.mExAndClose, onTitleClassInfoEC, safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 769) != 0) {
            TextBindingAdapter.setTopicText(this.mAskQuestion, askQuestion);
        }
        if ((dirtyFlags & 770) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleTextValue);
        }
        if ((dirtyFlags & 784) != 0) {
            ImageBindingAdapter.setImageResource(this.ivTitleIcon, titleSrcValue);
        }
        // tvState's text and background use separate masks, so a background change (0x20) does not
        // rewrite the text, and a text change does not reset the background.
        if ((dirtyFlags & 772) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, stateTextValue);
        }
        if ((dirtyFlags & 800) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvState, stateDrawableBgValue);
        }
        // Example: isShowProblem set to false sets 0x8; 0x8 & 776 is non-zero, so the recycler
        // becomes GONE, while 0x8 & 896 is zero and the adapter is left as it was.
        if ((dirtyFlags & 776) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 832) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, indexValue);
        }
        // 512 is 0x200 alone, so the linear layout manager is set only on full invalidation, never
        // on a view-model change.
        if ((dirtyFlags & 512) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(recyclerView, LayoutManagers.linear());
        }
        // On a full pass this block runs after the layout manager has been set, because both match
        // 0x200 and run in this order.
        if ((dirtyFlags & 896) != 0) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, items, null, null, null);
        }
    }

    /**
     * 0x100 is in every mask except the bare 512, so all views and commands are refreshed from the
     * new view model while the existing layout manager is kept.
     */
    public void setViewModel(@Nullable InClassAskQuestionItem2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
