/*
 * Drives a splash screen's visibility and click handling from SplashViewModel: three
 * ObservableBooleans control the root container, the agreement panel and the ViewPager, and three
 * GuardedCall commands handle clicks. The dirty bits are 0x1 for viewPagerVisible, 0x2 for
 * isVisibleAgreement, 0x4 for rootVisible, 0x8 for the view model and 0x10 for a full invalidate.
 * Each boolean is registered as a local observable field, so toggling it sets only its own bit.
 * The next executeBindings then updates just that view's visibility. Click commands are rebound
 * only when the view model is replaced or everything is invalidated.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class SplashBinding extends BaseSplashBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two agreement images and two agreement texts take slots 6 to 9, which the
        // constructor passes to the base class.
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.iv_agree_1, 7);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.iv_agree_2, 6);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_agree_title, 9);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_agree_content, 8);
    }
    // views
    private final ConstraintLayout mAgreementLayout;
    private final ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;

    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root, 1 ViewPager, 2 layoutRoot, 3 agreement panel, 4 and 5 the two buttons, 6
        // to 9 the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields, ids 0 to 2, one per visibility boolean.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.norbelix.app.library.view.MyTextView) bindings[4]
            , (com.norbelix.app.library.view.MyTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.layoutRoot.setTag(null);
        this.mLeftBtn.setTag(null);
        this.mRightBtn.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // The agreement panel is held here rather than in the base class and is reached only
        // through its visibility binding.
        this.mAgreementLayout = (ConstraintLayout) bindings[3];
        this.mAgreementLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask used by executeBindings, so a full invalidate
                // rewrites all visibilities and click bindings.
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the updateRegistration calls for viewPagerVisible,
        // isVisibleAgreement and rootVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPagerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsVisibleAgreement((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRootVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPagerVisible(androidx.databinding.ObservableBoolean ViewPagerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsVisibleAgreement(androidx.databinding.ObservableBoolean IsVisibleAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootVisible(androidx.databinding.ObservableBoolean RootVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10, the view model, is accepted.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so a new view model refreshes all
            // three visibilities and all clicks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps changes arriving during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The VISIBLE defaults are replaced whenever their mask matches; with a null view model or
        // observable the boolean stays false, which yields GONE.
        int viewModelViewPagerVisibleGetVisibilityViewGONEViewVISIBLE = View.VISIBLE;
        androidx.databinding.ObservableBoolean viewModelViewPagerVisible = null;
        boolean viewModelViewPagerVisibleGet = false;
        cn.lanvelin.goodboys.teacher.viewmodel.SplashViewModel viewModel = mViewModel;
        int viewModelIsVisibleAgreementGetVisibilityViewGONEViewVISIBLE = View.VISIBLE;
        androidx.databinding.ObservableBoolean viewModelRootVisible = null;
        boolean viewModelIsVisibleAgreementGet = false;
        int viewModelRootVisibleGetVisibilityViewGONEViewVISIBLE = View.VISIBLE;
        androidx.databinding.ObservableBoolean viewModelIsVisibleAgreement = null;
        boolean viewModelRootVisibleGet = false;
        GuardedCall viewModelOnClickNotAgreementCommand = null;
        GuardedCall viewModelLayoutClickCommand = null;
        GuardedCall viewModelOnClickAgreementCommand = null;

        // 0x1f is any bit; the commands are read on every pass with changes but applied only under
        // 0x18.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.onClickNotAgreement
                    viewModelOnClickNotAgreementCommand = viewModel.onClickNotAgreement;
                    // read viewModel.layoutClick
                    viewModelLayoutClickCommand = viewModel.layoutClick;
                    // read viewModel.onClickAgreement
                    viewModelOnClickAgreementCommand = viewModel.onClickAgreement;
                }
            // 0x19 is viewPagerVisible changed, view model replaced or full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewPagerVisible
                        viewModelViewPagerVisible = viewModel.viewPagerVisible;
                    }
                    // Registering local id 0 makes a later set() on this boolean call
                    // onChangeViewPagerVisible and mark bit 0x1; null unregisters.
                    updateRegistration(0, viewModelViewPagerVisible);


                    if (viewModelViewPagerVisible != null) {
                        // read viewModel.viewPagerVisible.get()
                        viewModelViewPagerVisibleGet = viewModelViewPagerVisible.get();
                    }
                // Sets local-only bits recording which branch was taken; they sit outside 0x1f and
                // no mask below includes them.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelViewPagerVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.viewPagerVisible.get() ? View.VISIBLE : View.GONE
                    viewModelViewPagerVisibleGetVisibilityViewGONEViewVISIBLE = ((viewModelViewPagerVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is isVisibleAgreement changed, view model replaced or full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleAgreement
                        viewModelIsVisibleAgreement = viewModel.isVisibleAgreement;
                    }
                    updateRegistration(1, viewModelIsVisibleAgreement);


                    if (viewModelIsVisibleAgreement != null) {
                        // read viewModel.isVisibleAgreement.get()
                        viewModelIsVisibleAgreementGet = viewModelIsVisibleAgreement.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsVisibleAgreementGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isVisibleAgreement.get() ? View.VISIBLE : View.GONE
                    viewModelIsVisibleAgreementGetVisibilityViewGONEViewVISIBLE = ((viewModelIsVisibleAgreementGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is rootVisible changed, view model replaced or full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rootVisible
                        viewModelRootVisible = viewModel.rootVisible;
                    }
                    updateRegistration(2, viewModelRootVisible);


                    // Example: rootVisible.get() returning true gives VISIBLE for layoutRoot;
                    // false or a null observable gives GONE.
                    if (viewModelRootVisible != null) {
                        // read viewModel.rootVisible.get()
                        viewModelRootVisibleGet = viewModelRootVisible.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelRootVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.rootVisible.get() ? View.VISIBLE : View.GONE
                    viewModelRootVisibleGetVisibilityViewGONEViewVISIBLE = ((viewModelRootVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write uses the same mask as its read, so a single toggled boolean touches only
        // its own view.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.layoutRoot.setVisibility(viewModelRootVisibleGetVisibilityViewGONEViewVISIBLE);
        }
        // Commands are rebound only for 0x18, not when a visibility boolean toggles; each gets
        // false as the third bindClick argument.
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindings.bindClick(this.layoutRoot, viewModelLayoutClickCommand, false);
            ClickBindings.bindClick(this.mLeftBtn, viewModelOnClickNotAgreementCommand, false);
            ClickBindings.bindClick(this.mRightBtn, viewModelOnClickAgreementCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mAgreementLayout.setVisibility(viewModelIsVisibleAgreementGetVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.viewPager.setVisibility(viewModelViewPagerVisibleGetVisibilityViewGONEViewVISIBLE);
        }
    }
}
