/*
 * Binds a subject-choosing list screen with a back button, a download action, an HTML title and a
 * RecyclerView whose item layout is chosen per item. One view model feeds it, and its
 * titleHtmlText field and items list are observed through slots 0 and 1. Dirty bits are 0x1 title
 * changed, 0x2 list changed, 0x4 view model set and 0x8 full invalidation. executeBindings tests
 * masks over these bits to update only the affected views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class WrongTopicChooseSubject2Binding2 extends WrongTopicChooseSubject2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cl_top and ll_tips are id-only lookups, placed in slots 6 and 7 of the eight-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.ll_tips, 7);
    }
    // views
    private final ConstraintLayout mboundView0;

    public WrongTopicChooseSubject2Binding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WrongTopicChooseSubject2Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observer slots: 0 for the title field and 1 for the item list.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in every mask below, so invalidation refreshes everything, and only this bit
            // sets the layout manager.
            mDirtyFlags = 0x8L;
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
            // Only id 10 is accepted. Any other id returns false.
            if (10 == variableId) {
                setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseSubject2ViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * 0x4 is in the title, click and list masks (0xd, 0xc and 0xe). A new view model therefore
     * re-reads everything it exposes and moves both registrations to it.
     */
    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseSubject2ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleHtmlText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleHtmlText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleHtmlText, int fieldId) {
        // A whole-value change (field id 0) sets 0x1, which only the title mask 0xd reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<Object> ViewModelItems, int fieldId) {
        // Any list change sets 0x2, which re-runs setAdapter with the current items and item
        // binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a change arriving mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleHtmlTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleHtmlText = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseSubject2ViewModel viewModel = this.viewModel;
        GuardedCall viewModelOnDownLoadClick = null;
        GuardedCall viewModelOnClickBack = null;
        androidx.databinding.ObservableList<Object> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> viewModelItemBinding = null;

        // 0xf covers all four bits, so this block runs on any change, and the inner masks pick
        // what to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a set on titleHtmlText fires slot 0, which sets bit 0x1. 0x1 & 0xd is
            // nonzero, while 0x1 & 0xc and 0x1 & 0xe are zero, so only tvTitle is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleHtmlText
                        viewModelTitleHtmlText = viewModel.titleHtmlText;
                    }
                    // Registering on each pass follows the current view model's field. A null view
                    // model registers null, which drops the earlier observer.
                    updateRegistration(0, viewModelTitleHtmlText);


                    if (viewModelTitleHtmlText != null) {
                        // read viewModel.titleHtmlText.get()
                        viewModelTitleHtmlTextGet = viewModelTitleHtmlText.get();
                    }
            }
            // Both click commands are plain fields, so they are read only on invalidation or when
            // a new view model is set.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDownLoadClick
                        viewModelOnDownLoadClick = viewModel.onDownLoadClick;
                        // read viewModel.onClickBack
                        viewModelOnClickBack = viewModel.onClickBack;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Only the list is observed, and itemBinding is re-read together with it.
                    updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            ClickBindings.bindClick(this.tvRight, viewModelOnDownLoadClick, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The view model supplies an OnItemBind, and toItemBinding wraps it into the
            // ItemBinding that setAdapter takes. No adapter, item ids or view-holder factory are
            // given.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title goes through setHtmlText with the extra arguments 0 and false. A null
            // field or a null view model gives a null title.
            TextBindingAdapter.setHtmlText(this.tvTitle, viewModelTitleHtmlTextGet, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
