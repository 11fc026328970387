package cn.lanvelin.goodboys.teacher.ui.activity.contact;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ContactTeacherBindingBase;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactTeacherViewModel;

import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Teachers (from the contacts tab): the school's teachers sorted by the pinyin of their names, with
 * a letter header, the index bar and a name search; a teacher's phone button calls them.
 */
public class ContactTeacherActivity extends BaseActivity<ContactTeacherBindingBase, ContactTeacherViewModel> {
    private ContactTeacherViewModel.LetterHeaderDecoration decoration;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contact_teacher;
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
                viewModel.apiTeacherList(false);
            }
        });
        viewModel.init();
    }

    /** Scrolls so the first teacher whose name starts with letter is at the top. */
    public void scrollToLetter(String letter) {
        for (int i = 0; i < viewModel.teacherBeanList.size(); i++) {
            if (letter.equalsIgnoreCase(viewModel.teacherBeanList.get(i).firstLetter)) {
                if (binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                }
                return;
            }
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.onClickBack = new GuardedCall(() -> finish());
        viewModel.loadedEvent.observe(this, loaded -> finishRefreshAndLoad());
        viewModel.stickyEvent.observe(this, sticky -> {
            if (decoration == null) {
                decoration = new ContactTeacherViewModel.LetterHeaderDecoration(this, viewModel.teacherBeanList);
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
        viewModel.apiTeacherList(false);
    }

    @Override
    public void onLoadMore() {
    }
}
