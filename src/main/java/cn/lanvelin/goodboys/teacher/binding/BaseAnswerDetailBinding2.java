/*
 * Shows one headline string in a TextView, reached through a chain of LiveData: the view model's
 * data holder, the bean it carries, and that bean's own headLine holder. Observers on both
 * LiveData levels are registered again on every bind pass. A change at either level, or a new view
 * model, therefore marks the binding dirty, and executeBindings walks the chain again from the
 * top. The four dirty bits are 0x1 headline changed, 0x2 data changed, 0x4 view model replaced and
 * 0x8 full invalidation.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;

public class BaseAnswerDetailBinding2 extends BaseAnswerDetailCustomBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public BaseAnswerDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // No ids are mapped, so the two slots hold only views tagged in the layout: slot 0 is the
        // root LinearLayout and slot 1 is the headline TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseAnswerDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observer slots: slot 0 for the headline LiveData and slot 1 for the data
        // LiveData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (10 == variableId) {
                setViewModel((cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property id 10, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by slot. Any unknown slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLine((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeData((androidx.lifecycle.MutableLiveData<cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLine(androidx.lifecycle.MutableLiveData<String> ViewModelHeadLine, int fieldId) {
        // Only field id 0, a change of the whole value, marks the binding dirty. Any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean> ViewModelData, int fieldId) {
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
        // Flags are read and cleared in one locked step. A change that lands while the views are
        // being updated sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelData = null;
        cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel viewModel = this.viewModel;
        AnswerSetDataBean viewModelDataOfCustomViewModelF = null;
        LiveData viewModelDataOfCustomViewModelFHeadLine = null;
        java.lang.String viewModelDataOfCustomViewModelFHeadLineF = null;
        // Mask 0xf covers all four bits, so every kind of change re-reads the whole chain. There
        // is no partial update.
        if ((dirtyFlags & 0xfL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.data;
                    }
                    // Registering on each pass moves the observer to whatever data holder the
                    // current view model exposes. A null view model registers null, which drops
                    // the earlier observer.
                    updateLiveDataRegistration(1, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.getValue()
                        viewModelDataOfCustomViewModelF = (AnswerSetDataBean) viewModelData.getValue();
                    }


                    if (viewModelDataOfCustomViewModelF != null) {
                        // read viewModel.data.getValue().headLine
                        viewModelDataOfCustomViewModelFHeadLine = viewModelDataOfCustomViewModelF.headLine;
                    }
                    // This registration is renewed because a new data value may carry a different
                    // headLine holder. Without it, edits to the new headline would not reach the
                    // view.
                    updateLiveDataRegistration(0, viewModelDataOfCustomViewModelFHeadLine);


                    if (viewModelDataOfCustomViewModelFHeadLine != null) {
                        // read viewModel.data.getValue().headLine.getValue()
                        viewModelDataOfCustomViewModelFHeadLineF = (java.lang.String) viewModelDataOfCustomViewModelFHeadLine.getValue();
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A break anywhere in the chain, such as a null view model or a data value not yet
            // posted, leaves the text null, and the TextView then shows nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDataOfCustomViewModelFHeadLineF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
