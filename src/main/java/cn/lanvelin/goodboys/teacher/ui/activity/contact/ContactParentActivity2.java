package cn.lanvelin.goodboys.teacher.ui.activity.contact;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ContactParentBinding2;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactParentBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentViewModel;

import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Parents, second step: the parents of one class (extra "classId"), sorted by the pinyin of their
 * names, with a letter header over the list, the index bar to jump to a letter and a name search; a
 * parent's phone button calls them.
 */
public class ContactParentActivity2 extends BaseActivity<ContactParentBinding2, ContactParentViewModel> {
    private ContactParentViewModel.StickyHeaderDecoration decoration;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contact_parent2;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {
    }

    /** The class comes here, not in initParam: the view model is made after initParam. */
    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            viewModel.classId = extras.getLong("classId");
        }
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.sideBar.setOnTouchingLetterChangedListener(this::scrollToLetter);
        binding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.keyWords.set(s == null ? "" : s.toString());
                viewModel.apiParentList(false);
            }
        });
        viewModel.init();
    }

    /** Scrolls so the first parent whose name starts with letter is at the top. */
    public void scrollToLetter(String letter) {
        for (int i = 0; i < viewModel.parentsBeanList.size(); i++) {
            ContactParentBean.ParentsBean bean = viewModel.parentsBeanList.get(i);
            if (letter.equalsIgnoreCase(bean.firstLetter)) {
                if (binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                }
                return;
            }
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.loadedEvent.observe(this, loaded -> finishRefreshAndLoad());
        viewModel.stickyEvent.observe(this, sticky -> {
            if (decoration == null) {
                decoration = new ContactParentViewModel.StickyHeaderDecoration(this, viewModel.parentsBeanList);
                binding.recyclerView.addItemDecoration(decoration);
            }
        });
        viewModel.callEvent.observe(this, bean -> {
            if (bean != null) {
                AppUtils.callPhone(this, bean.phone);
            }
        });
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onRefresh() {
        viewModel.apiParentList(false);
    }

    @Override
    public void onLoadMore() {
    }
}
