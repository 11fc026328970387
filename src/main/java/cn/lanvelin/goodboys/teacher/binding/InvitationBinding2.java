/*
 * Binds an invitation screen's back button and invitation button to click handlers from its view
 * model, and fills a title text view from AppInfo. setModel sets a dirty bit and requests a
 * rebind. executeBindings then clears the bits and rebinds the click handlers, while the title
 * text is set only on a full invalidation. No observables are registered, so updates come only
 * from setModel or invalidateAll. setMyInfo stores its value without touching the dirty flags.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.InvitationViewModel;

public class InvitationBinding2 extends InvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 8 are views reached by ID only, while slots 0 to 3 hold the root and the
        // tagged views.
        sViewsWithIds.put(R.id.mTitle, 4);
        sViewsWithIds.put(R.id.mShare, 5);
        sViewsWithIds.put(R.id.mWebView, 6);
        sViewsWithIds.put(R.id.mBottom, 7);
        sViewsWithIds.put(R.id.mSaveQrCode, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final Button invitationButton;

    public InvitationBinding2(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 9 is the bindings array size, covering indices 0 to 8.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    private InvitationBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 0 means this binding holds no observable registrations, which matches the empty
        // switch in onFieldChange.
        super(component, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.norbelix.app.library.view.MyTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.norbelix.app.library.listener.MyWebView) bindings[6]

            );
        this.ivBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.invitationButton = (Button) bindings[3];
        this.invitationButton.setTag(null);
        setRootTag(root);
        // Starts at 0x4, so the first pass sets the title text. Because 0x4 lies inside 0x6, it
        // also sets the click handlers.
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
                // 0x4 is included in both masks tested in executeBindings (0x6 and 0x4), so it
                // refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 goes to setMyInfo and 10 to setModel. Any other id returns false.
        if (8 == variableId) {
            setMyInfo((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setModel((InvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyInfo(@Nullable cn.lanvelin.goodboys.teacher.model.my.TitleBarBean MyInfo) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads this field, so
        // calling it changes no view.
        this.model = MyInfo;
    }
    public void setModel(@Nullable InvitationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 matches only the 0x6 mask, so a new view model rebinds the two click handlers
            // but leaves the title text as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no local field to dispatch to, so every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock, so a setModel call during this pass leaves its
        // bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.my.InvitationViewModel model = mModel;
        com.norbelix.app.library.binding.command.GuardedCall modelOnFinish = null;
        com.norbelix.app.library.binding.command.GuardedCall modelToMyInvitation = null;

        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // A null model leaves both handlers null, and they are passed to bindClick as
                    // null.
                    if (model != null) {
                        // read Model.onFinish
                        modelOnFinish = model.onFinish;
                        // read Model.toMyInvitation
                        modelToMyInvitation = model.toMyInvitation;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivBack, modelOnFinish, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.invitationButton, modelToMyInvitation, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The title comes from AppInfo rather than from the model, and is set only when 0x4 is
            // on, for example at construction or after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, com.norbelix.app.library.base.AppInfo.getTitleText());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
