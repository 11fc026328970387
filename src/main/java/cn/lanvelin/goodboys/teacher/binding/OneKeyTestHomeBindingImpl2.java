/*
 * Binds the one-key-test home header. A back image and the tvOneKeyTest text view get click
 * handlers from the view model; the text view's visibility follows the view model's showSendTest
 * ObservableField, and its text comes from AppTexts. Dirty bits are 0x1 (showSendTest changed),
 * 0x2 (view model set) and 0x4 (invalidate all). A change of showSendTest alone re-applies only
 * the visibility, the click handlers wait for 0x2 or 0x4, and the text is set only on a full
 * invalidation.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyTestHomeViewModel;

import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class OneKeyTestHomeBindingImpl2 extends OneKeyTestHomeBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The nav bar, tab strip and pager are found by ID into slots 3 to 5. The back image in
        // slot 1 and the test text view in slot 2 come from binding tags.
        sViewsWithIds.put(R.id.llNav, 3);
        sViewsWithIds.put(R.id.stl, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView1;

    public OneKeyTestHomeBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OneKeyTestHomeBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, local id 0, which holds showSendTest.
        super(bindingComponent, root, 1
                , (LinearLayoutCompat) bindings[3]
                , (SlidingTabLayout) bindings[4]
                , (TextView) bindings[2]
                , (ViewPager) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOneKeyTest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass, and it is the only bit under which the fixed text is set.
                mDirtyFlags = 0x4L;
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
            setViewModel((OneKeyTestHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OneKeyTestHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowSendTest((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowSendTest(ObservableField<Boolean> ViewModelShowSendTest, int fieldId) {
        // field id 0 stands for any change of the observed field
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        Boolean showSendTestGet = null;
        int viewModelShowSendTestViewVISIBLEViewINVISIBLE = 0;
        ObservableField<Boolean> viewModelShowSendTest = null;
        GuardedCall viewModelOnOneKeyTest = null;
        GuardedCall viewModelOnClickBack = null;
        OneKeyTestHomeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // The mask 0x6 leaves out the showSendTest bit, so a visibility change alone does
                // not re-read or re-bind the click handlers.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onOneKeyTest
                    viewModelOnOneKeyTest = viewModel.onOneKeyTest;
                    // read viewModel.onClickBack
                    viewModelOnClickBack = viewModel.onClickBack;
                }


                if (viewModel != null) {
                    // read viewModel.showSendTest
                    viewModelShowSendTest = viewModel.showSendTest;
                }
                // Re-registering each pass keeps slot 0 on the view model's current showSendTest
                // field, or clears it when there is no view model.
                updateRegistration(0, viewModelShowSendTest);


                if (viewModelShowSendTest != null) {
                    // read viewModel.showSendTest.get()
                    showSendTestGet = viewModelShowSendTest.get();
                }


                // Example: a missing field or a null value unboxes to false, which gives
                // INVISIBLE. Unlike GONE, INVISIBLE keeps the text view's space in the layout.
                boolean showSendTest = ViewDataBinding.safeUnbox(showSendTestGet);
                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= showSendTest ? 0x10L : 0x8L;
                }
                // read viewModel.showSendTest.get() ? View.VISIBLE : View.INVISIBLE
                viewModelShowSendTestViewVISIBLEViewINVISIBLE = showSendTest ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, both handlers passed here are null.
            ClickBindings.bindClick(this.mboundView1, viewModelOnClickBack, false);
            ClickBindings.bindClick(this.tvOneKeyTest, viewModelOnOneKeyTest, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvOneKeyTest.setVisibility(viewModelShowSendTestViewVISIBLEViewINVISIBLE);
        }
        // The text does not depend on the view model, so it is applied only when all bits were
        // invalidated, not on each new view model.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.tvOneKeyTest, AppTexts.oneKeyTestText());
        }
    }
}
