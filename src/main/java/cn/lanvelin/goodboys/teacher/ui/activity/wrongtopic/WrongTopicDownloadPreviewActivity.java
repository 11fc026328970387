/*
 * Shows a wrong-question collection as an H5 page in a WebView and can turn that page into a PDF.
 * initData reads the question ids, class id and title from the Intent, builds a signed key from
 * the user token, ids and optional class id, and loads the page behind a loading indicator. The
 * page answers through the "android" JS bridge: dataReturn marks the data loaded and hides the
 * indicator, and returnMsg ends a rename started by the rename command. A download request is
 * refused until the page has loaded and while a rename is pending. Otherwise a confirm dialog
 * leads to a storage permission request, PDF creation and the success screen.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicDownloadPreviewBinding;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.util.SignUtil;
import cn.lanvelin.goodboys.teacher.util.WebViewToPDFUtil;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicDownloadPreviewViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.google.android.exoplayer2.util.ColorParser;
import com.google.android.exoplayer2.util.Log;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.PermissionUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;

public class WrongTopicDownloadPreviewActivity extends BaseActivity<WrongTopicDownloadPreviewBinding, WrongTopicDownloadPreviewViewModel> {

    /**
     * Set only by the page's dataReturn callback; while false, a download request only shows a
     * toast.
     */
    private boolean dataLoaded = false;
    /**
     * True from the rename command until the page calls returnMsg, and downloads are blocked
     * meanwhile.
     */
    private boolean reNaming = false;
    private CommonDialogViewModel commonDialogViewModel;
    private CommonDialog commonDialog;
    private BasePopupView basePopupView;

    private long classId;
    private ArrayList<Long> data;
    /**
     * Stays null when the Intent list is null or empty, and string concatenation then puts the
     * text "null" into the signed string.
     */
    private String questionIds;

    private WebViewToPDFUtil webViewToPDFUtil;
    private String filePath;

    private String h5Title;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrong_topic_download_preview;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
        // Unchecked cast: the extra must have been put as a Serializable ArrayList of Long.
        data = (ArrayList<Long>) getIntent().getSerializableExtra("data");
        // Defaults to 0 when absent, which leaves the classId parameter out of the signed string.
        classId = getIntent().getLongExtra("classId", 0L);
        h5Title = getIntent().getStringExtra("h5Title");
        if (data != null && data.size() > 0) {
            questionIds = getQuestionIds(data);
        }
        // 使用TitleView:
        initTitleView();
        initWeb();

        // The indicator stays up until the page calls dataReturn through the bridge.
        setShowLoading(true);
        showLoading();
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        String classIdStr = classId > 0L ? "&classId=" + classId : "";
        // The title is appended outside the signed key, so it travels as plain query text and is
        // percent-encoded here.
        String h5TitleStr = !TextUtils.isEmpty(h5Title) ? "&title=" + Uri.encode(h5Title) : "";
        // For ids [5, 9] and classId 3, the plain text signed here is
        // token=<token>&questionIds=5,9&classId=3.
        String key = SignUtil.encrypt("token=" + userInfo.getToken() + "&questionIds=" + questionIds + classIdStr, "register:passkey");
        // The key= parameter is appended straight onto the H5 base URL, followed by the optional
        // title.
        String pdfUrl = EnvConstant.H5_WRONG_TOPIC_URL + "key=" + key + h5TitleStr;
        Log.d("pdfUrl", pdfUrl);
        binding.mWebView.loadUrl(pdfUrl);

        // Asks the page to enter edit mode through its modifyFun function and marks a rename as
        // pending until the page calls returnMsg.
        viewModel.onRenameClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                WrongTopicDownloadPreviewActivity.this.reNaming = true;
                binding.mWebView.callJsFunction("modifyFun", "true");
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.downloadEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                String tipMsg;
                if (!dataLoaded) {
                    tipMsg = "页面未加载完成";
                    ToastUtils.showShort(tipMsg);
                } else if (reNaming) {
                    tipMsg = "正在重命名中...";
                    ToastUtils.showShort(tipMsg);
                } else {
                    // A new dialog model, dialog and popup are built for each accepted request,
                    // and basePopupView is reassigned so the button callbacks close the latest
                    // popup.
                    commonDialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
                    commonDialogViewModel.htmlText1.set("确定下载当前文件?");
                    commonDialogViewModel.textSize.set(DensityUtils.dp2px(18.0F));
                    commonDialogViewModel.text2Size.set(DensityUtils.dp2px(14.0F));
                    commonDialogViewModel.leftText.set("取消");
                    commonDialogViewModel.rightText.set("确定");
                    commonDialogViewModel.text2Color.set(ColorParser.parseCssColor("#A9B2C8"));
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
                            // Only starts the permission request; the PDF is created in onGranted.
                            checkPermission();
                            basePopupView.dismiss();
                        }
                    });
                    // Touching outside does not close the popup, so only the dialog's buttons
                    // close it.
                    basePopupView = new XPopup.Builder(baseActivity)
                            .dismissOnTouchOutside(false)
                            .asCustom(commonDialog);
                    basePopupView.show(); //开启弹框
                }
            }
        });
    }

    private void checkPermission() {
        PermissionUtils.requestPermissions(baseActivity, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                downloadPdf();
            }

            @Override
            public void onDenied() {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void downloadPdf() {
        // Renders the WebView's current content to a PDF named by AppTexts.getPdfFileName(); on
        // failure only a toast is shown.
        webViewToPDFUtil.createPdf(binding.mWebView, AppTexts.getPdfFileName(), null, new WebViewToPDFUtil.PdfCallback() {
            @Override
            public void onFailure() {
                ToastUtils.showShort("下载失败请重新下载~");
            }

            @Override
            public void onSuccess(String pdf) {
                filePath = pdf;
                Bundle bundle = new Bundle();
                bundle.putString("filePath", filePath);
                // The question count comes from the id list passed in, or 0 when that list is
                // missing.
                bundle.putInt("subjectCount", data == null ? 0 : data.size());
                startActivity(WrongTopicDownloadSuccessActivity.class, bundle);
            }
        });
    }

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
     * Joins ids with commas and no spaces; for example [12, 7, 30] gives "12,7,30", and a null or
     * empty list gives "".
     */
    private String getQuestionIds(ArrayList<Long> list) {
        StringBuilder idStrBuild = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String flag = i > 0 ? "," : "";
                idStrBuild.append(flag).append(list.get(i));
            }
        }
        return idStrBuild.toString();
    }

    private void initTitleView() {
    }

    private void initWeb() {
        webViewToPDFUtil = new WebViewToPDFUtil(this);

        binding.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Runs after every finished page load, so images are resized again after any
                // navigation.
                imgReset();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                Log.d("pdfUrl", s);
            }
        });
        // Registered under the name "android", which is how the page reaches dataReturn and
        // returnMsg.
        binding.mWebView.addJavascriptInterface(new JsBridge(this, new JsBridge.BridgeCallback() {
            @Override
            public void onDataReturned() {
                // Bridge calls can arrive off the UI thread, so the flag and the loading view are
                // changed on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dataLoaded = true;
                        hideLoading();
                    }
                });
            }

            @Override
            public void onReturnMsg() {
                // Cleared on the UI thread, where the download check reads it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        reNaming = false;
                    }
                });
            }
        }), "android");
    }

    /**
     * 让页面中的图片宽度适应屏幕
     */
    private void imgReset() {
        // The javascript: URL runs inside the loaded page and caps every img at the page width,
        // while the auto height keeps its aspect ratio.
        binding.mWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];" +
                "    img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()");
    }

    /**
     * 供H5页面调用的JS接口
     */
    public static class JsBridge {
        private Context context;
        private BridgeCallback callback;

        public JsBridge(Context context, BridgeCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @JavascriptInterface
        public void dataReturn() {
            // Reads the callback into a local before the null check and call.
            BridgeCallback bridgeCallback = callback;
            if (bridgeCallback != null) {
                bridgeCallback.onDataReturned();
            }
        }

        @JavascriptInterface
        public void returnMsg() {
            BridgeCallback bridgeCallback = callback;
            if (bridgeCallback != null) {
                bridgeCallback.onReturnMsg();
            }
        }

        public interface BridgeCallback {
            void onDataReturned();

            void onReturnMsg();
        }
    }

}
