/*
 * Static rules page for wrong-question collections. It uses the rules layout through
 * StatisticsBaseBinding with a plain BaseViewModel, and its only behaviour is closing when the
 * back icon is tapped.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic;

import android.os.Bundle;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.StatisticsBaseBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.BaseViewModel;

public class WrongTopicRulesActivity extends BaseActivity<StatisticsBaseBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrong_topic_rules;
    }

    /** 初始化ViewModel的id */
    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
        // Finishing returns to whichever screen opened this one.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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

    /**
     * There is no pull-to-refresh layout here, and the refresh and load-more hooks do nothing.
     */
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }
}
