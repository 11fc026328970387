package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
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

import cn.lanvelin.goodboys.teacher.bindingadapter.widget.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.QuestionAnswerItem;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.QuestionGroupItem;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds one in-class question: the question text, its index label and a list of answer items.
 */
public class InClassQuestionBinding extends AbstractInClassQuestionBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public InClassQuestionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no id-only views, so slots 0 to 3 are all views with binding
        // expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InClassQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (ShowTopicWebView) bindings[2]
            , (TextView) bindings[1]
            );
        this.clBox.setTag(null);
        this.mContentRv.setTag(null);
        this.mQuestionText.setTag(null);
        this.tvIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5; bit 3 is unused in the flag mapping, so masks skip from 0x4 to
                // 0x10.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 8 (userModel) is accepted but the setter sets no dirty bit and nothing in
            // executeBindings reads it.
            if (8 == variableId) {
                setUserModel((TitleBarBean) variable);
            }
            else if (10 == variableId) {
                setQuestionViewModel((QuestionGroupItem) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(@Nullable TitleBarBean UserModel) {
        this.mUserModel = UserModel;
    }
    public void setQuestionViewModel(@Nullable QuestionGroupItem QuestionViewModel) {
        this.mQuestionViewModel = QuestionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ObservableField<ProblemInClassBean>) object, fieldId);
            case 1 :
                return onChangeIndex((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItems((ObservableList<QuestionAnswerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ObservableField<ProblemInClassBean> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndex(ObservableField<java.lang.String> Index, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<QuestionAnswerItem> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        ObservableField<ProblemInClassBean> Item = null;
        ProblemInClassBean ItemGet = null;
        java.lang.String ItemAskQuestion = null;
        java.lang.String indexGet = null;
        ItemBinding ItemItemBinding = null;
        ObservableList<QuestionAnswerItem> ItemItems = null;
        QuestionGroupItem questionViewModel = mQuestionViewModel;
        ObservableField<java.lang.String> index = null;

        // 0x31 covers item bit 0, view model bit 4 and invalidateAll bit 5; the askQuestion read
        // is null-safe at each level, so a missing model or item yields null text.
        if ((dirtyFlags & 0x31L) != 0) {


                if (questionViewModel != null) {
                    // read questionViewModel.item
                    Item = questionViewModel.item;
                }
                // Registering the ObservableField, not the bean, means edits to askQuestion on the
                // same bean instance do not refresh the text; only a new bean set on item does.
                updateRegistration(0, Item);


                if (Item != null) {
                    // read questionViewModel.item.get()
                    ItemGet = Item.get();
                }


                if (ItemGet != null) {
                    // read questionViewModel.item.get().askQuestion
                    ItemAskQuestion = ItemGet.askQuestion;
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (questionViewModel != null) {
                    // read questionViewModel.index
                    index = questionViewModel.index;
                }
                updateRegistration(1, index);


                if (index != null) {
                    // read questionViewModel.index.get()
                    indexGet = index.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (questionViewModel != null) {
                    // read questionViewModel.items
                    ItemItems = questionViewModel.items;
                    // read questionViewModel.itemBinding
                    ItemItemBinding = questionViewModel.itemBinding;
                }
                updateRegistration(2, ItemItems);

        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Layout manager is set only on invalidateAll, before the adapter below, so the list
            // has a manager on first bind.
            BindingRecyclerViewAdapters.setLayoutManager(this.mContentRv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mContentRv, ItemItemBinding, ItemItems, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextBindingAdapter.setTopicText(this.mQuestionText, ItemAskQuestion);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvIndex, indexGet);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionViewModel.item
        flag 1 (0x2L): questionViewModel.index
        flag 2 (0x4L): questionViewModel.items
        flag 4 (0x10L): questionViewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
