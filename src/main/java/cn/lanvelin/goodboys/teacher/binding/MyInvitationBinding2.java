/*
 * Builds an invitation screen that shows an invite code on a button, wires a back listener and an
 * invitation click command from the view model, and passes a title model to an included title-bar
 * binding. The code is LiveData observed at local slot 0, and the included binding is observed at
 * slot 1. invalidateAll, hasPendingBindings and setLifecycleOwner are all passed on to the
 * included binding, so the two bindings stay in step. Each executeBindings pass reads and clears
 * the mask under the lock, sets the changed values, and then runs the included binding's own
 * pending bindings.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.InvitationViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class MyInvitationBinding2 extends InvitationBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 code, 2 title, 4 myInfo, 8 view model, 16 full rebind.
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        // Seven binding slots; the include at the root, index 0, puts the head_of_title2 binding
        // at index 3.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"head_of_title2"}, new int[]{3}, new int[]{R.layout.head_of_title2});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with ids but no expressions take indexes 4 to 6.
        sparseIntArray.put(R.id.mRootView, 4);
        sViewsWithIds.put(R.id.iv_qrcode, 5);
        sViewsWithIds.put(R.id.mtv_save_qrcode, 6);
    }

    public MyInvitationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyInvitationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the code LiveData (0) and the included title binding (1).
        super(bindingComponent, root, 2, (Button) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[4], (TopBarBinding) bindings[3], (TextView) bindings[2], (MyTextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.btnRecommendCode.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mTitle);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.mtvMyRecommend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // The included binding gets its values only from this binding's executeBindings, so it
        // must be invalidated along with this one.
        this.mTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending if this mask is nonzero or the included binding still has pending
        // work.
        if (this.mTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setMyInfo((TitleBarBean) variable);
            return true;
        } else if (10 != variableId) {
            return false;
        } else {
            setViewModel((InvitationViewModel) variable);
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData such as the code is observed only while a lifecycle owner is set, and the
        // included binding needs the same owner.
        this.mTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeCode((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        // Bit 2 appears in none of the masks in executeBindings, but setting it still leads to a
        // pass, and that pass always ends by running the included binding.
        return onChangeMTitle((TopBarBinding) object, fieldId);
    }

    private boolean onChangeCode(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeMTitle(TopBarBinding topBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener onClickListener;
        GuardedCall toMyInvitation;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBarBean myInfo = this.myModel;
        String code = null;
        InvitationViewModel invitationViewModel = this.viewModel;
        String codeText = null;
        // 25 is 1|8|16: the code changed, the view model was replaced, or a full rebind was
        // requested.
        if ((25 & dirtyFlags) != 0) {
            // Both listeners are read only when the view model changed or on a full rebind (24 is
            // 8|16); on a code-only change they stay null, and their setter block below is
            // skipped.
            if ((24 & dirtyFlags) == 0 || invitationViewModel == null) {
                onClickListener = null;
                toMyInvitation = null;
            } else {
                toMyInvitation = invitationViewModel.toMyInvitation;
                onClickListener = invitationViewModel.onBackClick;
            }
            androidx.lifecycle.MutableLiveData<String> codeData = invitationViewModel != null ? invitationViewModel.code : null;
            // Observes the current view model's code LiveData in slot 0, replacing any earlier
            // source; a null source stops the observing.
            updateLiveDataRegistration(0, codeData);
            if (codeData != null) {
                code = codeData.getValue();
            }
            codeText = code;
        } else {
            onClickListener = null;
            toMyInvitation = null;
        }
        // Example: a code update gives dirty 1, so only the button text is set, and the listeners
        // and title model are left as they were.
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.btnRecommendCode, codeText);
        }
        if ((dirtyFlags & 24) != 0) {
            this.mTitle.setBackClickListener(onClickListener);
            ClickBindings.bindClick(this.mtvMyRecommend, toMyInvitation, false);
        }
        // 20 is 4|16, so the title model is passed on only after setMyInfo or a full rebind.
        if ((dirtyFlags & 20) != 0) {
            this.mTitle.setTitleModel(myInfo);
        }
        // Runs last, so the included binding applies the listener and title model that were just
        // handed to it during this same pass.
        ViewDataBinding.executeBindingsOn(this.mTitle);
    }

    public void setMyInfo(TitleBarBean myInfo) {
        this.myModel = myInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Uses the same property id, 8, that setVariable maps to this setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(InvitationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
