/*
 * Loads the teacher's reward-condition rules and shows them as a list. initData fetches the rule
 * list and rebuilds dataList with one item per config. bindData must run once so that dataList is
 * attached to the merged items list that the adapter reads. deleteCondition removes a rule by id
 * and then reloads through initData. isFinishLoad is set after each load, whether it succeeded or
 * failed.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ClassRoomApi;
import cn.lanvelin.goodboys.teacher.model.main.inclass.RewardConditionBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.RewardConditionItem;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

import java.util.List;

/*
 * 根据条件奖励ViewModel
 */
public class SendRewardByConditionViewModel extends BaseViewModel {

    /**
     * Not assigned in this class, so whatever binds it has to set it.
     */
    public View.OnClickListener onRightClick;

    /**
     * Set to true at the end of every load, in both callbacks. It is never set back to false here.
     */
    public MutableLiveData<Boolean> isFinishLoad = new MutableLiveData<>();

    /**
     * 奖励条件列表
     */
    public List<RewardConditionBean.RewardConditionItemBean> conditions;

    public SendRewardByConditionViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 返回点击事件
     */
    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * 多数组合器
     */
    public MergeObservableList<Object> items = new MergeObservableList<>();

    /**
     * 自动奖励列表数据
     */
    public ObservableList<RewardConditionItem> dataList = new ObservableArrayList<>();

    /**
     * 绑定数据
     */
    public void bindData() {
        // Attaches dataList as a section of items, so later adds to and clears of dataList show
        // through items without binding again.
        items.insertList(dataList);
    }

    /**
     * itemBinding
     */
    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            int layout = -1;
            // Matching is by exact class, so a subclass of either type gets no layout.
            if (RewardConditionItem.class.equals(item.getClass())) {
                layout = R.layout.send_reward_by_condition;
            }else if (EmptyDataViewModel.class.equals(item.getClass())) {
                layout = R.layout.empty_no_data2;
            }
            if (layout != -1) {
                itemBinding.set(BR.item, layout);
            }
        }
    };

    /**
     * 初始化数据
     */
    public void initData() {
        // Puts this request's path into the client's repeat map, marked true, before the request
        // is made.
        RetrofitClient.getInstance().getRepeatMap().put("teacher/rewardConditionConfig/list", true);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).getRewardConditionList(), new ApiListener<RewardConditionBean>() {
                    @Override
                    public void onError(Object t) {
                        // isFinishLoad is set before the base error handling runs, so the view
                        // learns the load has finished even if that handling shows an error.
                        isFinishLoad.setValue(true);
                        super.onError(t);
                    }
                    @Override
                    public void onSuccess(RewardConditionBean bean) {
                        // Clearing first means a reload replaces the rows instead of appending to
                        // them. When teacherRewardConditionConfigs is null, the list stays empty,
                        // while conditions is still overwritten with whatever the response
                        // carries.
                        dataList.clear();
                        isFinishLoad.setValue(true);
                        conditions = bean.conditions;
                        if (bean.teacherRewardConditionConfigs != null) {
                            for (RewardConditionBean.TeacherRewardConditionConfigBean itemBean : bean.teacherRewardConditionConfigs) {
                                dataList.add(new RewardConditionItem(SendRewardByConditionViewModel.this, itemBean));
                            }
                        }
                    }
                });
        }

    /**
     * 删除规则
     * @param id 规则ID
     */
    public void deleteCondition(String id) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).removeRewardCondition(id), new ApiListener<Object>() {
            @Override
            public void onError(Object t) {
                super.onError(t);
            }

            @Override
            public void onSuccess(Object bean) {
                // After a successful delete, the full list is fetched again, not edited locally.
                // On error, only the base error handling runs.
                initData();
            }
        });
    }
}
