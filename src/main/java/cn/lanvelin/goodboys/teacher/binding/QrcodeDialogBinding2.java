/*
 * Binds the QR-code dialog layout, whose four views are all located by mapBindings: the root in
 * slot 0, and the top bar, QR image and download button through the id table. No view is driven by
 * an expression. onFieldChange reports no change, executeBindings only clears the dirty word, and
 * bindViewModel, reached through setVariable with id 10, just stores the model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.QrcodeDialogViewModel;

public class QrcodeDialogBinding2 extends QrcodeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Each value is a slot in the bindings array; slot 0 is the root, passed to the superclass
        // as a ConstraintLayout.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_qrcode, 2);
        sViewsWithIds.put(R.id.download_qrcode, 3);
    }

    // 就是 数据绑定过程中, 对于变量是否发生了变化的判断,如果一个变量发生了变化,
    // 那么触发变化的监听类中调用的true返回值,将使该变量对应的某一位设为true,执行某些参数的更新
    // 如果没有变化,那么直接返回默认值false,不执行更新.
    private long mDirtyFlags = -1L;
    public QrcodeDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QrcodeDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 0 observed fields, so this binding never registers a listener.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Only the root was located through a layout tag, and that tag is cleared once it is
        // mapped.
        this.mRoot.setTag(null);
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
            // Sets the word to 2 and requests a rebind; since executeBindings reads no model, that
            // pass only clears the flags.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variableSet 判断该变量是否是自己使用, 是,就设置为true, 不是就变成 false
        if (10 == variableId) {
            bindViewModel((QrcodeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        // Clearing the word is all a pass does, so hasPendingBindings returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void bindViewModel(@Nullable QrcodeDialogViewModel model) {
        // No dirty bit is set and no rebind is requested, so the views are not refreshed from the
        // new model.
        this.viewModel = model;
    }
}
