/*
 * Shows the privacy and security settings screen. initData fills a title bar model and binds one
 * shared click listener, and onClickView routes taps by view id to one of four actions: closing
 * the page, opening the user agreement or the privacy policy in BaseWebActivity, or showing a
 * dialog that offers a phone call to cancel the account. The refresh, load-more and observer hooks
 * from BaseActivity are left empty because the page has no list or observed data.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.AgreementConstants;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.BaseWebActivity;
import com.norbelix.app.library.dialog.CommonDialog2;
import com.norbelix.app.library.util.AppUtils;

/**
 * 类/表 注释：
 *
 * 隐私安全
 */
public class PrivacyAndSafeActivity extends BaseActivity {

    /**
     * Created in initData and stays null until then, so nothing may read it before initData has
     * run.
     */
    public View.OnClickListener onClickView;

    TitleBarBean titleBean = new TitleBarBean();

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // No SmartRefreshLayout on this page, which is why onRefresh and onLoadMore are empty.
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_and_safe;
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
        initTitleView();
        onClickView = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        };
        // The same listener is bound under two binding variable ids, so clicks wired through
        // either one end up in onClickView.
        binding.setVariable((int)4,onClickView);
        binding.setVariable((int)3,onClickView);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    public void onClickView(View v){
        // Ids not listed here are ignored, so a new clickable view in the layout needs its own
        // case.
        switch (v.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.cancel_account_tv:
                showCancelAccountDialog();
                break;
            case R.id.privacy_tv:
                goPrivacyActivity();
                break;
            case R.id.user_agreement_tv:
                goUserAgreement();
                break;
        }
    }

    /**
     * 用户协议
     */
    private void goUserAgreement(){
        Intent intent = new Intent(this, BaseWebActivity.class);
        intent.putExtra("key_load_url",AgreementConstants.URL1);
        intent.putExtra("key_load_title","学尖生教师端" + "用户服务协议");
        startActivity(intent);
    }

    /**
     * 隐私政策
     */
    private void goPrivacyActivity(){
        // Mirrors goUserAgreement and differs only in the address constant and the title suffix.
        Intent intent = new Intent(this, BaseWebActivity.class);
        intent.putExtra("key_load_url",AgreementConstants.URL2);
        intent.putExtra("key_load_title","学尖生教师端" + "用户隐私政策");
        startActivity(intent);
    }

    /**
     * 显示注销账号的弹框
     */
    private void showCancelAccountDialog(){

        CommonDialog2 dialog = new CommonDialog2(this);
        dialog.setContentText("如需注销账号，请联系客服处理。" );
        dialog.setContentColor(this,R.color.color_theme);
        dialog.setTitle("提示");
        // Hides the dialog's close control, which leaves the user the cancel button (it does
        // nothing) or the call button.
        dialog.setCloseVisibility(View.GONE);
        dialog.setContentBold();
        dialog.setOkText("呼叫");
        dialog.setListener(new CommonDialog2.ButtonClickListener() {
            @Override
            public void onConfirm() {
                //执行拨打电话问题
                AppUtils.callPhone(PrivacyAndSafeActivity.this,"02800000000");
            }

            @Override
            public void onCancel() {
                //do nothing
            }
        });
        dialog.show();
    }

    private void initTitleView() {
        titleBean.titleName= "隐私安全";
        titleBean.bgColor = getResources().getColor(R.color.gray_fcfcfc);
        titleBean.textColor = getResources().getColor(R.color.color_text1);
        titleBean.backSrc = getResources().getDrawable(R.mipmap.back_dark);

        // showRightBtn is an observable field, so it is set before the bean is bound to keep the
        // right-hand button hidden.
        titleBean.showRightBtn.set(false);
        // Bound last, after every field of the title model has been filled.
        binding.setVariable(8,titleBean);
    }
}
