package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeBannerItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailKnowledgeViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataKnowledgePointItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

/**
 * Bits in mDirtyFlags: 0x1 is items11, 0x2 is the Wrongtopic adapter, 0x4 is the view model, and
 * 0x8 is a full invalidate. sViewsWithIds is null because every view with an id is also bound.
 */
public class ClassDataDetailKnowledgeBinding extends ClassDataDetailKnowledgeDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    static {
        sViewsWithIds = null;
    }

    public ClassDataDetailKnowledgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClassDataDetailKnowledgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (EmptyRecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.llEmptyView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvClassKnowledgeCorrect.setTag(null);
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems11((androidx.databinding.ObservableList<ClassDataKnowledgePointItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems11(androidx.databinding.ObservableList<ClassDataKnowledgePointItemViewModel> ViewModelItems11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the Wrongtopic adapter and id 10 is the view model. Either one can be set before
        // the other.
        if (1 == variableId) {
            setWrongTopic((HomeBannerItemAdapter) variable);
        }
        else if (10 == variableId) {
            setViewModel((ClassDataDetailKnowledgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWrongTopic(HomeBannerItemAdapter Wrongtopic) {
        this.Wrongtopic = Wrongtopic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Setting 0x4 refreshes the list, through 0xf, and the sort click, through 0xc.
     */
    public void setViewModel(ClassDataDetailKnowledgeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeBannerItemAdapter wrongTopic = Wrongtopic;
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailKnowledgeViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ClassDataKnowledgePointItemViewModel> viewModelItemBinding11 = null;
        GuardedCall viewModelAccuracySort = null;
        androidx.databinding.ObservableList<ClassDataKnowledgePointItemViewModel> viewModelItems11 = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // The items are read under 0xf even when only the adapter (0x2) changed. The list
                // adapter needs all three values together.
                if (viewModel != null) {
                    // read viewModel.itemBinding11
                    viewModelItemBinding11 = viewModel.itemBinding11;
                    // read viewModel.items11
                    viewModelItems11 = viewModel.items11;
                }
                updateRegistration(0, viewModelItems11);

            // 0xc is view model | invalidate. A change to the list or the adapter does not rebind
            // the click.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accuracySort
                        viewModelAccuracySort = viewModel.accuracySort;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Wrongtopic is passed in the adapter slot, and a null value there is allowed.
            // Changing it alone rebuilds the adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding11, viewModelItems11, wrongTopic, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // accuracySort becomes the click handler on the accuracy header. It is null when there
            // is no view model.
            ClickBindings.bindClick(this.tvClassKnowledgeCorrect, viewModelAccuracySort, false);
        }
    }
}
