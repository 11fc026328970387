/*
 * Fills a record row with six bean strings (id, user name, before and after values, source name,
 * create date), a change-count text and a color for the explain text. The bean is a plain field
 * read only on a view-model change or a full refresh. explainColor (local id 0, bit 0x1) and
 * changeCountStr (local id 1, bit 0x2) are observed. Each value is written in executeBindings only
 * when its own bit, the view-model bit 0x4 or the full-refresh bit 0x8 is set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.recharge.IntegralRecordBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.IntegralRecordItemViewModel;

/**
 * Only the root layout is held here; all the text views and the barrier are base fields.
 */
public class IntegralRecordItemBindingImpl extends IntegralRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven tag views and one barrier are found by id in slots 8 to 15. They keep their tags,
        // since nothing is bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_number_tag, 8);
        sViewsWithIds.put(R.id.tv_change_before_tag, 9);
        sViewsWithIds.put(R.id.tv_change_count_tag, 10);
        sViewsWithIds.put(R.id.tv_explain_tag, 11);
        sViewsWithIds.put(R.id.tv_change_behind_tag, 12);
        sViewsWithIds.put(R.id.tv_name_tag, 13);
        sViewsWithIds.put(R.id.tv_date_tag, 14);
        sViewsWithIds.put(R.id.br_1, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IntegralRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 7 are tagged views (the root and seven value texts), and 8 to 15 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IntegralRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, for explainColor and changeCountStr.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChangeBefore.setTag(null);
        this.tvChangeBehind.setTag(null);
        this.tvChangeCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvExplain.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in 0xf, 0xd, 0xc and 0xe, so a full refresh runs every branch.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is taken; other ids return false.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.IntegralRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.IntegralRecordItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is explainColor (bit 0x1) and local id 1 is changeCountStr (bit 0x2),
        // matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeExplainColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeChangeCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExplainColor(androidx.databinding.ObservableInt ExplainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeCountText(androidx.databinding.ObservableField<java.lang.String> ChangeCountText, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntegralRecordItemViewModel viewModel = mViewModel;
        // If no view model or explainColor exists, this stays 0. setTextColor(0) then applies ARGB
        // 0, which is fully transparent.
        int explainColorGet = 0;
        java.lang.String changeCountStrGet = null;
        java.lang.String viewModelBeanUserName = null;
        java.lang.String viewModelBeanBeforeCurrencyNum = null;
        java.lang.String viewModelBeanSourceName = null;
        java.lang.String viewModelBeanAfterCurrencyNum = null;
        java.lang.String viewModelBeanId = null;
        java.lang.String viewModelBeanCreateDate = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is explainColor, view model or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableInt explainColor = null;
                    if (viewModel != null) {
                        // read viewModel.explainColor
                        explainColor = viewModel.explainColor;
                    }
                    updateRegistration(0, explainColor);

                    if (explainColor != null) {
                        // read viewModel.explainColor.get()
                        explainColorGet = explainColor.get();
                    }
            }
            // 0xc holds only the view-model and full-refresh bits. Bean fields are not observed,
            // so in-place bean edits reach the row only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                    IntegralRecordBean viewModelBean = null;
                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                    }

                    // With a null bean all six strings stay null, which clears those views.
                    if (viewModelBean != null) {
                        viewModelBeanUserName = viewModelBean.userName;
                        viewModelBeanBeforeCurrencyNum = viewModelBean.beforeCurrencyNum;
                        viewModelBeanSourceName = viewModelBean.sourceName;
                        viewModelBeanAfterCurrencyNum = viewModelBean.afterCurrencyNum;
                        viewModelBeanId = viewModelBean.id;
                        viewModelBeanCreateDate = viewModelBean.createDate;
                    }
            }
            // 0xe is changeCountStr, view model or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<java.lang.String> changeCountStr = null;
                    if (viewModel != null) {
                        // read viewModel.changeCountStr
                        changeCountStr = viewModel.changeCountStr;
                    }
                    updateRegistration(1, changeCountStr);

                    if (changeCountStr != null) {
                        // read viewModel.changeCountStr.get()
                        changeCountStrGet = changeCountStr.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
                // These writes use the same 0xc mask that read the bean, so they never run with
                // unread defaults.
                TextViewBindingAdapter.setText(this.tvChangeBefore, viewModelBeanBeforeCurrencyNum);
                TextViewBindingAdapter.setText(this.tvChangeBehind, viewModelBeanAfterCurrencyNum);
                TextViewBindingAdapter.setText(this.tvDate, viewModelBeanCreateDate);
                TextViewBindingAdapter.setText(this.tvExplain, viewModelBeanSourceName);
                TextViewBindingAdapter.setText(this.tvName, viewModelBeanUserName);
                TextViewBindingAdapter.setText(this.tvNumber, viewModelBeanId);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // A null changeCountStr or a null value clears the text.
                TextViewBindingAdapter.setText(this.tvChangeCount, changeCountStrGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // An explainColor change alone runs only this line and leaves the text untouched.
                // A view-model change runs both this line and the text writes, since 0x4 lies in
                // both 0xc and 0xd.
                this.tvExplain.setTextColor(explainColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.explainColor
        flag 1 (0x2L): viewModel.changeCountStr
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
