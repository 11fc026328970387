/*
 * Shows the app's version screen: it puts the current version text into the view model, wires two
 * agreement links that open web pages, and shows or hides the bottom section depending on the
 * build channel. When the view model posts an updateDialogEvent, the observer chooses between a
 * forced and an optional update dialog from the version's upgrade field.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.my;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.AgreementConstants;
import cn.lanvelin.goodboys.teacher.binding.CheckVersionActivityBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.CheckVersionViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.bean.NewVersionBean;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.util.WebUtils;

public class CheckVersionActivity extends com.norbelix.app.library.base.BaseActivity<CheckVersionActivityBinding, CheckVersionViewModel> {

    /**
     * 初始化内容视图
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_check_version;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 10;
    }

    /**
     * Fills a white title bar with the back icon and binds it to the layout.
     */
    private void initTitleView() {
        TitleBarBean titleBar = new TitleBarBean();
        titleBar.titleName = "当前版本";
        titleBar.bgColor = getResources().getColor(R.color.white);
        titleBar.textColor = getResources().getColor(R.color.color_title_text);
        titleBar.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        binding.setVariable(8, titleBar);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        initTitleView();
        // The version comes from the application context and is written into LiveData, so the
        // bound text updates once the label is set.
        viewModel.versionCode.setValue("当前版本号："+ AppUtils.getVersion(BaseApplication.getInstance()));

        // Both agreement handlers are wrapped in GuardedCall and open their URL through WebUtils
        // with this activity as the host.
        viewModel.onPrivacyClick1 = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                WebUtils.openUrl(baseActivity, AgreementConstants.URL1);
            }
        });
        viewModel.onPrivacyClick2 = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                WebUtils.openUrl(baseActivity, AgreementConstants.URL2);
            }
        });

        // Small-channel builds hide the bottom section with GONE so it takes no space; every other
        // build shows it.
        if(EnvConstant.isSmallChannel()){
            binding.llBottom.setVisibility(View.GONE);
        }else{
            binding.llBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化相关参数
     */
    @Override
    public void initParam() {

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
        viewModel.updateDialogEvent.observe(this, new Observer<NewVersionBean>() {
            @Override
            public void onChanged(NewVersionBean newVersionBean) {
                // An upgrade of 0 shows a dialog with both flags false and a must-upgrade message,
                // 1 shows one with both flags true and a recommended-upgrade message, and any
                // other value shows no dialog; each message adds the new versionCode and, on a new
                // line, the remark.
                int upgrade = newVersionBean.version.upgrade;
                if(upgrade == 0){
                    //强制更新
                    String message = "新功能需要升级到新版("+ newVersionBean.version.versionCode +")才可使用，请升级！\n"+newVersionBean.version.remark;
                    ToastUtils.showUpdateDialog(CheckVersionActivity.this, newVersionBean.version,false,false, message);
                }else if(upgrade == 1){
                    //可以不更新，可取消
                    String message = "发现新版本，建议您升级到最新版("+ newVersionBean.version.versionCode +")！\n"+newVersionBean.version.remark;
                    ToastUtils.showUpdateDialog(CheckVersionActivity.this, newVersionBean.version,true,true, message);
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
