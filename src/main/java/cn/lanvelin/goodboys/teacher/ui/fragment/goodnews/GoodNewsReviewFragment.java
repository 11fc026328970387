/*
 * Shows one page of a good-news preview. initView reads the "page" and "data" arguments, inflates
 * the month template chosen by page into flRoot, and fills the year and ratio text from the bean.
 * It then sets the check action, which posts a GoodNewsPreviewEvent carrying the bean on the
 * default EventBus. Both helpers read page and viewModel.bean, so they run only after the
 * arguments are read.
 */
package cn.lanvelin.goodboys.teacher.ui.fragment.goodnews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.GoodNewsReviewBinding3;
import cn.lanvelin.goodboys.teacher.event.GoodNewsPreviewEvent;
import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsPreviewBean;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsReviewViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

import org.greenrobot.eventbus.EventBus;

/**
 * 好消息预览界面fragment
 */
public class GoodNewsReviewFragment extends BaseFragment<GoodNewsReviewBinding3, GoodNewsReviewViewModel> {

    //月份页数，决定添加哪个月份布局
    public int page;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_good_news_preview;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initView() {
        super.initView();
        // Without arguments, page stays 0 and bean stays null, so the default template is used and
        // no year or ratio is filled.
        if (getArguments() != null) {
            page = getArguments().getInt("page");
            viewModel.bean = (GoodNewsPreviewBean) getArguments().getSerializable("data");
        }
        addMonthView();
        fillYearAndRatio();

        // The posted event carries the current bean, and nothing is posted while the bean is null.
        viewModel.onCheckClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (viewModel.bean != null) {
                    EventBus.getDefault().post(new GoodNewsPreviewEvent(viewModel.bean));
                }
            }
        });
    }

    /**
     * 根据page添加对应月份的layout
     */
    private void addMonthView() {
        // Clears flRoot first, so calling this again replaces the template instead of stacking a
        // second one.
        binding.flRoot.removeAllViews();
        View view = null;
        // Page 2, for example, sets monthVisible2 and inflates template 2. Any value other than 1,
        // 2 or 3, such as 0, falls through to the page-1 layout.
        switch (page) {
            case 1:
                viewModel.monthVisible1.set(true);
                // Inflating with a null parent means the template root's own layout_ attributes
                // are not applied when it is added to flRoot.
                view = LayoutInflater.from(getActivity()).inflate(R.layout.bg_of_good_news_template1, null);
                break;
            case 2:
                viewModel.monthVisible2.set(true);
                view = LayoutInflater.from(getActivity()).inflate(R.layout.bg_of_good_news_template2, null);
                break;
            case 3:
                viewModel.monthVisible3.set(true);
                view = LayoutInflater.from(getActivity()).inflate(R.layout.bg_of_good_news_template3, null);
                break;
            default:
                viewModel.monthVisible1.set(true);
                view = LayoutInflater.from(getActivity()).inflate(R.layout.bg_of_good_news_template1, null);
                break;
        }

        binding.flRoot.addView(view);
    }

    /**
     * 填充年份和证书达标率
     */
    private void fillYearAndRatio() {
        if (viewModel.bean != null) {
            // A year of 2023 becomes "2023年".
            viewModel.yearStr.set(viewModel.bean.year + "年");
            // Strips "%" so only the number is stored; for example, "85%" becomes "85".
            String ratio = viewModel.bean.certificateRatio.replace("%", "");
            viewModel.ratioStr.set(ratio);
        }

    }
}
