/*
 * Recharge screen where the user picks WeChat (payType 2) or Alipay (payType 1) and enters an
 * amount. The confirm action checks the amount, builds a recharge URL from the current user and
 * loads it in the embedded WebView. The WebView client sends wallet-app scheme links to the system
 * and reloads tenpay pages with a Referer header. A native path, apiBeforePay, fetches pay
 * parameters and calls the WeChat or Alipay SDK. Alipay results come back through mHandler and
 * open the result screen. Each onResume posts RechargeSuccessEvent and reloads the balance.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.recharge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassRechargeBinding;
import cn.lanvelin.goodboys.teacher.event.inclass.RechargeSuccessEvent;
import cn.lanvelin.goodboys.teacher.event.recharge.RechargeBackEvent;
import cn.lanvelin.goodboys.teacher.model.recharge.AlipayResult;
import cn.lanvelin.goodboys.teacher.model.recharge.PayBean;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassRechargeViewModel;

import com.alipay.sdk.app.PayTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.listener.MyWebView;
import com.norbelix.app.library.util.LogUtil;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 充值
 */
public class InClassRechargeActivity extends BaseActivity<InClassRechargeBinding, InClassRechargeViewModel> {

    /**
     * Kept in a field so onDestroy can tear down the WebView that startH5Pay set up.
     */
    private MyWebView webView;
    /**
     * The what value that marks a Message as an Alipay payV2 result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Makes sure startH5Pay launches the external payment app at most once per payment; startH5Pay
     * resets it.
     */
    private boolean isStartedPay;
    /**
     * Makes sure a tenpay page is reloaded with the Referer header at most once per payment.
     */
    private boolean isStartedPay2;
    /**
     * The trimmed amount text from the last confirm. It is passed on to the result screen as
     * typed.
     */
    private String money;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // This screen has no pull-to-refresh layout.
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_in_class_recharge;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        StatusBarUtils.setStatusBarColor(this, R.color.titleBarMain, false, true);

        viewModel.setContext(this);
        getIntent().getExtras();

        initListener();
        // Shows the loading state and requests the balance.
        onRefresh();

    }

    /** 初始化监听器 */
    private void initListener() {

        ((InClassRechargeViewModel) viewModel).onWeixinClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                ((InClassRechargeViewModel) viewModel).payType = 2;
                // The choice is stored on the view model, so onClickOk and apiBeforePay read the
                // same payType.
                setPayWay(((InClassRechargeViewModel) viewModel).payType);
            }
        });

        ((InClassRechargeViewModel) viewModel).onAlipayClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                ((InClassRechargeViewModel) viewModel).payType = 1;
                setPayWay(((InClassRechargeViewModel) viewModel).payType);
            }
        });

        // 确认充值
        ((InClassRechargeViewModel) viewModel).onClickOk = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // Trimming makes input of only spaces count as empty.
                money = binding.etMoneyInput.getText().toString().trim();

                // Checks run in order: empty, not a number, zero, then above 100000.
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showToast("请输入充值金额");
                    return;
                }
                double amount;
                try {
                    // Text such as "abc" or "1.2" plus another dot throws here and gets the same
                    // prompt as empty input.
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    ToastUtils.showToast("请输入充值金额");
                    return;
                }
                // Catches "0", "0.0" and "00.00", which all parse to 0.
                if (amount == 0) {
                    ToastUtils.showToast("充值金额不能为0");
                    return;
                }
                // "100000" passes while "100000.01" is rejected.
                if (amount > 100000) {
                    ToastUtils.showToast("充值金额最多输入100000");
                    return;
                }

                // 先取出个人信息，存在才能去充值
                UserInfo userInfo = UserSession.getInstance().getCurrentUser();
                // With no logged-in user the click does nothing and shows no message.
                if (null == userInfo) {
                    return;
                }

                // The raw string money is sent, not the parsed double, so "10.50" goes into the
                // URL unchanged.
                String url = EnvConstant.getRechargeUrl(userInfo.getToken(),
                        ((InClassRechargeViewModel) viewModel).payType, money, userInfo.getTeacherId(),
                        userInfo.getUserName());
                startH5Pay(url);

            }
        });
    }

    /**
     * Shows loading and asks the view model for pay parameters for billId and the current payType.
     * On success payType 2 goes to wechatPay and payType 1 to aliPay. Any other payType only ends
     * the loading state.
     */
    private void apiBeforePay(String billId) {
        setShowLoading(true);
        showLoading();

        viewModel.apiBeforePay(new ApiListener() {
            @Override
            public void onSuccess(Object object) {
                // Called on both success and error, so the loading started above does not stay
                // open.
                finishRefreshAndLoad();
                PayBean bean = (PayBean) object;
                if (((InClassRechargeViewModel) viewModel).payType == 2) {
                    // 调起微信支付
                    wechatPay(bean);
                } else if (((InClassRechargeViewModel) viewModel).payType == 1) {
                    // 调起支付宝支付
                    aliPay(bean);
                }
            }

            @Override
            public void onError(Object msg) {
                finishRefreshAndLoad();
                super.onError(msg);
            }
        }, ((InClassRechargeViewModel) viewModel).payType, billId);
    }

    /**
     * Builds a WeChat PayReq from the server's partner, prepay, nonce, timestamp and sign fields.
     * packageValue is the fixed "Sign=WXPay" value that WeChat app payment expects, and the same
     * app id is used to register and to fill the request. No result is read back here.
     */
    private void wechatPay(PayBean bean) {
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        PayReq payReq = new PayReq();
        payReq.appId = "YOUR_WECHAT_APP_ID";
        payReq.partnerId = bean.partnerid;
        payReq.prepayId = bean.prepayid;
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = bean.noncestr;
        payReq.timeStamp = bean.timeStamp;
        payReq.sign = bean.paySign;
        api.sendReq(payReq);
    }

    private void aliPay(PayBean bean) {
        payV2(bean.orderInfo);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is then posted to mHandler, which does the UI work on the main thread.
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(baseActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                result.toString();

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built during activity construction with no explicit Looper, so it uses the main thread's
     * looper and handleMessage runs on the UI thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);

                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    LogUtil.logError("支付成功");
                    ToastUtils.showToast("支付成功");
                    // Lets subscribers such as the bill screen reload after a successful payment.
                    EventBus.getDefault().post(new RechargeSuccessEvent());

                    // 0 means success and 1 means failure or cancel. InClassRechargeResultActivity
                    // receives this code as "result".
                    goPayResultActivity(0);
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    LogUtil.logError("支付失败");
                    ToastUtils.showToast("您已取消支付！");
                    goPayResultActivity(1);
                }
            }
            // Returning false means the Handler's own handleMessage is also called, and it has no
            // override here.
            return false;
        }
    });

    /** 前往支付结果页面 */
    private void goPayResultActivity(int result) {
        Bundle bundle = new Bundle();
        bundle.putInt("result", result);
        // Always 1 because only the Alipay result path calls this method.
        bundle.putInt("payType", 1);
        bundle.putString("money", money);
        startActivity(InClassRechargeResultActivity.class, bundle);
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Closes this screen whenever a RechargeBackEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeBackEvent(RechargeBackEvent event) {
        // 充值了直接finish
        finish();
    }

    @Override
    public void onRefresh() {
        setShowLoading(true);
        showLoading();

        apiGetUserCurrency();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs every time the screen comes back, including after the external payment app or the
        // H5 page. The H5 path has no result callback in this class, so the balance is reloaded
        // here.
        EventBus.getDefault().post(new RechargeSuccessEvent());
        apiGetUserCurrency();
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Stores the balance string from the view model in the observable balanceStr that the layout
     * is bound to.
     */
    private void apiGetUserCurrency() {
        viewModel.apiGetUserCurrency(new ApiListener() {
            @Override
            public void onSuccess(Object object) {
                finishRefreshAndLoad();
                String balance = (String) object;
                ((InClassRechargeViewModel) viewModel).balanceStr.set(balance);
            }

            @Override
            public void onError(Object msg) {
                finishRefreshAndLoad();
                super.onError(msg);
            }
        });
    }

    /** 更新支付显示（微信/支付宝） */
    private void setPayWay(int payType) {
        // 都不选
        binding.acivPaymentWeixin.setImageResource(R.mipmap.icon_select_normal);
        binding.acivPaymentAlipay.setImageResource(R.mipmap.icon_select_normal);

        // Both icons were reset first, so exactly one is selected for payType 1 or 2, and neither
        // for any other value.
        if (payType == 2) {
            // 微信支付
            binding.acivPaymentWeixin.setImageResource(R.mipmap.icon_select_sel);
        } else if (payType == 1) {
            // 支付宝支付
            binding.acivPaymentAlipay.setImageResource(R.mipmap.icon_select_sel);
        }
    }

    /**
     * 用WebView打开H5支付页面
     *
     * @param url
     *            支付页面的地址
     */
    private void startH5Pay(String url) {
        LogUtil.logError("pay_url:" + url);
        // Resetting both flags lets a new confirm launch the payment app and do the tenpay reload
        // again.
        isStartedPay = false;
        isStartedPay2 = false;
        setShowLoading(true);
        showLoading();

        webView = binding.mWebView;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.logError("pay_url:" + url);
                // The WebView cannot open these wallet schemes. They are sent to the system as an
                // ACTION_VIEW intent, and returning true stops the WebView from trying to load
                // them.
                if (url.startsWith("weixin://wap/pay?")
                        || url.startsWith("alipays://platformapi/startApp?")) {
                    try {
                        if (!isStartedPay) {
                            isStartedPay = true;
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // NEW_TASK starts the wallet app in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uri = Uri.parse(url);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    } catch (Exception e) {// 防止crash (如果手机上没有支付程序)
                        ToastUtils.showToast("未安装微信应用");
                    }
                    return true;
                } else if (url.contains("https://wx.tenpay.com")) {
                    if (!isStartedPay2) {
                        isStartedPay2 = true;
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", "https://school-app.example");
                        webView.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
                // Every other URL loads normally inside the WebView.
                return false;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // Clears the content and detaches the WebView from its parent before stopping and
        // destroying it. Any exception is swallowed so super.onDestroy still runs.
        try {
            if (webView != null) {
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.clearCache(true);
                webView.clearFormData();
                webView.clearMatches();
                webView.removeAllViewsInLayout();
                webView.setWebViewClient(null);
                CookieSyncManager.getInstance().stopSync();
                webView.destroy();
                // Set to null so a second call to onDestroy skips the cleanup.
                webView = null;
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
