package cn.lanvelin.goodboys.teacher.ui.activity.contact;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ContactAdmissionBinding3;
import cn.lanvelin.goodboys.teacher.ui.contact.ContactAdmissionFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.AdmissionFilterViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionViewModel;
import cn.lanvelin.goodboys.teacher.widget.AdmissionFilterDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.binding.command.GuardedCall;

import com.norbelix.app.library.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Admissions (from the contacts tab): two tabs of ContactAdmissionFragment, the students the
 * teacher invited (admissionType 1) and those from outside (admissionType 2); the search box
 * filters the shown tab by name; the filter (the server's levels, states and grades) narrows the shown tab.
 */
public class ContactAdmissionActivity extends BaseActivity<ContactAdmissionBinding3, ContactAdmissionViewModel> {
    private final String[] titles = {"我的邀请", "外部名单"};
    private final ContactAdmissionFragment[] fragments = new ContactAdmissionFragment[2];
    private BasePopupView filterView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contact_admission;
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
        for (int i = 0; i < fragments.length; i++) {
            Bundle args = new Bundle();
            args.putInt("admissionType", i + 1);
            fragments[i] = new ContactAdmissionFragment();
            fragments[i].setArguments(args);
        }
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        binding.tabLayout.setViewPager(binding.viewPager, titles);
        binding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ContactAdmissionFragment current = fragments[binding.viewPager.getCurrentItem()];
                if (current.getAdmissionViewModel() != null) {
                    current.getAdmissionViewModel().keyWords.set(s == null ? "" : s.toString());
                    current.loadList(false, false);
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.onClickBack = new GuardedCall(() -> finish());
        viewModel.onFilterClick = new GuardedCall(() -> viewModel.getFilterData());
        viewModel.filterData.observe(this, data -> {
            int tab = binding.viewPager.getCurrentItem();
            ContactAdmissionFragment current = fragments[tab];
            AdmissionFilterViewModel filter = new AdmissionFilterViewModel(getApplication(), data, tab);
            filterView = new XPopup.Builder(this).asCustom(new AdmissionFilterDialog(this, filter, v -> {
                if (tab == 0) {
                    current.setLevelPayGradeFilter(filter.levelCode, filter.statusCode, filter.gradeCode);
                } else {
                    current.setPayGradeFilter(filter.statusCode, filter.gradeCode);
                }
                filterView.dismiss();
                current.loadList(false, false);
            }));
            filterView.show();
        });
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
