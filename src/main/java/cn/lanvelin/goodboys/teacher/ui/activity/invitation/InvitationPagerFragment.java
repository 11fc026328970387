/*
 * Hosts four MyInvitationFragment tabs in a ViewPager (all invitations and levels one to three)
 * and an entry to the achievement-claim page. A keyword set from outside is passed to the visible
 * tab's search, and switching tabs repeats the search with the same keyword on the new tab.
 * Pay-type lists are fetched once in initView and handed to the tabs by index. Tab titles get
 * counts appended whenever viewModel.data changes, and loadData is what asks the view model for
 * those counts.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.invitation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.InvitationApi;
import cn.lanvelin.goodboys.teacher.binding.FragmentInvitationStudentBinding;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationPayTypeBean;
import cn.lanvelin.goodboys.teacher.ui.activity.achievement.AchievementClaimHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.invitation.fragment.MyInvitationFragment;
import cn.lanvelin.goodboys.teacher.ui.pager.TabFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationStudentFragmentViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.net.RxScheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请中
 */
public class InvitationPagerFragment extends BaseFragment<FragmentInvitationStudentBinding, InvitationStudentFragmentViewModel> {

    /**
     * titles and fragments are parallel lists: index i of each is the same tab.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tracks the visible tab so refreshCurrentFragment knows which fragment to search.
     */
    private int selectedIndex = 0;

    /**
     * Kept so a tab switch can repeat the last search. It stays null until setKeyword is called.
     */
    public String keyword;

    private void initTabs() {
        titles.add("全部邀请");
        titles.add("一级邀请");
        titles.add("二级邀请");
        titles.add("三级邀请");
        for (int i = 0; i < titles.size(); i++) {
            // The index passed in tells each tab which invitation level it shows.
            fragments.add(MyInvitationFragment.newInstance(i));  // 每次新建一个
        }
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), titles, fragments);
        binding.mClassBeforeVp.setAdapter(adapter);
        // The limit equals the tab count, so all four pages stay attached instead of being
        // recreated when they go off screen.
        binding.mClassBeforeVp.setOffscreenPageLimit(titles.size());  // tab页面数量
        binding.mMyTabLayout.setViewPager(binding.mClassBeforeVp);
        binding.mClassBeforeVp.setCurrentItem(0);

        // 给ViewPager添加页面切换监听器
        binding.mClassBeforeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 页面滚动时的回调
            }

            @Override
            public void onPageSelected(int position) {
                // Only selection triggers a search. Scroll callbacks are left empty.
                selectedIndex = position;
                // 页面被选中时的回调
                refreshCurrentFragment();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 页面滚动状态改变时的回调
            }
        });
    }

    private void refreshCurrentFragment() {
        // fragments holds only MyInvitationFragment instances, so the cast holds.
        MyInvitationFragment fragment = (MyInvitationFragment) fragments.get(selectedIndex);
        if(fragment == null) return;
        // The current keyword is passed as is, including null before any keyword has been set.
        fragment.search(keyword);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invitation_student;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        initTabs();
        loadPayTypes();
        // 业绩认领
        binding.divAchievementClaim.setOnClickListener(v -> {
            if (binding.divAchievementClaim.isDragged()) return;
            Bundle bundle = new Bundle();
            openActivity(AchievementClaimHomeActivity.class, bundle);
        });
    }

    /**
     * @return 获取下拉刷新组件，返回null表示不使用下拉刷新组件
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Because of this, refresh and loadMore below are left empty.
        return null;
    }

    public void loadData() {
        // The result reaches the tab titles through the observer registered in updateTabTitles.
        viewModel.getData();
    }

    public void loadPayTypes() {
        // The response is a list of lists: inner list j belongs to tab j, in the same order as
        // titles.
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(InvitationApi.class).getPayTypeList(),
                new ApiListener<List<List<InvitationPayTypeBean>>>() {
                    @Override
                    public void onError(Object error) {
                        super.onError(error);
                    }

                    @Override
                    public void onSuccess(List<List<InvitationPayTypeBean>> response) {
                        // A null response leaves every tab without pay types.
                        if(response == null) return;
                        for (int j = 0; j < fragments.size(); j++) {
                            MyInvitationFragment fragment = (MyInvitationFragment) fragments.get(j);
                            fragment.showPayTypePopup(response.get(j));
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        updateTabTitles();
    }

    public void updateTabTitles() {
        // Registered once from initListener and tied to this fragment's lifecycle.
        viewModel.data.observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> list) {
                for (int j = 0; j < list.size(); j++) {
                    // Count j is appended to title j after a space: "一级邀请" with count 5 becomes
                    // "一级邀请 5".
                    binding.mMyTabLayout.getTitleView(j).setText(titles.get(j) + " " + String.valueOf(list.get(j)));
                }
            }
        });
    }

    @Override
    public void loadMore() {

    }

    public void setKeyword(String key) {
        // Before the view model exists, the keyword is dropped, not stored.
        if (viewModel == null) return;
        this.keyword = key;
        refreshCurrentFragment();
    }

    @Override
    public void refresh() {

    }

}
