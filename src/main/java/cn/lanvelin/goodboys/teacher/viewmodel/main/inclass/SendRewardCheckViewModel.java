/*
 * Lets the teacher pick students and send each of them a gift reward over the WebSocket. The
 * listener that initWebSocketListener registers stores each code-10001020 payload in
 * sendRewardResBean and rebuilds dataList, putting preselected students first. checkStu is the id
 * list that actually gets sent. checkAllData and searchData change the selection, and each ends in
 * refreshCheckText, which rebuilds the summary text and the checkAll flag. reFreshDataList and
 * showAllData move items between dataList, dataListCheck and the backup dataListAll when the page
 * switches.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.RewardCheckStudentItem;
import cn.lanvelin.goodboys.teacher.websocket.bean.PostRewardsBean2;
import cn.lanvelin.goodboys.teacher.websocket.bean.SendRewardResBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigRes;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.ToastUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * 新建奖励确认ViewModel
 */
public class SendRewardCheckViewModel extends BaseViewModel {

    /**
     * A single placeholder instance, so the same object can be inserted into items and later
     * removed from it.
     */
    private final EmptyDataViewModel emptyDataViewModel;
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<Integer> number = new ObservableField<>();
    public ObservableField<Boolean> checkAll = new ObservableField<>(false);
    /**
     * Holds checkStu's size as a string and is rewritten by refreshCheckText.
     */
    public ObservableField<String> checkText = new ObservableField<>("0");
    public ObservableField<Boolean> isAlreadyAddRewards = new ObservableField<>(false);
    /**
     * Holds the per-student gift count as a string, which is parsed as a decimal integer when the
     * reward is sent.
     */
    public ObservableField<String> flowerCount = new ObservableField<>();

    /**
     * 奖励鲜花实体类
     */
    public ObservableField<TeacherGiftConfigRes> gift = new ObservableField<>();

    /**
     * 当前选中奖励文字描述
     */
    public ObservableField<String> textCheckAndReward = new ObservableField<>();


    /**
     * After bindData, this merges dataList and dataListCheck. It can also hold the empty-data
     * placeholder.
     */
    public MergeObservableList<Object> items = new MergeObservableList<>();

    /**
     * 所有数据
     */
    public ObservableList<RewardCheckStudentItem> dataList = new ObservableArrayList<>();

    /**
     * 选中数据
     */
    public ObservableList<RewardCheckStudentItem> dataListCheck = new ObservableArrayList<>();

    /**
     * 备份数据
     */
    public ObservableList<RewardCheckStudentItem> dataListAll = new ObservableArrayList<>();

    /**
     * 选中的学生ID
     */
    public ArrayList<Integer> checkStu = new ArrayList<>();

    /**
     * 响应奖励鲜花结果监听器
     */
    private MessageListener roomInfoListener;
    private MessageListener commonErrorMessageListener;
    public GuardedCall addReward;

    /**
     * Starts with a linear layout. initData switches to a 4-column grid once items has student
     * rows.
     */
    public ObservableField<LayoutManagers.LayoutManagerFactory> managerFactory = new ObservableField<>(LayoutManagers.linear());

    public SendRewardCheckViewModel(@NonNull Application application) {
        super(application);
        emptyDataViewModel = new EmptyDataViewModel(this);
    }

    /**
     * itemBinding
     */
    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            int layout = -1;
            if (RewardCheckStudentItem.class.equals(item.getClass())) {
                layout = R.layout.in_class_send_reward_ceck;
            } else if (EmptyDataViewModel.class.equals(item.getClass())) {
                layout = R.layout.empty_no_data2;
            }
            if (layout != -1) {
                itemBinding.set(BR.item, layout);
            }
        }
    };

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
     * 重新选择点击事件
     */
    public GuardedCall onRemark = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Resets the added flag and then restores the backed-up students through showAllData.
            isAlreadyAddRewards.set(false);
            showAllData();
        }
    });

    /**
     * 选择点击事件
     */
    public View.OnClickListener onRightClick;

    /**
     * 上课奖励点击事件
     */
    public GuardedCall postReward = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            sendRewardMessage();
        }
    });

    /**
     * 发送奖励消息
     */
    private void sendRewardMessage() {

        // Each guard returns silently. No toast is shown when the count, gift, selection or room
        // id is missing.
        if (flowerCount.get() == null) {
            return;
        }
        if (gift.get() == null) {
            return;
        }

        if (checkStu.size() == 0) {
            return;
        }

        if (TextUtils.isEmpty(TeacherConfigHelper.getInstance().getString("roomId"))) {
            return;
        }

        // roomInfoListener is registered before the message is sent.
        WebSocketManager.getInstance().addListener(roomInfoListener);

        PostRewardsBean2 bean2 = new PostRewardsBean2();
        // flowerCount must hold a decimal integer string. For example, "5" becomes 5, while text
        // that is not a number throws NumberFormatException.
        bean2.number = Integer.valueOf(flowerCount.get());
        bean2.roomId = TeacherConfigHelper.getInstance().getString("roomId");
        bean2.giftId = gift.get().id + "";
        bean2.giftSource = 1;
        // Passes the checkStu list itself, not a copy.
        bean2.toStuIds = checkStu;
        MessageBean messageBean = new MessageBean(10001025, bean2);

        WebSocketManager.getInstance().sendMessage(messageBean);
    }

    /**
     * 显示所有数据
     */
    private void showAllData() {
        // Adds the backup without clearing dataList first, so it depends on reFreshDataList having
        // already emptied dataList.
        dataList.addAll(dataListAll);
        dataListCheck.clear();
    }

    public SendRewardResBean sendRewardResBean;

    /**
     * 初始化数据
     */
    private void initData() {
        // checkStu is rebuilt from each response, so repeated responses do not add the same ID twice.
        dataListCheck.clear();
        // A missing payload or a null allUsers leaves the lists as they are, but the placeholder
        // and layout logic below still runs.
        if(sendRewardResBean!=null&&sendRewardResBean.allUsers!=null){
            dataList.clear();
            checkStu.clear();
            for (SendRewardResBean.UsersDTO usersDTO: sendRewardResBean.allUsers) {
                RewardCheckStudentItem rewardCheckStudentItem = new RewardCheckStudentItem(this, usersDTO);
                boolean set = false;
                // Each selected user is inserted at index 0, so the last one matched ends up
                // first. For example, allUsers A, B, C with B and C selected gives the order C, B,
                // A.
                for (Integer userID: sendRewardResBean.selectedUsers) {
                    if (userID.equals(usersDTO.objectId)){
                        checkStu.add(userID);
                        dataList.add(0,rewardCheckStudentItem);
                        rewardCheckStudentItem.isCheck.set(true);
                        set=true;
                    }
                }
                if(!set){
                    dataList.add(rewardCheckStudentItem);
                }
            }
        }
        // items.size() counts every merged entry. With none, the placeholder is shown. With only
        // the placeholder, nothing changes. Otherwise the grid is used and the placeholder
        // removed, and only this last branch refreshes the summary text.
        if (items.size() == 0) {
            managerFactory.set(LayoutManagers.linear());
            items.insertItem(emptyDataViewModel);
        } else if (items.size() == 1 && EmptyDataViewModel.class.equals(items.get(0).getClass())) {
            // 仅有空数据项时保持不变
        } else {
            managerFactory.set(LayoutManagers.grid(4));
            items.removeItem(emptyDataViewModel);
            refreshCheckText();
        }
    }


    /**
     * 绑定数据
     */
    public void bindData() {
        items.insertList(dataList);
        items.insertList(dataListCheck);
    }

    /**
     * 全选事件
     */
    public void checkAllData() {
        // Starts from an empty checkStu. Checking all adds the id of every row in dataList, and
        // unchecking leaves checkStu empty.
        checkStu.clear();
        if (checkAll.get()) {
            for (RewardCheckStudentItem item : dataList) {
                item.isCheck.set(true);
                checkStu.add(item.item.get().objectId);
            }
        } else {
            for (RewardCheckStudentItem item : dataList) {
                item.isCheck.set(false);

            }
        }
        refreshCheckText();
    }

    /**
     * 初始化相关WebSocket监听器
     */
    public void initWebSocketListener() {
        // The listener is created only once, but the addListener below runs on every call.
        if (roomInfoListener == null) {
            roomInfoListener = new MessageListener() {
                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showToast(msg);
                }

                @Override
                public List<Integer> getCodes() {
                    return Arrays.asList(10001020);
                }

                @Override
                public void onMessage(ResMessageBean resMessageBean) {
                    // Replaces the previous payload, and initData then rebuilds the rows from it.
                    sendRewardResBean= (SendRewardResBean)ToastUtils.fromJson(resMessageBean.data, SendRewardResBean.class);
                    initData();
                }
            };
        }
        WebSocketManager.getInstance().addListener(roomInfoListener);
    }

    /**
     * 刷新选中集合(切换页面缓存数据)
     */
    public void reFreshDataList() {
        // Moves the checked rows into dataListCheck, backs up every row into dataListAll, and
        // empties dataList, so items then shows only the checked students.
        dataListCheck.clear();
        for (RewardCheckStudentItem item : dataList) {
            if (item.isCheck.get()) {
                dataListCheck.add(item);
            }
        }
        dataListAll.clear();
        dataListAll.addAll(dataList);
        dataList.clear();
    }

    /**
     * 刷新当前选中文字描述
     */
    public void refreshCheckText() {

        String checkAndReward = "";
        // 是否显示奖励信息文字描述
        if (gift.get() != null && flowerCount.get() != null) {
            checkAndReward = "\u5df2\u9009<font color='#0081F4'>" + checkStu.size() + "</font>\u4eba\uff0c\u6bcf\u4eba\u5956\u52b1<font color='#0081F4'>"
                    + gift.get().name + "x" + flowerCount.get() + "</font>";
        } else {
            checkAndReward = "\u5df2\u9009<font color='#0081F4'>" + checkStu.size() + "</font>\u4eba</font>";
        }

        textCheckAndReward.set(checkAndReward);
        checkText.set(checkStu.size() + "");

        // checkAll is true only when the selection is non-empty and equals the size of allUsers.
        // For example, 4 of 4 gives true, while 0 of 0 gives false.
        if (sendRewardResBean!=null&&sendRewardResBean.allUsers!=null&&checkStu.size() != 0 && checkStu.size() == sendRewardResBean.allUsers.size()) {
            checkAll.set(true);
        } else {
            checkAll.set(false);
        }
    }

    /**
     * 增加默认选中数据
     * @param select 选中的学生ID集合
     */
    public void searchData(ArrayList<Integer> select) {
        // For each requested id, marks the matching row that is not yet checked. Rows that are
        // already checked are skipped, so checking them again does not add their id twice.
        for (int i = 0; i < select.size(); i++) {
            for (RewardCheckStudentItem item : dataList) {
                if(item.item.get()!=null){
                    if(item.isCheck.get()){
                        continue;
                    }
                    if (item.item.get().objectId.equals(select.get(i))) {
                        item.isCheck.set(true);
                        checkStu.add(select.get(i));
                    }
                }
            }
        }
        refreshCheckText();
    }

    public void setContext(Activity addRewardActivity) {
        this.activity = addRewardActivity;
    }

    public Activity activity ;

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes roomInfoListener when the view model is cleared.
        WebSocketManager.getInstance().removeListener(roomInfoListener);
    }
}
