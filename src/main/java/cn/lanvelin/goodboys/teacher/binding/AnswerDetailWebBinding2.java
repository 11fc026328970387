/*
 * Binds an answer-analysis section to a BaseAnswerDetailCustomViewModel by loading the current
 * AnswerSetDataBean's resolutionProcess string into a WebView through TextBindingAdapter.loadHtml.
 * setViewModel and the observer on viewModel.data set bits in mDirtyFlags. executeBindings takes
 * and clears those bits, re-registers the observer, reads the bean and reloads the page. The
 * constructor's invalidateAll makes sure the first pass runs.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public class AnswerDetailWebBinding2 extends ChooseAnalysisBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slot 2, a TextView with no expression, is found by id; slot 1, the WebView, comes from
     * its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv2, 2);
    }

    private final LinearLayout mRootLayout;

    // bit 0x1: data, 0x2: viewModel, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    
    public AnswerDetailWebBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root at 0, the WebView at 1 and the TextView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        
    }
    
    private AnswerDetailWebBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, matching the single local id 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1  
            , (WebView) bindings[1]
            , (TextView) bindings[2]
            );
        
        this.mTopicWeb.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x4, which passes both 0x7 checks, so the page is loaded
            // on the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<AnswerSetDataBean>)observable, fieldId);
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((BaseAnswerDetailCustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseAnswerDetailCustomViewModel ViewModel) {
        
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass set fresh bits
            // and are bound on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<AnswerSetDataBean> viewmodelData = null;
        AnswerSetDataBean viewmodelDataGetValue = null;
        java.lang.String viewmodelDataResolutionProcess = null;
        BaseAnswerDetailCustomViewModel viewmodel = mViewModel;

        // Any of data (0x1), view model (0x2) or full invalidation (0x4) means the whole chain is
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewModel.data
                    viewmodelData = viewmodel.data;
                }
                // The observer is moved to the current LiveData, or removed when it is null,
                // before the value is read.
                updateLiveDataRegistration(0, viewmodelData);


                if (viewmodelData != null) {
                    // read viewModel.data.getValue()
                    viewmodelDataGetValue = viewmodelData.getValue();
                }
                // When the view model, its LiveData or its value is null,
                // viewmodelDataResolutionProcess stays null.
                if (viewmodelDataGetValue != null) {
                    // read viewModel.data.getValue().resolutionProcess
                    viewmodelDataResolutionProcess = viewmodelDataGetValue.resolutionProcess;
                }
        }
        // loadHtml is called on every data, view model or invalidation change, including with a
        // null string when the chain is missing.
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.loadHtml(this.mTopicWeb, viewmodelDataResolutionProcess);
        }
    }
        private boolean onChangeData(androidx.lifecycle.MutableLiveData<AnswerSetDataBean> data
, int fieldId) {
        // Only field id 0, a change of the LiveData value, marks bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
