/*
 * Screen for sending rewards that only sets up its title bar: a white background, black text, a
 * back icon and the title text, bound to the layout in initData. It supplies no refresh layout,
 * and its refresh and load-more hooks do nothing.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.SendRewardBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

/**
 * 发奖励界面
 */
public class SendRewardActivity extends BaseActivity<SendRewardBinding, SendRewardViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_send_reward;
    }

    @Override
    public int initVariableId() {
        return 10;
    }


    @Override
    public void initParam() {

    }

    private void initTitleView(){
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName="发奖励";
        // These are the Resources getColor and getDrawable calls without a theme argument.
        titleBarBean.bgColor = getResources().getColor(R.color.white_xy);
        titleBarBean.textColor = getResources().getColor(R.color.black_xy);
        titleBarBean.backSrc = getResources().getDrawable(R.drawable.ic_icon_return);
        // The bean is bound under the same variable id that the other reward screens use for their
        // title bar.
        binding.setVariable(8,titleBarBean);
    }

    @Override
    public void initData() {
        initTitleView();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
