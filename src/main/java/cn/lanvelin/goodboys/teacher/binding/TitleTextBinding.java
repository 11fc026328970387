/*
 * Gives typed access to a layout with a LinearLayout root and one TextView, found by id and handed
 * to BaseTextBinding2. A BaseViewModel given through setVariable or bindViewModel is stored, but
 * no view is written from it. executeBindings only clears the dirty flag, and no observable field
 * is registered.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.base.BaseViewModel;

public class TitleTextBinding extends BaseTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mText, 1);
    }

    /**
     * The root LinearLayout is held privately rather than passed to the base class.
     */
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds two views: the root at slot 0 and mText at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This bit only keeps hasPendingBindings true until the next pass clears it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10 is accepted and is cast to BaseViewModel; other ids return false.
        if (10 == variableId) {
            bindViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void bindViewModel(BaseViewModel viewModel) {
        // The model is stored without marking anything dirty or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.viewModel = viewModel;
    }

}
