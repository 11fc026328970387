/*
 * Pages the general timetable with the same scheme as the master-teacher page. listPage queries
 * getTimetablePage for today's date window and any filters that are set. appendItems turns each
 * record into an InClassItemViewModel4 row, replacing items on a fresh load and appending on a
 * load-more. initWebSocketListener registers one reused listener that re-posts matching socket
 * messages as sticky EventBus events, and onCleared unregisters it. No coin balance is tracked
 * here.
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
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel4;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.util.DateUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class FragmentInClassViewModel2 extends BaseViewModel {

    public Activity activity;
    public SingleLiveEvent<List<HomeBannerBean>> inClassEvent = new SingleLiveEvent<>();

    public ObservableField<String> titleTimeText = new ObservableField<>();

    public final ObservableList<InClassItemViewModel4> items = new ObservableArrayList<>();

    public final ItemBinding<InClassItemViewModel4> itemBinding = ItemBinding.of(BR.viewModel, R.layout.in_class_fragment_inclass_item2);

    public GuardedCall onCalendar;//日历

    private MessageListener roomSetListener;

    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    /**
     * "-1" marks an unset filter; modeStr, statusStr and gradeIds equal to it are omitted from the
     * request params.
     */
    public final String defaultStr = "-1";
    public String modeStr = defaultStr;
    public String statusStr = defaultStr;
    public String gradeIds = defaultStr;

    /**
     * 1-based page to request next. A fresh listPage sets it to 1, and appendItems advances it
     * only when a page has records.
     */
    public int pageNum = 1;
    public final int pageSize = 10;

    public FragmentInClassViewModel2(@NonNull Application application) {
        super(application);

        initData();
    }

    private void initData() {

        // startTime and endTime are public and read at request time, so setting them before
        // listPage changes the queried range away from today's 00:00:00 to 23:59:59.
        String today = DateUtils.getToday();
        titleTimeText.set(DateUtils.formatDateWithWeek(today, true));

        //查询今天的所有
        startTime.set(today + " 00:00:00");
        endTime.set(today + " 23:59:59");
    }


    //分页处理数据
    private void appendItems(boolean isLoadMore, List<InClassTimeTableBean> pageData) {
        if (!isLoadMore) {
            items.clear();
        }
        // A null or empty page leaves pageNum unchanged, so the next load-more repeats the same
        // page number.
        if (null != pageData && pageData.size() > 0) {

            pageNum++;

            int position = items.size();
            for (int i = 0; i < pageData.size(); i++) {
                InClassTimeTableBean inClassTimeTableBean = pageData.get(i);
                // Positions continue across pages: after 20 rows, the next page starts at pos 21.
                inClassTimeTableBean.pos = position + i + 1;
                InClassItemViewModel4 itemViewModel = new InClassItemViewModel4(this, inClassTimeTableBean);
                items.add(itemViewModel);
            }
        } else {
            if (isLoadMore && items.size() > 0) {
                ToastUtils.showShort("没有更多了");
            }
        }
    }

    public void initWebSocketListener() {
        // Built once, so onCleared removes the same instance that was added.
        if (null == roomSetListener) {
            roomSetListener = new MessageListener() {
                @Override
                public void onError(int errCode, String errMsg) {
                    ToastUtils.showShort(errMsg);
                }

                @Override
                public List<Integer> getCodes() {
                    return Arrays.asList(10001034);
                }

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
    public void listPage(boolean isLoadMore) {

        // A load-more keeps pageNum as appendItems left it.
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

        TeacherRequests.getTimetablePage(new ApiListener<PageBaseBean2<InClassTimeTableBean>>() {
            @Override
            public void onError(Object data) {
                // The dialog is dismissed on both outcomes, before the default error handling or
                // the list update.
                dismissDialog();
                super.onError(data);
            }

            @Override
            public void onSuccess(PageBaseBean2<InClassTimeTableBean> data) {
                dismissDialog();

                // appendItems handles null records as an empty page.
                appendItems(isLoadMore, data.records);
            }
        }, params);
    }

    //查询搜索条件参数
    public void queryParam(ApiListener apiListener) {
        // Filter options are requested with type 1, whereas the master-teacher page passes 3.
        TeacherRequests.getQueryParam(apiListener, 1);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

}
