package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ClassChangeDetailViewModel;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding of activity_class_change_detail for ClassChangeDetailActivity: the back button (binding_1)
 * runs the view model's onBackClick; the tab strip and the pager are found by id and set up by the
 * screen. Dirty bits: 0x1 the view model, 0x2 a full rebind.
 */
public class ClassChangeDetailBinding2 extends ClassChangeDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    private final View mboundView0;

    public ClassChangeDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ClassChangeDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setViewModel((ClassChangeDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ClassChangeDetailViewModel ViewModel) {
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
        ClassChangeDetailViewModel viewModel = this.viewModel;
        View.OnClickListener viewModelOnBackClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.onBackClick
                viewModelOnBackClick = viewModel.onBackClick;
            }
            this.ivBack.setOnClickListener(viewModelOnBackClick);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
