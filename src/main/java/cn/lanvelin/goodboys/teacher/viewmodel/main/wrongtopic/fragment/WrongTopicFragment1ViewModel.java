/*
 * Loads a paged list of wrong questions for one class into a data-bound list. setCodeType resets
 * paging and writes the filter keys into the shared request map, getData adds the class, focus,
 * sort and page keys and sends the request, and handleQuestionList turns each response into row
 * view models in dataList. Keys stay in map between calls, so a filter holds until setCodeType
 * changes it. setBindData links dataList into items, which also carries the empty-state
 * placeholder; until it runs, items stays empty and the placeholder check sees no rows.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.WrongTopicApi;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicQuestionItemViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class WrongTopicFragment1ViewModel extends BaseViewModel {
    public ObservableField<Integer> titleSrc=new  ObservableField<>(R.drawable.wrong_question_add); //标题
    //专注试题状态 true为专注 false为全部
    public ObservableField<Boolean> focusQuestion=new ObservableField<>(true);
    public ObservableField<Integer> sortField=new ObservableField<>();
    public ObservableField<Integer> sortFlag=new ObservableField<>();
    public ObservableField<String> classId=new ObservableField<>();
    public EmptyDataViewModel emptyDataViewModel;

    public MutableLiveData<Boolean> hasNextPage=new MutableLiveData<>();
    public ObservableField<Long> practiceId=new ObservableField<>();
    public ObservableField<String> classListId=new ObservableField<>();
    public String beginDate;
    public  String endDate;
    /**
     * Next page to request. setCodeType sets it back to 1, and handleQuestionList advances it only
     * when the response reports another page.
     */
    public int pageNum = 1;
    public HashMap<String,Object> map;
    public int pageSize = 10;
    public String abilityCode;
    public String questionStar;
    public ObservableField<Long> questionId=new ObservableField<>();
    public MutableLiveData<Boolean> isCollect=new MutableLiveData<>();
    /**
     * Index into dataList used by collectRefresh and cancelCollectRefresh; it must name an
     * existing row when either is called.
     */
    public MutableLiveData<Integer> position=new MutableLiveData<>(0);
    public MutableLiveData<Integer> isCollectId=new MutableLiveData<>(-1);
    public ObservableField<Long> collectedId=new ObservableField<>();
    public WrongTopicFragment1ViewModel(Application application) {
        super(application);
        initData();
    }
    private void initData() {
        map=new HashMap<>();
        emptyDataViewModel = new EmptyDataViewModel(this);
    }
    // 绑定列表项
    public final OnItemBind<Object> onItemBind = (itemBinding, position, item) -> {
        // Layouts are matched by exact class, so a subclass of either view model matches neither
        // branch.
        if (WrongTopicQuestionItemViewModel.class.equals(item.getClass())) {
            itemBinding.set(BR.viewModel, R.layout.wrong_topic_all_question_item);
        } else if (EmptyDataViewModel.class.equals(item.getClass())) {
            itemBinding.set(BR.viewModel, R.layout.empty_no_data2);
        }
    };
    public ObservableList<WrongTopicQuestionItemViewModel> dataList = new ObservableArrayList<>();
    public MergeObservableList<Object> items = new MergeObservableList<>();

    public void cancelCollectRefresh(){
        dataList.get(position.getValue()).uncollect();
    }
    public void collectRefresh(){
        dataList.get(position.getValue()).collect();
    }
    /**
     * Resets paging and the focus baseline, then applies each filter. An empty date, a year of 0
     * or a code of "0" removes its key, so no such filter is sent; any other value replaces it. A
     * null code is not "0", so it is stored as null.
     */
    public void setCodeType(String beginDate, String endDate, int year, String abilityCode, String questionStar) {
        pageNum=1;
        oldTotal=-1;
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
        getData();
    }
    public void getData(){
            map.put("classId",classId.get());
            // Another question set (focus or all) starts its own count.
            if (!focusQuestion.get().equals(map.get("focusQuestion"))) oldTotal=-1;
            map.put("focusQuestion",focusQuestion.get());
            map.put("sortField",sortField.get());
            map.put("sortFlag",sortFlag.get());
            map.put("pageNum",pageNum);
            map.put("pageSize",pageSize);
            RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongTopicApi.class)
                    .getQuestions(map), new ApiListener<WrongTopicAllQuestionBean>() {
                @Override
                public void onError(Object errorData) {
                    super.onError(errorData);
                    // Only hasNextPage changes on failure; pageNum and dataList keep their values,
                    // so the next getData asks for the same page.
                    hasNextPage.postValue(false);
                }

                @Override
                public void onSuccess(WrongTopicAllQuestionBean bean) {
                    handleQuestionList(bean);
                }
            });
    }
    /**
     * -1 means no total has been recorded yet for the current question set.
     */
    public int oldTotal=-1;
    private void handleQuestionList(WrongTopicAllQuestionBean questionList) {
        // The first response of a question set only records the total; later responses compare
        // against that stored value. A filter or focus change starts the count again.
        if (oldTotal==-1){
            oldTotal=questionList.total;
        }else if (questionList.total-oldTotal>0){
            ToastUtils.showToast("新增"+(questionList.total-oldTotal)+"道"+ AppTexts.getQuestionName());
        }
        // Page 1 replaces the rows; later pages append to them.
        if (pageNum == 1) {
            dataList.clear();
        }
        hasNextPage.postValue(questionList.hasNextPage);
        // Example: page 1 with more pages moves pageNum to 2. A last page leaves it unchanged, so
        // a repeat getData fetches that same page again.
        if (questionList.hasNextPage) {
            pageNum ++;
        }
        List<WrongTopicAllQuestionBean.ListDTO> list=questionList.list;
        if (list != null){
            for (WrongTopicAllQuestionBean.ListDTO dto:list){
                dataList.add(new WrongTopicQuestionItemViewModel(this, dto));
            }
        }
        // Given setBindData, items merges dataList with the placeholder. The placeholder is
        // inserted when nothing is shown, kept when it is the sole entry, and removed otherwise,
        // since then rows are present. For example, 0 rows give size 0, so the placeholder goes
        // in; 10 rows plus the placeholder give 11, so it comes out.
        if (items.size() == 0){
            items.insertItem(emptyDataViewModel);
        } else if (items.size() != 1 || !EmptyDataViewModel.class.equals(items.get(0).getClass())){
            items.removeItem(emptyDataViewModel);
        }
    }
    public void setBindData() {
       items.insertList(dataList);
    }
    public View.OnClickListener onItemListener;
    public GuardedCall onBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });
}
