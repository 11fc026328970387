/*
 * Binds an invitation screen to a MyInvitationViewModel and a TitleBarBean, with an included title
 * layout bound as inTitle. The view model's click listeners, search flag and the title bean are
 * pushed into inTitle. An observable flag shows or hides the permission tip, and an
 * open-permission command goes to a text view. Setting a variable or an observable change sets
 * bits in mDirtyFlags, and executeBindings clears them under the lock and updates the matching
 * views. Invalidation, the pending check, the lifecycle owner and each execution pass are all
 * forwarded to inTitle. Its own bindings run at the end of each pass, after this binding has set
 * its values.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationViewModel;
import cn.lanvelin.goodboys.teacher.widget.DragImageView;

import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class MyInvitationBinding extends ActivityMyInvitationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes table is sized like the bindings array, 8 slots. It records that the root
        // at slot 0 contains head_of_title4 at slot 4, which mapBindings turns into the
        // TitleSearchBinding cast below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"head_of_title4"}
            , new int[] {4}
            , new int[] {R.layout.head_of_title4});
        // Slots 5–7 are views found only by id; slots 1–3 are the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mMyTabLayout, 5);
        sViewsWithIds.put(R.id.mClassBeforeVp, 6);
        sViewsWithIds.put(R.id.div_achievement_claim, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final MyTextView tvOpenPermission;
    @NonNull
    private final TextView tvTitleText;

    public MyInvitationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MyInvitationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local observable ids match cases 0–2 in onFieldChange; the third is the included
        // binding itself.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[1]
            , (DragImageView) bindings[7]
            , (TitleSearchBinding) bindings[4]
            , (ViewPager) bindings[6]
            , (SlidingTabLayout) bindings[5]
            );
        this.clPermissionTip.setTag(null);
        // Registers inTitle as a contained binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.inTitle);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvTitleText = (TextView) bindings[2];
        this.tvTitleText.setTag(null);
        this.tvOpenPermission = (MyTextView) bindings[3];
        this.tvOpenPermission.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full rebind updates every
                // view. The include is invalidated as well, so its own views refresh too.
                mDirtyFlags = 0x20L;
        }
        this.inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings runs it too.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 8 sets the title bean and id 10 the view model; other ids return false.
            if (8 == variableId) {
                setMyModel((TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((MyInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyModel(@Nullable TitleBarBean MyModel) {
        this.myModel = MyModel;
        synchronized(this) {
            // 0x8 only reaches the 0x28 check, so a new title bean just updates inTitle's view
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable MyInvitationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x33, 0x31, 0x32 and 0x30, so a new view model rereads both flags
            // and all listeners but not the title bean.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the include observe LiveData under the same lifecycle as this
        // binding.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow updateRegistration: 0 is isShowSearch, 1 permissionVisible and 2 the
        // included binding.
        switch (localFieldId) {
            case 0 :
                return onSearchVisibleChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPermissionVisibleChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onInTitleChanged((TitleSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onInTitleChanged(TitleSearchBinding InTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchVisibleChanged(ObservableField<java.lang.Boolean> viewModelIsShowSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPermissionVisibleChanged(ObservableBoolean viewModelPermissionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        TitleBarBean myModel = this.myModel;
        MyInvitationViewModel viewModel = this.viewModel;
        int clPermissionTipVisibility = View.VISIBLE;
        View.OnClickListener viewModelOnBackClick = null;
        View.OnClickListener viewModelOnRightClick = null;
        View.OnClickListener viewModelOnSearchClick = null;
        GuardedCall viewModelOpenPermission = null;
        ObservableField<java.lang.Boolean> viewModelIsShowSearch = null;
        ObservableBoolean viewModelPermissionVisible = null;
        java.lang.Boolean viewModelIsShowSearchGet = null;
        boolean viewModelPermissionVisibleGetValue = false;

        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelIsShowSearch = viewModel.isShowSearch;
                    }
                    updateRegistration(0, viewModelIsShowSearch);
                    if (viewModelIsShowSearch != null) {
                        viewModelIsShowSearchGet = viewModelIsShowSearch.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        viewModelPermissionVisible = viewModel.permissionVisible;
                    }
                    updateRegistration(1, viewModelPermissionVisible);
                    if (viewModelPermissionVisible != null) {
                        viewModelPermissionVisibleGetValue = viewModelPermissionVisible.get();
                    }
                    // The local value stays false when the view model or field is missing, so the
                    // tip is then GONE. Example: a permissionVisible change sets 0x2, which
                    // matches 0x32 but not 0x31.
                    if(viewModelPermissionVisibleGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    clPermissionTipVisibility = viewModelPermissionVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        viewModelOnSearchClick = viewModel.onSearchClick;
                        viewModelOnBackClick = viewModel.onBackClick;
                        viewModelOpenPermission = viewModel.openPermission;
                        viewModelOnRightClick = viewModel.onRightClick;
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.clPermissionTip.setVisibility(clPermissionTipVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: an isShowSearch change sets 0x1, which matches 0x31 and 0x33 but not 0x32,
            // so only inTitle's enabled state is recomputed.
            this.inTitle.setEnabled(viewModelIsShowSearchGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.inTitle.setLeftClickListener(viewModelOnBackClick);
            this.inTitle.setRightClickListener(viewModelOnRightClick);
            this.inTitle.setTextClickListener(viewModelOnSearchClick);
            ClickBindings.bindClick(this.tvOpenPermission, viewModelOpenPermission, safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The title bean goes into the include only on a full rebind or a new bean, not when
            // the view model changes.
            this.inTitle.setViewModel(myModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The tip text comes from a static call rather than an observable, so it is set only
            // on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleText, AppTexts.getPermissionTip());
        }
        // inTitle
        executeBindingsOn(inTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isShowSearch
        0x2L: viewModel.permissionVisible
        0x4L: inTitle
        0x8L: myModel
        0x10L: viewModel
        0x20L: full rebind
        0x40L / 0x80L: branches of viewModel.permissionVisible.get()
    */
}
