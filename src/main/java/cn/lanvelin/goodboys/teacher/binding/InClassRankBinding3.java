/*
 * Binds an InClassRankViewModel to a screen whose only bound behaviour is the back image
 * forwarding clicks to onClickBack. The title, tab layout and view pager are only looked up and
 * handed to the superclass. No observable fields are watched, so the back click is refreshed only
 * when the view model is set or all views are invalidated.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class InClassRankBinding3 extends InClassRankBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // These entries place views found by id into slots 2, 3 and 4 of the array mapBindings
        // fills, matching the casts in the constructor below.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }

    public InClassRankBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }

    private InClassRankBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding watches no observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // 0x2 is the invalidate bit. Both it and the view-model bit 0x1 lie in the 0x3 mask,
            // so the first pass or a new view model rebinds the back click.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassRankViewModel) variable);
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
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassRankViewModel viewModel = this.mViewModel;
        GuardedCall onClickBack = null;


        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, onClickBack stays null and that null is passed on to
                // bindClick.
                if (viewModel != null) {
                    // read viewModel.onClickBack
                    onClickBack = viewModel.onClickBack;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindings.bindClick(this.ivBack, onClickBack, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassRankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 10, the same id that setVariable routes here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
