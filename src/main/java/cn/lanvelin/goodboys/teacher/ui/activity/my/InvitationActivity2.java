/*
 * Shows a teacher's invitation page in a WebView and lets the teacher save a QR code, copy the
 * invitation code or share the page link. initData shows the loading indicator, fills the title
 * bar and exposes a JavaScript bridge named "android". Each value emitted by the view model's
 * mTeacherVersionBean builds the page url from the invitation code, the current user's teacher
 * name and phone and the share url, loads it, and renders a QR code bitmap of the share url. The
 * fields url and bitmapQrcode stay null until that observer runs, so the save, share and copy
 * actions do nothing beyond a toast before then. The loading indicator is hidden only when the
 * page calls dataReturn through the bridge.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.my;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InvitationBinding;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.viewmodel.CustomShareViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.InvitationViewModel;
import cn.lanvelin.goodboys.teacher.widget.ShareDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.bean.my.GetTeacherVersionBean;
import com.norbelix.app.library.util.BitmapUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.LogUtil;
import com.norbelix.app.library.util.PermissionUtils;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.io.File;

public class InvitationActivity2 extends BaseActivity<InvitationBinding, InvitationViewModel> {
    private BasePopupView basePopupView;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // This screen has no pull-to-refresh layout, and onRefresh and onLoadMore are left empty
        // to match.
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The status bar colour is set here, before the layout id is handed back.
        StatusBarUtils.setStatusBarColor(this, R.color.contact_color_b6, false, true);
        return R.layout.activity_invitation2;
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
        // The indicator stays up until the page reports through the bridge that its data has
        // arrived.
        showLoading();
        initTileView();
        initWebListener();
    }

    /**
     * 初始化标题栏
     */
    private void initTileView() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = "";
        // White bar with an empty title and the blue back icon; the bean is then bound to the
        // layout.
        titleBarBean.bgColor = getResources().getColor(R.color.white);
        titleBarBean.textColor = getResources().getColor(R.color.color_title_text);
        titleBarBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        binding.setVariable(8, titleBarBean);
    }

    /**
     * Null until initUrl runs from the observer; setListener checks it before building share
     * media.
     */
    private String url;

    /**
     * Builds the query by plain concatenation: code "A1" and share url "S" give H5_MY_INVITATION +
     * "code=A1&teacherName=<name>&phone=<phone>&url=S". It needs a current user in UserSession and
     * reloads the WebView on every call.
     */
    private void initUrl(String code, String shareUrl) {
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        url = EnvConstant.H5_MY_INVITATION + "code=" + code
                + "&teacherName=" + userInfo.getTeacherName()
                + "&phone=" + userInfo.getPhone()
                + "&url=" + shareUrl;
        LogUtil.logError("" + url);
        binding.mWebView.loadUrl(url);
    }

    /**
     * H5中的回调监听
     */
    private void initWebListener() {
        // Only the methods marked @JavascriptInterface on this object can be called by page
        // script, as window.android.copyText(text) and window.android.dataReturn().
        binding.mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void copyText(String text) {
                // Text sent by the page goes through copyCode, which also needs the QR bitmap.
                copyCode(text);
            }

            @JavascriptInterface
            public void dataReturn() {
                hideLoading();
            }
        }, "android");
    }

    /**
     * Holds the share popup that is open now, so the platform callbacks can dismiss it; every
     * share tap replaces it.
     */
    private BasePopupView shareView;
    /**
     * Runs the share flow for the share button, and returns at once if the page url has not been
     * built yet.
     */
    private void setListener() {
        if(TextUtils.isEmpty(url)){
            return;
        }

        //准备分享网络数据
        Drawable drawable_icon = getResources().getDrawable(R.drawable.contact_share_logo);
        Bitmap logoBitmap = BitmapUtils.drawableToBitmap(drawable_icon);
        UMImage icon = new UMImage(this, logoBitmap);
        UMWeb shareWeb = new UMWeb(url);
        shareWeb.setDescription(AppTexts.getShareDescription());
        shareWeb.setThumb(icon);
        shareWeb.setTitle(AppTexts.getShareTitle());
        //检查权限
        PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                CustomShareViewModel customShareViewModel = new CustomShareViewModel(getApplication(), new CustomShareViewModel.ShareListener() {
                    @Override
                    public void shareWx(View view) {
                        // shareView is set before show(), so by the time a button is pressed it
                        // refers to this popup; it is dismissed first, then the Umeng ShareAction
                        // sends the same web card to WeChat.
                        if (shareView != null) {
                            shareView.dismiss();
                            new ShareAction(InvitationActivity2.this).
                                    setPlatform(SHARE_MEDIA.WEIXIN).
                                    withMedia(shareWeb).
                                    setCallback(null).
                                    share();
                        }
                    }

                    @Override
                    public void shareQZone(View view) {
                        // QZone and WeChat moments do not share; they only show a toast.
                        ToastUtils.showToast("");
                    }

                    @Override
                    public void shareQQ(View view) {
                        if (shareView != null) {
                            // Same as the WeChat path, but the card goes to QQ.
                            shareView.dismiss();
                            new ShareAction(InvitationActivity2.this).
                                    setPlatform(SHARE_MEDIA.QQ).
                                    withMedia(shareWeb).
                                    setCallback(null).
                                    share();
                        }
                    }

                    @Override
                    public void cancel() {
                        if (shareView != null) {
                            shareView.dismiss();
                        }
                    }

                    @Override
                    public void shareWxFriend(View view) {
                        ToastUtils.showToast("");
                    }
                });
                ShareDialog shareDialog = new ShareDialog(InvitationActivity2.this, customShareViewModel);
                // Touching outside does not close the popup, so it closes only through a share
                // button or cancel.
                shareView = new XPopup.Builder(InvitationActivity2.this).dismissOnTouchOutside(false).asCustom(shareDialog);
                shareView.show();
            }

            @Override
            public void onDenied() {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Null until the observer renders it; the save button and copyCode refuse to work while it is
     * null.
     */
    private Bitmap bitmapQrcode;

    @Override
    public void initViewObservable() {
        viewModel.mTeacherVersionBean.observe(this, new Observer<GetTeacherVersionBean>() {
            @Override
            public void onChanged(GetTeacherVersionBean getTeacherVersionBean) {
                // Each emission reloads the page and rebuilds the QR bitmap from the new values.
                initUrl(getTeacherVersionBean.code, getTeacherVersionBean.url);

                // 200 dp turned into pixels; on a screen of density 3.0 this is about 600 px, used
                // for both width and height.
                int size = DensityUtils.dip2px(InvitationActivity2.this, 200.0F);
                int codeColor = ToastUtils.getColor(R.color.color_3E68F6);
                int logoColor = ToastUtils.getColor(R.color.white);
                // The QR code encodes the share url itself, not the page url that is loaded in the
                // WebView.
                bitmapQrcode = ToastUtils.createQrCode(getTeacherVersionBean.url, size, size, "UTF-8", "", String.valueOf(2), codeColor, logoColor);

            }
        });

        binding.mSaveQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bitmapQrcode == null) {
                    ToastUtils.showToast("");
                    return;
                }

                PermissionUtils.requestPermissions(InvitationActivity2.this, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The file is named after the current time in milliseconds, as
                        // "<millis>.jpg", so repeated saves do not reuse a name.
                        File saveBitmap = BitmapUtils.saveBitmap(InvitationActivity2.this, bitmapQrcode, System.currentTimeMillis() + ".jpg");
                        // The success message is shown only when a file came back and exists on
                        // disk.
                        ToastUtils.showToast(saveBitmap != null && saveBitmap.exists() ? "已保存二维码到相册中！" : "");
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showToast("");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        binding.mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setListener();
            }
        });
    }

    /**
     * 复制邀请码到剪切板
     *
     * @param code 邀请码
     */
    public void copyCode(String code) {

        // Copying is refused until the QR bitmap exists, that is until the observer has run, even
        // though the text comes from the page.
        if(bitmapQrcode == null) {
            ToastUtils.showToast("");
            return;
        }

        boolean copyToClipboard = ToastUtils.copyToClipboard(InvitationActivity2.this, code);
        String message = copyToClipboard ? "已复制邀请码" : "";
        ToastUtils.showToast(message);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
