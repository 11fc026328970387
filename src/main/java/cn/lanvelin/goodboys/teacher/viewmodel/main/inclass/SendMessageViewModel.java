/*
 * Backs a chat screen of leave messages for a single reply thread, drawn as a list of item view
 * models whose layouts come from itemBinding. Sending takes one of two paths, chosen by isOnline.
 * Online, the message goes over the WebSocket and is appended locally at once. Offline, it goes
 * through the sayLeaveMessage request and is appended only after that succeeds. Incoming messages
 * reach the list through the listener that initWebSocket registers, and only those whose replyId
 * matches this thread are kept. leaveMessageBean and timetableTaskId must be set before loading,
 * sending or receiving, because every one of those paths reads them.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.main.inclass.LeaveMessageBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.websocket.bean.BarrageBean;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.ImageSelectResult;
import com.norbelix.app.library.bean.UploadImageBean;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.ImageUploader;
import com.norbelix.app.library.util.StringUtils;
import com.norbelix.app.library.util.ToastUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*
 * 家校互动ViewModel
 */
public class SendMessageViewModel extends BaseViewModel {

    /**
     * 留言实体
     */
    public LeaveMessageBean leaveMessageBean;

    /**
     * 消息输入字段
     */
    public ObservableField<String> message = new ObservableField<>("");

    /**
     * 滚动到底部事件
     */
    public SingleLiveEvent<Integer> scrollToEndEvent = new SingleLiveEvent<>();

    /**
     * 相机点击事件
     */
    public SingleLiveEvent<Object> openCameraEvent = new SingleLiveEvent<>();

    /**
     * 课程是否在线，在线状态通过WebSocket发送信息
     */
    public boolean isOnline;
    /**
     * Sent with each offline post, copied into every locally built bean, and used together with
     * the thread's replyId to fetch the history.
     */
    public long timetableTaskId;

    /**
     * 接收留言消息监听器
     */
    private MessageListener responseMessageListener;

    public SendMessageViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * itemBinding
     */
    public OnItemBind<SendMessageItemViewModel> itemBinding = new OnItemBind<SendMessageItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SendMessageItemViewModel item) {
            LeaveMessageBean bean = item.leaveMessageBean;
            // -1 marks "no layout". Any pair other than type 1 or 2 with contentType 1 or 2 leaves
            // it at -1. For example, type 2 with contentType 2 picks the receive-image layout.
            int layout = -1;

            // type 1: 自己发送，2: 对方发送；contentType 1: 文字，2: 图片
            if (bean.type == 1) {
                switch (bean.contentType) {
                    case 1:
                        layout = R.layout.item_send_text_message;
                        break;
                    case 2:
                        layout = R.layout.item_send_image_message;
                        break;
                }
            } else if (bean.type == 2) {
                switch (bean.contentType) {
                    case 1:
                        layout = R.layout.item_recieve_text_message;
                        break;
                    case 2:
                        layout = R.layout.item_recieve_image_message;
                        break;
                }
            }

            // For an unmatched pair, itemBinding is left untouched for that item.
            if (layout != -1) {
                itemBinding.set(BR.item, layout);
            }
        }
    };

    /**
     * 当前数据
     */
    public ObservableList<SendMessageItemViewModel> items = new ObservableArrayList<>();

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
     * 相机点击事件
     */
    public GuardedCall onClickCamera = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // A new Object is posted on every click, so each tap fires the single-shot event again
            // even when nothing else has changed.
            openCameraEvent.setValue(new Object());
        }
    });

    /**
     * 发送点击事件
     */
    public GuardedCall onClickSend = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // TextUtils.isEmpty treats both null and "" as empty, so blank input sends nothing on
            // either path.
            if (TextUtils.isEmpty(message.get())) {
                return;
            }
            if (isOnline) {
                sendWebSocketMessage(createLeaveMessage(message.get(), 1));
                return;
            }
            // Offline path. The input is cleared only in the success callback, so after a failed
            // post the typed text stays in place for a retry.
            postLeaveMessage(message.get(), 1);
        }
    });


    /**
     * 提交留言信息
     * @param content 留言内容
     * @param contentType 留言类型
     */
    private void postLeaveMessage(final String content, final int contentType) {
        // Needs a logged-in current user, because its id and name are passed with the request.
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();

        TeacherRequests.sayLeaveMessage(new ApiListener() {
            @Override
            public void onError(Object o) {
                super.onError(o);
                ToastUtils.showToast("\u7559\u8a00\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            }

            @Override
            public void onSuccess(Object bean) {
                // The bean is built only after the server accepts the post, so its creatorTime is
                // the time of success, not the time of the tap.
                LeaveMessageBean messageBean = createLeaveMessage(content, contentType);
                items.add(new SendMessageItemViewModel(SendMessageViewModel.this, messageBean));
                // Scrolls to the last index. For example, after the add makes 5 items, the event
                // carries 4.
                scrollToEndEvent.setValue(items.size() - 1);
                // This also runs after an image post succeeds, so any text typed in the meantime
                // is cleared too.
                message.set("");
            }
        }, content, contentType, leaveMessageBean.onlineClassCourseId, leaveMessageBean.replyId, timetableTaskId, userInfo.getUserId(), userInfo.getUserName());
    }

    /**
     * 创建留言信息实体
     * @param content 留言内容
     * @param contentType 留言类型
     */
    private LeaveMessageBean createLeaveMessage(String content, int contentType) {
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();

        // Always marked type 1, so itemBinding renders it with the send layouts. creatorTime holds
        // only the time of day, for example "14:03:09".
        LeaveMessageBean bean = new LeaveMessageBean();
        bean.contentType = contentType;
        bean.content = content;
        // 自己发送的留言
        bean.type = 1;
        bean.userName = userInfo.getUserName();
        bean.cover = userInfo.getCover();
        bean.timetableTaskId = timetableTaskId;
        // Reads the course and reply ids from leaveMessageBean, so that field must be non-null
        // before any send.
        bean.onlineClassCourseId = leaveMessageBean.onlineClassCourseId;
        bean.replyId = leaveMessageBean.replyId;
        bean.userId = userInfo.getUserId();
        bean.creatorTime = DateUtils.formatDatePattern(new Date(), "HH:mm:ss");
        return bean;
    }

    /**
     * 刷新留言列表
     */
    private void refreshItems(List<LeaveMessageBean> beans) {
        // A null list leaves the current items untouched. An empty list clears them and posts a
        // scroll index of -1.
        if (beans != null) {
            items.clear();
            for (LeaveMessageBean bean : beans) {
                items.add(new SendMessageItemViewModel(SendMessageViewModel.this, bean));
            }
            scrollToEndEvent.setValue(items.size() - 1);
        }
    }

    /**
     * 初始化相关WebSocket监听器
     */
    public void initWebSocket() {
        // The null check means only one listener is ever created and registered per view model, so
        // repeated calls do nothing.
        if (responseMessageListener == null) {
            responseMessageListener = new MessageListener() {
                @Override
                public void onError(int code, String msg) {

                }

                @Override
                public List<Integer> getCodes() {
                    // Subscribes only to the code 600030001. onMessage checks the code again
                    // before parsing.
                    return Arrays.asList(600030001);
                }

                @Override
                public synchronized void onMessage(ResMessageBean resMessageBean) {
                    if (resMessageBean.code == 600030001) {
                        Object data = ToastUtils.fromJson(resMessageBean.data, BarrageBean.class);
                        BarrageBean bean = (BarrageBean) data;
                        // Only msgType 4 payloads that carry extraData flagged as a leave message
                        // are shown. All other barrage messages are ignored.
                        if (bean.msgType == 4 && bean.extraData != null && bean.extraData.isLeave) {
                            // Messages that belong to another reply thread are dropped, so the
                            // list holds only this conversation.
                            if (leaveMessageBean.replyId != bean.extraData.leaveMessage.replyId) {
                                return;
                            }
                            // The received bean keeps its own type, so itemBinding chooses a
                            // layout from that type rather than forcing the send side.
                            items.add(new SendMessageItemViewModel(SendMessageViewModel.this, bean.extraData.leaveMessage));
                            scrollToEndEvent.setValue(items.size() - 1);
                        }
                    }
                }
            };
            WebSocketManager.getInstance().addListener(responseMessageListener);
        }
    }

    /**
     * 拉取留言详情列表信息
     */
    public void apiLeaveMessageDetailList() {
        // Both callbacks dismiss the dialog, so it closes whether the fetch succeeds or fails.
        showDialog();
        TeacherRequests.listLeaveMessageDetails(new ApiListener<List<LeaveMessageBean>>() {
            @Override
            public void onError(Object o) {
                super.onError(o);
                dismissDialog();
            }

            @Override
            public void onSuccess(List<LeaveMessageBean> beans) {
                dismissDialog();
                // On success the whole list is replaced, not appended to.
                refreshItems(beans);
            }
        }, timetableTaskId, leaveMessageBean.replyId);
    }

    /**
     * Removes the listener only if one was created. The field still holds it afterwards, so a
     * later initWebSocket call sees it as non-null and does not register it again.
     */
    public void desdroy() {
        if (responseMessageListener != null) {
            WebSocketManager.getInstance().removeListener(responseMessageListener);
        }
    }

    /**
     * 选择图片结果
     */
    public void selectImageResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择或拍照返回
            if (requestCode == 188 || requestCode == 909) {
                // Only a RESULT_OK return with one of these two request codes gets this far.
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                // An empty selection returns without uploading anything.
                if (localMedias.size() == 0) {
                    return;
                }

                List<ImageSelectResult> resultList = new ArrayList<>();
                for (int i = 0; i < localMedias.size(); i++) {
                    String path = localMedias.get(i).getRealPath();
                    // The extension check ignores case by lowercasing with Locale.ROOT, so
                    // "IMG.JPG" passes. One file with any other extension shows a toast and aborts
                    // the whole batch, and even the valid files are not uploaded.
                    if (!TextUtils.isEmpty(path) && (path.toLowerCase(Locale.ROOT).endsWith(".png") || path.toLowerCase(Locale.ROOT).endsWith(".jpg") || path.toLowerCase(Locale.ROOT).endsWith(".jpeg"))) {
                        resultList.add(new ImageSelectResult(Uri.parse(""), path));
                    } else {
                        ToastUtils.showToast("\u4ec5\u652f\u6301png,jpg\u683c\u5f0f\u56fe\u7247");
                        return;
                    }
                }
                List<String> uploadList = new ArrayList<>();
                for (ImageSelectResult item : resultList) {
                    // Paths that are empty or start with "http" are left out, so only local files
                    // are uploaded.
                    if (!StringUtils.isEmpty(item.path) && !item.path.startsWith("http")) {
                        uploadList.add(item.path);
                    }
                }
                uploadImages(uploadList);
            }
        }
    }

    /**
     * 上传图片
     * @param pathList 上传图片路径列表
     */
    private void uploadImages(List<String> pathList) {
        showDialog();
        // Both callbacks close the dialog. On failure no message is sent or added.
        ImageUploader.upload(pathList, "teacher", new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(List<UploadImageBean> list) {
                handleImages(list);
                dismissDialog();
            }

            @Override
            public void onFailure(String error, Exception exception) {
                dismissDialog();
                ToastUtils.showToast("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            }
        });
    }

    /**
     * 将上传成功的图片地址处理
     * @param beans 上传图片实体
     */
    public void handleImages(List<UploadImageBean> beans) {
        // Each uploaded URL becomes its own image message (contentType 2), sent in the order the
        // uploader returned them. Offline, the bean built here is not used, because
        // postLeaveMessage builds its own after the request succeeds.
        for (UploadImageBean bean : beans) {
            LeaveMessageBean messageBean = createLeaveMessage(bean.url, 2);
            if (isOnline) {
                sendWebSocketMessage(messageBean);
            } else {
                postLeaveMessage(bean.url, 2);
            }
        }
    }

    /**
     * 通过WebSocket发送留言信息
     * @param bean 留言实体
     */
    private void sendWebSocketMessage(LeaveMessageBean bean) {
        // Wraps the bean with code 10001024. The bean is added to the list straight after
        // sendMessage is called, without waiting for any server reply.
        MessageBean messageBean = new MessageBean(10001024, bean);
        WebSocketManager.getInstance().sendMessage(messageBean);
        items.add(new SendMessageItemViewModel(SendMessageViewModel.this, bean));
        scrollToEndEvent.setValue(items.size() - 1);
        message.set("");
    }
}
