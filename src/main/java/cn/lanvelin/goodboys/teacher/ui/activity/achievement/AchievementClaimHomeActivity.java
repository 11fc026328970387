/*
 * Shows a searchable, filterable and sortable list of performance claims, and reloads it whenever
 * a control changes. Each control writes its value into the view model (keyWords, gradeId,
 * subjectId, startTime, endTime, sortType) and then calls onRefresh. onRefresh disposes the
 * current items' subscriptions and calls performanceClaimList(false); onLoadMore calls it with
 * true and clears nothing. The filter popup exists only after getSearchData succeeds, so filter
 * clicks before then do nothing. A ClassListRefreshEvent from the event bus also triggers a
 * refresh.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.achievement;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.binding.AchievementClaimHomeBaseBinding;
import cn.lanvelin.goodboys.teacher.event.ClassListRefreshEvent;
import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimFilterBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.CalendarChooseDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.AchievementClaimHomeViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.ClaimHomeItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.CustomSelectViewModel_Achievement;
import cn.lanvelin.goodboys.teacher.widget.SelectDialog_Achievement;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.DateUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//绩效认领首页列表
public class AchievementClaimHomeActivity extends BaseActivity<AchievementClaimHomeBaseBinding, AchievementClaimHomeViewModel> {

    /**
     * Built in initDialog once the filter options arrive; it stays null if that request fails.
     */
    private BasePopupView basePopupView;
    private CustomSelectViewModel_Achievement customSelectViewModel_achievement;


    /**
     * Runs on the main thread because onRefresh goes on to touch the list and its views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAchievementClaimListEvent(ClassListRefreshEvent event) {
        onRefresh();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    /*
     * clean the all countDownTimer
     * */
    private void clearTimeDown() {
        try {
            // The loop variable shadows the viewModel field, so inside the loop it means one list
            // item, not the page's view model.
            for (ClaimHomeItemViewModel viewModel : viewModel.items) {
                if (viewModel.subscribe != null && !viewModel.subscribe.isDisposed()) {
                    viewModel.subscribe.dispose();
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed so that onRefresh still reloads and onDestroy
            // still reaches super.onDestroy.
            e.printStackTrace();
        }
    }

    /*
     * get list all types
     * */
    private void getSearchData() {
        viewModel.getSearchData(new ApiListener<AchievementClaimFilterBean>() {
            @Override
            public void onError(Object errorMsg) {
                super.onError(errorMsg);
            }

            @Override
            public void onSuccess(AchievementClaimFilterBean responseBody) {
                // Only success builds the filter popup; the error path does nothing beyond the
                // base handling.
                initDialog(responseBody);
            }
        });
    }

    private void initDialog(AchievementClaimFilterBean data) {
        // The filter view model is kept in a field because the confirm listener reads the chosen
        // grade and subject codes back from it.
        customSelectViewModel_achievement = new CustomSelectViewModel_Achievement(MyApplication.getInstance(), data, baseActivity);
        SelectDialog_Achievement selectDialog = new SelectDialog_Achievement(baseActivity, customSelectViewModel_achievement, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
                // The filter values are copied into the page view model before the refresh, so the
                // reload uses the new grade and subject.
                viewModel.gradeId = customSelectViewModel_achievement.getGradeCode();
                viewModel.subjectId = customSelectViewModel_achievement.getSubjectCode();
                setShowLoading(true);
                showLoading();
                onRefresh();
            }
        });
        //筛选窗口
        basePopupView = new XPopup.Builder(baseActivity).dismissOnTouchOutside(false).asCustom(selectDialog);
    }

    private void initListener() {
        binding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null or empty Editable is stored as "" so keyWords never holds null.
                viewModel.keyWords.set(TextUtils.isEmpty(s) ? "" : s.toString());
                // Clearing the box reloads at once so the full list comes back; typed text only
                // updates keyWords and waits for the search click.
                if (TextUtils.isEmpty(s)) {
                    setShowLoading(true);
                    showLoading();
                    onRefresh();
                }
            }
        });


        viewModel.onSearchClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                setShowLoading(true);
                showLoading();
                onRefresh();
            }
        });


        // Does nothing until the filter popup has been built.
        viewModel.onFilterClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (basePopupView != null) {
                    basePopupView.show();
                }
            }
        });

        //时间筛选
        viewModel.onTimeClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                CalendarChooseDialog.Builder builder = new CalendarChooseDialog.Builder(baseActivity, viewModel.startTime.get(), viewModel.endTime.get());
                builder.setRangeListener(new CalendarChooseDialog.RangeDateListener() {
                    @Override
                    public void onRangeSelected(String startDate, String endDate) {
                        // Stored values keep their time parts; only the label below drops them.
                        viewModel.startTime.set(startDate);
                        viewModel.endTime.set(endDate);
                        // For display, a start of "yyyy-MM-dd 00:00:00" becomes "yyyy-MM-dd", and
                        // the dashes become slashes below, giving "yyyy/MM/dd-yyyy/MM/dd".
                        startDate = startDate.replace("00:00:00", "").replace("23:59:59", "").trim();
                        endDate = endDate.replace("00:00:00", "").replace("23:59:59", "").trim();
                        binding.tvTimePeriod.setText(startDate.replaceAll("-", "/") + "-" + endDate.replaceAll("-", "/"));
                        setShowLoading(true);
                        showLoading();
                        onRefresh();
                    }
                })
                        .setSingleListener(new CalendarChooseDialog.SingleDateListener() {
                            @Override
                            public void onDateSelected(String date) {
                                // A single day is sent as a range from its first second to its
                                // last.
                                viewModel.startTime.set(date + " 00:00:00");
                                viewModel.endTime.set(date + " 23:59:59");
                                binding.tvTimePeriod.setText(DateUtils.formatDateWithWeek(date, true));
                                setShowLoading(true);
                                showLoading();
                                onRefresh();
                            }
                        }).show().build();
            }
        });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_achievement_claim_home;
    }

    @Override
    public int initVariableId() {
        // The value is passed to the base class unchanged.
        return 10;
    }

    @Override
    public void initData() {
        // The empty view appears in place of the list when it has no items.
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        // The filter fetch runs asynchronously, so listeners are set before its result arrives.
        getSearchData();
        initListener();
    }

    @Override
    public void initViewObservable() {
        viewModel.timeSortImgEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isTimeAsc) {
                // True selects sortType 1 with the paixu_shan icon; false selects sortType 2 with
                // paixu_shan2. Either way the list reloads in the new order.
                if (isTimeAsc) {
                    viewModel.sortType = 1;
                    viewModel.sortImg.set(R.mipmap.paixu_shan);
                } else {
                    viewModel.sortType = 2;
                    viewModel.sortImg.set(R.mipmap.paixu_shan2);
                }
                setShowLoading(true);
                showLoading();
                onRefresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Item subscriptions are disposed before the activity is torn down.
        clearTimeDown();
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        performanceClaimList(true);
    }

    @Override
    public void onRefresh() {
        // Existing item subscriptions are disposed before the first page is requested again.
        clearTimeDown();
        performanceClaimList(false);
    }

    @Override
    public void initParam() {

    }

    private void performanceClaimList(boolean typeMore) {
        // true asks the view model for more items; false asks for a fresh load.
        viewModel.performanceClaimList(typeMore);
    }
}
