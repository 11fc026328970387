/*
 * Drives a student picker for sending flower rewards: searchData filters
 * sendRewardResBean.allUsers by name into dataList, the view shows dataList and dataListCheck
 * merged in items, and refreshCheckText turns the size of checkStu into summary text and the
 * select-all state. bindData has to run before searching so the merged list contains both
 * sub-lists. reFreshDataList moves checked rows into dataListCheck and empties the search results,
 * keeping a copy in dataListAll. An EmptyDataViewModel placeholder is added or removed depending
 * on whether the merged list has anything to show.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.RewardCheckStudent2Item;
import cn.lanvelin.goodboys.teacher.websocket.bean.SendRewardResBean;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class SendRewardCheckViewModel2 extends BaseViewModel {
    public Activity activity;
    public ObservableField<Boolean> checkAll;
    public ObservableField<String> checkText;
    // 是否已经发了奖励
    public ObservableField<Boolean> isAlreadyAddRewards;
    public ObservableField<String> flowerCount;
    public ObservableField<String> textCheckAndReward;
    public MergeObservableList<Object> items;
    public ObservableList<RewardCheckStudent2Item> dataList;
    public ObservableList<RewardCheckStudent2Item> dataListCheck;
    public ObservableList<RewardCheckStudent2Item> dataListAll;
    public SendRewardResBean sendRewardResBean;
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<Integer> number = new ObservableField<>();
    /**
     * 选中的学生
     */
    public ArrayList<Integer> checkStu;
    public GuardedCall onConfirm;
    public GuardedCall addReward;
    public ObservableField<LayoutManagers.LayoutManagerFactory> managerFactory;
    /**
     * Chooses the row layout by the item's exact class: student rows and the empty placeholder
     * each get their own layout, and any other class gets no layout set.
     */
    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, Object item) {
            if (RewardCheckStudent2Item.class.equals(item.getClass())) {
                binding.set(10, R.layout.in_class_send_reward_ceck2);
            } else if (EmptyDataViewModel.class.equals(item.getClass())) {
                binding.set(10, R.layout.empty_no_data2);
            }
        }
    };;
    private final EmptyDataViewModel emptyDataViewModel;

    public SendRewardCheckViewModel2(Application application) {
        super(application);
        this.checkAll = new ObservableField<>(false);
        this.checkText = new ObservableField<>("0");
        this.isAlreadyAddRewards = new ObservableField<>(false);
        this.flowerCount = new ObservableField<>();
        this.textCheckAndReward = new ObservableField<>();
        this.items = new MergeObservableList<>();
        this.dataList = new ObservableArrayList<>();
        this.dataListCheck = new ObservableArrayList<>();
        this.dataListAll = new ObservableArrayList<>();
        this.checkStu = new ArrayList<>();
        this.managerFactory = new ObservableField<>(LayoutManagers.linear());
        this.emptyDataViewModel = new EmptyDataViewModel(this);

    }

    /**
     * Inserts the two sub-lists by reference, so later adds and clears on dataList and
     * dataListCheck show up in items without reinserting.
     */
    public void bindData() {
        items.insertList(dataList);
        items.insertList(dataListCheck);
    }

    /**
     * 将选中的项加入已选列表，备份当前列表后将其清空
     */
    public void reFreshDataList() {
        // Items still checked are appended to dataListCheck; unchecked ones survive only in
        // dataListAll after the clear below.
        for (RewardCheckStudent2Item rewardCheckStudent2Item : dataList) {
            if(rewardCheckStudent2Item.isCheck.get()){
                dataListCheck.add(rewardCheckStudent2Item);
            }
        }
        dataListAll.clear();
        dataListAll.addAll(dataList);
        dataList.clear();
    }
    public void refreshCheckText(){
        // Count and per-person flower amount are wrapped in HTML font tags for coloured rendering,
        // e.g. 3 selected and flowerCount "2" read as 已选3人，每人奖励2朵.
        String textCheckAndReward = "已选<font color='#0081F4'>"+checkStu.size()+"</font>"+"人，每人奖励<font color='#0081F4'>"+flowerCount.get()+"</font>"+"朵";
        this.textCheckAndReward.set(textCheckAndReward);
        this.checkText.set(checkStu.size()+"");
        // Select-all is on only when every user is selected and there is at least one, so 0 of 0
        // stays off; sendRewardResBean must already be set here.
        if(checkStu.size()==sendRewardResBean.allUsers.size()&&checkStu.size()!=0){
            this.checkAll.set(true);
        }else{
            this.checkAll.set(false);
        }
    }
    public GuardedCall onBackClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public void searchData(String s) {
        // Does nothing until a response with a user list has been set.
        if(sendRewardResBean != null && sendRewardResBean.allUsers != null){
            dataList.clear();
            for (SendRewardResBean.UsersDTO allUser : sendRewardResBean.allUsers) {
                // Matching is a case-sensitive substring test on the name, and each search builds
                // new item objects.
                if(allUser.name.contains(s)){
                    RewardCheckStudent2Item rewardCheckStudent = new RewardCheckStudent2Item(this,allUser);
                    dataList.add(rewardCheckStudent);
                }
            }
            // Three cases on the merged list: nothing at all inserts the placeholder with a linear
            // layout; only the placeholder leaves everything as it is; anything else, such as
            // placeholder plus two matches, switches to a 4-column grid, drops the placeholder and
            // refreshes the summary.
            if(items.size() == 0){
                managerFactory.set(LayoutManagers.linear());
                items.insertItem(emptyDataViewModel);
            } else if (items.size() == 1 && EmptyDataViewModel.class.equals(items.get(0).getClass())){
                //什么都不干
            } else {
                managerFactory.set(LayoutManagers.grid(4));
                items.removeItem(emptyDataViewModel);
                refreshCheckText();
            }
        }
    }

    public void setContext(Activity activity) {
        this.activity = activity;
    }
}
