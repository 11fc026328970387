/*
 * Shows a "good news" certificate page that an H5 web page renders inside a web view, with actions
 * to pick a template, preview it, share it, save it as an image and open a review screen. initData
 * reads teacherId, id and name from the intent and wires the button actions. It also fetches
 * filter options for the template dialog, builds a signed page URL from the view model's fields
 * and loads the page. Any later change of selection or reviewed id goes through the same steps:
 * update the view model, call setGoodNewsUrl, then loadPage. The page reports readiness through
 * the "android" JavaScript bridge, which sets dataLoaded and fetches goodNewsId. Share and save do
 * nothing until that has happened.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.good_news;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.binding.GoodNewsHomeBinding;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsFilterBean;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.dialog.GoodNewsPreviewDialog;
import cn.lanvelin.goodboys.teacher.util.SignUtil;
import cn.lanvelin.goodboys.teacher.viewmodel.CustomShareViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.CustomSelectViewModel_GoodNews;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsHomeViewModel;
import cn.lanvelin.goodboys.teacher.widget.SelectDialog_GoodNews;
import cn.lanvelin.goodboys.teacher.widget.ShareDialog;

import com.google.android.exoplayer2.util.Log;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.listener.MyWebView;
import com.norbelix.app.library.util.BitmapUtils;
import com.norbelix.app.library.util.PermissionUtils;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodNewsHomeActivity extends BaseActivity<GoodNewsHomeBinding, GoodNewsHomeViewModel> {
    public TitleBarBean titleBean;
    private MyWebView mWebView;
    private String goodNewsUrl;
    private CustomSelectViewModel_GoodNews customSelectViewModel_goodNews;
    private BasePopupView basePopupView;
    private BasePopupView shareView;
    /**
     * Stays false from each loadPage until the page calls dataReturn. Share and save check it so
     * they never act on a half-loaded page.
     */
    private boolean dataLoaded = false;
    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * Filled from the page's getDiploma result after each load and sent with share records. It is
     * reset to an empty string on every reload.
     */
    private String goodNewsId = "";
    private String name;
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. It opens the review screen with the current page
     * and teacherId and returns a reviewed id as a Long.
     */
    ActivityResultLauncher<Boolean> launcher = registerForActivityResult(new ActivityResultContract<Boolean, Long>() {

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Boolean input) {
            Intent intent = new Intent(baseActivity, GoodNewsReviewActivity.class);
            intent.putExtra("page", viewModel.page);
            intent.putExtra("teacherId", viewModel.teacherId);
            return intent;
        }

        @Override
        public Long parseResult(int resultCode, Intent intent) {

            // A missing intent gives null, and a missing "result" extra gives 0. The callback
            // ignores both cases.
            return intent == null ? null : intent.getLongExtra("result", 0);
        }
    }, new ActivityResultCallback<Long>() {
        @Override
        public void onActivityResult(Long result) {
            // Only a positive id reloads the page. For example, a result of 42 sets id to 42, so
            // the next URL's signed parameters end with "&id=42".
            if (result != null && result > 0) {
                viewModel.id = result;
                setGoodNewsUrl();
                loadPage();
            }
        }
    });

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // This screen supplies no refresh layout, so onRefresh and onLoadMore stay empty.
        return null;
    }


    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        // The status bar is colored red5 before the layout is inflated, matching the red title bar
        // that initTitleView sets.
        initStatusBar(R.color.red5);

        return R.layout.activity_good_news_home;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        // When there are no extras, teacherId and id keep their view model defaults. A missing key
        // read by getLong gives 0, and an id of 0 leaves "&id=" out of the URL.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            viewModel.teacherId = extras.getLong("teacherId");
            viewModel.id = extras.getLong("id");

            name = extras.getString("name");
        }
        // Order matters here. The listeners and titles must exist before the user can tap share,
        // and setGoodNewsUrl must run before loadPage because loadPage loads whatever goodNewsUrl
        // holds.
        initTitleView();
        initListener();
        getSearchData();
        initTitleMsg();
        setGoodNewsUrl();
        loadPage();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initViewObservable() {

    }


    @Override
    public void initParam() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void getSearchData() {
        // The request is asynchronous, and the template dialog is only built on success. On error
        // basePopupView stays null, so the template button does nothing.
        viewModel.filterList(new ApiListener<GoodNewsFilterBean>() {
            @Override
            public void onError(Object msg) {
                super.onError(msg);

            }

            @Override
            public void onSuccess(GoodNewsFilterBean bean) {
                initDialog(bean);
            }
        }, viewModel.teacherId);
    }

    private void initDialog(GoodNewsFilterBean bean) {
        customSelectViewModel_goodNews = new CustomSelectViewModel_GoodNews(MyApplication.getInstance(), bean, 0, baseActivity);

        // The three listeners are confirm, cancel and preview, in that order.
        SelectDialog_GoodNews selectDialog = new SelectDialog_GoodNews(baseActivity, customSelectViewModel_goodNews, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
                // Confirm copies the dialog's selections into the view model and rebuilds the URL.
                // It recolors the title from the chosen page code and reloads the web view.
                viewModel.gradeId = customSelectViewModel_goodNews.getGradeCode();
                viewModel.certificateTypes = customSelectViewModel_goodNews.getTypeCode();
                viewModel.templateId = customSelectViewModel_goodNews.getTempLateCode2();
                viewModel.page = customSelectViewModel_goodNews.getTempLateCode1();
                setGoodNewsUrl();
                setTopColor(viewModel.page);
                loadPage();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview updates the same view model fields and goodNewsUrl but does not reload
                // the main web view. It logs the template click and opens the preview dialog on
                // the new URL.
                viewModel.gradeId = customSelectViewModel_goodNews.getGradeCode();
                viewModel.certificateTypes = customSelectViewModel_goodNews.getTypeCode();
                viewModel.templateId = customSelectViewModel_goodNews.getTempLateCode2();
                viewModel.page = customSelectViewModel_goodNews.getTempLateCode1();
                setGoodNewsUrl();
                saveClickLog(viewModel.templateId, viewModel.teacherId);
                GoodNewsPreviewDialog.Builder goodNewsPreviewDialog = new GoodNewsPreviewDialog.Builder(baseActivity)
                        .setUrl(goodNewsUrl).setCallback(new GoodNewsPreviewDialog.ApplyCallback() {
                            @Override
                            public void apply() {

                            }
                        }).show();
                goodNewsPreviewDialog.build();

            }
        });
        // Touching outside does not close the dialog, so only its buttons dismiss it.
        basePopupView = new XPopup.Builder(baseActivity).dismissOnTouchOutside(false).asCustom(selectDialog);


    }

    private void setGoodNewsUrl() {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        // This local value shadows the field of the same name. The id is only added when it is
        // positive.
        String goodNewsId = (viewModel.id > 0) ? "&id=" + viewModel.id : "";
        // The filter values, user id, teacher id and optional id are joined in a fixed order and
        // signed. Only the signed key and the unsigned page code appear in the URL.
        String key = SignUtil.sign("certificateType=" + viewModel.certificateTypes + "&gradeId=" + viewModel.gradeId + "&templateId=" + viewModel.templateId + "&userId=" + user.getUserId() + "&teacherId=" + viewModel.teacherId + goodNewsId, "register:passkey");
        goodNewsUrl = EnvConstant.H5_GOOD_NEWS_URL + "key=" + key + "&page=" + viewModel.page;

    }

    private void initListener() {
        viewModel.onTemplateClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // This is a no-op until the filter request has succeeded and built the dialog.
                if (basePopupView != null)
                    basePopupView.show();
            }
        });
        viewModel.onShareClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (!dataLoaded) {
                    return;
                }
                UserInfo user = UserSession.getInstance().getCurrentUser();
                // When the intent supplied no name, the logged-in user's name is used instead.
                if (user != null && TextUtils.isEmpty(name)) {
                    name = user.getName();

                }
                Bitmap bitmap = BitmapUtils.loadBitmap(ToastUtils.getDrawable(R.mipmap.ic_launcher));
                final UMImage image = new UMImage(baseActivity, bitmap);
                final UMWeb web = new UMWeb(goodNewsUrl);
                // Math.random() is in [0, 1), so multiplying by 6 and truncating gives 0 to 5, one
                // per title added in initTitleMsg. For example, 0.9 × 6 = 5.4 gives index 5.
                int index = (int) (Math.random() * (5 - 0 + 1) + 0);
                web.setThumb(image);  //缩略图
                // Each title carries an "XXX" placeholder that is replaced by the teacher's name.
                web.setTitle(titleList.get(index).replace("XXX", name)); //标题
                web.setDescription(" "); //描述
                CustomShareViewModel customViewModel = new CustomShareViewModel(getApplication(), new CustomShareViewModel.ShareListener() {
                    @Override
                    public void shareWxFriend(View v) {


                    }

                    @Override
                    public void shareWx(View v) {
                        if (shareView != null) {
                            shareView.dismiss();
                            new ShareAction(baseActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(null).share();
                            // Share records use channel 2 for WeChat and 1 for QQ.
                            shareRecord(2);
                        }

                    }

                    @Override
                    public void shareQZone(View v) {

                    }

                    @Override
                    public void shareQQ(View v) {
                        if (shareView != null) {
                            shareView.dismiss();
                            new ShareAction(baseActivity).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(null).share();
                            shareRecord(1);
                        }

                    }

                    @Override
                    public void cancel() {
                        if (shareView != null) {
                            shareView.dismiss();

                        }
                    }
                });
                // A new dialog and view model are built on every share click, and the latest one
                // replaces shareView.
                ShareDialog shareDialog = new ShareDialog(baseActivity, customViewModel);
                shareView = new XPopup.Builder(baseActivity).dismissOnTouchOutside(false).asCustom(shareDialog);
                shareView.show();

            }
        });
        viewModel.onSaveClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (!dataLoaded) {
                    return;
                }
                // The scroll view is reset to the top before the web view is captured.
                binding.nsvGoodNews.scrollTo(0, 0);
                showLoading();

                // Both outcomes end the loading state that was shown just above.
                PermissionUtils.requestPermissions(baseActivity, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        File bitmap = ToastUtils.captureWebView(baseActivity, mWebView);

                        finishRefreshAndLoad();
                        // A null file from the capture is reported as a failed save.
                        ToastUtils.showToast(bitmap != null ? "图片成功保存到相册" : "保存失败");
                    }

                    @Override
                    public void onDenied() {
                        finishRefreshAndLoad();
                        ToastUtils.showToast("保存失败，请授权存储权限后再次尝试");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);


            }
        });
        viewModel.onReviewClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // The Boolean input is not read by createIntent. The intent is built from
                // viewModel.page and teacherId.
                launcher.launch(true);
            }
        });


    }

    private void initStatusBar(int colorId) {
        StatusBarUtils.setStatusBarColor(this, colorId, false, true);
    }

    private void initTitleMsg() {
        // Exactly six templates are added, which matches the 0 to 5 range of the random index used
        // when sharing.
        titleList.add("你还不知道吗？XXX老师又在" + AppTexts.getAppName() + "工作中出优异成绩了！");
        titleList.add("XXX老师真是太厉害啦！无敌是多么寂寞");
        titleList.add("强势围观，热烈祝贺XXX老师在" + AppTexts.getAppName() + "工作中再创佳绩！");
        titleList.add("听说XXX老师找到了" + AppTexts.getAppName() + "秘籍，快戳！");
        titleList.add("传闻中的XXX老师到底有多牛？");
        titleList.add("你想要XXX老师的一手资料？安排！");
    }

    private void initTitleView() {
        titleBean = new TitleBarBean();
        titleBean.titleName = "喜报";
        titleBean.bgColor = ToastUtils.getColor(R.color.red5);
        titleBean.backSrc = ToastUtils.getDrawable(R.mipmap.white_arrow_left);
        titleBean.textColor = ToastUtils.getColor(R.color.white);

        binding.setVariable(BR.titleBean, titleBean);
    }

    private void imgReset() {
        // This injected script limits every image to the page width and keeps its aspect ratio. It
        // runs after each page finishes loading.
        mWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];    " +
                "img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()");
    }

    private void initWeb() {
        mWebView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                imgReset();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                Log.d("url", s);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On a load error the spinner is hidden, but dataLoaded stays false, so share and
                // save remain blocked.
                hideLoading();
            }
        });


        // The page calls dataReturn on the object exposed as "android". That call does not arrive
        // on the main thread, so the work is posted with runOnUiThread.
        mWebView.addJavascriptInterface(new JavascriptBridge(this, new JavascriptBridge.ReturnCallback() {
            @Override
            public void onReturn() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dataLoaded = true;
                        hideLoading();
                        // The page's getDiploma function is called, and its result arrives
                        // asynchronously into goodNewsId.
                        mWebView.callJsFunctionWithCallback("getDiploma", "", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                goodNewsId = s;
                            }
                        });

                    }
                });


            }
        }), "android");

    }

    /**
     * Each load replaces the web view with a new one, so bridge and client state from the old page
     * is dropped. dataLoaded and goodNewsId are reset until the new page reports back.
     */
    private void loadPage() {
        dataLoaded = false;
        goodNewsId = "";
        setShowLoading(true);
        showLoading();
        binding.nsvGoodNews.removeAllViews();
        mWebView = new MyWebView(baseActivity);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mWebView.loadUrl(goodNewsUrl);
        binding.nsvGoodNews.addView(mWebView);
        initWeb();
    }

    private void saveClickLog(String templateId, long teacherId) {
        // The result is ignored, and only the request is sent.
        viewModel.saveClickLog(new ApiListener() {
                                   @Override
                                   public void onSuccess(Object data) {

                                   }
                               }, templateId
                , teacherId);
    }

    private void shareRecord(int shareChannel) {
        // goodNewsId is empty if getDiploma has not answered yet.
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("goodNewsId", goodNewsId);
        stringMap.put("sharingChannels", shareChannel);
        stringMap.put("templateId", viewModel.templateId);
        stringMap.put("teacherId", viewModel.teacherId);
        viewModel.saveSharing(new ApiListener() {
            @Override
            public void onSuccess(Object data) {

            }
        }, stringMap);
    }


    private void setTopColor(String page) {
        // The page code must be numeric, or parseInt throws NumberFormatException. For example,
        // "3" gives blue, while "1", "2" and any other number give red5.
        int templateCode = Integer.parseInt(page);
        int color;
        switch (templateCode) {
            case 1:
                color = R.color.red5;
                break;
            case 2:
                color = R.color.red5;
                break;
            case 3:
                color = R.color.blue;
                break;
            default:
                color = R.color.red5;
                break;
        }
        titleBean.bgColor = ToastUtils.getColor(color);
        initStatusBar(color);


        // The bean is rebound so the layout shows the new background color.
        binding.setVariable(BR.titleBean, titleBean);

    }

    /**
     * The class is static, so the bridge holds no implicit reference to the activity. It only
     * forwards page readiness to the callback.
     */
    public static class JavascriptBridge {
        private Context context;
        private ReturnCallback callback;

        public JavascriptBridge(Context context, ReturnCallback callback) {
            this.context = context;
            this.callback = callback;


        }

        @JavascriptInterface
        public void dataReturn() {
            // With a null callback, calls from the page are ignored.
            if (callback != null) {

                callback.onReturn();
            }

        }


        public interface ReturnCallback {
            void onReturn();
        }
    }


}
