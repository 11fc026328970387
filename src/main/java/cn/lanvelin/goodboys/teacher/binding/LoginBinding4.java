/*
 * Binds a login screen layout to a LoginViewModel. The constructor maps the inflated views into
 * fields. Setters and observable callbacks record what changed as bits in mDirtyFlags, and
 * executeBindings pushes only the affected values into the views. Six model observables
 * (sendEnable, pswSrc, phoneNumber, code, sendCodeStr, sendColorEnable) own bits 0x01 to 0x20, bit
 * 0x40 marks a new model and bit 0x80 a full refresh. The phone and code fields also write back: a
 * watcher copies the typed text into the model, which marks the matching bit and schedules another
 * pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.login.LoginViewModel;
import cn.lanvelin.goodboys.teacher.widget.PassWordEditText;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class LoginBinding4 extends LoginBinding3 {

    /**
     * No included layouts here; the null goes straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 18 of the bindings array, for views found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Two-way path for the code field: on each text change it reads the EditText text into
     * viewModel.code, and does nothing while no model or no code field is set. The set fires the
     * field's change callback, which sets dirty bit 0x08 and leads back to setText on the same
     * view.
     */
    private InverseBindingListener etLoginCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeGet = TextViewBindingAdapter.getTextString(etLoginCode);
            LoginViewModel vm = viewModel;
            if (vm != null) {
                ObservableField<String> codeSet = vm.code;

                if (codeSet != null) {
                    codeSet.set(codeGet);
                }
            }
        }
    };
    /**
     * Same write-back path as the code watcher, for the phone field into viewModel.phoneNumber;
     * the resulting bit 0x04 also refreshes the clear icon's visibility.
     */
    private InverseBindingListener etLoginPhoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneGet = TextViewBindingAdapter.getTextString(etLoginPhone);
            LoginViewModel vm = viewModel;
            if (vm != null) {
                ObservableField<String> phoneSet = vm.phoneNumber;

                if (phoneSet != null) {
                    phoneSet.set(phoneGet);
                }
            }
        }
    };
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvPrivacyFirst;
    @NonNull
    private final TextView tvPrivacySecond;
    @NonNull
    private final ImageView ivClose;
    /**
     * -1 sets every bit, but the constructor's call to invalidateAll overwrites it with 0x80
     * before any pass can run.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 18 follow the tagged views in slots 0 to 8, giving 19 slots in total, the
        // count passed to mapBindings.
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.cb_choose, 10);
        sViewsWithIds.put(R.id.mScroll, 11);
        sViewsWithIds.put(R.id.iv_img_phone, 12);
        sViewsWithIds.put(R.id.vi_line1, 13);
        sViewsWithIds.put(R.id.iv_img_password, 14);
        sViewsWithIds.put(R.id.et_psw, 15);
        sViewsWithIds.put(R.id.vi_line2, 16);
        sViewsWithIds.put(R.id.iv_img_code, 17);
        sViewsWithIds.put(R.id.vi_line3, 18);
    }

    public LoginBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 19 slots: tagged views in 0 to 8 and the id
        // lookups from sViewsWithIds in 9 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LoginBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 6 is the number of local observable slots, matching cases 0 to 5 of onFieldChange. Each
        // cast must agree with the view mapped to that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 6
                , (CheckBox) bindings[10]
                , (EditText) bindings[6]
                , (EditText) bindings[3]
                , (PassWordEditText) bindings[15]
                , (ImageView) bindings[17]
                , (ImageView) bindings[14]
                , (ImageView) bindings[12]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[9]
                , (NestedScrollView) bindings[11]
                , (MyTextView) bindings[8]
                , (TextView) bindings[7]
                , (View) bindings[13]
                , (View) bindings[16]
                , (View) bindings[18]);
        // Clears the binding tags on the tagged views once they are held in fields.
        etLoginCode.setTag(null);
        etLoginPhone.setTag(null);
        ivNewPswShow.setTag(null);
        // bind current root view
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvPrivacyFirst = (TextView) bindings[1];
        tvPrivacyFirst.setTag(null);
        tvPrivacySecond = (TextView) bindings[2];
        tvPrivacySecond.setTag(null);
        ivClose = (ImageView) bindings[4];
        ivClose.setTag(null);
        mtvLogin.setTag(null);
        tvSendCode.setTag(null);
        // bind root view
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 0x80 is left. Every mask tested in
            // executeBindings includes 0x80, so the next pass rebinds all values, click commands,
            // watchers and privacy texts.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit waits for executeBindings, which zeroes the field at its
            // start.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false, so the caller knows nothing
        // was set.
        if (10 == variableId) {
            setModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable LoginViewModel model) {
        viewModel = model;
        synchronized (this) {
            // Bit 0x40 is in every mask except the 0x80-only block. A new model therefore rereads
            // all fields and click commands, but does not reinstall the watchers or the privacy
            // texts.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each handler
        // marks its own dirty bit and returns true, which makes the framework request a rebind.
        // Ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0:
                return onChangeSendEnable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangePswSrc((ObservableInt) object, fieldId);
            case 2:
                return onChangePhoneNumber((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeCode((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeSendCodeStr((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeSendColorEnable((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSendEnable(ObservableBoolean viewModelSendEnable, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean, ObservableInt and
        // ObservableField report on set(); any other id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePswSrc(ObservableInt viewModelPswSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneNumber(ObservableField<String> viewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCode(ObservableField<String> viewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSendCodeStr(ObservableField<String> viewModelSendCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSendColorEnable(ObservableBoolean viewModelSendColorEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive during the pass set fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int viewModelPhoneNumberGetLength = 0, viewModelSendColorEnableGetColor = 0, viewModelPhoneNumberGetViewIvCloseVISIBLEGONE = 0, viewModelPswSrcGet = 0;
        boolean viewModelSendEnableGet = false;
        GuardedCall viewModelOnPrivacyClick2, viewModelOnLoginClick3, viewModelOnPrivacyClick1, viewModelOnSendCode, viewModelOnPswClick, viewModelOnLoginClick2;
        ObservableInt viewModelPswSrc;
        ObservableBoolean viewModelSendColorEnable;
        String viewModelPhoneNumberGet = null;
        String viewModelCodeGet = null;
        String viewModelSendCodeStrGet = null;
        // get models
        LoginViewModel vm = viewModel;
        // get models' fields and judgements
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is full refresh, new model or sendEnable. Example: a changed sendEnable alone
            // gives 0x01 & 0xc1 = 0x01, so only this field is reread and tvSendCode's clickability
            // reset.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.sendEnable
                ObservableBoolean viewModelSendEnableT = null;
                if (vm != null) {
                    viewModelSendEnableT = vm.sendEnable;
                }
                // Moves slot 0's listener to the current observable; passing null when there is no
                // model drops the previous registration.
                updateRegistration(0, viewModelSendEnableT);


                if (viewModelSendEnableT != null) {
                    viewModelSendEnableGet = viewModelSendEnableT.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.pswSrc
                viewModelPswSrc = null;
                if (vm != null) {
                    viewModelPswSrc = vm.pswSrc;
                }
                // Slot 1 follows pswSrc; with no model the icon resource stays at its default 0.
                updateRegistration(1, viewModelPswSrc);


                if (viewModelPswSrc != null) {
                    viewModelPswSrcGet = viewModelPswSrc.get();
                }
            }

            // Click commands are plain fields, not observables, so they are reread only on a new
            // model or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {
                // read viewModel's click commands
                if (vm != null) {
                    viewModelOnPrivacyClick2 = vm.onPrivacyClick2;
                    viewModelOnLoginClick3 = vm.onLoginClick3;
                    viewModelOnPrivacyClick1 = vm.onPrivacyClick1;
                    viewModelOnSendCode = vm.onSendCode;
                    viewModelOnPswClick = vm.onPswClick;
                    viewModelOnLoginClick2 = vm.onLoginClick2;
                } else {
                    viewModelOnPrivacyClick2 = null;
                    viewModelOnLoginClick3 = null;
                    viewModelOnPrivacyClick1 = null;
                    viewModelOnSendCode = null;
                    viewModelOnPswClick = null;
                    viewModelOnLoginClick2 = null;
                }
            } else {
                viewModelOnPrivacyClick2 = null;
                viewModelOnLoginClick3 = null;
                viewModelOnPrivacyClick1 = null;
                viewModelOnSendCode = null;
                viewModelOnPswClick = null;
                viewModelOnLoginClick2 = null;
            }
            boolean viewModelPhoneNumberGetNotEmpty = false;
            // Example: phone "138" has length 3, so the clear icon becomes VISIBLE; null or ""
            // leaves the length at 0 and gives GONE.
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.phoneNumber
                ObservableField<String> viewModelPhoneNumberT = null;
                if (vm != null) {
                    viewModelPhoneNumberT = vm.phoneNumber;
                }
                updateRegistration(2, viewModelPhoneNumberT);


                if (viewModelPhoneNumberT != null) {
                    viewModelPhoneNumberGet = viewModelPhoneNumberT.get();
                }
                // read viewModelPhoneNumberGet.length()
                if (viewModelPhoneNumberGet != null) {
                    viewModelPhoneNumberGetLength = viewModelPhoneNumberGet.length();
                }
                // read viewModelPhoneNumberGet.length() > 0
                viewModelPhoneNumberGetNotEmpty = (viewModelPhoneNumberGetLength > 0);
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelPhoneNumberGetNotEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read viewModelPhoneNumberGet.length() > 0 ? View.VISIBLE : View.GONE
                viewModelPhoneNumberGetViewIvCloseVISIBLEGONE = viewModelPhoneNumberGetNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.code
                ObservableField<String> viewModelCodeT = null;
                if (vm != null) {
                    viewModelCodeT = vm.code;
                }
                // Slot 3 follows code, so edits echoed from the watcher set bit 0x08.
                updateRegistration(3, viewModelCodeT);


                if (viewModelCodeT != null) {
                    viewModelCodeGet = viewModelCodeT.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.sendCodeStr
                ObservableField<String> viewModelSendCodeStrT = null;
                if (vm != null) {
                    viewModelSendCodeStrT = vm.sendCodeStr;
                }
                // Slot 4 follows sendCodeStr, the text shown on tvSendCode.
                updateRegistration(4, viewModelSendCodeStrT);


                if (viewModelSendCodeStrT != null) {
                    viewModelSendCodeStrGet = viewModelSendCodeStrT.get();
                }
            }
            boolean viewModelSendColorEnableGet = false;
            // true gives color_blue_text; false, a null field or no model gives color_gray_text,
            // both resolved through tvSendCode's context.
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.sendColorEnable
                viewModelSendColorEnable = null;
                if (vm != null) {
                    viewModelSendColorEnable = vm.sendColorEnable;
                }
                updateRegistration(5, viewModelSendColorEnable);


                if (viewModelSendColorEnable != null) {
                    viewModelSendColorEnableGet = viewModelSendColorEnable.get();
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelSendColorEnableGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // pick the send-code text color for the enabled or disabled state
                viewModelSendColorEnableGetColor = viewModelSendColorEnableGet ? ViewDataBinding.getColorFromResource(tvSendCode, R.color.color_blue_text)
                        : ViewDataBinding.getColorFromResource(tvSendCode, R.color.color_gray_text);
            }
        } else {
            viewModelOnPrivacyClick2 = null;
            viewModelOnLoginClick3 = null;
            viewModelOnPrivacyClick1 = null;
            viewModelOnSendCode = null;
            viewModelOnPswClick = null;
            viewModelOnLoginClick2 = null;
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // TextViewBindingAdapter.setText returns early when the content is unchanged, so the
            // round trip from the watcher does not reset the field.
            TextViewBindingAdapter.setText(this.etLoginCode, viewModelCodeGet);
        }
        // Only a full refresh installs the watchers and privacy texts, so they are set after
        // construction and not again on a model change.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etLoginCode
                    , null
                    , null
                    , null
                    , this.etLoginCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etLoginPhone
                    , null
                    , null
                    , null
                    , this.etLoginPhoneWatcher);
            String _tmp1 = AppTexts.getPrivacyFirstText();
            TextViewBindingAdapter.setText(this.tvPrivacyFirst, _tmp1);
            String _tmp2 = AppTexts.getPrivacySecondText();
            TextViewBindingAdapter.setText(this.tvPrivacySecond, _tmp2);
        }
        // Phone text and clear-icon visibility come from the same read, so they always update
        // together.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.etLoginPhone, viewModelPhoneNumberGet);
            this.ivClose.setVisibility(viewModelPhoneNumberGetViewIvCloseVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ImageBindingAdapter.setImageResource(this.ivNewPswShow, viewModelPswSrcGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // With no model each command is null. The password toggle is the only click bound with
            // true as the third argument; safeUnbox(Boolean.TRUE) is plain true.
            ClickBindings.bindClick(this.ivNewPswShow
                    , viewModelOnPswClick
                    , ViewDataBinding.safeUnbox(Boolean.TRUE));
            ClickBindings.bindClick(this.tvPrivacyFirst
                    , viewModelOnPrivacyClick1
                    , false);
            ClickBindings.bindClick(this.tvPrivacySecond
                    , viewModelOnPrivacyClick2
                    , false);
            ClickBindings.bindClick(this.ivClose
                    , viewModelOnLoginClick3
                    , false);
            ClickBindings.bindClick(this.mtvLogin
                    , viewModelOnLoginClick2
                    , false);
            ClickBindings.bindClick(this.tvSendCode
                    , viewModelOnSendCode
                    , false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Clickability follows sendEnable alone; the text color is set separately from
            // sendColorEnable.
            this.tvSendCode.setClickable(viewModelSendEnableGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvSendCode, viewModelSendCodeStrGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.tvSendCode.setTextColor(viewModelSendColorEnableGetColor);
        }
    }
}
