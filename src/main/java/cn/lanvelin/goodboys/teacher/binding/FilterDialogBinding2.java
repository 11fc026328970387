/*
 * Binds a filter dialog to a FilterDialogViewModel. Two observable lists, each with its item
 * binding, fill the rvQuestionType and rvStar recycler views. Two observable strings set the tvTag
 * and tvTag2 labels, and onClickOk is attached to mtvOk. Field listeners and setViewModel only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, re-reads and re-registers just the changed parts, and updates the matching views. The
 * horizontal layout managers are installed only on a full pass, bit 0x20, which the constructor
 * triggers through invalidateAll.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.FilterDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.FilterItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class FilterDialogBinding2 extends FilterDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 6);
        // tvTitle and tvInfo get slots 6 and 7 only so they can be referenced; executeBindings
        // never writes to them.
        sViewsWithIds.put(R.id.tvInfo, 7);
    }
    // bits 0-3: observed fields, bit 4: view model, bit 5: initial binding
    private long mDirtyFlags = -1L;

    public FilterDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots in all: bound views 0 to 5 plus the two views listed by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FilterDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable fields can be registered, local ids 0 to 3; the cast views fill the base
        // class's view fields in its parameter order.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[0]
                , (MyTextView) bindings[5]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // Only the bound views have their binding tags cleared; tvTitle and tvInfo are left as
        // they are.
        this.mRoot.setTag(null);
        this.mtvOk.setTag(null);
        this.rvQuestionType.setTag(null);
        this.rvStar.setTag(null);
        this.tvTag.setTag(null);
        this.tvTag2.setTag(null);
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
            // 0x20 is in every mask below and is the only bit that installs the layout managers,
            // so both the constructor and any later invalidateAll rebuild everything.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 twoItems, 1 tagTwo, 2 oneItems, 3 tagOne.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTwoItems((androidx.databinding.ObservableList<FilterItemViewModel>) object, fieldId);
            case 1 :
                return onChangeTagTwo((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOneItems((androidx.databinding.ObservableList<FilterItemViewModel>) object, fieldId);
            case 3 :
                return onChangeTagOne((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTwoItems(androidx.databinding.ObservableList<FilterItemViewModel> TwoItems, int fieldId) {
        // A change reported with fieldId 0 marks bit 0x1, which re-runs the rvQuestionType adapter
        // step on the next pass through mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagTwo(ObservableField<String> TagTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneItems(androidx.databinding.ObservableList<FilterItemViewModel> OneItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagOne(ObservableField<String> TagOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 10, the view model; other ids return false.
        if (10 == variableId) {
            setViewModel((FilterDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(FilterDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every mask except the plain 0x20 check contains 0x10, so a new view model refreshes
            // lists, labels and the click, but keeps the layout managers set earlier.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes arriving mid-pass set new bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<FilterItemViewModel> viewModelTwoItemBinding = null;
        java.lang.String tagTwoGet = null;
        ObservableField<java.lang.String> tagTwo = null;
        androidx.databinding.ObservableList<FilterItemViewModel> twoItems = null;
        GuardedCall onClickOk = null;
        androidx.databinding.ObservableList<FilterItemViewModel> oneItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<FilterItemViewModel> viewModelOneItemBinding = null;
        ObservableField<java.lang.String> tagOne = null;
        java.lang.String tagOneGet = null;
        FilterDialogViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    // The item binding is a plain field read alongside the list, so it is picked
                    // up again only when the list or view model changes, or on a full pass.
                    if(viewModel != null) {
                        // read viewModel.twoItems
                        twoItems = viewModel.twoItems;
                        // read viewModel.twoItemBinding
                        viewModelTwoItemBinding = viewModel.twoItemBinding;
                    }
                // Keeps rvQuestionType following viewModel.twoItems. With no view model, id 0 is
                // unregistered and setAdapter receives a null list.
                updateRegistration(0, twoItems);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.tagTwo
                            tagTwo = viewModel.tagTwo;
                        }
                updateRegistration(1, tagTwo);

                        if (tagTwo != null) {
                            // read viewModel.tagTwo.get()
                            tagTwoGet = tagTwo.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.oneItems
                            oneItems = viewModel.oneItems;
                            // read viewModel.oneItemBinding
                            viewModelOneItemBinding = viewModel.oneItemBinding;
                        }
                updateRegistration(2, oneItems);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                        // onClickOk is not observed, so replacing it on the same view model has no
                        // effect until setViewModel or invalidateAll runs.
                        if(viewModel != null) {
                            // read viewModel.onClickOk
                            onClickOk = viewModel.onClickOk;
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.tagOne
                            tagOne = viewModel.tagOne;
                        }
                updateRegistration(3, tagOne);

                        if (tagOne != null) {
                            // read viewModel.tagOne.get()
                            tagOneGet = tagOne.get();
                        }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindings.bindClick(this.mtvOk, onClickOk, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // LayoutManagers.linear(0, false) builds a linear layout manager with orientation 0,
            // LinearLayoutManager.HORIZONTAL, not reversed. safeUnbox only passes the literal
            // false through.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvQuestionType, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, ViewDataBinding.safeUnbox(false)));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvStar, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, ViewDataBinding.safeUnbox(false)));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // twoItems and twoItemBinding feed rvQuestionType, while oneItems and oneItemBinding
            // feed rvStar below.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvQuestionType, viewModelTwoItemBinding, twoItems, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvStar, viewModelOneItemBinding, oneItems, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // tagOne feeds tvTag and tagTwo feeds tvTag2. A null field or value sets null text on
            // the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, tagOneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag2, tagTwoGet);
        }
    }
}
