/*
 * Binds a WebView to the resolutionProcess HTML of the AnswerSetDataBean held in the data LiveData
 * of a BaseAnswerDetailCustomViewModel. The LiveData is registered as local observable 0, so a new
 * value sets bit 0x1. setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings treats all
 * three alike: it rereads the chain and reloads the page.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public class ResolutionWebBinding extends BaseAnswerDetailCustomBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so the root and the WebView in slot 1 both come from the mapped
     * layout without an id table.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1;

    public ResolutionWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ResolutionWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for viewModel.data.
        super(bindingComponent, root, 1
            , (WebView) bindings[1]
            );

        this.mTopicWeb.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<AnswerSetDataBean> Data, int fieldId) {
        if (fieldId==0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag, and the executeBindings mask 7 includes it.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int mInternalSetLocalId, Object object, int fieldId) {
        switch (mInternalSetLocalId) {
            case 0 :
                // Only slot 0 exists, so any other local id is ignored by returning false.
                return onChangeData((androidx.lifecycle.MutableLiveData<AnswerSetDataBean>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        BaseAnswerDetailCustomViewModel viewModel = this.viewModel;
        java.lang.String appDataResolutionProcess = null;
        // Mask 7 covers a data change (0x1), a new view model (0x2) and a full refresh (0x4), so
        // every pass with any flag set rereads and reloads.
        if ((dirtyFlags & 7) != 0) {

                    // read viewModel.data
                    LiveData<AnswerSetDataBean> appDataData = null;
                    if (viewModel != null) {
                        appDataData = viewModel.data;
                    }
                    // Registers the current model's data LiveData under slot 0, so its later
                    // values dirty bit 0x1.
                    updateLiveDataRegistration(0, appDataData);
                    AnswerSetDataBean appDataDataValue = null;
                    if (appDataData!=null) {
                        appDataDataValue = appDataData.getValue();
                    }

                    // read viewModel.data.getValue().resolutionProcess
                    appDataResolutionProcess =
                        (appDataDataValue==null)?
                       (null) : appDataDataValue.resolutionProcess;
        }
        if ((dirtyFlags & 7) != 0) {
                    // Example: a null view model, a null LiveData or a null value all give a null
                    // resolutionProcess, which is still handed to loadHtml.
                    TextBindingAdapter.loadHtml(this.mTopicWeb, appDataResolutionProcess);
        }
    }
    /**
     * Sets the viewModel variable.
     */
    @Override
    public void setViewModel(BaseAnswerDetailCustomViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 7, so the next pass reloads the page from the new model.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10
        );
        super.requestRebind();
    }

}
