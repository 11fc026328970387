/*
 * Binds a linear message layout to a MessageViewModel, but no view takes a value from the model.
 * Apart from the root, it holds only the title text view. Dirty bits are set only by construction
 * and invalidateAll, and executeBindings just clears them.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.message.MessageViewModel;

public class MessageBinding2 extends MessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title view carries only an id, so it gets slot 1 of the two-entry view array; slot 0
        // is the root.
        sViewsWithIds.put(R.id.tvTitle, 1);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public MessageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no registration slots exist and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 是否还有待执行的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 通知此对象的数据已被修改。此方法可以由任何线程调用，而不是仅从UI线程调用
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set after construction, and it just keeps hasPendingBindings
            // true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * 按变量ID设置绑定变量
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((cn.lanvelin.goodboys.teacher.viewmodel.main.message.MessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 被观察的字段变化时调用，此布局没有被观察的字段。
     *
     * @param localFieldId ID
     * @param object       依赖监听对象自身
     * @param fieldId      当前修改字段
     * @return true 则重新绑定
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 清除脏标记，此布局没有需要更新的视图
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass, so hasPendingBindings turns false after it.
            mDirtyFlags = 0;
        }
    }

    public void setModel(cn.lanvelin.goodboys.teacher.viewmodel.main.message.MessageViewModel Model) {
        // Only stores the model: no dirty bit is set and no rebind is requested, since no view
        // reads from it.
        this.viewModel = Model;
    }

    // flag mapping
    //flag 0 (0x1L): model
    //flag 1 (0x2L): null
}
