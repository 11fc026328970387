/*
 * Runs the invitation screen: when the view model delivers the teacher version bean, its url is
 * drawn as a blue-on-white QR code and kept in bitmapQrcode. The save button asks for storage
 * permission and writes that bitmap to the album, and the copy button puts the view model's invite
 * code on the clipboard. Both buttons treat a null bitmapQrcode as not ready yet and only show a
 * wait toast.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.my;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InvitationBinding3;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.InvitationViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.bean.my.GetTeacherVersionBean;
import com.norbelix.app.library.util.BitmapUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.PermissionUtils;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.io.File;

public class InvitationActivity extends BaseActivity<InvitationBinding3, InvitationViewModel> {

    /**
     * Stays null until the first bean arrives; the click handlers use it as the readiness check.
     */
    private Bitmap bitmapQrcode;

    private void initTileView() {
        TitleBarBean titleBar = new TitleBarBean();
        titleBar.titleName = "我的邀请";
        titleBar.bgColor = getResources().getColor(R.color.white);
        titleBar.textColor = getResources().getColor(R.color.color_title_text);
        titleBar.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        binding.setVariable(8, titleBar);
    }

    /**
     * 初始化内容视图
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The status bar is set to white before the layout resource is returned.
        StatusBarUtils.setStatusBarColor(this, R.color.white, false,true);
        return R.layout.activity_invitation;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 10;
    }

    /**
     * 初始化相关参数
     */
    @Override
    public void initParam() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Only the title is set here; the QR content arrives through the observer in
        // initViewObservable.
        initTileView();
    }

    /**
     * 获取SmartRefreshLayout
     */
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    /**
     * ViewModel的监听
     */
    @Override
    public void initViewObservable() {
        viewModel.mTeacherVersionBean.observe(this, new Observer<GetTeacherVersionBean>() {
            @Override
            public void onChanged(GetTeacherVersionBean getTeacherVersionBean) {
                // Converts 200 dp to pixels and uses that value for both width and height, so the
                // code is square and keeps the same physical size across screen densities.
                int size = DensityUtils.dip2px(InvitationActivity.this, 200.0F);
                int color_3E68F6 = ToastUtils.getColor(R.color.color_3E68F6);
                int white  = ToastUtils.getColor(R.color.white);
                // Encodes the url as UTF-8 with the brand blue as the foreground and white as the
                // background; each new bean replaces the stored bitmap.
                bitmapQrcode = ToastUtils.createQrCode(getTeacherVersionBean.url, size, size, "UTF-8", "L", String.valueOf(2), color_3E68F6, white);
                binding.ivQrcode.setImageBitmap(bitmapQrcode);
            }
        });
        binding.mtvSaveQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping before the first bean arrives shows the wait toast and stops here.
                if(bitmapQrcode == null){
                    ToastUtils.showToast("请稍后");
                    return;
                }
                PermissionUtils.requestPermissions(InvitationActivity.this, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The file is named with the current millisecond timestamp plus ".jpg", so
                        // repeated saves write new files.
                        File imgFile = BitmapUtils.saveToAlbum(InvitationActivity.this, bitmapQrcode, System.currentTimeMillis()+ ".jpg");
                        // Counts as saved only if a file was returned and exists; otherwise it
                        // shows the same failure toast used when permission is denied.
                        if(imgFile != null && imgFile.exists()){
                            ToastUtils.showToast("已保存二维码到相册中！");
                        }else{
                            ToastUtils.showToast("保存二维码失败，请授权存储权限后再次尝试！");
                        }
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showToast("保存二维码失败，请授权存储权限后再次尝试！");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        binding.btnRecommendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copying uses the same readiness check as saving, so the code can be copied only
                // after the QR image has been shown.
                if(bitmapQrcode == null){
                    ToastUtils.showToast("请稍后");
                    return;
                }
                // The copy result picks between the success and failure toast.
                boolean success = ToastUtils.copyToClipboard(InvitationActivity.this, viewModel.code.toString());
                if(success){
                    ToastUtils.showToast("已复制邀请码");
                }else{
                    ToastUtils.showToast("复制邀请码失败！");
                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {

    }

    /**
     * 刷新加载
     */
    @Override
    public void onLoadMore() {

    }
}
