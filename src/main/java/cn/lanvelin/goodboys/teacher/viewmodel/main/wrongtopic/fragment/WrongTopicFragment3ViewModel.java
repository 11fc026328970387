/*
 * Loads a paged list of wrong questions into a bound list, with the same placeholder handling as
 * the other list screens. getData adds only the sort and page keys to the public map, so the
 * class, focus, date and other filters must already be in map. setCodeType changes only the
 * ability and star filters before reloading from page 1. handleQuestionList replaces or appends
 * rows, advances pageNum, and shows toasts for the server's new-question count and at the end of
 * paging. collectRefresh and cancelCollectRefresh update the row at position.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment;

import android.app.Application;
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
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicQuestionItemFragment3ViewModel;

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

public class WrongTopicFragment3ViewModel extends BaseViewModel {
    public ObservableField<Integer> titleSrc=new ObservableField<>(R.drawable.wrong_question_add); //标题
    public ObservableField<Integer> sortField=new ObservableField<>();
    public ObservableField<Integer> sortFlag=new ObservableField<>();
    public ObservableField<String> classId=new ObservableField<>();
    public EmptyDataViewModel emptyDataViewModel;
    public MutableLiveData<Boolean> hasNextPage=new MutableLiveData<>();
    /**
     * Next page to request. setCodeType resets it to 1, and only a response that reports another
     * page advances it.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public String abilityCode;
    public String questionStar;
    public boolean focusQuestion;
    public String beginDate;
    public  String endDate;
    public ObservableField<Long> questionId=new ObservableField<>();
    public MutableLiveData<Boolean> isCollect=new MutableLiveData<>();
    /**
     * Index into dataList for the collect methods; it must name an existing row.
     */
    public MutableLiveData<Integer> position=new MutableLiveData<>(0);
    public MutableLiveData<Integer> isCollectId=new MutableLiveData<>(-1);
    public ObservableField<Long> practiceId=new ObservableField<>();
    public WrongTopicFragment3ViewModel(Application application) {
        super(application);
        initData();
    }
    private void initData() {
        map=new HashMap<>();
        emptyDataViewModel = new EmptyDataViewModel(this);
    }
    /**
     * Shared request parameters. getData and setCodeType add or remove their own keys, and any
     * other key already present is sent unchanged.
     */
    public HashMap<String,Object> map;
    // 绑定列表项
    public final OnItemBind<Object> onItemBind = (itemBinding, position, item) -> {
        if (WrongTopicQuestionItemFragment3ViewModel.class.equals(item.getClass())) {
            itemBinding.set(BR.viewModel, R.layout.wrong_topic_all_question_item3);
        } else if (EmptyDataViewModel.class.equals(item.getClass())) {
            itemBinding.set(BR.viewModel, R.layout.empty_no_data2);
        }
    };
    public ObservableList<WrongTopicQuestionItemFragment3ViewModel> dataList = new ObservableArrayList<>();
    public MergeObservableList<Object> items = new MergeObservableList<>();
    public ObservableField<String> classListId=new ObservableField<>();

    public void cancelCollectRefresh(){
        dataList.get(position.getValue()).uncollect();
    }
    public void collectRefresh(){
        dataList.get(position.getValue()).collect();
    }
        public void getData(){
            map.put("sortField",sortField.get());
            map.put("sortFlag",sortFlag.get());
            map.put("pageNum",pageNum);
            map.put("pageSize",pageSize);
            RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongTopicApi.class)
                    .getQuestions(map), new ApiListener<WrongTopicAllQuestionBean>() {
                @Override
                public void onError(Object errorData) {
                    super.onError(errorData);
                    // Only hasNextPage changes on failure; pageNum stays, so the next getData
                    // retries the same page.
                    hasNextPage.postValue(false);
                }

                @Override
                public void onSuccess(WrongTopicAllQuestionBean bean) {
                    handleQuestionList(bean);
                }
            });
        }

    private void handleQuestionList(WrongTopicAllQuestionBean questionList) {
        if (pageNum == 1) {
            dataList.clear();
        }
        hasNextPage.postValue(questionList.hasNextPage);
        // The count comes from each response, so every response with a positive count shows the
        // toast; for example, a count of 3 gives a toast for 3 new questions.
        if (questionList.newWrongQuestionNum>0){
            ToastUtils.showToast("新增"+questionList.newWrongQuestionNum+"道"+ AppTexts.getQuestionName());
        }
        // Checked before pageNum advances. Example: page 1 with more pages moves pageNum to 2,
        // then page 2 without more shows "没有更多啦" and pageNum stays 2. A one-page result shows no
        // such toast.
        if (pageNum > 1 && !questionList.hasNextPage){
            ToastUtils.showToast("没有更多啦");
        }
        if (questionList.hasNextPage) {
            pageNum ++;
        }
        List<WrongTopicAllQuestionBean.ListDTO> list=questionList.list;
        if (list != null){
            for (WrongTopicAllQuestionBean.ListDTO dto:list){
                dataList.add(new WrongTopicQuestionItemFragment3ViewModel(this, dto));
            }
        }
        // Placeholder rule: inserted when items is empty, kept when it is the sole entry, removed
        // when rows are present.
        if (items.size() == 0){
            items.insertItem(emptyDataViewModel);
        } else if (items.size() != 1 || !EmptyDataViewModel.class.equals(items.get(0).getClass())){
            items.removeItem(emptyDataViewModel);
        }

    }
    /**
     * A code of "0" removes its key; any other value, null included, is stored. Other filters in
     * map are kept, and paging restarts at 1.
     */
    public void setCodeType(String abilityCode, String questionStar) {
        pageNum=1;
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
        emptyDataViewModel.noDataText.set("什么都没有找到，再看看其他的吧");
        getData();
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
