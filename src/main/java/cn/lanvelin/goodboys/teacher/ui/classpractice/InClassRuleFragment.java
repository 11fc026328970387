/*
 * Shows the rule description page by loading the URL from the RULE_URL argument into the layout's
 * web view. No refresh layout is supplied and both load hooks are empty, so the page loads once
 * per initView.
 */
package cn.lanvelin.goodboys.teacher.ui.classpractice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassRuleBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.InClassRuleViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

/**
 * 规则说明
 */
public class InClassRuleFragment extends BaseFragment<InClassRuleBinding, InClassRuleViewModel> {

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_in_class_rule;
    }

    @Override
    public int getVariableId() {
        // id of the binding variable
        return 10;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        // The fragment expects its arguments to carry RULE_URL, and the value is handed to loadUrl
        // unchanged.
        String ruleUrl = bundle.getString("RULE_URL");
        binding.mWebView.loadUrl(ruleUrl);
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }

}
