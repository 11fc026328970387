/*
 * Shows the screen reached after a PDF is created. It reads the file path and question count sent
 * by the preview screen and stores them on the view model, along with a new WebViewToPDFUtil. It
 * then sets the headline to the download title followed by the count.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicDownloadSuccessBinding;
import cn.lanvelin.goodboys.teacher.util.WebViewToPDFUtil;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicDownloadSuccessViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.AppTexts;

public class WrongTopicDownloadSuccessActivity extends BaseActivity<WrongTopicDownloadSuccessBinding, WrongTopicDownloadSuccessViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrong_topic_download_success;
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
        // 使用TitleView:
        initTitleView();
        Bundle bundle = getIntent().getExtras();
        // Without extras these view model fields are not set here, and the headline uses whatever
        // count the view model already holds.
        if (bundle != null) {
            viewModel.filePath = bundle.getString("filePath");
            viewModel.subjectCount = bundle.getInt("subjectCount");
        }

        viewModel.webViewToPDFUtil = new WebViewToPDFUtil(this);
        // With a count of 12, the headline is the download title followed by "下载成功，共 12 道题".
        viewModel.totalCountStr.set(AppTexts.getDownloadTitle() + "下载成功，共 " + viewModel.subjectCount + " 道题");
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

    private void initTitleView() {

    }

}
