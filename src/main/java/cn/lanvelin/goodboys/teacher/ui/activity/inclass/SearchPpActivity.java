/*
 * Lets the teacher search the candidate students by a typed key, check some, and hand the checked
 * entries back to the caller as a list of integers. initData takes the full data set from the
 * "allData" extra, binds the view model and only then wires the listeners. Confirming puts the
 * view model's checked list under "data" with RESULT_OK and closes the screen;
 * SendRewardChoosePpActivity reads that key in its result contract.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.SendRewardCheckBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardCheckViewModel2;
import cn.lanvelin.goodboys.teacher.websocket.bean.SendRewardResBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class SearchPpActivity extends BaseActivity<SendRewardCheckBinding, SendRewardCheckViewModel2> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activty_search_pp;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {
    }

    private void initListener() {
        binding.mSearch.setOnClickListener(v -> {
            String searchKey = binding.etText.getText().toString();
            // Empty text returns early, so searchData never receives an empty key.
            if(TextUtils.isEmpty(searchKey))return;
            viewModel.searchData(searchKey);
        });
        viewModel.onConfirm = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // With nothing checked, confirm does nothing and the screen stays open.
                if (viewModel.checkStu.size() == 0) {
                    return;
                }
                Intent intent = new Intent();
                // The key "data" must match the one the calling contract reads back.
                intent.putIntegerArrayListExtra("data", viewModel.checkStu);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra gives null when the extra is missing, and the view model then
            // holds null.
            SendRewardResBean sendRewardResBean = (SendRewardResBean) intent.getSerializableExtra("allData");
            viewModel.sendRewardResBean = sendRewardResBean;
        }
        viewModel.bindData();
        initListener();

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
