package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.CheckVersionViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * Data binding for the check-version screen; one dirty bit per source, listed in the flag mapping
 * below, and executeBindings refreshes only the views whose bits are set.
 */
public class CheckVersionBinding extends CheckVersionBaseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mConstraintLayout;
    private final TextView tvPrivacy1;
    private final TextView tvPrivacy2;
    /**
     * All bits set so nothing can look clean before the constructor's invalidateAll narrows this
     * to 0x10.
     */
    private long mDirtyFlags = -1L;

    public CheckVersionBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of view slots: the root, the bound text views, the included title at 5
        // and the two id-only views at 6 and 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CheckVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TopBarBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Registers the included title binding so its pending work counts in hasPendingBindings
        // and its lifecycle owner follows this one.
        setContainedBinding(inTitle);
        this.mConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mConstraintLayout.setTag(null);
        this.tvPrivacy1 = (android.widget.TextView) bindings[3];
        this.tvPrivacy1.setTag(null);
        this.tvPrivacy2 = (android.widget.TextView) bindings[4];
        this.tvPrivacy2.setTag(null);
        this.tvCheckVersion.setTag(null);
        this.tvVersionCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending if any local bit is set or the included title still has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Only a whole-binding change of the title is tracked; any other field id is reported as not
     * handled.
     */
    private boolean onChangeInTitle(TopBarBinding InTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVersionCode(androidx.lifecycle.MutableLiveData<java.lang.String> VersionCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots: 0 for the title binding, 1
        // for versionCode.
        switch (localFieldId) {
            case 0:
                return onChangeInTitle((TopBarBinding) object, fieldId);
            case 1:
                return onChangeVersionCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown variable ids so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.my == variableId) {
            setMy((TitleBarBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CheckVersionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMy(TitleBarBean My) {
        this.userInfo = My;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.my);
        super.requestRebind();
    }

    public void setViewModel(CheckVersionViewModel ViewModel) {
        this.checkVersionViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuardedCall onPrivacyClick1 = null;
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean userInfo = this.userInfo;
        GuardedCall onPrivacyClick2 = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.my.CheckVersionViewModel checkVersionViewModel = this.checkVersionViewModel;
        GuardedCall onCheckVersion = null;
        java.lang.String versionCodeGetValue = null;
        LiveData<java.lang.String> versionCode = null;
        // 0x14 covers the title bean (0x4) plus a full invalidate (0x10); 0x1a covers versionCode
        // (0x2), the view model (0x8) and a full invalidate.
        long flag4 = dirtyFlags & 0x14;
        long flag5 = dirtyFlags & 0x1aL;
        android.view.View.OnClickListener onBackClick = null;
        if (flag5 != 0) {
            if (checkVersionViewModel != null) {
                versionCode = checkVersionViewModel.versionCode;
            }
            // Runs even when the view model is null, so a replaced or removed view model drops the
            // old LiveData observer on slot 1 instead of leaving it attached.
            updateLiveDataRegistration(1, versionCode);
            if (versionCode != null) {
                versionCodeGetValue = versionCode.getValue();
            }


            // The click commands are read only when the view model itself changed or everything
            // was invalidated; a versionCode change alone (0x2) leaves the click handlers as they
            // are.
            if ((dirtyFlags & 0x18L) != 0) {
                if (checkVersionViewModel != null) {
                    onCheckVersion = checkVersionViewModel.onCheckVersion;
                    onBackClick = checkVersionViewModel.onBackClick;
                    onPrivacyClick2 = checkVersionViewModel.onPrivacyClick2;
                    onPrivacyClick1 = checkVersionViewModel.onPrivacyClick1;
                }
            }
        }
        // With a null view model the handlers stay null and are still pushed, which clears the
        // clicks set by an earlier view model.
        if ((dirtyFlags & 0x18L) != 0) {
            this.inTitle.setBackClickListener(onBackClick);
            ClickBindings.bindClick(this.tvPrivacy1, onPrivacyClick1, false);
            ClickBindings.bindClick(this.tvPrivacy2, onPrivacyClick2, false);
            ClickBindings.bindClick(this.tvCheckVersion, onCheckVersion, false);
        }
        if (flag4 != 0) {
            this.inTitle.setTitleModel(userInfo);
        }
        // Bit 0x10 is set only by invalidateAll, so the privacy texts come from AppTexts once per
        // full refresh and are not reread when the view model or title bean changes.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrivacy1, AppTexts.getPrivacyText1());
            TextViewBindingAdapter.setText(this.tvPrivacy2, AppTexts.getPrivacyText2());
        }
        if (flag5 != 0) {
            TextViewBindingAdapter.setText(this.tvVersionCode, versionCodeGetValue);
        }
        // The included title bar has its own dirty flags, so it is flushed here after its setters
        // ran, within the same pass.
        ViewDataBinding.executeBindingsOn(this.inTitle);
    }

    private static final class BR {
        public static final int _all = 0;

        public static final int my = 8;

        public static final int viewModel = 10;
    }
    // flag mapping
    //   flag 0 (0x1L): inTitle
    //   flag 1 (0x2L): viewModel.versionCode
    //   flag 2 (0x4L): my
    //   flag 3 (0x8L): viewModel
    //   flag 4 (0x10L): null (invalidateAll)

    static {
        sIncludes = new IncludedLayouts(8);
        // The root (slot 0) includes head_of_title2, whose binding lands in slot 5.
        sIncludes.setIncludes(0, new String[]{"head_of_title2"}, new int[]{5}, new int[]{R.layout.head_of_title2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_1, 6);
        sViewsWithIds.put(R.id.bg_title, 7);
    }
}
