/*
 * Binds a work-task detail screen to a WorkTaskDetailViewModel and a HomeWorkTaskAdapter passed in
 * as the click handler. Six observable members of the view model are registered under local ids 0
 * to 5, and each marks its own dirty bit from 0x1 to 0x20. The two setters use 0x40 and 0x80, and
 * full invalidation uses 0x100. executeBindings takes and clears the bits, re-reads only the
 * values whose masks meet them, and then writes text, visibility, color, enabled state and the
 * grid adapter. The reply EditText works both ways: typing is copied into viewModel.replyContent
 * by an inverse listener, and changes to replyContent are written back into the field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskImageItemViewModel;

import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityWorkTaskDetailBinding extends WorkTaskDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 14 hold views that have an id but no binding; slots 0 to 7 are the root and
        // the views with bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_bar, 8);
        sViewsWithIds.put(R.id.iv_work_task_index_option, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_work_task_detail_name, 11);
        sViewsWithIds.put(R.id.tv_work_task_detail_reply_view, 12);
        sViewsWithIds.put(R.id.tv_work_task_detail_reply_view_count, 13);
        sViewsWithIds.put(R.id.tv_work_task_detail_content, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    /**
     * On each text change, copies the EditText's string into viewModel.replyContent. If the view
     * model or that field is null, nothing is stored and the typed text lives only in the view.
     */
    private InverseBindingListener etTaskDetailReplyContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.replyContent.get()
            //         is viewModel.replyContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTaskDetailReplyContent);
            // viewModel.replyContent
            androidx.databinding.ObservableField<java.lang.String> viewModelReplyContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskDetailViewModel viewModel = ActivityWorkTaskDetailBinding.this.viewModel;
            // viewModel.replyContent != null
            boolean viewModelReplyContentJavaLangObjectNull = false;

            // Reads this.viewModel when the callback fires, not when the listener was made, so it
            // always writes into the view model that is currently set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelReplyContent = viewModel.replyContent;

                viewModelReplyContentJavaLangObjectNull = (viewModelReplyContent) != (null);
                if (viewModelReplyContentJavaLangObjectNull) {
                    viewModelReplyContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityWorkTaskDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, one for each view this class holds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWorkTaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local ids, matching cases 0 to 5 in onFieldChange and the
        // ids passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.norbelix.app.library.view.MyTextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag drops the marker that was used to find the view while mapping.
        this.etTaskDetailReplyContent.setTag(null);
        this.ivBack.setTag(null);
        this.llTaskDetailInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mtvDetailCommit.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, which also installs the text watcher and the grid layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 lies inside every mask used in executeBindings (0x1c1, 0x182, 0x184,
                // 0x188, 0x1a0, 0x190, 0x180, 0x100), so one full invalidation rewrites every
                // view, including the parts that are set up only once.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each local id back to the observable registered under it: 0 items, 1
        // commitVisible, 2 taskDetailTitle, 3 replyContent, 4 commitEnable, 5 replyCount. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableList<WorkTaskImageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeCommitVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTaskDetailTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeReplyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCommitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeReplyCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<WorkTaskImageItemViewModel> items, int fieldId) {
        // Bit 0x1 feeds only mask 0x1c1, so a list change reruns just the read of items and
        // itemBinding and the adapter call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only mask 0x182, so flipping commitVisible updates the commit button's
     * visibility and the reply field's enabled state and nothing else.
     */
    private boolean onChangeCommitVisible(androidx.databinding.ObservableBoolean commitVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only mask 0x184, which writes the title text.
     */
    private boolean onChangeTaskDetailTitle(androidx.databinding.ObservableField<java.lang.String> taskDetailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only mask 0x188, which writes replyContent back into the EditText; this is the
     * path a change made from the inverse listener also takes.
     */
    private boolean onChangeReplyContent(androidx.databinding.ObservableField<java.lang.String> replyContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only mask 0x190, which sets the commit button's color and enabled state.
     */
    private boolean onChangeCommitEnable(androidx.databinding.ObservableBoolean commitEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only mask 0x1a0, which writes the reply count text.
     */
    private boolean onChangeReplyCount(androidx.databinding.ObservableField<java.lang.String> replyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 and 10 are accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setClickHandler((cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeWorkTaskAdapter) variable);
        }
        else if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeWorkTaskAdapter clickHandler) {
        // The handler is kept in reviewView. Bit 0x40 appears only in mask 0x1c1, so a new handler
        // reruns just the adapter call that passes it to the grid.
        this.reviewView = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask except 0x100, so a new view model re-reads and
            // re-registers all six observables and the plain fields. The text watcher and layout
            // manager stay installed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<WorkTaskImageItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelCommitVisible = null;
        java.lang.String viewModelTaskDetailTitleGet = null;
        java.lang.String viewModelReplyContentGet = null;
        cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeWorkTaskAdapter clickHandler = this.reviewView;
        GuardedCall viewModelOnClickBack = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskDetailViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskDetailTitle = null;
        ItemBinding<WorkTaskImageItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReplyContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReplyCount = null;
        GuardedCall viewModelOnCommitClick = null;
        java.lang.String viewModelReplyCountGet = null;
        int viewModelCommitVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelCommitEnableGet = false;
        boolean viewModelCommitVisibleGet = false;
        int viewModelCommitEnableColor = 0;
        int viewModelPublishObjectViewGONEViewVISIBLE1 = 0;
        int viewModelPublishObject = 0;
        androidx.databinding.ObservableBoolean viewModelCommitEnable = null;
        boolean viewModelPublishObjectEqualsInt1 = false;

        // Mask 0x1c1 covers a list change, a new click handler, a new view model or full
        // invalidation.
        if ((dirtyFlags & 0x1c1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registering under id 0 sends later list callbacks to onChangeItems; a null list
                // replaces the earlier registration.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commitVisible
                    viewModelCommitVisible = viewModel.commitVisible;
                }
                updateRegistration(1, viewModelCommitVisible);

                // If commitVisible is null the value stays false, so the commit button ends up
                // GONE and the reply field disabled.
                if (viewModelCommitVisible != null) {
                    // read viewModel.commitVisible.get()
                    viewModelCommitVisibleGet = viewModelCommitVisible.get();
                }
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelCommitVisibleGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read viewModel.commitVisible.get() ? View.VISIBLE : View.GONE
                viewModelCommitVisibleViewVISIBLEViewGONE = ((viewModelCommitVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null view model or a null title field, the title text is set to null.
        if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskDetailTitle
                    viewModelTaskDetailTitle = viewModel.taskDetailTitle;
                }
                updateRegistration(2, viewModelTaskDetailTitle);

                if (viewModelTaskDetailTitle != null) {
                    // read viewModel.taskDetailTitle.get()
                    viewModelTaskDetailTitleGet = viewModelTaskDetailTitle.get();
                }
        }
        // The value read here is written into the EditText in the 0x188 block below.
        if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.replyContent
                    viewModelReplyContent = viewModel.replyContent;
                }
                updateRegistration(3, viewModelReplyContent);

                if (viewModelReplyContent != null) {
                    // read viewModel.replyContent.get()
                    viewModelReplyContentGet = viewModelReplyContent.get();
                }
        }
        // Registered under id 5, which onFieldChange sends to onChangeReplyCount.
        if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.replyCount
                    viewModelReplyCount = viewModel.replyCount;
                }
                updateRegistration(5, viewModelReplyCount);

                if (viewModelReplyCount != null) {
                    // read viewModel.replyCount.get()
                    viewModelReplyCountGet = viewModelReplyCount.get();
                }
        }
        // Registered under id 4. When true, the button takes manage_color_49 and is enabled; when
        // false, or when the field is null, it takes manage_color_9b and is disabled.
        if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commitEnable
                    viewModelCommitEnable = viewModel.commitEnable;
                }
                updateRegistration(4, viewModelCommitEnable);

                if (viewModelCommitEnable != null) {
                    // read viewModel.commitEnable.get()
                    viewModelCommitEnableGet = viewModelCommitEnable.get();
                }
            if((dirtyFlags & 0x190L) != 0) {
                if(viewModelCommitEnableGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // pick the commit button color from viewModel.commitEnable.get()
                viewModelCommitEnableColor = ViewDataBinding.getColorFromResource(this.mtvDetailCommit, viewModelCommitEnableGet ? R.color.manage_color_49 : R.color.manage_color_9b);
        }
        // Mask 0x180 holds only the view-model and full-invalidation bits. onClickBack,
        // onCommitClick and publishObject are plain fields with no observer, so a later change to
        // them on the same view model shows only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickBack
                    viewModelOnClickBack = viewModel.onClickBack;
                    // read viewModel.onCommitClick
                    viewModelOnCommitClick = viewModel.onCommitClick;
                    // read viewModel.publishObject
                    viewModelPublishObject = viewModel.publishObject;
                }

                // read viewModel.publishObject == 1
                viewModelPublishObjectEqualsInt1 = ((viewModelPublishObject) == (1));
            if((dirtyFlags & 0x180L) != 0) {
                if(viewModelPublishObjectEqualsInt1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read viewModel.publishObject == 1 ? View.GONE : View.VISIBLE
                viewModelPublishObjectViewGONEViewVISIBLE1 = ((viewModelPublishObjectEqualsInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x180L) != 0) {
            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            // For example, publishObject 1 hides the info block (GONE); any other value, including
            // 0 when the view model is null, shows it.
            this.llTaskDetailInfo.setVisibility(viewModelPublishObjectViewGONEViewVISIBLE1);
            ClickBindings.bindClick(this.mtvDetailCommit, viewModelOnCommitClick, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // mboundView3 shows the title and mboundView5 shows the reply count.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTaskDetailTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelReplyCountGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Color and enabled state come from the same commitEnable value, so they always change
            // together.
            TextViewBindings.setTextColor(this.mtvDetailCommit, viewModelCommitEnableColor);
            this.mtvDetailCommit.setEnabled(viewModelCommitEnableGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Writes replyContent into the EditText, so a value set on the view model replaces
            // what is shown.
            TextViewBindingAdapter.setText(this.etTaskDetailReplyContent, viewModelReplyContentGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Installed only on full invalidation. The listener passed is the field defined above,
            // which reads the current view model itself, so a new view model needs no new watcher.
            // The grid has 3 columns.
            TextViewBindingAdapter.setTextWatcher(this.etTaskDetailReplyContent, null, null, null, etTaskDetailReplyContentandroidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            // The click handler goes into the fourth argument, which is the adapter slot of
            // setAdapter.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelItemBinding, viewModelItems, clickHandler, null, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Both the reply field's enabled state and the commit button's visibility follow
            // commitVisible.
            this.etTaskDetailReplyContent.setEnabled(viewModelCommitVisibleGet);
            this.mtvDetailCommit.setVisibility(viewModelCommitVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts as all ones so the binding reports pending work until the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.commitVisible
        flag 2 (0x4L): viewModel.taskDetailTitle
        flag 3 (0x8L): viewModel.replyContent
        flag 4 (0x10L): viewModel.commitEnable
        flag 5 (0x20L): viewModel.replyCount
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
