/*
 * Binds a share dialog to a CustomShareViewModel. Five click commands (onCancel, onShareQQ,
 * onShareQZone, onShareWx and onShareWxFriend) are plain fields, reread only when the model
 * changes or everything is invalidated. The isQQZone and isWxFriend LiveData are registered as
 * local observables 0 and 1 and control whether the mQQZ and mWXMomentsShare rows are visible.
 * Observable changes and setViewModel set bits in mDirtyFlags. executeBindings copies and clears
 * those bits under the lock, then updates only the views whose masks match.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.CustomShareViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ShareDialogBinding extends CustomShareBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // cancelBg is located by id into slot 6, while the other five views fill slots 1 to 5.
        sViewsWithIds.put(R.id.cancelBg, 6);
    }

    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public ShareDialogBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Two local observable slots, one for isQQZone and one for isWxFriend.
        super(bindingComponent, root, 2
                , (TextView) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
        );
        // The five views that receive click commands have their binding tags cleared here, as does
        // the root below.
        this.mDismiss.setTag(null);
        this.mQQ.setTag(null);
        this.mQQZ.setTag(null);
        this.mWXMomentsShare.setTag(null);
        this.mWXShare.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];

        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeIsQQZone(LiveData<Boolean> IsQQZone, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x1 records a new isQQZone value.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsWxFriend(LiveData<Boolean> IsWxFriend, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x2 records a new isWxFriend value.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0x8 is the full-refresh flag and appears in each of the masks 0xc, 0xd and 0xe.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int mInternalSetLocalId, Object object, int fieldId)
    {
        // Local ids match the registrations in executeBindings: 0 is isQQZone and 1 is isWxFriend.
        switch (mInternalSetLocalId)
        {
            case 0:
                return onChangeIsQQZone((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeIsWxFriend((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if (10 == variableId)
        {
            setViewModel((CustomShareViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Flag bits are 0x1 isQQZone, 0x2 isWxFriend, 0x4 model replaced and 0x8 full refresh.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CustomShareViewModel viewModel = this.viewModel;
        boolean viewModelIsQQZoneGet = false;
        int viewModelIsQQZoneViewVISIBLEViewGONE = 0;
        // read viewModel.onShareQZone
        GuardedCall viewModelOnShareQZone = null;
        // read viewModel.onShareWx
        GuardedCall viewModelOnShareWx = null;
        LiveData<java.lang.Boolean> viewModelIsWxFriend = null;
        // read viewModel.onCancel
        GuardedCall viewModelOnCancel = null;
        // read viewModel.onShareQQ
        GuardedCall viewModelOnShareQQ = null;
        boolean viewModelIsWxFriendGet = false;
        int viewModelIsWxFriendViewVISIBLEViewGONE = 0;
        // read viewModel.onShareWxFriend
        GuardedCall viewModelOnShareWxFriend = null;
        LiveData<java.lang.Boolean> viewModelIsQQZone = null;
        if ((dirtyFlags & 0xfL) != 0)
        {


            // Mask 0xc contains no LiveData bit, so a visibility change never rebinds the five
            // click commands.
            if ((dirtyFlags & 0xcL) != 0)
            {
                if (viewModel != null)
                {
                    // read viewModel.onShareQZone
                    viewModelOnShareQZone = viewModel.onShareQZone;
                    // read viewModel.onShareWx
                    viewModelOnShareWx = viewModel.onShareWx;
                    // read viewModel.onCancel
                    viewModelOnCancel = viewModel.onCancel;
                    // read viewModel.onShareQQ
                    viewModelOnShareQQ = viewModel.onShareQQ;
                    // read viewModel.onShareWxFriend
                    viewModelOnShareWxFriend = viewModel.onShareWxFriend;
                }
            }
            // The LiveData references are only read here. They are registered and unwrapped
            // further down, in the matching 0xd and 0xe blocks.
            if ((dirtyFlags & 0xdL) != 0)
            {


                if (viewModel != null)
                {
                    // read viewModel.isQQZone
                    viewModelIsQQZone = viewModel.isQQZone;
                }
            }
            if ((dirtyFlags & 0xeL) != 0)
            {


                if (viewModel != null)
                {
                    // read viewModel.isWxFriend
                    viewModelIsWxFriend = viewModel.isWxFriend;
                }
            }

            if ((dirtyFlags & 0xdL) != 0)
            {
                // Registers the current model's isQQZone under slot 0, so its later values reach
                // onChangeIsQQZone.
                updateLiveDataRegistration(0, viewModelIsQQZone);

                // read viewModel.isQQZone.getValue()
                viewModelIsQQZoneGet = ViewDataBinding.safeUnbox(viewModelIsQQZone != null ? viewModelIsQQZone.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0)
                {
                    if (viewModelIsQQZoneGet)
                    {
                        dirtyFlags |= 0x80L;
                    }
                    else
                    {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.isQQZone ? View.VISIBLE : View.GONE
                viewModelIsQQZoneViewVISIBLEViewGONE = ((viewModelIsQQZoneGet) ? (
                        0) : (8));
            }
            if ((dirtyFlags & 0xeL) != 0)
            {
                // Slot 1 tracks isWxFriend. False or null gives 8 (View.GONE) below, and true
                // gives 0 (View.VISIBLE).
                updateLiveDataRegistration(1, viewModelIsWxFriend);

                // read viewModel.isWxFriend.getValue()
                viewModelIsWxFriendGet = ViewDataBinding.safeUnbox(viewModelIsWxFriend != null ? viewModelIsWxFriend.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0)
                {
                    if (viewModelIsWxFriendGet)
                    {
                        dirtyFlags |= 0x20L;
                    }
                    else
                    {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.isWxFriend ? View.VISIBLE : View.GONE
                viewModelIsWxFriendViewVISIBLEViewGONE = ((viewModelIsWxFriendGet) ? (
                        0) : (8));
            }
        }
        // Example: if isWxFriend gets the value false, the mask is 0x2. Both 0xc & 0x2 and 0xd &
        // 0x2 are 0, while 0xe & 0x2 is 2, so only mWXMomentsShare is updated and hidden.
        if ((dirtyFlags & 0xcL) != 0)
        {

            ClickBindings.bindClick(this.mDismiss, viewModelOnCancel, false);
            ClickBindings.bindClick(this.mQQ, viewModelOnShareQQ, false);
            ClickBindings.bindClick(this.mQQZ, viewModelOnShareQZone, false);
            ClickBindings.bindClick(this.mWXMomentsShare, viewModelOnShareWxFriend, false);
            ClickBindings.bindClick(this.mWXShare, viewModelOnShareWx, false);
        }
        if ((dirtyFlags & 0xdL) != 0)
        {

            // Only the mQQZ row's visibility follows isQQZone. The other share rows keep their
            // layout visibility.
            this.mQQZ.setVisibility(viewModelIsQQZoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0)
        {

            this.mWXMomentsShare.setVisibility(viewModelIsWxFriendViewVISIBLEViewGONE);
        }
    }

    @Override
    public void setViewModel(CustomShareViewModel Model)
    {
        this.viewModel = Model;
        synchronized (this)
        {
            // Bit 0x4 is in all three masks, so the next pass rebinds every click command and both
            // visibilities.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
