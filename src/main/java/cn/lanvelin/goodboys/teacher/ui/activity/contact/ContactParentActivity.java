package cn.lanvelin.goodboys.teacher.ui.activity.contact;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ContactParentBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentViewModel;

import com.norbelix.app.library.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Parents, first step (from the contacts tab): the teacher's classes; a class opens its parents
 * (ContactParentActivity2).
 */
public class ContactParentActivity extends BaseActivity<ContactParentBinding, ContactParentViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contact_parent1;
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
        binding.smartRefreshLayout.setEnableLoadMore(false);
        viewModel.apiClassList(true);
    }

    @Override
    public void initViewObservable() {
        viewModel.loadedEvent.observe(this, loaded -> finishRefreshAndLoad());
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onRefresh() {
        viewModel.apiClassList(false);
    }

    @Override
    public void onLoadMore() {
    }
}
