/*
 * Shows a student's learning report page in an X5 WebView and lets the teacher share it or save it
 * as a PDF. initData reads three ids from the launching Intent, sets up the title bar and web
 * view, and loads a signed URL only when all three ids are present. The same url field then feeds
 * the share link built in setListener, so that call must come after the load. The page calls back
 * through a JavaScript object named android. Downloading folds the page, renders it to a PDF and
 * opens DownPDFSuccessActivity, and an OK result from it makes the page run showBut.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.invitation;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MyInvitationRecordBinding;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.util.SignUtil;
import cn.lanvelin.goodboys.teacher.util.WebViewToPDFUtil;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.CustomShareViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.QrcodeDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationRecordViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;
import cn.lanvelin.goodboys.teacher.widget.QrcodeDialog;
import cn.lanvelin.goodboys.teacher.widget.ShareDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.listener.MyWebView;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ImageUtils;
import com.norbelix.app.library.util.PermissionUtils;
import com.norbelix.app.library.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class MyInvitationRecordActivity extends BaseActivity<MyInvitationRecordBinding, MyInvitationRecordViewModel> {
    /**
     * Set in initWeb from the binding; loadUrl, the JS calls and the delayed PDF job all go
     * through it, so initWeb must run before any of them.
     */
    private MyWebView webView;
    private TitleBarBean titleBean;
    /**
     * Each of these ids is -1 when its extra is missing, and any -1 skips loading the report.
     */
    private int stuId;
    private int answeredId;
    private int paperId;
    private WebViewToPDFUtil webViewToPDFUtil;
    private CommonDialog commonDialog;
    private BasePopupView basePopupView;
    private BasePopupView shareView;
    /**
     * Starts as the base report address; initData appends the key value once, and setListener
     * captures whatever this field holds at that moment for the share link.
     */
    String url = EnvConstant.H5_RECORD_NEW;
    /**
     * Disposed in onDestroy when it is non-null.
     */
    public Disposable subscribe;
    private CommonDialogViewModel commonDialogViewModel;
    /**
     * Holds the most recent QR dialog so the save callback can dismiss it; each codeShow call
     * replaces it.
     */
    QrcodeDialog qrcodeDialog;

    @Override
    public void initParam() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_record;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initData() {
        //获取传进来的参数
        Intent intent = getIntent();
        // getIntExtra returns the -1 default when the extra is absent.
        stuId = intent.getIntExtra("stuId", -1);
        answeredId = intent.getIntExtra("answeredId", -1);
        paperId = intent.getIntExtra("paperId", -1);

        initTitleView();   //初始化标题栏
        initWeb();     //初始化
        // Only a full set of three ids loads the page; otherwise the web view stays blank, no
        // loading indicator is shown, and the share link keeps the base address.
        if (stuId != -1 && answeredId != -1 && paperId != -1) {
            UserInfo userInfo = UserSession.getInstance().getCurrentUser();
            // Signs a fixed-order query string; for example answeredId 7, paperId 3 and user id 42
            // give "answeredId=7&paperId=3&userId=42". stuId is checked above but is not part of
            // the signed text.
            String key = SignUtil.sign("answeredId=" + answeredId + "&paperId=" + paperId + "&userId=" + userInfo.getUserId(), "YOUR_16_CHAR_KEY");
            // The result is stored back in the field so that the share link built afterwards
            // matches the loaded page.
            url = this.url + "key=" + key;
            webView.loadUrl(url);
            // The indicator stays up until the page calls finishLoad through the bridge.
            showLoading();
        }
        // Runs after the url update above, so the UMWeb share card points at the signed address.
        setListener();   //给各种按钮添加监听
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    private void initTitleView() {
        titleBean = new TitleBarBean();
        titleBean.titleName = "学情报告";
        titleBean.bgColor = getResources().getColor(R.color.c_49A7FF);
        titleBean.textColor = getResources().getColor(R.color.white);
        titleBean.rightTextColor = getResources().getColor(R.color.white);
        titleBean.rightTextColor1 = getResources().getColor(R.color.white);
        titleBean.backSrc = getResources().getDrawable(R.drawable.zhitui_back);
        titleBean.rightSrc = getResources().getDrawable(R.drawable.bt_down);
        titleBean.isShowRight = true;
        titleBean.rightSrc1 = getResources().getDrawable(R.drawable.bt_share);
        titleBean.rightText1 = "分享";
        titleBean.rightText = "下载";
        binding.setVariable(8, titleBean);
    }

    //初始化web
    private void initWeb() {
        webView = binding.mWebView;
        // Created once here and reused by every dowPdf run.
        webViewToPDFUtil = new WebViewToPDFUtil(this);
        // Both overrides only call through to the defaults; the page signals that it is ready
        // through the finishLoad bridge method instead.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);

            }

        });
        // Exposed to page scripts under the name android; both methods are called by the page, not
        // by native code.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void finishLoad() {
                // Forwards to the activity's own finishLoad, the counterpart of the showLoading
                // calls in this class.
                MyInvitationRecordActivity.this.finishLoad();
            }

            @JavascriptInterface
            public void codeShow(String value) {
                // The page passes the link that the QR code encodes; the dialog is shown on the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showQrcodeDialog(value);
                    }
                });
            }

        }, "android");

    }

    private void setListener() {
        // The share card is built once per setListener call, and its link is the value url holds
        // at this moment.
        Bitmap bitmap = ImageUtils.toBitmap(getResources().getDrawable(R.drawable.icon_white_logo));
        UMImage thumb = new UMImage(this, bitmap);
        UMWeb web = new UMWeb(url);
        web.setDescription("您的学情报告已生成，根据报告+查漏补缺更上一层楼吧！");
        web.setThumb(thumb);  //缩略图
        web.setTitle("快来查看学情报告吧~");
        viewModel.onRightClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage permission must be granted before the share sheet opens; a denial does
                // nothing.
                PermissionUtils.requestPermissions(MyInvitationRecordActivity.this, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        CustomShareViewModel customShareViewModel = new CustomShareViewModel(getApplication(), new CustomShareViewModel.ShareListener() {
                            @Override
                            public void shareWx(View v) {
                                // WeChat and QQ sharing first dismiss the sheet, then send the
                                // same UMWeb card with no result callback; nothing is sent if
                                // shareView is null.
                                if (shareView != null) {
                                    shareView.dismiss();
                                    new ShareAction(MyInvitationRecordActivity.this)
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(web)
                                            .setCallback(null)
                                            .share();
                                }
                            }

                            @Override
                            public void shareQZone(View v) {
                                // QZone and WeChat Moments only show a toast and send nothing.
                                ToastUtils.showToast("qq空间");
                            }

                            @Override
                            public void shareQQ(View v) {
                                if (shareView != null) {
                                    shareView.dismiss();
                                    new ShareAction(MyInvitationRecordActivity.this)
                                            .setPlatform(SHARE_MEDIA.QQ)
                                            .withMedia(web)
                                            .setCallback(null)
                                            .share();
                                }
                            }

                            @Override
                            public void cancel() {
                                if (shareView != null) {
                                    shareView.dismiss();
                                }
                            }

                            @Override
                            public void shareWxFriend(View v) {
                                ToastUtils.showToast("朋友圈");
                            }
                        });
                        ShareDialog shareDialog = new ShareDialog(MyInvitationRecordActivity.this, customShareViewModel);
                        // A new sheet is built on each click and replaces shareView, which the
                        // callbacks above read when they fire.
                        shareView = new XPopup.Builder(MyInvitationRecordActivity.this)
                                .dismissOnTouchOutside(false)
                                .asCustom(shareDialog);
                        shareView.show();
                    }

                    @Override
                    public void onDenied() {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        };

        // Opens the download confirmation instead of starting the download directly.
        viewModel.onSearchClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog();
            }
        };
    }

    private void initDialog() {
        // A new dialog is built on every click, and basePopupView then refers to the latest one,
        // which the listener callbacks dismiss.
        commonDialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        commonDialogViewModel.htmlText1.set("确定下载当前文件？");
        commonDialogViewModel.textSize.set(DensityUtils.dp2px(18.0F));
        commonDialogViewModel.leftText.set("取消");
        commonDialogViewModel.rightText.set("下载");
        commonDialog = new CommonDialog(this, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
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
                // The permission request starts before the dialog is dismissed; the PDF job itself
                // begins only in the granted callback.
                checkPermission();
                basePopupView.dismiss();
            }
        });
        basePopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
        basePopupView.show();
    }

    private void checkPermission() {
        // A denial shows no message and starts no download.
        PermissionUtils.requestPermissions(baseActivity, false, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                dowPdf();
            }

            @Override
            public void onDenied() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    private void dowPdf() {
        // Both PDF callbacks end this loading state with finishLoad.
        showLoading();
        // Asks the page to run its foldAll function before the capture.
        webView.callJsFunction("foldAll", "");

        // Waits 1000 ms after foldAll before rendering the web view to a PDF, so the page has time
        // to react first.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A failure shows a retry toast, while a success passes the file path on as the
                // path extra.
                webViewToPDFUtil.createPdf(webView, "学情报告", null, new WebViewToPDFUtil.PdfCallback() {
                    @Override
                    public void onFailure() {
                        ToastUtils.showToast("下载失败请重新下载~");
                        finishLoad();
                    }

                    @Override
                    public void onSuccess(String filePath) {

                        Bundle bundle = new Bundle();
                        bundle.putString("path", filePath);
                        finishLoad();
                        goMyInvitationRecordActivity(bundle);
                    }
                });
            }
        }, 1000);

    }

    /**
     * Opens DownPDFSuccessActivity with the bundle that holds the path; request code 1 returns
     * through onActivityResult.
     */
    private void goMyInvitationRecordActivity(Bundle bundle) {
        finishLoad();
        Intent intent = new Intent(this, DownPDFSuccessActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    private void showQrcodeDialog(String link) {

        QrcodeDialog.SaveCallback saveCallback = new QrcodeDialog.SaveCallback() {
            @Override
            public void onSave(Bitmap bitmap) {
                // With no bitmap, only a wait toast is shown and the dialog stays open.
                if (bitmap == null) {
                    ToastUtils.showToast("请稍后");
                    return;
                }
                PermissionUtils.requestPermissions(MyInvitationRecordActivity.this, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The file name is System.currentTimeMillis() followed by .jpg; a null or
                        // missing file counts as a failure.
                        File qrcodeFile = ImageUtils.saveImage(MyInvitationRecordActivity.this, bitmap, System.currentTimeMillis() + ".jpg");
                        if (qrcodeFile != null && qrcodeFile.exists()) {
                            ToastUtils.showToast("已保存二维码到相册中！");
                        } else {
                            ToastUtils.showToast("保存二维码失败，请授权存储权限后再次尝试！");
                        }
                        // After permission is granted the dialog closes whatever the outcome;
                        // after a denial it stays open.
                        qrcodeDialog.dismiss();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showToast("保存二维码失败，请授权存储权限后再次尝试！");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        };
        QrcodeDialogViewModel qrcodeDialogViewModel = new QrcodeDialogViewModel(MyApplication.getInstance());
        qrcodeDialog = new QrcodeDialog(this, qrcodeDialogViewModel, saveCallback);
        new XPopup.Builder(this)
                .asCustom(qrcodeDialog)
                .show();
        // The link is set after the popup has been shown.
        qrcodeDialog.setQrcode(link);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result makes the page run showBut, whatever the request code.
        if (resultCode == RESULT_OK) {
            webView.callJsFunction("showBut", "");
        }
    }
}
