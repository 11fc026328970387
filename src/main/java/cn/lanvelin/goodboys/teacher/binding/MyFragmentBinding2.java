/*
 * Binds the teacher's personal page to a MyViewModel: an avatar loaded from the teacher info's
 * cover, a version string, two visibility switches and nine click commands. Four observables are
 * watched at registration ids 0 to 3, two LiveData and two ObservableBoolean. Their callbacks and
 * setViewModel set bits 0x1 to 0x10 in mDirtyFlags, and invalidateAll sets 0x20. executeBindings
 * clears the flags under the lock and runs each update block only when its mask overlaps the taken
 * bits. smallVisible drives three entries together, and modifyNameVisible drives the name-edit
 * view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;

public class MyFragmentBinding2 extends MyFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title, title background and teacher name have ids but no expressions; they fill slots 12
     * to 14 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final LinearLayout mRoot;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cftv_home_title, 12);
        sViewsWithIds.put(R.id.mTitleBg, 13);
        sViewsWithIds.put(R.id.mTeacherName, 14);
    }
    private final TextView tvLogout;
    private final TextView tvVersionCode;

    public MyFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: 0 is the root LinearLayout, 1 to 11 are views carrying binding tags, and 12 to
        // 14 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MyFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4,
                (android.widget.TextView) bindings[12],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[3],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[4],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[7],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[9],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[10],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[8],
                (android.widget.TextView) bindings[14],
                (android.widget.ImageView) bindings[13],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[5],
                (android.widget.ImageView) bindings[2]
                );
        this.llMyCollection.setTag(null);
        this.mAvatarImg.setTag(null);
        this.mChangePassword.setTag(null);
        this.mInvitation.setTag(null);
        this.mNetCheck.setTag(null);
        this.mPrivacyAndSafe.setTag(null);
        this.mSolution.setTag(null);
        this.mVersionCode.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // The logout text and the version text are held as fields of this class, apart from the
        // views the parent stores.
        this.tvLogout = (TextView) bindings[11];
        this.tvLogout.setTag(null);
        this.tvVersionCode = (TextView) bindings[6];
        this.tvVersionCode.setTag(null);
        this.tvModifyName.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first pass runs every block.
        invalidateAll();
    }

    /**
     * Any set bit means a pass is pending; the read uses the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x20 (32) is in every mask in executeBindings, so the next pass rereads every value; it
     * overwrites any bits already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Ids: 0 is the teacher info, 1 the modify-name switch, 2 the version text and 3 the small
     * switch; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTeacherInfo((androidx.lifecycle.MutableLiveData<cn.lanvelin.goodboys.teacher.model.my.TeacherUserInfoBean>) object, fieldId);
            case 1:
                return onChangeModifyNameVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVersionCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeSmallVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 only for fieldId 0; that bit reaches just the avatar block (mask 0x31).
     */
    private boolean onChangeTeacherInfo(androidx.lifecycle.MutableLiveData<cn.lanvelin.goodboys.teacher.model.my.TeacherUserInfoBean> TeacherInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the name-edit visibility block (mask 0x32).
     */
    private boolean onChangeModifyNameVisible(androidx.databinding.ObservableBoolean ModifyNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the version text block (mask 0x34).
     */
    private boolean onChangeVersionCode(androidx.lifecycle.MutableLiveData<java.lang.String> VersionCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the three-entry visibility block (mask 0x38).
     */
    private boolean onChangeSmallVisible(androidx.databinding.ObservableBoolean SmallVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 10 is the only accepted id; other ids return false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x10 is in all five masks, so swapping the view model rereads everything. With null, every
     * command and value is null: the avatar and version text receive null, and all four toggled
     * views become GONE.
     */
    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Takes and clears the flags under the lock. Example: smallVisible flips to true, so
     * dirtyFlags = 0x8. Only mask 0x38 matches, so llMyCollection, mInvitation and mSolution
     * become VISIBLE and nothing else is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<cn.lanvelin.goodboys.teacher.model.my.TeacherUserInfoBean> teacherInfo = null;
        java.lang.String cover = null;
        com.norbelix.app.library.binding.command.GuardedCall onLogoutClick = null;
        com.norbelix.app.library.binding.command.GuardedCall onChangePassWordClick = null;
        com.norbelix.app.library.binding.command.GuardedCall onMyCollectionClick = null;
        cn.lanvelin.goodboys.teacher.model.my.TeacherUserInfoBean teacherInfoGet = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean modifyNameVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> versionCode = null;
        java.lang.String versionCodeGet = null;
        int mSolutionVisibility = View.VISIBLE;
        int mModifyNameVisibility = View.VISIBLE;
        int mInvitationVisibility = View.VISIBLE;
        androidx.databinding.ObservableBoolean smallVisible = null;
        com.norbelix.app.library.binding.command.GuardedCall onModifyName = null;
        com.norbelix.app.library.binding.command.GuardedCall onInvitationClick = null;
        com.norbelix.app.library.binding.command.GuardedCall onVersionCodeClick = null;
        boolean modifyNameVisibleGet = false;
        boolean smallVisibleGet = false;
        com.norbelix.app.library.binding.command.GuardedCall onClickPrivacyAndSafe = null;
        com.norbelix.app.library.binding.command.GuardedCall onNetCheckClick = null;
        com.norbelix.app.library.binding.command.GuardedCall onmSolutionClick = null;

        if ((dirtyFlags & 0x3f) != 0) {



            // The click commands are plain fields, not observed, so they are reread only for a new
            // view model or a full invalidation (mask 0x30).
            if ((dirtyFlags & 0x30) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onInvitationClick
                        onInvitationClick = viewModel.onInvitationClick;
                        // read ViewModel.onmSolutionClick
                        onmSolutionClick = viewModel.onmSolutionClick;
                        // read ViewModel.onClickPrivacyAndSafe
                        onClickPrivacyAndSafe = viewModel.onClickPrivacyAndSafe;
                        // read ViewModel.onNetCheckClick
                        onNetCheckClick = viewModel.onNetCheckClick;
                        // read ViewModel.onChangePassWordClick
                        onChangePassWordClick = viewModel.onChangePassWordClick;
                        // read ViewModel.onVersionCodeClick
                        onVersionCodeClick = viewModel.onVersionCodeClick;
                        // read ViewModel.onModifyName
                        onModifyName = viewModel.onModifyName;
                        // read ViewModel.onLogoutClick
                        onLogoutClick = viewModel.onLogoutClick;
                        // read ViewModel.onMyCollectionClick
                        onMyCollectionClick = viewModel.onMyCollectionClick;
                    }
            }
            if ((dirtyFlags & 0x31) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mTeacherInfo
                        teacherInfo = viewModel.mTeacherInfo;
                    }
                    // LiveData registration under id 0 routes later value changes to
                    // onChangeTeacherInfo.
                    updateLiveDataRegistration(0, teacherInfo);


                    // getValue() is null until the LiveData holds a value, which leaves cover null
                    // for loadImage.
                    if (teacherInfo != null) {
                        // read ViewModel.mTeacherInfo.getValue()
                        teacherInfoGet = teacherInfo.getValue();
                    }


                    if (teacherInfoGet != null) {
                        // read ViewModel.mTeacherInfo.getValue().cover
                        cover = teacherInfoGet.cover;
                    }
            }
            if ((dirtyFlags & 0x32) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.modifyNameVisible
                        modifyNameVisible = viewModel.modifyNameVisible;
                    }
                    // Registered under id 1; a null switch leaves modifyNameVisibleGet false, so
                    // the name-edit view is GONE.
                    updateRegistration(1, modifyNameVisible);


                    if (modifyNameVisible != null) {
                        // read ViewModel.modifyNameVisible.get()
                        modifyNameVisibleGet = modifyNameVisible.get();
                    }
                // Flags 8 and 9 record the branch taken; the visibility below follows the read
                // value.
                if((dirtyFlags & 0x32) != 0) {
                    if(modifyNameVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.modifyNameVisible.get() ? View.VISIBLE : View.GONE
                    mModifyNameVisibility = ((modifyNameVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.versionCode
                        versionCode = viewModel.versionCode;
                    }
                    // Registered under id 2; a missing LiveData or an unset value passes null text
                    // to tvVersionCode.
                    updateLiveDataRegistration(2, versionCode);


                    if (versionCode != null) {
                        // read ViewModel.versionCode.getValue()
                        versionCodeGet = versionCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x38) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.smallVisible
                        smallVisible = viewModel.smallVisible;
                    }
                    updateRegistration(3, smallVisible);


                    // A missing switch reads as false, so all three entries are hidden.
                    if (smallVisible != null) {
                        // read ViewModel.smallVisible.get()
                        smallVisibleGet = smallVisible.get();
                    }
                if((dirtyFlags & 0x38) != 0) {
                    if(smallVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.smallVisible.get() ? View.VISIBLE : View.GONE
                    mSolutionVisibility = ((smallVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.smallVisible.get() ? View.VISIBLE : View.GONE
                    mInvitationVisibility = ((smallVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // llMyCollection and mInvitation share mInvitationVisibility, and mSolution's value is
        // computed the same way, so all three follow smallVisible together. GONE also removes them
        // from the layout.
        if ((dirtyFlags & 0x38) != 0) {

            this.llMyCollection.setVisibility(mInvitationVisibility);
            this.mInvitation.setVisibility(mInvitationVisibility);
            this.mSolution.setVisibility(mSolutionVisibility);
        }
        // Logout and name-edit handlers are bound here too; the name-edit view shows only when
        // modifyNameVisible is true.
        if ((dirtyFlags & 0x30) != 0) {

            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.llMyCollection, onMyCollectionClick, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mChangePassword, onChangePassWordClick, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mInvitation, onInvitationClick, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mNetCheck, onNetCheckClick, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mPrivacyAndSafe, onClickPrivacyAndSafe, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mSolution, onmSolutionClick, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mVersionCode, onVersionCodeClick, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.tvLogout, onLogoutClick, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.tvModifyName, onModifyName, false);
        }
        // Runs on bits 0x1, 0x10 or 0x20, reloading the avatar when the teacher info or the view
        // model changes.
        if ((dirtyFlags & 0x31) != 0) {

            ImageBindingAdapter.loadImage(this.mAvatarImg, cover);
        }
        // The string goes to the tvVersionCode text view, while mVersionCode is the row given
        // onVersionCodeClick above.
        if ((dirtyFlags & 0x34) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionCode, versionCodeGet);
        }
        if ((dirtyFlags & 0x32) != 0) {

            // Follows modifyNameVisible; the observable triggers this
            // block.
            this.tvModifyName.setVisibility(mModifyNameVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.mTeacherInfo
        flag 1 (0x2L): ViewModel.modifyNameVisible
        flag 2 (0x4L): ViewModel.versionCode
        flag 3 (0x8L): ViewModel.smallVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): ViewModel.smallVisible.get() is false
        flag 7 (0x80L): ViewModel.smallVisible.get() is true
        flag 8 (0x100L): ViewModel.modifyNameVisible.get() is false
        flag 9 (0x200L): ViewModel.modifyNameVisible.get() is true
    flag mapping end*/
}
