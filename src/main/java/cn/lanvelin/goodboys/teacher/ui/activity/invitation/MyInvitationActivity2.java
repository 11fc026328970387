package cn.lanvelin.goodboys.teacher.ui.activity.invitation;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.BaseInvitationSearchBinding;
import cn.lanvelin.goodboys.teacher.ui.pager.TabFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationViewModel2;

import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.PermissionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * My invitations (from the invitation page): two title tabs, the invitations by level
 * (InvitationPagerFragment) and the experience students (ExperienceStudentFragment); the search box
 * filters the shown tab by name; the right text opens the lost list of that tab. A tip asks for the
 * storage permission the posters and reports need while it is missing.
 */
public class MyInvitationActivity2 extends BaseActivity<BaseInvitationSearchBinding, MyInvitationViewModel2> {
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private InvitationPagerFragment invitationFragment;
    private ExperienceStudentFragment experienceFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_invitation2;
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
        // After a restore, the pages are the fragments the fragment manager brought back.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InvitationPagerFragment) invitationFragment = (InvitationPagerFragment) fragment;
            if (fragment instanceof ExperienceStudentFragment) experienceFragment = (ExperienceStudentFragment) fragment;
        }
        if (invitationFragment == null) invitationFragment = new InvitationPagerFragment();
        if (experienceFragment == null) experienceFragment = new ExperienceStudentFragment();
        titles.add("邀请中");
        titles.add("体验生");
        fragments.add(invitationFragment);
        fragments.add(experienceFragment);
        binding.viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments));
        binding.mTitleTabLayout.setViewPager(binding.viewPager);

        viewModel.onRightClick = v -> startActivity(binding.viewPager.getCurrentItem() == 0
                ? MyLoseEfficacyInvitationActivity.class : LoseEfficacyExperienceActivity.class);
        viewModel.openPermission = new GuardedCall(() -> PermissionUtils.requestPermissions(this,
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        viewModel.permissionVisible.set(false);
                    }

                    @Override
                    public void onDenied() {
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        viewModel.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s == null ? "" : s.toString());
            }
        };
        viewModel.keyword.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                if ("".equals(viewModel.keyword.get()) && binding.etKeyword.length() > 0) {
                    binding.etKeyword.setText("");
                }
            }
        });
    }

    /** Filters the shown tab by the name typed. */
    public void search(String key) {
        viewModel.keyword.set(key);
        if (binding.viewPager.getCurrentItem() == 0) {
            invitationFragment.setKeyword(key);
        } else {
            experienceFragment.setSearchKey(key);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.permissionVisible.set(ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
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
