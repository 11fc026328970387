/*
 * Shows a teacher's good-news history as a swipeable pager with one page per returned item, each
 * titled by its month, and opens on the last item. initData reads the "page" and "teacherId"
 * extras, styles the title and status bar by page, shows loading, then onRefresh calls
 * goodNewsHistory. That callback either builds the pages in showHistoryList or shows a placeholder
 * through showEmptyView. curPage is shared by the page-change listener and the left/right click
 * actions, which step the pager one page and hide each arrow at its end. A GoodNewsPreviewEvent
 * whose bean has a positive id ends the screen with that id as its result.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.good_news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.binding.GoodNewsReviewBinding;
import cn.lanvelin.goodboys.teacher.event.GoodNewsPreviewEvent;
import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsPreviewBean;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.fragment.goodnews.GoodNewsReviewFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsReviewViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.R;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodNewsReviewActivity extends BaseActivity<GoodNewsReviewBinding, GoodNewsReviewViewModel> {
    private FragmentManager fragmentManager;
    /**
     * One GoodNewsReviewFragment per history item, rebuilt on each successful load; its size
     * bounds the arrow navigation and curPage.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    public TitleBarBean titleBean;
    /**
     * Tab labels kept parallel to fragmentList, one "N月" entry per item.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Template number that picks the colors, the empty layout and each fragment's "page" argument;
     * it is parsed with Integer.parseInt in three places, so it must hold digits.
     */
    private String page;
    /**
     * Passed to viewModel.goodNewsHistory; getLong gives 0 when the extra is absent.
     */
    private long teacherId;
    /**
     * Index of the page on screen: set to the last item after a load and updated by
     * onPageSelected.
     */
    private int curPage;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return cn.lanvelin.goodboys.teacher.R.layout.activity_good_news_review;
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
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString with a default yields "1" when the key is missing; if there are no extras
            // at all, page stays unset.
            page = bundle.getString("page", "1");
            teacherId = bundle.getLong("teacherId");
        }
        initView();
        // Loading is shown before the request, and both request callbacks call
        // finishRefreshAndLoad to end it.
        setShowLoading(true);
        showLoading();
        onRefresh();
        // Steps back one page and does nothing on the first page; with 4 pages and curPage 3 it
        // selects index 2, and onPageSelected then updates curPage and the arrows.
        viewModel.onLeftClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (curPage <= 0) {
                    return;
                }
                binding.viewPager.setCurrentItem(curPage - 1);
            }
        });
        viewModel.onRightClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // Stops at the last index: with 4 pages, curPage 3 satisfies 3 >= 3, so nothing
                // happens.
                if (curPage >= fragmentList.size() - 1) {
                    return;
                }
                binding.viewPager.setCurrentItem(curPage + 1);
            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        goodNewsHistory();
    }

    private void initStatusBar(int bgColor) {
        StatusBarUtils.setStatusBarColor(this, bgColor, false, true);
    }

    private void initView() {
        titleBean = new TitleBarBean();
        titleBean.titleName = "回顾";
        titleBean.bgColor = ToastUtils.getColor(cn.lanvelin.goodboys.teacher.R.color.good_news_review_title_bg);
        titleBean.backSrc = ToastUtils.getDrawable(cn.lanvelin.goodboys.teacher.R.mipmap.good_news_back_white);
        titleBean.textColor = ToastUtils.getColor(cn.lanvelin.goodboys.teacher.R.color.white);
        int bgColor;
        // Pages 1 and 2 share one background, page 3 has its own, and any other number falls back
        // to the page 1/2 color. This color replaces the title background set above.
        switch (Integer.parseInt(page)) {
            case 1:
            case 2:
                bgColor = cn.lanvelin.goodboys.teacher.R.color.good_news_review_page_bg;
                break;
            case 3:
                bgColor = cn.lanvelin.goodboys.teacher.R.color.good_news_review_page3_bg;
                break;
            default:
                bgColor = cn.lanvelin.goodboys.teacher.R.color.good_news_review_page_bg;
                break;
        }
        titleBean.bgColor = ToastUtils.getColor(bgColor);
        initStatusBar(bgColor);
        binding.setVariable(8, titleBean);
    }

    private void goodNewsHistory() {
        // Both callbacks end the refresh first. An error shows the empty placeholder before
        // passing to the default ApiListener handling, and a success hands the list to
        // showHistoryList, which also handles an empty result.
        viewModel.goodNewsHistory(new ApiListener<List<GoodNewsPreviewBean>>() {
            @Override
            public void onError(Object error) {
                finishRefreshAndLoad();
                showEmptyView();
                super.onError(error);
            }

            @Override
            public void onSuccess(List<GoodNewsPreviewBean> goodNewsPreviewBeans) {
                finishRefreshAndLoad();
                showHistoryList(goodNewsPreviewBeans);
            }
        }, teacherId);
    }

    private void showEmptyView() {
        // Hides the pager and clears the frame, so repeated calls show one placeholder instead of
        // stacking them.
        binding.viewPager.setVisibility(View.GONE);
        binding.flEmpty.setVisibility(View.VISIBLE);
        binding.flEmpty.removeAllViews();
        View emptyView;
        TextView empty;
        // Chooses the placeholder layout by page, with template 1 as the fallback. Its image is
        // made visible and its info text is set to the shared empty text; if the layout has no
        // info view, the method returns with the layout shown but no text.
        switch (Integer.parseInt(page)) {
            case 1:
                emptyView = LayoutInflater.from(baseActivity).inflate(cn.lanvelin.goodboys.teacher.R.layout.bg_of_good_news_template1, null);
                emptyView.findViewById(R.id.image).setVisibility(View.VISIBLE);
                binding.flEmpty.addView(emptyView);
                empty = emptyView.findViewById(R.id.info);
                if (empty == null) return;
                break;
            case 2:
                emptyView = LayoutInflater.from(baseActivity).inflate(cn.lanvelin.goodboys.teacher.R.layout.bg_of_good_news_template2, null);
                emptyView.findViewById(R.id.image).setVisibility(View.VISIBLE);
                binding.flEmpty.addView(emptyView);
                empty = emptyView.findViewById(R.id.info);
                if (empty == null) return;
                break;
            case 3:
                emptyView = LayoutInflater.from(baseActivity).inflate(cn.lanvelin.goodboys.teacher.R.layout.bg_of_good_news_template3, null);
                emptyView.findViewById(R.id.image).setVisibility(View.VISIBLE);
                binding.flEmpty.addView(emptyView);
                empty = emptyView.findViewById(R.id.info);
                if (empty == null) return;
                break;
            default:
                emptyView = LayoutInflater.from(baseActivity).inflate(cn.lanvelin.goodboys.teacher.R.layout.bg_of_good_news_template1, null);
                emptyView.findViewById(R.id.image).setVisibility(View.VISIBLE);
                binding.flEmpty.addView(emptyView);
                empty = emptyView.findViewById(R.id.info);
                if (empty == null) return;
                break;
        }
        empty.setText(AppTexts.getEmptyText());
    }

    private void showHistoryList(List<GoodNewsPreviewBean> goodNewsPreviewBeans) {
        // A null or empty list is shown exactly like a failed request.
        if (goodNewsPreviewBeans == null || goodNewsPreviewBeans.size() <= 0) {
            showEmptyView();
            return;
        }
        binding.viewPager.setVisibility(View.VISIBLE);
        binding.flEmpty.setVisibility(View.GONE);
        fragmentManager = getSupportFragmentManager();
        // Both lists are cleared so a reload replaces the pages instead of appending to them.
        fragmentList.clear();
        titles.clear();
        for (int i = 0; i < goodNewsPreviewBeans.size(); i++) {
            Fragment fragment = new GoodNewsReviewFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives the page number as an int and its own bean as a Serializable
            // "data" argument.
            bundle.putInt("page", Integer.parseInt(page));
            bundle.putSerializable("data", goodNewsPreviewBeans.get(i));
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
            // A bean with month 3 gives the tab title "3月".
            titles.add(goodNewsPreviewBeans.get(i).month + "月");
        }
        TitledFragmentPagerAdapter titledFragmentPagerAdapter = new TitledFragmentPagerAdapter(
                getSupportFragmentManager(), titles, fragmentList);
        binding.viewPager.setAdapter(titledFragmentPagerAdapter);
        // Starts on the newest entry at the end of the list; with 5 items that is index 4, so only
        // the left arrow can show.
        curPage = goodNewsPreviewBeans.size() - 1;
        // The tab strip is attached after the adapter is set, so it can read the page titles.
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(curPage);
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);
        // The left arrow shows only when there is a page before the last one; the right arrow
        // starts hidden because the pager opens on the last page.
        if (goodNewsPreviewBeans.size() > 1) {
            viewModel.leftVisible.set(true);
        } else {
            viewModel.leftVisible.set(false);
        }
        viewModel.rightVisible.set(false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Arrows follow the position: the first page shows only right, middle pages show
                // both, and the last page shows only left. With 3 pages, position 1 shows both. A
                // single page hides both.
                curPage = position;
                if (fragmentList.size() > 1) {
                    if (curPage <= 0) {
                        viewModel.leftVisible.set(false);
                        viewModel.rightVisible.set(true);
                    } else if (curPage < fragmentList.size() - 1) {
                        viewModel.leftVisible.set(true);
                        viewModel.rightVisible.set(true);
                    } else {
                        viewModel.leftVisible.set(true);
                        viewModel.rightVisible.set(false);
                    }
                } else {
                    viewModel.leftVisible.set(false);
                    viewModel.rightVisible.set(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckGoodNewsEvent(GoodNewsPreviewEvent event) {
        // Only a non-null bean with a positive id ends the screen; its id is returned under
        // "result" with RESULT_OK.
        if (event.bean != null) {
            if (event.bean.id > 0) {
                setResult(Activity.RESULT_OK,new Intent().putExtra("result",event.bean.id));
                finish();
            }
        }
    }
}
