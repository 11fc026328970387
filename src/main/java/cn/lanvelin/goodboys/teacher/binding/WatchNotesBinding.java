/*
 * Binds the watch-notes layout to a WatchNotesViewModel and an optional NoteSummaryAdapter
 * presenter. Seven observable slots, each with its own dirty bit from 0x1 to 0x40, are: 0
 * question, 1 markText, 2 collectionCount, 3 knowledge, 4 content, 5 collectionColor, 6 items. The
 * presenter uses 0x80, the view model 0x100 and a full invalidation 0x200. executeBindings copies
 * and clears the mask, then each block tests its own bit together with 0x300. A single field
 * change therefore redraws one view, while a new view model or invalidateAll refreshes everything.
 */
package cn.lanvelin.goodboys.teacher.binding;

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
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.ui.adapter.NoteSummaryAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WatchNotesImageItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WatchNotesViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class WatchNotesBinding extends WatchNotesBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // header and mToDetail take indexes 9 and 10, after the tagged views 0 to 8, giving a
        // total of 11.
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.mToDetail, 10);
    }

    @NonNull
    private final LinearLayoutCompat llTitleBar;
    @NonNull
    private final RecyclerView rvItems;
    @NonNull
    private final TextView tvKnowledge;
    @NonNull
    private final TextView tvRightCount;
    // dirty flag
    private long mDirtyFlags = -1L;

    public WatchNotesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private WatchNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the observable slot count and matches cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[1]
                , (LinearLayoutCompat) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        this.ivBack.setTag(null);
        this.llTitleBar = (LinearLayoutCompat) bindings[0];
        this.llTitleBar.setTag(null);
        // Indexes 5, 6 and 8 are kept here as private fields; the other bound views belong to the
        // base class.
        this.tvRightCount = (TextView) bindings[5];
        this.tvRightCount.setTag(null);
        this.rvItems = (RecyclerView) bindings[6];
        this.rvItems.setTag(null);
        this.tvKnowledge = (TextView) bindings[8];
        this.tvKnowledge.setTag(null);
        this.tvRight1.setTag(null);
        this.tvRight2.setTag(null);
        this.tvSelectSubjectTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 512 is 0x200, the full-invalidation bit. Every group mask in executeBindings
            // contains it, so this one bit refreshes all views.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot that executeBindings gives to updateRegistration for that
        // field.
        switch (localFieldId) {
            case 0:
                return onChangeModelQuestion((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelMarkText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeModelCollectionCount((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeModelKnowledge((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeModelContent((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeModelCollectionColor((ObservableInt) object, fieldId);
            case 6:
                return onChangeModelItems((ObservableList<WatchNotesImageItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelQuestion(ObservableField<String> modelQuestion, int fieldId) {
        // A whole-object change sets this slot's bit and returns true to request a rebind; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMarkText(ObservableField<String> modelMarkText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCollectionCount(ObservableField<String> modelCollectionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelKnowledge(ObservableField<String> modelKnowledge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelContent(ObservableField<String> modelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCollectionColor(ObservableInt modelCollectionColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelItems(ObservableList<WatchNotesImageItemViewModel> modelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 takes the presenter and id 10 the view model; any other id returns false.
        if (1 == variableId) {
            setPresenter((NoteSummaryAdapter) variable);
        } else if (10 == variableId) {
            setViewModel((WatchNotesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable NoteSummaryAdapter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x80 appears only in the 0x3c0 mask, so a new presenter only re-reads the items and
            // calls setAdapter again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(@Nullable WatchNotesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NoteSummaryAdapter presenter = this.presenter;
        final WatchNotesViewModel viewModel = this.viewModel;
        ObservableList<WatchNotesImageItemViewModel> viewModelItems = null;
        ItemBinding<WatchNotesImageItemViewModel> viewModelItemBinding = null;
        GuardedCall viewModelOnClickBack = null;
        ObservableField<String> viewModelQuestion = null;
        String viewModelQuestionGet = null;
        ObservableField<String> viewModelContent = null;
        String viewModelContentGet = null;
        ObservableInt viewModelCollectionColor = null;
        int viewModelCollectionColorGet = 0;
        GuardedCall viewModelOnCollectionClick = null;
        ObservableField<String> viewModelKnowledge = null;
        String viewModelKnowledgeGet = null;
        GuardedCall viewModelOnDoMarkClick = null;
        ObservableField<String> viewModelCollectionCount = null;
        String viewModelCollectionCountGet = null;
        ObservableField<String> viewModelMarkText = null;
        String viewModelMarkTextGet = null;
        // 0x3ff is the union of all ten bits, so an empty mask skips every read.
        if ((dirtyFlags & 0x3ffL) != 0) {



            // The three click commands are plain fields. They change only with the view model
            // (0x100) or a full invalidation (0x200).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickBack
                        viewModelOnClickBack = viewModel.onClickBack;
                        // read viewModel.onCollectionClick
                        viewModelOnCollectionClick = viewModel.onCollectionClick;
                        // read viewModel.onDoMarkClick
                        viewModelOnDoMarkClick = viewModel.onDoMarkClick;
                    }
            }
            // For example, a question change sets 0x1. 0x1 & 0x301 is not zero, but 0x1 & 0x302 is
            // zero, so only tvSelectSubjectTitle is redrawn.
            if ((dirtyFlags & 0x301L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.question;
                    }
                    // Moves slot 0 to the current field, or clears it when the field is null. The
                    // old field's listener goes away when the view model changes.
                    updateRegistration(0, viewModelQuestion);


                    if (viewModelQuestion != null) {
                        // read viewModel.question.get()
                        viewModelQuestionGet = viewModelQuestion.get();
                    }
            }
            // 0x3c0 includes the presenter bit 0x80, because the presenter is passed to setAdapter
            // together with the items.
            if ((dirtyFlags & 0x3c0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Slot 6 watches the list itself, so list changes set 0x40 and rerun
                    // setAdapter.
                    updateRegistration(6, viewModelItems);
            }
            if ((dirtyFlags & 0x302L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.markText
                        viewModelMarkText = viewModel.markText;
                    }
                    updateRegistration(1, viewModelMarkText);


                    if (viewModelMarkText != null) {
                        // read viewModel.markText.get()
                        viewModelMarkTextGet = viewModelMarkText.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.collectionCount
                        viewModelCollectionCount = viewModel.collectionCount;
                    }
                    updateRegistration(2, viewModelCollectionCount);


                    if (viewModelCollectionCount != null) {
                        // read viewModel.collectionCount.get()
                        viewModelCollectionCountGet = viewModelCollectionCount.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.knowledge
                        viewModelKnowledge = viewModel.knowledge;
                    }
                    updateRegistration(3, viewModelKnowledge);


                    if (viewModelKnowledge != null) {
                        // read viewModel.knowledge.get()
                        viewModelKnowledgeGet = viewModelKnowledge.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(4, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.collectionColor
                        viewModelCollectionColor = viewModel.collectionColor;
                    }
                    updateRegistration(5, viewModelCollectionColor);


                    // If collectionColor is null the color stays 0. setTextColor then receives 0,
                    // which is a fully transparent color.
                    if (viewModelCollectionColor != null) {
                        // read viewModel.collectionColor.get()
                        viewModelCollectionColorGet = viewModelCollectionColor.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            ClickBindings.bindClick(this.tvRight1, viewModelOnCollectionClick, false);
            ClickBindings.bindClick(this.tvRight2, viewModelOnDoMarkClick, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // tvRightCount shows the content field (bit 0x10), not collectionCount.
            TextViewBindingAdapter.setText(this.tvRightCount, viewModelContentGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Sets a three-column grid once, on full invalidation only, so later item changes keep
            // the same layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvItems, LayoutManagers.grid(3));
            TextViewBindingAdapter.setText(this.tvTitle, AppTexts.watchNotesText());
        }
        if ((dirtyFlags & 0x3c0L) != 0) {

            // The presenter fills the adapter argument, and a null presenter is passed through as
            // is.
            BindingRecyclerViewAdapters.setAdapter(this.rvItems, viewModelItemBinding, viewModelItems, presenter, null, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.tvKnowledge, viewModelKnowledgeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // tvRight1 takes its text from collectionCount (0x4) here and its color from
            // collectionColor (0x20) below. Each can update without the other.
            TextViewBindingAdapter.setText(this.tvRight1, viewModelCollectionCountGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.tvRight1.setTextColor(viewModelCollectionColorGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.tvRight2, viewModelMarkTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The question string goes through setHtmlText, so it is shown as HTML rather than
            // plain text.
            TextBindingAdapter.setHtmlText(this.tvSelectSubjectTitle, viewModelQuestionGet);
        }
    }
}
