/*
 * Binds the one-key test home screen to a OneKeyTestHomeViewModel: filter box and search row
 * visibility, a two-way search field, two click handlers and a linear item list. Observable
 * changes and setViewModel OR bits into mDirtyFlags. executeBindings snapshots and clears those
 * bits under the lock, re-reads the fields whose masks match, and writes the matching views. The
 * search text flows both ways: the model's value is written into the EditText, and typed text goes
 * back through searchTextAttrChanged, which is attached on a full-refresh pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyPracticeItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyTestHomeViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class OneKeyTestHomeBinding extends FragmentOneKeyTestBinding {

    private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * This is the inverse half of the search field's two-way binding: on each text change it
     * copies the EditText string into viewModel.searchText. If there is no model, or its
     * searchText is null, the typed text is dropped. The set() fires onChangeSearchText, whose
     * pass writes the same string back, and TextViewBindingAdapter.setText skips text that has not
     * changed, so the exchange stops there.
     */
    private InverseBindingListener searchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            java.lang.String etSearchGet = TextViewBindingAdapter.getTextString(etSearch);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            OneKeyTestHomeViewModel viewModel = OneKeyTestHomeBinding.this.viewModel;
            // viewModel.searchText
            ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    viewModelSearchText.set(etSearchGet);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 showFilterSearch, 0x2 searchText, 0x4 showFilterBox, 0x8 items, 0x10 model
     * replaced, 0x20 full refresh. It starts all-set until the constructor's invalidateAll assigns
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is found by id, in slot 7; slots 1 to 6 come from layout tags
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.refreshLayout, 7);
    }

    public OneKeyTestHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OneKeyTestHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, ids 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4,
                (ConstraintLayout) bindings[1],
                (EditText) bindings[2], (ImageView) bindings[3],
                (LinearLayout) bindings[6], (EmptyRecyclerView) bindings[5],
                (InterceptSmartRefreshLayout) bindings[7], (TextView) bindings[4]);
        this.clFilter.setTag(null);
        this.etSearch.setTag(null);
        this.ivSearch.setTag(null);
        // llEmptyView has its tag cleared, but executeBindings never writes to it.
        this.llEmptyView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 是否展示过滤布局
     */
    private boolean onChangeModelShowFilterSearch(ObservableField<Boolean> model, int fieldId) {
        // Local field 0: a whole-value change (fieldId 0) sets 0x1 and returns true to request a
        // rebind. This one bit drives the visibility of both etSearch and ivSearch.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 搜索框内容
     */
    private boolean onChangeSearchText(ObservableField<java.lang.String> model, int fieldId) {
        // Local field 1: this fires both for sets made by the model and for writes made by
        // searchTextAttrChanged while the user types.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 是否展示过滤框
     */
    private boolean onChangeModelShowFilterBox(ObservableField<Boolean> model, int fieldId) {
        // Local field 2: bit 0x4 later drives only clFilter's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 列表项集合
     */
    private boolean onChangeItems(ObservableList<OneKeyPracticeItemViewModel> model, int fieldId) {
        // Local field 3: a list content change sets 0x8, and the RecyclerView adapter is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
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
            // Bit 0x20 is part of every mask, so the next pass re-reads all fields and also sets
            // the hint, the text watcher and the layout manager.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that local id in executeBindings; the two
        // must stay paired.
        switch (localFieldId) {
            case 0:
                return onChangeModelShowFilterSearch((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeSearchText((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelShowFilterBox((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeItems((ObservableList<OneKeyPracticeItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((OneKeyTestHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ItemBinding modelItemBinding = null;
        ObservableField<java.lang.String> modelSearchText = null;
        ObservableList<OneKeyPracticeItemViewModel> modelItems = null;
        int viewModelShowFilterSearchBooleanViewVISIBLEViewGONE = 0;
        java.lang.String modelSearchTextGet = null;
        int viewModelShowFilterBoxBooleanViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.Boolean> modelShowFilterBox = null;
        ObservableField<java.lang.Boolean> modelShowFilterSearch = null;
        GuardedCall modelOnClickFilter = null;
        Boolean modelShowFilterSearchGet = null;
        Boolean modelShowFilterBoxGet = null;
        GuardedCall modelOnSearchClick = null;

        // The snapshot and clear happen under the lock, so a change arriving mid-pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            // 获取脏状态位值，脏状态位值将会在这个局部变量中修改
            dirtyFlags = mDirtyFlags;
            // 清空脏位
            mDirtyFlags = 0;
        }
        OneKeyTestHomeViewModel viewModel = this.viewModel;

        // Every mask below is a subset of 0x3f, so when none of these bits is set the pass does
        // nothing.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x38 is items, model replaced and full refresh. Example: typing sets only 0x2;
            // 0x2 & 0x38 is 0, so the adapter is not rebound on each keystroke.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    modelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    modelItems = viewModel.items;
                }
                updateRegistration(3, modelItems);
            }
            // The click commands are not observable, so they are re-read only when the model is
            // replaced or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickFilter
                    modelOnClickFilter = viewModel.onClickFilter;
                    // read viewModel.onSearchClick
                    modelOnSearchClick = viewModel.onSearchClick;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showFilterSearch
                    modelShowFilterSearch = viewModel.showFilterSearch;
                }
                // Registers local field 0 on the current model's field; with no model this passes
                // null, which drops any earlier registration.
                updateRegistration(0, modelShowFilterSearch);

                if (modelShowFilterSearch != null) {
                    // read viewModel.showFilterSearch.get()
                    modelShowFilterSearchGet = modelShowFilterSearch.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing value hides both search
                // views.
                boolean modelShowFilterSearchBoolean = ViewDataBinding.safeUnbox(modelShowFilterSearchGet);
                // These bits only record, in the local copy, which branch the visibility choice
                // takes; they never reach mDirtyFlags.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (modelShowFilterSearchBoolean) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.showFilterSearch.get() ? View.VISIBLE : View.GONE
                viewModelShowFilterSearchBooleanViewVISIBLEViewGONE = modelShowFilterSearchBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    modelSearchText = viewModel.searchText;
                }
                // Registering searchText as local field 1 is what turns the inverse listener's
                // set() into a new binding pass.
                updateRegistration(1, modelSearchText);

                if (modelSearchText != null) {
                    // read viewModel.searchText.get()
                    modelSearchTextGet = modelSearchText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showFilterBox
                    modelShowFilterBox = viewModel.showFilterBox;
                }
                updateRegistration(2, modelShowFilterBox);

                if (modelShowFilterBox != null) {
                    // read viewModel.showFilterBox.get()
                    modelShowFilterBoxGet = modelShowFilterBox.get();
                }

                // Same unboxing as above: a null showFilterBox gives GONE for clFilter.
                boolean modelShowFilterBoxBoolean = ViewDataBinding.safeUnbox(modelShowFilterBoxGet);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (modelShowFilterBoxBoolean) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.showFilterBox.get() ? View.VISIBLE : View.GONE
                viewModelShowFilterBoxBooleanViewVISIBLEViewGONE = modelShowFilterBoxBoolean ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            this.clFilter.setVisibility(viewModelShowFilterBoxBooleanViewVISIBLEViewGONE);
        }
        // etSearch and ivSearch share one visibility value, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x31L) != 0) {
            this.etSearch.setVisibility(viewModelShowFilterSearchBooleanViewVISIBLEViewGONE);
            this.ivSearch.setVisibility(viewModelShowFilterSearchBooleanViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh. It sets the hint, attaches searchTextAttrChanged with the
        // before, on and after-change callbacks left null, and gives the list a linear layout
        // manager ahead of the adapter block below.
        if ((dirtyFlags & 0x20L) != 0) {
            this.etSearch.setHint(AppTexts.searchHintText());
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, searchTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // setText compares the new text with the current text and skips equal content, so
            // echoing the user's own input back here leaves the field untouched.
            TextViewBindingAdapter.setText(this.etSearch, modelSearchTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // ivSearch is bound with true as the third argument (the unboxed Boolean.TRUE), while
            // tvFilter is bound with false.
            ClickBindings.bindClick(this.ivSearch, modelOnSearchClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ClickBindings.bindClick(this.tvFilter, modelOnClickFilter, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Mask 0x38: a list change, a new model or a full refresh rebinds the adapter with the
            // current list and item binding.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, modelItems, null, null, null);
        }
    }

    /**
     * Sets the viewModel
     *
     * @param viewModel The viewModel
     */
    public void setViewModel(OneKeyTestHomeViewModel viewModel) {
        // The field is stored before the bit is set so the scheduled pass sees the new model. 0x10
        // makes every block re-read its field and move its listener onto the new model's
        // observables, and notifyPropertyChanged(10) reports the variable change.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // notifies that the property has changed
        notifyPropertyChanged(10);

        super.requestRebind();
    }
}
