/*
 * Binds the class-practice topic detail layout. The public constructor has
 * ViewDataBinding.mapBindings collect four views into an array: the root, the empty view, and the
 * tab layout and pager found through the id table. It hands them to the superclass. invalidateAll
 * sets the dirty word and requests a rebind, but executeBindings only clears that word, so no view
 * is updated from the model. setVariable routes variable id 10 to setModel, which only stores the
 * view model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeTopicDetailViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public class ClassPracticeTopicDetailBinding2 extends ClassPracticeTopicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Each value is a slot in the bindings array given to the private constructor; slot 0 is
        // the root and slot 1 the empty view.
        sViewsWithIds.put(R.id.tl_subject, 2);
        sViewsWithIds.put(R.id.vp_list, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // 就是 数据绑定过程中, 对于变量是否发生了变化的判断,如果一个变量发生了变化,
    // 那么触发变化的监听类中调用的true返回值,将使该变量对应的某一位设为true,执行某些参数的更新
    // 如果没有变化,那么直接返回默认值false,不执行更新.
    private long mDirtyFlags = -1L;
    public ClassPracticeTopicDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: root, empty view, tab layout and pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClassPracticeTopicDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (SlidingTabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        // The tags that mapBindings used to locate the empty view and the root are cleared once
        // they are mapped.
        this.llEmptyView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which here only resets the dirty word to 0.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setModel((ClassPracticeTopicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is read from the model; the pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    public void setModel(@Nullable ClassPracticeTopicDetailViewModel model) {
        // Stores the model without setting a dirty bit or requesting a rebind, so no view changes
        // when it is replaced.
        this.mViewModel = model;
    }
}
