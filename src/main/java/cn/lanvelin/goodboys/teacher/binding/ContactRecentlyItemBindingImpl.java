/*
 * Shows a view model's bean.callTime as text and its callImg drawable in a row, both read from
 * plain fields. Nothing is observed, so the base gets zero observable slots and onFieldChange has
 * no cases. The row refreshes only when setViewModel or invalidateAll sets a bit and asks for a
 * rebind.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactPersonDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactPersonRecentItemViewModel;

public class ContactRecentlyItemBindingImpl extends ContactRecentlyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id iv_detail_call_time is found by id in slot 3 and keeps its tag. Slots 0
        // to 2 are tagged views whose tags are cleared below.
        sViewsWithIds.put(R.id.iv_detail_call_time, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContactRecentlyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactRecentlyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: neither value shown here is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivDetailCallDate.setTag(null);
        this.ivDetailCallImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the full refresh. It and the view-model bit 0x1 both fall in
                // mask 0x3, so either one rewrites both views.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 10 and returns false for any other id.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactPersonRecentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactPersonRecentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanCallTime = null;
        Drawable viewModelCallImg = null;
        ContactPersonRecentItemViewModel viewModel = mViewModel;
        ContactPersonDetailBean.RecentlyInfoBean viewModelBean = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both values null, which clears the text and the image.
                if (viewModel != null) {
                    // read viewModel.callImg
                    viewModelCallImg = viewModel.callImg;
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }


                // The bean is read only during a pass, so later edits to callTime or callImg
                // appear only after setViewModel or invalidateAll.
                if (viewModelBean != null) {
                    // read viewModel.bean.callTime
                    viewModelBeanCallTime = viewModelBean.callTime;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.ivDetailCallDate, viewModelBeanCallTime);
                ImageViewBindingAdapter.setImageDrawable(this.ivDetailCallImg, viewModelCallImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
