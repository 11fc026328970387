/*
 * Binds the work task detail screen: a back button, a title text taken from the view model, two
 * fixed header texts and a RecyclerView of log items. setViewModel stores the model and marks it
 * dirty. executeBindings reads the title field and the item list, registers listeners on both so
 * later changes return through onFieldChange, and applies only the blocks whose bits are set. The
 * header texts and the linear layout manager depend on no input and are applied only on a full
 * invalidation.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskDetailLogItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskDetailViewModel;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class WorkTaskDetailBinding2 extends WorkTaskDetailBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the id map below lets mapBindings place views that carry an id but
        // no binding expression into slots 6 to 13 for the base class.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_top, 6);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.iv_right, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.smartRefreshLayout, 9);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.ll_task_detail_info, 10);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_detail_title_tag, 11);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_detail_content_tag, 12);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_task_detail_list_content, 13);
    }

    /**
     * Bits: 0x1 title field, 0x2 item list, 0x4 view model, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;
    private final TextView tvDetailTitle;
    private final TextView tvHeaderLeft;
    private final TextView tvHeaderRight;

    public WorkTaskDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 to 5 hold views with bindings, 6 to 13 hold the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WorkTaskDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local field slots: 0 for the title field and 1 for the item list.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[5]
                , (InterceptSmartRefreshLayout) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
        );
        this.ivBack.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvDetailTitle = (TextView) bindings[2];
        this.tvDetailTitle.setTag(null);
        this.tvHeaderLeft = (TextView) bindings[3];
        this.tvHeaderLeft.setTag(null);
        this.tvHeaderRight = (TextView) bindings[4];
        this.tvHeaderRight.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings here, so only this binding's own flags decide whether work is
        // pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so this bit alone forces every block,
            // including the constant header texts.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Variable id 10 = view model
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((WorkTaskDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTaskDetailTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDetailItems((ObservableList<WorkTaskDetailLogItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTaskDetailTitle(ObservableField<String> taskDetailTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeDetailItems(ObservableList<WorkTaskDetailLogItemViewModel> detailItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step so a change during binding schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<String> taskDetailTitle = null;
        String taskDetailTitleGetValue = null;
        ObservableList viewModelDetailItems = null;
        GuardedCall viewModelOnClickBack = null;
        ItemBinding viewModelDetailItemBinding = null;
        WorkTaskDetailViewModel viewModel = this.viewModel;

        // 0xf is the union of all four bits, so any dirty bit enters this read phase.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is view model or invalidation: the back command is a plain field and changes
            // only with the view model.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelOnClickBack = viewModel.onClickBack;
                }
            }
            // 0xd adds the title bit. A title change alone gives 0x1; 0x1 & 0xd is nonzero, so the
            // title is re-read and set, while the 0xc back block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    taskDetailTitle = viewModel.taskDetailTitle;
                }
                updateRegistration(0, taskDetailTitle);
                if (taskDetailTitle != null) {
                    taskDetailTitleGetValue = taskDetailTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelDetailItemBinding = viewModel.detailItemBinding;
                }
                if (viewModel != null) {
                    viewModelDetailItems = viewModel.detailItems;
                }
                // Moves the slot 1 listener onto the current list, or drops it when the view model
                // is null.
                updateRegistration(1, viewModelDetailItems);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvDetailTitle, taskDetailTitleGetValue);
        }
        // Only 0x8 reaches this block, so setViewModel never re-applies the header texts or
        // replaces the layout manager.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeaderLeft, AppTexts.headerLeftText());
            TextViewBindingAdapter.setText(this.tvHeaderRight, AppTexts.headerRightText());
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The item binding and the list are passed together; with a null view model both are
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelDetailItemBinding, viewModelDetailItems, null, null, null);
        }
    }

    /**
     * Sets bit 0x4, which every mask except the invalidation-only one includes, so the next pass
     * re-reads the back command, title and items.
     */
    public void setViewModel(WorkTaskDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
