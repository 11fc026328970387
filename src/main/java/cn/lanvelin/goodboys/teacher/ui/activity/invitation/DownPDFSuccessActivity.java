/*
 * Shows the screen that follows a finished PDF download, and lets the user open the file in
 * another app. The file path comes from the launching intent's "path" extra. The title bar's right
 * "查看" button requests read-storage permission, and only once it is granted does it start an
 * ACTION_VIEW intent built by getPdfFileIntent. Both the title-bar back button and the system back
 * return RESULT_OK with an empty intent and close the screen.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.invitation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ActivityDownPdfSuccessBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.DownPDFSuccessViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.PermissionUtils;

import java.io.File;

public class DownPDFSuccessActivity extends BaseActivity<ActivityDownPdfSuccessBinding, DownPDFSuccessViewModel> {
    private TitleBarBean titleBean;
    /**
     * Reassigned on every getPdfFileIntent call, so it only ever holds the most recently built
     * view intent.
     */
    private Intent intent;
    /**
     * Read once in initData and used only later, when the view button is tapped; File(String)
     * throws NullPointerException if the extra was absent.
     */
    private String path;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_down_pdf_success;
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
        path = getIntent().getStringExtra("path");
        initListener();
        initTitleView();
    }

    private void initListener() {
        // The permission request is made only when the user taps, not when the screen opens.
        viewModel.onRightClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查是否有权限
                checkPermission();
            }
        };
        // Routes the title-bar back button through onBackPressed, so both ways of leaving set the
        // same result.
        viewModel.onBackClick = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        };
    }

    private void initTitleView() {
        titleBean = new TitleBarBean();
        titleBean.titleName = "下载成功";
        titleBean.bgColor = getResources().getColor(R.color.figma_bg);
        titleBean.textColor = getResources().getColor(R.color.figma_text);
        titleBean.backSrc = getResources().getDrawable(R.mipmap.back);
        titleBean.rightSrc = getResources().getDrawable(R.mipmap.ic_chakan);
        titleBean.rightText = "查看";
        titleBean.isShowRight = true;
        // The title bar bean is handed to the layout through binding variable id 8.
        binding.setVariable(8, titleBean);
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

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }
    @Override
    public void onBackPressed() {
        // RESULT_OK is set with an empty intent, so the caller learns only that this screen
        // closed, with no extra data.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    /**
     * 检查是否有读取存储权限
     */
    private void checkPermission() {
        PermissionUtils.requestPermissions(this, false, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                startActivity(getPdfFileIntent(path));
            }

            @Override
            public void onDenied() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * 构建用其他app打开pdf文件的Intent
     * @param pdfPath pdf文件路径
     */
    public Intent getPdfFileIntent(String pdfPath) {
        intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the external PDF viewer run in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(pdfPath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0及以上授予读取Uri的权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The application/pdf MIME type limits which apps can resolve this view intent to those
        // that handle PDFs.
        intent.setDataAndType(AppUtils.getUriForFile(this,file),"application/pdf");//设置类型
        return intent;
    }
}
