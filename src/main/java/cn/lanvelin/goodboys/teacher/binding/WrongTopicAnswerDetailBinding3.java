/*
 * Binds a wrong-answer detail panel to a WrongTopicAnswerErrorViewModel. An answer view receives
 * answerData, two text views show an answer tag and an error count, and a RecyclerView lists
 * student items. The answer tag text, the item list and the error count text are observed through
 * registration slots 0 to 2. Each slot sets one bit in mDirtyFlags, a new view model sets 0x8, and
 * a full invalidation sets 0x10. executeBindings takes those bits and updates only the views whose
 * masks they hit.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAnswerErrorViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicErrorStudentItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.OnlyAnswerView;
import cn.lanvelin.goodboys.teacher.adapter.customview.AnswerDetailBindingAdapter;

public class WrongTopicAnswerDetailBinding3 extends WrongTopicErrorAnswerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id-only view table, so the 5-slot bindings array holds the root at slot 0 and
     * four tagged views in slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;

    public WrongTopicAnswerDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WrongTopicAnswerDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local ids 0 to 2 in onFieldChange.
        // Slots 3, 4, 1 and 2 go to the superclass, which exposes them as the fields used below.
        super(bindingComponent, root, 3
            , (OnlyAnswerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The superclass holds these views. Their binding tags are cleared here after capture.
        this.oavPublicErrorAnswer.setTag(null);
        this.recyclerView.setTag(null);
        this.tvErrorAnswerTag.setTag(null);
        this.tvErrorCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public  boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized (this) {
            // Every mask used in executeBindings includes 0x10, so this single bit forces a full
            // refresh. It is also the only bit that installs the grid layout manager.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // Slot 0 is answerTagStr (bit 0x1), slot 1 is items2 (0x2) and slot 2 is errorCountStr
        // (0x4). Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onAnswerTagChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onItemsChanged((ObservableList<WrongTopicErrorStudentItemViewModel>) object, fieldId);
            case 2 :
                return onErrorCountChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onAnswerTagChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change reported with field id 0 marks the adapter binding dirty. Other ids are
     * ignored.
     */
    private boolean onItemsChanged(ObservableList<WrongTopicErrorStudentItemViewModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorCountChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (10 == variableId) {
            setViewModel((WrongTopicAnswerErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WrongTopicAnswerErrorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 sits in every field mask, so replacing the view model re-reads all fields
            // and moves all three registrations to the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock keeps any bit set during this pass for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAnswerErrorViewModel viewModel = this.mViewModel;
        java.lang.String viewModelAnswerTagAnswerTag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswerTag = null;
        java.lang.String viewModelErrorCountErrorCount = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding2 = null;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicErrorStudentItemViewModel> viewModelItems2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorCount = null;
        cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel viewModelAnswerData = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is answer tag changed, view model replaced, or full invalidate. If only
            // errorCountStr fires, the flags are 0x4: this block is skipped and only the 0x1c
            // block below runs.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.answerTagStr
                    viewModelAnswerTag = viewModel.answerTagStr;
                }
                updateRegistration(0, viewModelAnswerTag);


                if (viewModelAnswerTag != null) {
                    // read viewModel.answerTagStr.get()
                    viewModelAnswerTagAnswerTag = viewModelAnswerTag.get();
                }
            }
            // itemBinding2 is read together with items2, but only items2 is registered. Replacing
            // itemBinding2 on its own therefore has no effect until the view model is set again or
            // everything is invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding2
                    viewModelItemBinding2 = viewModel.itemBinding2;
                    // read viewModel.items2
                    viewModelItems2 = viewModel.items2;
                }
                updateRegistration(1, viewModelItems2);
            }
            // answerData is not observed, so it is re-read and pushed only on a view model change
            // or a full invalidate (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.answerData
                        viewModelAnswerData = viewModel.answerData;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorCountStr
                    viewModelErrorCount = viewModel.errorCountStr;
                }
                updateRegistration(2, viewModelErrorCount);


                if (viewModelErrorCount != null) {
                    // read viewModel.errorCountStr.get()
                    viewModelErrorCountErrorCount = viewModelErrorCount.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            AnswerDetailBindingAdapter.setAnswerData(this.oavPublicErrorAnswer, viewModelAnswerData);
        }
        // The grid layout manager with span count 4 is set only on a full invalidate, which
        // includes the first bind. Swapping the view model keeps the existing layout manager.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(0x4));
        }
        // The adapter is rebound when the list itself reports a change as well as on a new view
        // model, passing the current item binding and list.
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding2, viewModelItems2, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvErrorAnswerTag, viewModelAnswerTagAnswerTag);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvErrorCount, viewModelErrorCountErrorCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
