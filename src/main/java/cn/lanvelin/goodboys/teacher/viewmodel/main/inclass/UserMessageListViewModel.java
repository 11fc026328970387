/*
 * Shows the leave messages for one class task and keeps them current through the shared WebSocket.
 * apiLeaveMessageList loads the full list for timetableTaskId and rebuilds items. initWebSocket
 * registers one listener that, for barrage messages carrying a leave message, moves the matching
 * row to the top with the new content or inserts a new row there. desdroy unregisters that
 * listener.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.model.main.inclass.LeaveMessageBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.websocket.bean.BarrageBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class UserMessageListViewModel extends BaseViewModel {
    /**
     * Has to be set before apiLeaveMessageList, which sends it as the request parameter.
     */
    public long timetableTaskId;
    public boolean isOnline;
    // 设置 items 和对应的 ItemViewModel
    public ObservableList<UserMessageItemViewModel> items = new ObservableArrayList<>();

    /**
     * Created lazily by initWebSocket, whose null check makes repeated calls register only once.
     */
    private MessageListener responseMessageListener;
    public ItemBinding<UserMessageItemViewModel> itemBinding =
            ItemBinding.of(10, R.layout.item_user_message_list);
    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    public UserMessageListViewModel(Application application) {
        super(application);
    }
    /**
     * Null leaves the current list untouched, while an empty list clears it.
     */
    private void showLeaveMessages(List<LeaveMessageBean> data) {
        if (data == null){
            return;
        }
        items.clear();
        for (LeaveMessageBean messageBean : data) {
            UserMessageItemViewModel itemViewModel = new UserMessageItemViewModel(this, messageBean);
            items.add(itemViewModel);
        }
    }

    public void apiLeaveMessageList() {
        TeacherRequests.listLeaveMessages(new ApiListener<List<LeaveMessageBean>>() {
            @Override
            public void onError(Object errorInfo) {
                super.onError(errorInfo);
                dismissDialog();
            }

            @Override
            public void onSuccess(List<LeaveMessageBean> data) {
                dismissDialog();
                showLeaveMessages(data);
            }
        }, timetableTaskId);
    }

    /**
     * Unregisters the listener only if initWebSocket has created one; before that it does nothing.
     */
    public void desdroy() {
        if (responseMessageListener != null) {
            WebSocketManager.getInstance().removeListener(responseMessageListener);
        }
    }

    public void initWebSocket() {
        if (responseMessageListener == null) {
            responseMessageListener = new MessageListener() {
                @Override
                public void onError(int code, String msg) {
                }

                @Override
                public List<Integer> getCodes() {
                    // Subscribes only to code 600030001, the same code onMessage checks before
                    // parsing.
                    return Arrays.asList(
                            600030001
                    );
                }

                // Synchronized on the listener object, so messages delivered on several threads
                // are handled one at a time.
                @Override
                public synchronized void onMessage(ResMessageBean messageBean) {
                    if(messageBean.code == 600030001){
                        BarrageBean barrageBean = (BarrageBean) ToastUtils.fromJson(messageBean.data,BarrageBean.class);
                        // Only msgType 4 with extraData flagged isLeave is handled; every other
                        // barrage is ignored.
                        if(barrageBean.msgType == 4 && barrageBean.extraData != null && barrageBean.extraData.isLeave){
                            UserMessageItemViewModel userItem = new UserMessageItemViewModel(UserMessageListViewModel.this,barrageBean.extraData.leaveMessage);
                            // A throwaway item is built only to find an existing row with contains
                            // and indexOf, so matching depends on how UserMessageItemViewModel
                            // defines equality.
                            if(items.contains(userItem)){
                                int index = items.indexOf(userItem);
                                // The existing row object is reused: removed, given the new
                                // message and reinserted at index 0, e.g. a row at index 5 moves
                                // to the top.
                                UserMessageItemViewModel oldItem = items.remove(index);
                                oldItem.setLeaveMessage(barrageBean.extraData.leaveMessage);
                                items.add(0,oldItem);
                            } else {
                                // Messages with no matching row become a new row at the top.
                                items.add(0,new UserMessageItemViewModel(UserMessageListViewModel.this,barrageBean.extraData.leaveMessage));
                            }

                        }
                    }
                }
            };
            WebSocketManager.getInstance().addListener(responseMessageListener);
        }
    }

}
