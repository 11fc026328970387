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
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.adapter.customview.AnswerDetailBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ErrorStudentItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.GeneralityErrorViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.OnlyAnswerView;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

/**
 * Binds a GeneralityErrorViewModel. Bits 0x1, 0x2 and 0x4 are observed fields 0–2 (tag text,
 * items2 list, error count). 0x8 is a new view model and 0x10 is a full invalidate, so 0x1f means
 * "anything pending".
 */
public class ErrorAnswerBinding2 extends ErrorAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no view is looked up by id. Every view mapBindings needs carries a binding
        // tag, using slots 0–4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ErrorAnswerBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ErrorAnswerBinding2(final DataBindingComponent bindingComponent, final View root_, final Object[] bindings) {
        // 3 observable slots: answerTagStr, items2 and errorCountStr.
        super(bindingComponent, root_, 3
                , (OnlyAnswerView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oavPublicErrorAnswer.setTag(null);
        this.recyclerView.setTag(null);
        this.tvErrorAnswerTag.setTag(null);
        this.tvErrorCount.setTag(null);
        setRootTag(root_);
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
            // 0x10 is the only bit that also reapplies the grid layout manager, so it must stay
            // distinct from the view model bit 0x8.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAnswerTagChanged((ObservableField<String>) object, fieldId);
            case 1 :
                // items2 is watched as a list. Any list change reported with fieldId 0 sets 0x2
                // and rebuilds the adapter binding.
                return onItemsChanged((ObservableList<ErrorStudentItemViewModel>) object, fieldId);
            case 2 :
                return onErrorCountChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onAnswerTagChanged(ObservableField<String> answerTagStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list bit 0x2 also re-reads itemBinding2, because the adapter call needs both values from
     * the same view model.
     */
    private boolean onItemsChanged(ObservableList<ErrorStudentItemViewModel> items2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorCountChanged(ObservableField<String> errorCountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((GeneralityErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final GeneralityErrorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 makes every mask except the layout manager one match, so a new view model
            // refreshes all four views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared atomically. Changes during the pass cause a further
            // pass.
            mDirtyFlags = 0;
        }
        GeneralityErrorViewModel viewModel = this.viewModel;
        BaseAnswerDetailCustomViewModel viewModelAnswerData = null;
        ObservableList<ErrorStudentItemViewModel> viewModelItems2 = null;
        java.lang.String viewModelAnswerTagStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswerTagStr = null;
        java.lang.String viewModelErrorCountStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorCountStr = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding2 = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    viewModelAnswerTagStr = null;
                    if (viewModel != null) {
                        // read viewModel.answerTagStr
                        viewModelAnswerTagStr = viewModel.answerTagStr;
                    }
                    updateRegistration(0, viewModelAnswerTagStr);

                    if (viewModelAnswerTagStr != null) {
                        viewModelAnswerTagStrGet = viewModelAnswerTagStr.get();
                    }

            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    viewModelItems2 = null;
                    viewModelItemBinding2 = null;
                    if (viewModel != null) {
                        // read viewModel.items2
                        viewModelItems2 = viewModel.items2;
                        // read viewModel.itemBinding2
                        viewModelItemBinding2 = viewModel.itemBinding2;
                    }
                    // Registering the list, even as null, detaches the observer from any previous
                    // view model's list.
                    updateRegistration(1, viewModelItems2);
            }
            // answerData is not observed. A change to it shows only after a new view model is set
            // or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    viewModelAnswerData = null;
                    if (viewModel != null) {
                        // read viewModel.answerData
                        viewModelAnswerData = viewModel.answerData;
                    }

            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    viewModelErrorCountStr = null;
                    if (viewModel != null) {
                        // read viewModel.errorCountStr
                        viewModelErrorCountStr = viewModel.errorCountStr;
                    }
                    updateRegistration(2, viewModelErrorCountStr);

                    if (viewModelErrorCountStr != null) {
                        viewModelErrorCountStrGet = viewModelErrorCountStr.get();
                    }

            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                AnswerDetailBindingAdapter.setAnswerData(this.oavPublicErrorAnswer, viewModelAnswerData);
        }
        // The 4-column grid manager is set only on a full invalidate (0x10), not each time the
        // view model changes. One set per binding is enough because the value never varies.
        if ((dirtyFlags & 0x10L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // The three nulls leave the adapter's remaining optional arguments unset. The list
                // and itemBinding2 always come from the same view model.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding2, viewModelItems2, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorAnswerTag, viewModelAnswerTagStrGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorCount, viewModelErrorCountStrGet);
        }
    }
}
