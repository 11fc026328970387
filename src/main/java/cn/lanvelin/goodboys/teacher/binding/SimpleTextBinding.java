/*
 * Holds the views of a layout made of a MyLinearLayout root and one MyTextView (mText), with
 * nothing bound to a view model. Construction maps the two views into slots, clears the root's tag
 * and schedules a pass. That pass only clears dirtyFlags, so hasPendingBindings reports false
 * afterwards.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

public class SimpleTextBinding extends BaseTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final MyLinearLayout rootLayout;
    private long dirtyFlags;

    static {
        // The text view is id-mapped into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.mText, 1);
    }

    public SimpleTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private SimpleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0 ,((MyTextView) (bindings[1])));
        dirtyFlags = -1;
        rootLayout = ((MyLinearLayout) (bindings[0]));
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets, and executeBindings clears it without reading
            // it.
            dirtyFlags = 0x2L;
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
        // Id 10 accepts any BaseViewModel; any other id returns false.
        if (10 == variableId) {
            setViewModel(((BaseViewModel) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        // Only stores the model, with no dirty bit, notification or rebind, since no expression
        // here reads it.
        this.viewModel = viewModel;
    }
}
