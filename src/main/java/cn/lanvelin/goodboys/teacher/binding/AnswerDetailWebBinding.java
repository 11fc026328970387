/*
 * Shows the content string of a view model's LiveData of AnswerSetDataBean as HTML in a WebView.
 * Three events mark the binding dirty: a data change seen through slot 0 sets 0x1, setViewModel
 * sets 0x2 and invalidateAll sets 0x4. executeBindings treats all three bits alike. It re-reads
 * viewModel.data, re-registers slot 0 on it and reloads the WebView through
 * TextBindingAdapter.loadHtml.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public class AnswerDetailWebBinding extends AnswerDetailWebBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout llRoot;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AnswerDetailWebBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the root LinearLayout and index 1 is the WebView. No
        // untagged views are kept, so sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private AnswerDetailWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, reserved for the LiveData.
        super(bindingComponent, root, 1
                , (WebView) bindings[1]
        );
        this.mTopicWeb.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the LiveData registered in executeBindings, cast to the
                // androidx.lifecycle.MutableLiveData type.
                return onChangeData((androidx.lifecycle.MutableLiveData<AnswerSetDataBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(androidx.lifecycle.MutableLiveData<AnswerSetDataBean> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        variableSet:
        {
            boolean variableSet = true;
            // On id 10 the labeled break skips the inner return and reaches the final return true.
            // Any other id returns false.
            if (10 == variableId) {
                setViewModel((BaseAnswerDetailCustomViewModel) variableValue);
                break variableSet;
            } else {
                variableSet = false;
            }
            return variableSet;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable BaseAnswerDetailCustomViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        final BaseAnswerDetailCustomViewModel viewModel = this.viewModel;
        LiveData viewModelData = null;
        String viewModelDataContent = null;
        AnswerSetDataBean viewModelDataValue = null;
        // 0x7 covers all three bits, so every kind of change takes this path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.data;
                }
                // Registers the current LiveData in slot 0, or clears the slot when it is null.
                // LiveData is observed only after the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataValue = (AnswerSetDataBean) viewModelData.getValue();
                }


                // A null view model, LiveData or value leaves the content null, and loadHtml is
                // still called with that null.
                if (viewModelDataValue != null) {
                    // read viewModel.data.getValue().content
                    viewModelDataContent = viewModelDataValue.content;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.loadHtml(this.mTopicWeb, viewModelDataContent);
        }
    }
}
