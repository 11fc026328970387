/*
 * Startup screen that picks one of three paths from stored flags: the agreement text when
 * "isNotAgreemnet" is true, the guide pager when "isFirst" is true, and otherwise the splash flow
 * started by enterSplash. The paths are chained. Accepting the agreement clears its flag and opens
 * the guide pager. The pager's next callback clears "isFirst", shows the root view and calls
 * enterSplash, which is the same state a returning user gets straight away. Observers on the view
 * model events show the update dialog and the refusal dialog, or accept the agreement. onDestroy
 * disposes the view model's two subscriptions.
 */
package cn.lanvelin.goodboys.teacher.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.AgreementConstants;
import cn.lanvelin.goodboys.teacher.binding.BaseSplashBinding;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.SplashViewBean;
import cn.lanvelin.goodboys.teacher.ui.adapter.SplashBannerAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.SplashViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.BaseWebActivity;
import com.norbelix.app.library.bean.NewVersionBean;
import com.norbelix.app.library.bean.VersionBean;
import com.norbelix.app.library.dialog.CommonDialog2;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.LogUtil;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<BaseSplashBinding, SplashViewModel> {

    //用户协议和隐私政策文案
    public String agreementContent = "感谢您信任并使用" + AppTexts.getAppName() + "APP！在使用过程中我们非常重视您的个人信息及隐私保护，" +
            "为了更好地保障您的个人权益，在您使用" + AppTexts.getAppName() + "APP服务之前，请务必认真阅读《" + AppTexts.getAppName() + "用户服务协议》、《" + AppTexts.getAppName() + "用户隐私政策》的全部条款，" +
            "以便您了解我们如何向您提供服务、保障您的合法权益，如何收集、使用、存储、共享您的相关个人信息，以及我们对您提供的相关信息的保护方式。";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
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
        //初始化header中的source为teacher
        RetrofitClient.getInstance().updateHeader("source", "teacher");
        //初始化沉浸式系统状态
        StatusBarUtils.setStatusBarColor(this, R.color.black_323232, false, false);

        //判断是否同意过政策与协议
        if (viewModel.getBooleanValue("isNotAgreemnet")) {
            // Only the agreement text is visible here. Both the pager and the root stay hidden
            // until agreement() or the guide's next callback switches them.
            viewModel.isVisibleAgreement.set(true);
            viewModel.viewPagerVisible.set(false);
            viewModel.rootVisible.set(false);
            initAgreement();//初始化协议文本
        } else {
            //再看是否是第一次打开App
            if (viewModel.getBooleanValue("isFirst")) {
                // Reached only after the agreement was accepted on an earlier run, so the guide
                // shows without the agreement step.
                viewModel.viewPagerVisible.set(true);
                viewModel.rootVisible.set(false);
                initViewPager();
            } else {
                viewModel.viewPagerVisible.set(false);
                viewModel.rootVisible.set(true);
                viewModel.enterSplash();
            }
        }

        LogUtil.logError("packageName:" + AppUtils.getPackageName(this));
    }

    /**
     * 初始化隐私政策与协议文本
     */
    private void initAgreement() {
        // The text must hold two 《…》 pairs, or indexOf returns -1 and setSpan throws. The +1 puts
        // the closing 》 inside the span. The second search starts at endPos1 so it finds the
        // second pair rather than the first again.
        int startPos1 = agreementContent.indexOf("《");
        int endPos1 = agreementContent.indexOf("》") + 1;
        int startPos2 = agreementContent.indexOf("《", endPos1);
        int endPos2 = agreementContent.indexOf("》", startPos2) + 1;

        SpannableString spannable = new SpannableString(agreementContent);
        // Two span objects are needed because attaching the same span instance twice to one
        // Spannable moves it instead of adding a second range.
        ForegroundColorSpan orangeSpan1 = new ForegroundColorSpan(Color.parseColor("#32C5FF"));
        ForegroundColorSpan orangeSpan2 = new ForegroundColorSpan(Color.parseColor("#32C5FF"));
        spannable.setSpan(orangeSpan1, startPos1, endPos1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(orangeSpan2, startPos2, endPos2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The first bracketed title is the service agreement, so it opens URL1 through
        // goPrivacyAgrementActivity2.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                goPrivacyAgrementActivity2();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The superclass applies the default link styling first. Only the underline and
                // the shadow are then removed from it.
                super.updateDrawState(ds);
                ds.setUnderlineText(false); //去除默认的下划线
                ds.clearShadowLayer();
            }
        }, startPos1, endPos1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The second bracketed title is the privacy policy, which opens URL2.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                goPrivacyAgrementActivity();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); //去除默认的下划线
                ds.clearShadowLayer();
            }
        }, startPos2, endPos2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.mContent.setText(spannable);
        //响应点击事件的话必须设置以下的movementmethod 否则点击事件不会有反应
        binding.mContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 跳转用户隐私政策
     */
    private void goPrivacyAgrementActivity() {
        // BaseWebActivity reads the page address and the toolbar title from the "key_load_url" and
        // "key_load_title" extras.
        Intent intent = new Intent(this, BaseWebActivity.class);
        intent.putExtra("key_load_url", AgreementConstants.URL2);
        intent.putExtra("key_load_title", "示例课堂教师端用户隐私政策");
        startActivity(intent);
    }

    /**
     * 跳转用户服务协议
     */
    private void goPrivacyAgrementActivity2() {
        Intent intent = new Intent(this, BaseWebActivity.class);
        intent.putExtra("key_load_url", AgreementConstants.URL1);
        intent.putExtra("key_load_title", "示例课堂教师端用户服务协议");
        startActivity(intent);
    }

    /**
     * 弹框
     */
    public void showAgreementDialog() {
        // Runs when the view model fires showAgreementDialogEvent. Confirming accepts the
        // agreement as the agree button does, and cancelling ends the whole process with
        // System.exit(0).
        CommonDialog2 dialog = new CommonDialog2(this);
        dialog.setTitleText("提醒");
        dialog.setContentText("若您不同意协议,则无法继续使用哦~");
        dialog.setCancelText("退出");
        dialog.setOkText("同意前往");
        //事件监听
        dialog.setListener(new CommonDialog2.ButtonClickListener() {
            @Override
            public void onConfirm() {
                agreement();
            }

            @Override
            public void onCancel() {
                System.exit(0);
            }
        });
        //调用show()展示
        dialog.show();
    }

    /**
     * 同意按钮
     */
    private void agreement() {
        // The flag is persisted as false so the next initData skips the agreement branch. The
        // guide pager opens here whatever "isFirst" holds, and rootVisible stays false as initData
        // left it.
        viewModel.isVisibleAgreement.set(false);
        viewModel.viewPagerVisible.set(true);
        viewModel.setBooleanValue("isNotAgreemnet", false);
        initViewPager();
    }


    @Override
    public void initViewObservable() {
        // 监听版本更新
        viewModel.updateDialogEvent.observe(this, newVersionBean -> {
            // Events without version data are ignored. When upgrade is 0, the dialog is shown on
            // every event with both flags false. In the other case the prompt is throttled by
            // hintIntervalTime.
            if (newVersionBean.version != null) {
                NewVersionBean data = newVersionBean;
                String content;
                VersionBean bean;
                boolean isMust;
                boolean isShow;
                if (data.version.upgrade == 0) {
                    content = "新功能需要升级到新版(" + data.version.versionCode + ")才可使用，请升级！\n" + data.version.remark;
                    bean = data.version;
                    isMust = false;
                    isShow = false;
                } else {
                    // A stored bean supplies the last scheduled hint time, so the throttle
                    // survives across launches. Without one, the time carried by the new event is
                    // used.
                    NewVersionBean newVersionBean2 = TeacherConfigHelper.getInstance().getVersionBean();
                    if (newVersionBean2 != null) {
                        data.version.hintIntervalTime = newVersionBean2.version.hintIntervalTime;
                    }
                    if (data.version.hintIntervalTime < System.currentTimeMillis()) {
                        // 7*24*60*60*1000 is 604,800,000 ms, which still fits in an int. So if the
                        // hint time has passed, the next prompt is set for a week later, and until
                        // then the observer returns without a dialog.
                        data.version.hintIntervalTime = System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000;
                        // newVersionBean is the same object as data, so the saved bean carries the
                        // hint time just updated.
                        TeacherConfigHelper.getInstance().setVersionBean(newVersionBean);
                        content = "建议您升级最新版(" + data.version.versionCode + ")！\n" + data.version.remark;
                        bean = data.version;
                        isMust = true;
                        isShow = true;
                    } else {
                        return;
                    }
                }
                ToastUtils.showUpdateDialog(this, bean, isMust, isShow, content);
            }
        });

        // The event payload is unused; the event only triggers the dialog.
        viewModel.showAgreementDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showAgreementDialog();
            }
        });

        viewModel.agreementEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                agreement();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //防止出现空指针异常
        if (viewModel.subscribe != null) {
            viewModel.subscribe.dispose();
        }
        if (viewModel.viewPagerDisposable != null) {
            viewModel.viewPagerDisposable.dispose();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only delegates to the superclass; no extras of the new intent are read.
        super.onNewIntent(intent);
    }

    /**
     * The screen has no pull-to-refresh: both hooks are empty and getSmartRefreshLayout returns
     * null.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    /**
     * 初始化轮播图
     */
    private void initViewPager() {
        // Two guide pages are built, and only the first is marked isFirstPage. Each page's caption
        // includes the student term from AppTexts.
        List<SplashViewBean> list = new ArrayList<>();

        SplashViewBean entity = new SplashViewBean();
        entity.imgId = R.mipmap.guide_1;
        entity.scaleType = ImageView.ScaleType.FIT_CENTER;
        entity.text = "随时随地\n在线观看" + AppTexts.getStudentTerm() + "完成作业情况";
        entity.isFirstPage = true;
        list.add(entity);

        SplashViewBean entity2 = new SplashViewBean();
        entity2.imgId = R.mipmap.guide_2;
        entity2.scaleType = ImageView.ScaleType.FIT_CENTER;
        entity2.text = "在线督促" + AppTexts.getStudentTerm() + "完成作业";
        entity2.isFirstPage = false;
        list.add(entity2);

        // Finishing the guide persists "isFirst" as false and stops the pager subscription. It
        // then switches to the same state as a returning launch: root visible and enterSplash
        // called.
        SplashBannerAdapter adapter = new SplashBannerAdapter(this, new SplashBannerAdapter.OnNextListener() {
            @Override
            public void next() {
                viewModel.setBooleanValue("isFirst", false);
                if (viewModel.viewPagerDisposable != null) {
                    viewModel.viewPagerDisposable.dispose();
                }
                viewModel.viewPagerVisible.set(false);
                viewModel.rootVisible.set(true);
                viewModel.enterSplash();
            }
        });
        // The adapter gets its data before it is attached to the pager. The view model then
        // receives the page count, which is 2 here.
        adapter.setData(list);
        binding.viewPager.setAdapter(adapter);
        //轮播图监听
        viewModel.initViewPager(binding.viewPager, list.size());
    }
}
