/*
 * Shows the list of classes that can be managed, with pull-to-refresh forwarded to
 * viewModel.onLoad and load-more forwarded to onNextPage. initData sets up the empty view and its
 * message, then builds the title bar. initViewObservable lets the view model's mEnableLoadMore
 * switch paging on and off. The binding's refresh layout is handed to the base activity through
 * getSmartRefreshLayout.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.FragmentManageClassBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.ToastUtils;

public class ManageClassActivity extends BaseActivity<FragmentManageClassBinding, ManageClassViewModel> {

    @Override
    public void onRefresh() {
        viewModel.onLoad();
    }

    @Override
    public void onLoadMore() {
        viewModel.onNextPage();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_manage_class;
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
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        // The empty text reads "no manageable <class term> yet"; the term comes from AppTexts, so
        // the wording follows the configured naming.
        binding.recyclerView.setEmptyDataText("暂时没有可管理的" + AppTexts.classTerm() + "~");
        initTitleView();
    }

    @Override
    public void initViewObservable() {
        // Each emitted value sets whether the refresh layout offers load-more, so the view model
        // controls when paging stops.
        viewModel.mEnableLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.smartRefreshLayout.setEnableLoadMore(aBoolean);
            }
        });
    }

    /*
     * 初始化标题栏
     * */
    private void initTitleView() {
        // The title is the class term followed by "management", with a right-hand "application
        // records" label and an icon shown.
        TitleBarBean model = new TitleBarBean();
        model.titleName = AppTexts.classTerm() + "管理";
        model.bgColor = getResources().getColor(R.color.white);
        model.textColor = getResources().getColor(R.color.color_title_text);
        model.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        model.rightText = "申请记录";
        model.isShowRight = true;
        model.rightSrc = ToastUtils.getDrawable(2131623998);
        binding.setVariable(8, model);
    }

    @Nullable
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }
}
