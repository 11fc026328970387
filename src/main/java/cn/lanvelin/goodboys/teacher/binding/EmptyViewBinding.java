package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

@SuppressWarnings("unchecked")
public class EmptyViewBinding extends EmptyDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 就是 数据绑定过程中, 对于变量是否发生了变化的判断,如果一个变量发生了变化,
    // 那么触发变化的监听类中调用的true返回值,将使该变量对应的某一位设为true,执行某些参数的更新
    // 如果没有变化,那么直接返回默认值false,不执行更新.
    private long mDirtyFlags = -1L;
    public EmptyViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views and no id-only views, so sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmptyViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 observable fields: noDataText as id 0 and noDataSrc as id 1.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.emptyViewContent.setTag(null);
        this.ivImage.setTag(null);
        this.tvText.setTag(null);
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
            // 0x8 is the full-invalidation bit; together with 0x4 for a new model it lies in both
            // masks 0xd and 0xe.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeNoDataText((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeNoDataSrc((ObservableField<Integer>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeNoDataText(ObservableField<String> noDataText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataSrc(ObservableField<Integer> noDataSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variableSet 判断该变量是否是自己使用, 是,就设置为true, 不是就变成 false
        if (10 == variableId) {
            setModel((EmptyDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        EmptyDataViewModel model = viewModel;
        // model.noDataText
        ObservableField<String> noDataText = null;
        String noDataTextGet = null;
        // model.noDataSrc
        ObservableField<Integer> noDataSrc = null;
        int noDataSrcInt0 = 0;

        // Mask 0xd is text bit 0x1 plus model and invalidate bits; 0xe is image bit 0x2 plus the
        // same, so each field updates only its own view.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.noDataText
                    noDataText = model.noDataText;
                }
                updateRegistration(0, noDataText);
                if (noDataText != null) {
                    noDataTextGet = noDataText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.noDataSrc
                    noDataSrc = model.noDataSrc;
                }
                updateRegistration(1, noDataSrc);
                // A null field or value gives 0, which is passed to ImageBindingAdapter.setImage
                // as the image id.
                noDataSrcInt0 = ViewDataBinding.safeUnbox(noDataSrc != null ? noDataSrc.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            ImageBindingAdapter.setImageResource(this.ivImage, noDataSrcInt0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, noDataTextGet);
        }
    }
    @Override
    public void setModel(@Nullable EmptyDataViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // 0x4 makes both fields of the new model re-read and re-registered on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
