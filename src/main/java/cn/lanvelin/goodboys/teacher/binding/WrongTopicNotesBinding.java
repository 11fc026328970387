/*
 * Binds a notes screen: a title bar with back and submit controls, an editable reply box with a
 * count line, and a three-column grid of image items. All of these are fed from a notes view model
 * plus an adapter object passed in as the task item. The reply box is two-way: the view model's
 * replyContent is pushed into the EditText, and replyContentListener writes edits back into that
 * field. Five observable fields own bits 0x1 to 0x10, the two variables own 0x20 and 0x40, and
 * 0x80 marks full invalidation. executeBindings copies and clears these bits, re-reads only what
 * the set bits touch, and applies each view property under its own mask.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WrongTopicDoNotesViewModel;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;

public class WrongTopicNotesBinding extends WrongTopicNotesBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only the two container layouts are found by id, in slots 8 and 9. The other views are
        // found by tag, and the constructor clears those tags.
        viewsWithIds.put(R.id.mTitleRoot, 8);
        viewsWithIds.put(R.id.mEtRoot, 9);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private final android.widget.TextView tvReplyCount;
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // writes the edited reply text back into the view model
    private InverseBindingListener replyContentListener=new InverseBindingListener(){
    @Override
    public void onChange(){
        // Runs on each text change once the watcher is installed during a full pass, and drops the
        // edit if no model or replyContent field is bound. Writing the field sets bit 0x1, so a
        // later pass pushes the same text back; TextViewBindingAdapter.setText skips it when the
        // content is unchanged, so edits do not loop.
        String replyContent=TextViewBindingAdapter.getTextString(etTaskDetailReplyContent);
        WrongTopicDoNotesViewModel viewModel=mNotesViewModel;
        if(viewModel!=null){
        ObservableField<String> field=viewModel.replyContent;
        if(field!=null){
        field.set(replyContent);}}}};

    public WrongTopicNotesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 root, 1 back icon, 2 right icon, 3 right text, 4 title, 5 reply box, 6
        // reply count, 7 list, and 8 and 9 the two containers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private WrongTopicNotesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: slots 0 to 4 hold replyContent, replyCount, src,
        // srcTextColor and items, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.norbelix.app.library.view.MyTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.etTaskDetailReplyContent.setTag(null);
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.mRightText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReplyCount = (android.widget.TextView) bindings[6];
        this.tvReplyCount.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x80, the only bit that installs the text watcher, the grid
        // layout manager and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the task item and id 10 sets the notes model; any other id returns false.
        if (1 == variableId) {
            setTaskItem((cn.lanvelin.goodboys.teacher.ui.adapter.NoteItemAdapter) variable);
        }
        else if (10 == variableId) {
            setNotesViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WrongTopicDoNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is only in mask 0xf0, so a new task item rebuilds the list adapter and touches
     * nothing else.
     */
    public void setTaskItem(cn.lanvelin.goodboys.teacher.ui.adapter.NoteItemAdapter TaskItem) {
        this.mTaskItem = TaskItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every mask, so a new model refreshes all bound properties and moves all five
     * registrations to its fields.
     */
    public void setNotesViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WrongTopicDoNotesViewModel NotesViewModel) {
        this.mNotesViewModel = NotesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local slot maps to its own bit, 0x1 through 0x10; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotesViewModelReplyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNotesViewModelReplyCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNotesViewModelSrc((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeNotesViewModelSrcTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeNotesViewModelItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.DoNotesImageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotesViewModelReplyContent(androidx.databinding.ObservableField<java.lang.String> NotesViewModelReplyContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotesViewModelReplyCount(androidx.databinding.ObservableField<java.lang.String> NotesViewModelReplyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotesViewModelSrc(androidx.databinding.ObservableField<java.lang.Integer> NotesViewModelSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotesViewModelSrcTextColor(androidx.databinding.ObservableField<java.lang.Integer> NotesViewModelSrcTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotesViewModelItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.DoNotesImageItemViewModel> NotesViewModelItems, int fieldId) {
        // List changes arrive with field id 0, which sets bit 0x10 so that the adapter is bound
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; bits raised during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.ui.adapter.NoteItemAdapter taskItem = mTaskItem;
        com.norbelix.app.library.binding.command.GuardedCall notesViewModelOnSubmit = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding notesViewModelItemBinding = null;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.DoNotesImageItemViewModel> notesViewModelItems = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WrongTopicDoNotesViewModel notesViewModel = mNotesViewModel;
        java.lang.String notesViewModelReplyContentGet = null;
        com.norbelix.app.library.binding.command.GuardedCall notesViewModelOnBack = null;
        java.lang.String notesViewModelReplyCountGet = null;
        int notesViewModelSrcGetInt0 = 0;
        int notesViewModelSrcTextColorGetInt0 = 0;

        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xf0: a change to the items list, the task item or the model re-reads both
            // itemBinding and items, because the adapter call needs them together. Example:
            // setting only the task item gives 0x20, which passes this mask and no other.
            if ((dirtyFlags & 0xf0L) != 0) {
                    if (notesViewModel != null) {
                        // read notesViewModel.itemBinding
                        notesViewModelItemBinding = notesViewModel.itemBinding;
                        // read notesViewModel.items
                        notesViewModelItems = notesViewModel.items;
                    }
                    updateRegistration(4, notesViewModelItems);
            }
            // Back and submit commands are plain fields, read only when the model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (notesViewModel != null) {
                        // read notesViewModel.onSubmit
                        notesViewModelOnSubmit = notesViewModel.onSubmit;
                        // read notesViewModel.onBack
                        notesViewModelOnBack = notesViewModel.onBack;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> notesViewModelReplyContent = null;
                    if (notesViewModel != null) {
                        // read notesViewModel.replyContent
                        notesViewModelReplyContent = notesViewModel.replyContent;
                    }
                    // Registering the current field, or null, makes slot 0 track the bound model's
                    // replyContent.
                    updateRegistration(0, notesViewModelReplyContent);
                    if (notesViewModelReplyContent != null) {
                        // read notesViewModel.replyContent.get()
                        notesViewModelReplyContentGet = notesViewModelReplyContent.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> notesViewModelReplyCount = null;
                    if (notesViewModel != null) {
                        // read notesViewModel.replyCount
                        notesViewModelReplyCount = notesViewModel.replyCount;
                    }
                    updateRegistration(1, notesViewModelReplyCount);
                    if (notesViewModelReplyCount != null) {
                        // read notesViewModel.replyCount.get()
                        notesViewModelReplyCountGet = notesViewModelReplyCount.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> notesViewModelSrc = null;
                    if (notesViewModel != null) {
                        // read notesViewModel.src
                        notesViewModelSrc = notesViewModel.src;
                    }
                    // safeUnbox maps a missing model, field or value to 0, for both the image
                    // resource and the text colour applied below.
                    updateRegistration(2, notesViewModelSrc);
                    // read notesViewModel.src.get()
                    notesViewModelSrcGetInt0 = ViewDataBinding.safeUnbox(notesViewModelSrc != null ? notesViewModelSrc.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> notesViewModelSrcTextColor = null;
                    if (notesViewModel != null) {
                        // read notesViewModel.srcTextColor
                        notesViewModelSrcTextColor = notesViewModel.srcTextColor;
                    }
                    updateRegistration(3, notesViewModelSrcTextColor);
                    // read notesViewModel.srcTextColor.get()
                    notesViewModelSrcTextColorGetInt0 = ViewDataBinding.safeUnbox(notesViewModelSrcTextColor != null ? notesViewModelSrcTextColor.get() : null);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaskDetailReplyContent, notesViewModelReplyContentGet);
        }
        // Runs only on full invalidation, so the watcher, the three-column grid and the title text
        // are set once rather than on each model change.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaskDetailReplyContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, replyContentListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, com.norbelix.app.library.base.AppTexts.getTitle());
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivBack, notesViewModelOnBack, false);
            // The submit command is attached to both the right icon and the right text.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivRight, notesViewModelOnSubmit, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mRightText, notesViewModelOnSubmit, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The right control's icon and text colour follow src and srcTextColor separately,
            // each under its own bit.
            ImageBindingAdapter.setImageResource(this.ivRight, notesViewModelSrcGetInt0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindings.setTextColor(this.mRightText, notesViewModelSrcTextColorGetInt0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyCount, notesViewModelReplyCountGet);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // taskItem is handed over in the adapter position, after the item binding and the
            // list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, notesViewModelItemBinding, notesViewModelItems, taskItem, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notesViewModel.replyContent
        flag 1 (0x2L): notesViewModel.replyCount
        flag 2 (0x4L): notesViewModel.src
        flag 3 (0x8L): notesViewModel.srcTextColor
        flag 4 (0x10L): notesViewModel.items
        flag 5 (0x20L): taskItem
        flag 6 (0x40L): notesViewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
