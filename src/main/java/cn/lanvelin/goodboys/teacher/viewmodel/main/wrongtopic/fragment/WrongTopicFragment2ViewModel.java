/*
 * Loads wrong-question counts grouped by week or by month for a class and shows them as rows in
 * one bound list. setCodeType resets pageNum to 1, writes the filters into the shared map and,
 * depending on timeType, calls getDataWeek or getDataMonth. Each of those adds the class and focus
 * keys and hands its response to handleWeekData or handleMonthData. setBindData merges the week
 * list and then the month list into items, so after setCodeType only the list filled by the latest
 * response has rows. A tapped week row writes its range into toFragment3, toFragment3BeginDate and
 * toFragment3End for an observer of this model.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.WrongTopicApi;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionMonthBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionWeekBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class WrongTopicFragment2ViewModel extends BaseViewModel {
    public EmptyDataViewModel emptyDataViewModel;
    public ObservableField<Integer> titleSrc=new ObservableField<>(); //标题
    public ObservableField<Integer> sortField=new ObservableField<>();
    public ObservableField<Integer> sortFlag=new ObservableField<>();
    public ObservableField<String> classId=new ObservableField<>();
    /**
     * A value of 1 selects weekly counts and any other value selects monthly counts. setCodeType
     * unboxes it, so it must be set before that call.
     */
    public ObservableField<Integer> timeType=new ObservableField<>();
    /**
     * Posted by a week row click with the week's description; the same click stores the range in
     * the two fields below.
     */
    public MutableLiveData<String> toFragment3=new MutableLiveData<>();
    public ObservableField<String> toFragment3BeginDate=new ObservableField<>();
    public ObservableField<String> toFragment3End=new ObservableField<>();
    public ObservableField<Boolean> focusQuestion=new ObservableField<>(true);
    public HashMap<String, Object> map;
    public WrongTopicFragment2ViewModel(Application application) {
        super(application);
        initData();
    }
    public int pageSize = 10;
    /**
     * Starts at 0, and in this class only setCodeType sets it, to 1. Neither request sends it, so
     * while it is 1 each response replaces both lists.
     */
    public int pageNum;
    public String abilityCode;
    public String questionStar;
    public String beginDate;
    public  String endDate;
    private void handleWeekData(WrongTopicAllQuestionWeekBean bean) {
        // Clearing both lists keeps week and month rows from showing together after timeType
        // changes. Before any setCodeType, pageNum is 0, so a direct getDataWeek call appends rows
        // instead of replacing them.
        if (pageNum == 1) {
            dataList.clear();
            dataList2.clear();
        }
        List<WrongTopicAllQuestionWeekBean.WeekRange> list=bean.list;
        if (list != null){
            for (WrongTopicAllQuestionWeekBean.WeekRange range:list){
                dataList.add(new WrongTopicWeekItemViewModel(this,range));
            }
        }
        // items merges both lists with the placeholder. The placeholder is inserted when nothing
        // is shown, kept when it is the sole entry, and removed otherwise, since then rows are
        // present. For example, 0 week rows after a clear give size 0 and the placeholder goes in;
        // 4 rows plus the placeholder give 5 and it comes out.
        if (items.size() == 0){
            items.insertItem(emptyDataViewModel);
        } else if (items.size() != 1 || !EmptyDataViewModel.class.equals(items.get(0).getClass())){
            items.removeItem(emptyDataViewModel);
        }
    }
    private void handleMonthData(WrongTopicAllQuestionMonthBean bean) {
        if (pageNum == 1) {
            dataList2.clear();
            dataList.clear();
        }
        List<WrongTopicAllQuestionMonthBean.MonthRange> list=bean.list;
        if (list != null){
            for (WrongTopicAllQuestionMonthBean.MonthRange range:list){
                dataList2.add(new WrongTopicMonthItemViewModel(this,range));
            }
        }
        // Same placeholder rule as for week data.
        if (items.size() == 0){
            items.insertItem(emptyDataViewModel);
        } else if (items.size() != 1 || !EmptyDataViewModel.class.equals(items.get(0).getClass())){
            items.removeItem(emptyDataViewModel);
        }
    }
    private void initData() {
        map=new HashMap<>();
        emptyDataViewModel=new EmptyDataViewModel(this);
    }

    // 绑定列表项
    public final OnItemBind<Object> onItemBind = (itemBinding, position, item) -> {
        if (WrongTopicWeekItemViewModel.class.equals(item.getClass())) {
            itemBinding.set(BR.viewModel, R.layout.wrong_topic_all_question_item2);
        } else if(WrongTopicMonthItemViewModel.class.equals(item.getClass())){
            itemBinding.set(BR.viewModel, R.layout.wrong_topic_all_question_item2_2);
        }else if (EmptyDataViewModel.class.equals(item.getClass())) {
            itemBinding.set(BR.viewModel, R.layout.empty_no_data2);
        }
    };

    public ObservableList<WrongTopicMonthItemViewModel> dataList2 = new ObservableArrayList<>();
    /**
     * Week rows. Each new WrongTopicWeekItemViewModel reads items.size() while this list grows, to
     * pick its text color.
     */
    public ObservableList<WrongTopicWeekItemViewModel> dataList = new ObservableArrayList<>();
    //绑定数据列表
    public MergeObservableList<Object> items = new MergeObservableList<>();
    public void setCodeType(String beginDate, String endDate, int year, String abilityCode, String questionStar) {
        pageNum=1;
        // An empty date, a year of 0 or a code of "0" removes its key; other values replace it.
        // The keys stay in map for both week and month requests.
        if (TextUtils.isEmpty(beginDate)) {
            map.remove("beginDate");
        } else{
            map.put("beginDate", beginDate);
        }
        if (TextUtils.isEmpty(endDate)) {
            map.remove("endDate");
        } else{
            map.put("endDate", endDate);
        }
        if (!"0".equals(abilityCode)) {
            map.put("abilityCode", abilityCode);
        } else {
            map.remove("abilityCode");
        }
        if (!"0".equals(questionStar)) {
            map.put("questionStar", questionStar);
        } else {
            map.remove("questionStar");
        }
        if (year == 0) {
            map.remove("year");
        } else {
            map.put("year", year);
        }
        emptyDataViewModel.noDataText.set("什么都没有找到，再看看其他的吧");
        // Only the request for the current grouping is sent; the other grouping's rows are cleared
        // when that response arrives.
        if ( timeType.get()==1){
            getDataWeek();
        }else{
            getDataMonth();
        }
    }
    public void setBindData(){
        items.insertList(dataList);
        items.insertList(dataList2);
    }
    public void getDataWeek(){
        // These two keys join whatever filters setCodeType left in map; no sort or page key is
        // sent.
        map.put("classId",classId.get());
        map.put("focusQuestion",focusQuestion.get());
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongTopicApi.class)
                .getWeekCount(map), new ApiListener<WrongTopicAllQuestionWeekBean>() {
            @Override
            public void onError(Object errorData) {
                // A failure reaches only the base listener; both lists keep their previous rows.
                super.onError(errorData);
            }

            @Override
            public void onSuccess(WrongTopicAllQuestionWeekBean bean) {
                handleWeekData(bean);
            }
        });
    }

    public void getDataMonth(){
       map.put("classId",classId.get());
       map.put("focusQuestion",focusQuestion.get());
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongTopicApi.class)
                .getMonthCount(map), new ApiListener<WrongTopicAllQuestionMonthBean>() {
            @Override
            public void onError(Object errorData) {
                super.onError(errorData);
            }

            @Override
            public void onSuccess(WrongTopicAllQuestionMonthBean bean) {
                handleMonthData(bean);
            }
        });
    }
    public GuardedCall onBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });
}
