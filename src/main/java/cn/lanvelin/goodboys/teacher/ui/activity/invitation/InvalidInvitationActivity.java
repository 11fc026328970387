/*
 * Shows a paged list of invalid invitations that can be filtered by a class-start date range,
 * sorted, and searched by student name. Filter state lives on the view model: sort, startTime,
 * endTime, stuName and curPage. Every filter change reloads the list, either by calling onRefresh
 * directly or by asking the SmartRefreshLayout to autoRefresh. onRefresh resets curPage to 1
 * before requesting, while onLoadMore requests without resetting it. The observer on the list
 * result ends the refresh or load-more state on both success and error.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.invitation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.BaseInvalidInvitationBinding;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvalidInvitationBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.CalendarChooseDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvalidInvitationViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.livedata.StateDataObserver;
import com.norbelix.app.library.util.DateUtils;

/**
 * @description: 无效的邀请
 */
public class InvalidInvitationActivity extends BaseActivity<BaseInvalidInvitationBinding, InvalidInvitationViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invalid_invitation;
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
        // Load-more is turned on here, so scrolling to the end can reach onLoadMore.
        binding.smartRefreshLayout.setEnableLoadMore(true);
        initListener();
    }

    private void initListener() {
        viewModel.onBackClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        binding.clBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCalendar();
            }
        });
        binding.llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sort flips between 1 and 2, and any value other than 1 becomes 1. For example, 1
                // becomes 2 with the down icon, and then 2 becomes 1 with the other icon.
                if (viewModel.sort.get() == 1) {
                    viewModel.sort.set(2);
                    viewModel.sortImg.set(R.mipmap.paixu_xia);
                } else {
                    viewModel.sort.set(1);
                    viewModel.sortImg.set(R.mipmap.paixu_shan2);
                }
                // The sort order only reaches the server on the next request, so the list is
                // reloaded at once.
                binding.smartRefreshLayout.autoRefresh();
            }
        });
        viewModel.onSearchClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.isShowSearch.set(true);
                // Showing the search box reloads the list only if a name is already entered; with
                // an empty name nothing is requested.
                if (!TextUtils.isEmpty(viewModel.stuName)) {
                    onRefresh();
                }
            }
        };
        viewModel.onClickRemoveSearch = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This flips the box's visibility rather than always hiding it, and clears both
                // the stored name and the input text.
                viewModel.isShowSearch.set(!viewModel.isShowSearch.get());
                viewModel.stuName = "";
                binding.etKeyword.setText("");
            }
        };
        // The watcher is created only while the view model has none, so repeated initListener
        // calls keep the first one.
        if (viewModel.textWatcher == null) {
            viewModel.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    viewModel.stuName = editable.toString();
                    // Every text change triggers a page-1 request, including deleting the text
                    // down to empty. Typing three letters therefore sends three requests.
                    onRefresh();
                }
            };
        }
    }

    @Override
    public void initViewObservable() {
        // The observer does not touch the list itself; it only ends the loading indicators, so the
        // spinner stops on both outcomes.
        viewModel.apiSelectInvalidInviteStudentPageListtData.observe(this, new StateDataObserver<PageBaseBean<InvalidInvitationBean>>() {

            @Override
            protected void onSuccess(PageBaseBean<InvalidInvitationBean> data) {
                finishLoad();
            }

            @Override
            public boolean onError(Throwable t) {
                finishLoad();
                // The super call keeps the observer's default error handling after the spinner is
                // stopped.
                return super.onError(t);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting curPage first makes a refresh always load the first page, whatever page
        // load-more had reached.
        viewModel.curPage = 1;
        viewModel.apiSelectInvalidInviteStudentPageList();
    }

    @Override
    public void onLoadMore() {
        viewModel.apiSelectInvalidInviteStudentPageList();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    private void showCalendar() {
        // The dialog opens preset to the range currently stored on the view model.
        new CalendarChooseDialog.Builder(
                this,
                viewModel.startTime.get(), //开始日期
                viewModel.endTime.get() //结束日期
        )
                .setAllowFuture(true)//是否允许选择未来日期
                .setExplainText("开课日期筛选")
                .setRangeListener(new CalendarChooseDialog.RangeDateListener() {
                    @Override
                    public void onRangeSelected(String startDate, String endDate) {
                        // The raw strings, time parts included, are what the request uses; only
                        // the text shown on screen is reformatted below.
                        viewModel.startTime.set(startDate);
                        viewModel.endTime.set(endDate);
                        // Removing the "00:00:00" and "23:59:59" suffixes and trimming leaves the
                        // bare date part to format.
                        String start = startDate.replace("00:00:00", "").replace("23:59:59", "").trim();
                        String end = endDate.replace("00:00:00", "").replace("23:59:59", "").trim();
                        String start2 = DateUtils.formatDateWithWeek(start, false);
                        String end2 = DateUtils.formatDateWithWeek(end, false);
                        // When exactly one formatted side contains 年, the current year is added to
                        // the other side so both show a year. If both or neither contain it, the
                        // text is left as is.
                        if (start2.contains("年") && !end2.contains("年")) { //不为同一年，要把年带上
                            end2 = DateUtils.getCurrentYear() + "年" + end2;
                        } else if (!start2.contains("年") && end2.contains("年")) { //不为同一年，要把年带上
                            start2 = DateUtils.getCurrentYear() + "年" + start2;
                        }
                        // The two dates are joined with "-" into the label shown on the filter
                        // box.
                        viewModel.showCalendar.set(start2 + "-" + end2);
                        binding.smartRefreshLayout.autoRefresh();
                    }
                }).setSingleListener(new CalendarChooseDialog.SingleDateListener() {
            @Override
            public void onDateSelected(String date) {
                // A single picked day becomes a one-day range, because start and end are set to
                // the same value.
                viewModel.startTime.set(date);
                viewModel.endTime.set(date);
                viewModel.showCalendar.set(DateUtils.formatDateWithWeek(date, true));
                binding.smartRefreshLayout.autoRefresh();
            }
        }).show().build();

    }
}
