package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.my.MyItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.ImageItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.SuggestViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

/**
 * Binding for the suggestion screen. It wires the header, an image list driven by SuggestViewModel
 * items with a MyItemAdapter presenter, and the confirm button.
 */
public class SuggestBinding2 extends SuggestBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    // views
    private final TopBarBinding includeNavBar;
    private final LinearLayout llSuggestRoot;

    // binding setters
    public void setHeaderModel(TitleBarBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized (this) {
            // 0x2 marks the header, 0x4 the presenter, 0x8 the view model, and 0x10 a full rebind.
            dirtyBits |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setPresenter(MyItemAdapter Presenter) {
        this.mImagePicker = Presenter;
        synchronized (this) {
            dirtyBits |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(SuggestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyBits |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0,
            new String[]{"head_of_title2"},
            new int[]{3},
            new int[]{cn.lanvelin.goodboys.teacher.R.layout.head_of_title2});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The message EditText is found by id and placed in slot 4.
        VIEWS_WITH_IDS.put(cn.lanvelin.goodboys.teacher.R.id.EditText_For_a_message, 4);
    }
    // one bit per observed field and variable; 0x10 requests a full rebind
    private long dirtyBits = -1;
    public SuggestBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private SuggestBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable, the items list at id 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (MyTextView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mConfirm.setTag(null);
        this.includeNavBar = (TopBarBinding) bindings[3];
        setContainedBinding(includeNavBar);
        this.llSuggestRoot = (LinearLayout) bindings[0];
        this.llSuggestRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        if (includeNavBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 0x10L;
        }
        includeNavBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<ImageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<ImageItemViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNavBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                setHeaderModel((TitleBarBean) variable);
            }
            else if (1 == variableId) {
                setPresenter((MyItemAdapter) variable);
            }
            else if (10 == variableId) {
                setViewModel((SuggestViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            dirtyBits = this.dirtyBits;
            this.dirtyBits = 0;
        }
        TitleBarBean userInfo = mUserInfo;
        MyItemAdapter presenter = mImagePicker;
        SuggestViewModel viewModel = mViewModel;
        long headerDirty = 0x12L & dirtyBits;
        // 0x1d is items, presenter, view model or full rebind. A new presenter therefore rebinds
        // the list, because it is passed to the list call below.
        long itemsDirty = 0x1dL & dirtyBits;
        GuardedCall viewModelOnConfirmClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
        androidx.databinding.ObservableList items;
        View.OnClickListener viewModelOnBackClick;
        if (itemsDirty != 0L) {
            if (viewModel != null) {
                itemBinding = viewModel.itemBinding;
                items = viewModel.items;
            } else {
                itemBinding = null;
                items = null;
            }
            updateRegistration(0, items);
            // Confirm and back listeners change only with a new view model or a full rebind. When
            // they are not read, the confirm command stays null.
            if ((dirtyBits & 0x18L) != 0L && viewModel != null) {
                viewModelOnConfirmClick = viewModel.onConfirmClick;
                viewModelOnBackClick = viewModel.onBackClick;
            } else {
                viewModelOnBackClick = null;
            }
        } else {
            viewModelOnBackClick = null;
            itemBinding = null;
            items = null;
        }
        if ((dirtyBits & 0x18L) != 0) {
            ClickBindings.bindClick(this.mConfirm, viewModelOnConfirmClick, false);
            this.includeNavBar.setBackClickListener(viewModelOnBackClick);
        }
        if (headerDirty != 0L) {
            this.includeNavBar.setHeaderModel(userInfo);
        }
        if ((dirtyBits & 0x10L) != 0) {
            // This runs only on a full rebind.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if (itemsDirty != 0L) {
            // items may be null here when no view model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, presenter, null, null);
        }
        ViewDataBinding.executeBindingsOn(
            includeNavBar);
    }
}
