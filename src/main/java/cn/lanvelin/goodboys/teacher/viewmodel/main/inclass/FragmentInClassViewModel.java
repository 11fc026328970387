/*
 * Drives the in-class timetable page for a master teacher. It pages the master timetable over a
 * date range and optional filters, turning each record into an InClassItemViewModel3 row, and it
 * shows the user's coin balance. listPageForMasterTeacher resets or reuses pageNum, and
 * appendItems either replaces or extends items with the returned page, then advances pageNum.
 * initWebSocketListener registers a socket listener that re-posts matching messages as sticky
 * EventBus events, and onCleared removes that listener.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean2;
import cn.lanvelin.goodboys.teacher.model.main.home.HomeBannerBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.model.recharge.RechargePointsDetailBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.InClassRechargeActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel3;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.NumberUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class FragmentInClassViewModel extends BaseViewModel {

    public Activity activity;
    public SingleLiveEvent<List<HomeBannerBean>> inClassEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RechargePointsDetailBean> showRechargePointsEvent = new SingleLiveEvent<>();

    public ObservableField<String> titleTimeText = new ObservableField<>();
    /**
     * Coins are shown on every channel except the default one reported by EnvConstant.
     */
    public ObservableField<Boolean> showCoin = new ObservableField<>(!EnvConstant.isDefaultChannel());//显示币

    public final ObservableList<InClassItemViewModel3> items = new ObservableArrayList<>();

    public final ItemBinding<InClassItemViewModel3> itemBinding = ItemBinding.of(BR.viewModel, R.layout.in_class_fragment_inclass_item);

    public GuardedCall onCalendar;//日历

    private MessageListener roomSetListener;

    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    public ObservableField<String> coinNumber = new ObservableField<>("");//克豆总数
    /**
     * Sentinel meaning "no filter". modeStr, statusStr and gradeIds start at this value, and any
     * still equal to it is left out of the request.
     */
    public final String defaultStr = "-1";
    public String modeStr = defaultStr;
    public String statusStr = defaultStr;
    public String gradeIds = defaultStr;

    /**
     * 1-based page to request next. A fresh load resets it to 1, and only a non-empty page
     * advances it.
     */
    public int pageNum = 1;
    public final int pageSize = 10;

    public FragmentInClassViewModel(@NonNull Application application) {
        super(application);

        initData();
    }

    private void initData() {

        // Builds a one-day window from today's date string, from 00:00:00 to 23:59:59, which is
        // sent as the class begin date range.
        String today = DateUtils.getToday();
        titleTimeText.set(DateUtils.formatDateWithWeek(today, true));

        //查询今天的所有
        startTime.set(today + " 00:00:00");
        endTime.set(today + " 23:59:59");
    }


    //分页处理数据
    private void appendItems(boolean isLoadMore, List<InClassTimeTableBean> pageData) {
        // A fresh load drops the old rows before adding the new page; a load-more keeps them.
        if (!isLoadMore) {
            items.clear();
        }
        if (null != pageData && pageData.size() > 0) {

            // Only non-empty pages advance the counter, so a load-more that returns nothing asks
            // for the same page next time.
            pageNum++;

            int position = items.size();
            for (int i = 0; i < pageData.size(); i++) {
                InClassTimeTableBean inClassTimeTableBean = pageData.get(i);
                // Gives each record a running 1-based position across pages: with 10 rows already
                // shown, a page of 10 gets pos 11 to 20.
                inClassTimeTableBean.pos = position + i + 1;
                InClassItemViewModel3 itemViewModel = new InClassItemViewModel3(this, inClassTimeTableBean);
                items.add(itemViewModel);
            }
        } else {
            // The no-more toast shows only on a load-more with rows present, never for an empty
            // first page.
            if (isLoadMore && items.size() > 0) {
                ToastUtils.showShort("没有更多了");
            }
        }
    }


    public void apiGetUserCurrency() {
        TeacherRequests.getUserCurrency(new ApiListener<String>() {
            @Override
            public void onSuccess(String data) {
                // The balance text is parsed as a float. A negative value means arrears, shown as
                // an HTML font-tagged label with the absolute amount: "-12.5" is formatted as 12.5
                // by NumberUtils. Zero or positive values show the raw string.
                float coinBalance = Float.valueOf(data);
                if (coinBalance < 0) {//已欠费
                    String unPayMoney = NumberUtils.formatNumber(Math.abs(coinBalance));
                    coinNumber.set("<font color='#FF5D5D'>已欠费" + unPayMoney + "</font>");
                } else {//剩余的币数
                    coinNumber.set(data);
                }
            }
        });
    }

    public void initWebSocketListener() {
        // The listener is created once and reused, so onCleared removes the same object that was
        // added.
        if (null == roomSetListener) {
            roomSetListener = new MessageListener() {
                @Override
                public void onError(int errCode, String errMsg) {
                    ToastUtils.showShort(errMsg);
                }

                @Override
                public List<Integer> getCodes() {
                    // Only messages with this single code reach onMessage.
                    return Arrays.asList(10001034);
                }

                // Posting sticky keeps the last message in EventBus, so a subscriber that
                // registers after it arrives still receives it.
                @Override
                public void onMessage(ResMessageBean res) {
                    //发送粘性事件

                    EventBus.getDefault().postSticky(res);
                }
            };
        }
        WebSocketManager.getInstance().addListener(roomSetListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (roomSetListener != null) {
            WebSocketManager.getInstance().removeListener(roomSetListener);
        }
    }

    //获取数据
    public void listPageForMasterTeacher(boolean isLoadMore) {

        // Only a fresh load resets to page 1; a load-more uses the pageNum that appendItems left.
        if (!isLoadMore) {
            pageNum = 1;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("startClassBeginDate", startTime.get());
        params.put("endClassBeginDate", endTime.get());
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);
        if (!defaultStr.equals(modeStr)) {
            params.put("classModeIds", modeStr);
        }
        if (!defaultStr.equals(statusStr)) {
            params.put("statusIds", statusStr);
        }
        if (!defaultStr.equals(gradeIds)) {
            params.put("gradeIds", gradeIds);
        }

        TeacherRequests.getMasterTimetablePage(new ApiListener<PageBaseBean2<InClassTimeTableBean>>() {
            @Override
            public void onError(Object data) {
                // The dialog is dismissed on both the error and success paths.
                dismissDialog();
                super.onError(data);
            }

            @Override
            public void onSuccess(PageBaseBean2<InClassTimeTableBean> data) {
                dismissDialog();

                // records may be null, and appendItems treats that like an empty page.
                appendItems(isLoadMore, data.records);
            }
        }, params);
    }

    //查询搜索条件参数
    public void queryParam(ApiListener apiListener) {
        TeacherRequests.getQueryParam(apiListener, 3);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public GuardedCall onClickRecharge = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            startActivity(InClassRechargeActivity.class);
        }
    });

    public GuardedCall onClickCoin = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Fetches the coin detail on each tap and hands it to the view through
            // showRechargePointsEvent.
            TeacherRequests.getUserCurrencyDetail(new ApiListener<RechargePointsDetailBean>() {
                @Override
                public void onSuccess(RechargePointsDetailBean data) {
                    showRechargePointsEvent.setValue(data);
                }
            });
        }
    });
}
