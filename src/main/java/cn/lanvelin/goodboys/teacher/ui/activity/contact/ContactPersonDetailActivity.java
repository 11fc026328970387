/*
 * Shows one student's details, loaded through the view model, and lets the user phone that student
 * and log the call. The launching intent supplies showType and studentId, which the view model
 * holds for its detail and call-log requests. Tapping the call action checks for a phone number,
 * asks for call-log and phone-state permissions, then opens a confirmation popup whose right
 * button dials and records the call. A text watcher on the description box keeps a character
 * counter in the view model.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.contact;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ContactPersonDetailBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactPersonDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.PermissionUtils;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ToastUtils;

public class ContactPersonDetailActivity extends BaseActivity<ContactPersonDetailBinding, ContactPersonDetailViewModel> {
    private CommonDialog commonDialog;//自定义dialog布局
    private CommonDialogViewModel commonDialogViewModel;
    private BasePopupView basePopupView;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtils.setTransparent(this);
        return R.layout.activity_contact_person_detail;
    }


    @Override
    public int initVariableId() {
        return 10;
    }


    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        //获取传递过来的参数
        Bundle bundle = getIntent().getExtras();
        // Without extras, showType and studentId keep the view model's own values. When extras
        // exist but a key is missing, Bundle returns 0 for it.
        if (bundle != null) {
            viewModel.showType = bundle.getInt("showType");
            viewModel.studentId = bundle.getLong("studentId");
        }
        setShowLoading(true);
        viewModel.onCallPhone = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // With an empty or null phone the tap does nothing and no permission prompt
                // appears. The phone and name are read again inside onGranted, so they reflect the
                // bean at that moment.
                if(!TextUtils.isEmpty(viewModel.bean.get().phone)){
                    PermissionUtils.requestPermissions(baseActivity, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            initDialog(viewModel.bean.get().phone, viewModel.bean.get().name,viewModel.studentId);
                        }

                        @Override
                        public void onDenied() {
                            // Both permissions are requested together. If they are refused, only a
                            // toast appears and no dialog or call follows.
                            ToastUtils.showToast("请您先开启通话记录权限");
                        }
                    }, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
                }
            }
        });
        binding.etPersonDetailDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter reads length/200, so 37 typed characters give 37/200 and an empty
                // box gives 0/200. It is set in onTextChanged, so it updates with each edit.
                if(TextUtils.isEmpty(charSequence)){
                    viewModel.replyCount.set("0"+"/"+ 200);
                }else {
                    viewModel.replyCount.set(charSequence.length()+"/"+ 200);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh re-fetches the whole detail, since this screen has no pages.
        studentDetail();
    }

    /**
     * Left empty, so a pull-up gesture starts no request.
     */
    @Override
    public void onLoadMore() {

    }

    private void studentDetail(){
        viewModel.apiStudentDetail();
    }

    /**
     * phone, name and studentId are captured as final, so the dialog callbacks use the values from
     * when the dialog opened even if the bean changes later.
     */
    private void initDialog(final String phone, final String name,final long studentId) {
        commonDialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        commonDialogViewModel.htmlText1.set("使用该号码联系"+name+"?");
        // The second line shows the number as formatted by ToastUtils.formatPhone, at 25sp against
        // 14sp for the question above it.
        commonDialogViewModel.htmlText2.set(ToastUtils.formatPhone(phone));
        commonDialogViewModel.textSize.set(DensityUtils.sp2px(14.0F));
        commonDialogViewModel.text2Size.set(DensityUtils.sp2px(25.0F));
        commonDialogViewModel.leftText.set("取消");
        commonDialogViewModel.rightText.set("立即呼叫");
        commonDialog = new CommonDialog(baseActivity, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                basePopupView.dismiss();
            }

            @Override
            public void onCloseClick() {
                basePopupView.dismiss();
            }

            @Override
            public void onRightClick() {
                // The popup is dismissed first. Then the dialer gets the raw, unformatted number,
                // and the call is reported to the view model with the same phone, name and student
                // id.
                basePopupView.dismiss();
                AppUtils.callPhone(baseActivity, phone);
                viewModel.apiCallLog(phone,name,studentId);
            }
        });
        basePopupView = new XPopup.Builder(baseActivity)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
        basePopupView.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
