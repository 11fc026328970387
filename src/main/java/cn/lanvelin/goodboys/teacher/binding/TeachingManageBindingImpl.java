/*
 * Binds the teaching management screen's title bar: the back image and the right-hand LinearLayout
 * get the view model's onClickBack and onClickRight handlers. No field is observed, so only two
 * dirty bits exist: 0x1 when the view model is set and 0x2 for invalidate all. Either bit re-reads
 * and re-binds both handlers together.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingManageViewModel;

import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class TeachingManageBindingImpl extends TeachingManageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar, avatar, title text, tab layout and pager are found by ID into slots 3 to
        // 7. The ID for tv_title comes from the imported com.lxj.xpopupext R class; the rest come
        // from the app's own R.
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.ll_title, 3);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tabLayout, 6);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.vp, 7);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public TeachingManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TeachingManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-field slots are reserved, so onFieldChange has no local field to handle and
        // returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (SlidingTabLayout) bindings[6]
                , (TextView) bindings[5]
                , (ViewPager) bindings[7]
        );
        // ivBack and llRight are bindings[1] and bindings[2], found through binding tags, which
        // are cleared here.
        this.ivBack.setTag(null);
        this.llRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 10 is the binding variable id of the view model
        if (10 == variableId) {
            setViewModel((TeachingManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TeachingManageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuardedCall viewModelOnClickRight = null;
        GuardedCall viewModelOnClickBack = null;
        TeachingManageViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // When the view model is null, both handlers stay null and are passed as null to
                // bindClick below.
                if (viewModel != null) {
                    // read viewModel.onClickRight
                    viewModelOnClickRight = viewModel.onClickRight;
                    // read viewModel.onClickBack
                    viewModelOnClickBack = viewModel.onClickBack;
                }
        }
        // This uses the same mask as the read above, so the handlers are bound in the same pass
        // that read them.
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            ClickBindings.bindClick(this.llRight, viewModelOnClickRight, false);
        }
    }
}
