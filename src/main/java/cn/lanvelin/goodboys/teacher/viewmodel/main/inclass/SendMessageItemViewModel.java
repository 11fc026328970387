/*
 * One message bubble in a chat thread. Its fields are copied from a LeaveMessageBean: contentType
 * 1 puts content into the text field, and any other type treats content as an image URL. Tapping
 * the image opens PreviewPhotoActivity with that URL.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.inclass.LeaveMessageBean;
import cn.lanvelin.goodboys.teacher.ui.activity.PreviewPhotoActivity;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class SendMessageItemViewModel extends ViewModelHolder<SendMessageViewModel> {

    public LeaveMessageBean leaveMessageBean;


    //====================binding
    //留言内容 文字
    public ObservableField<String> message = new ObservableField<>("");
    //时间
    public ObservableField<String> time = new ObservableField<>("");
    //头像
    public ObservableField<String> headerUrl = new ObservableField<>("");
    //姓名
    public ObservableField<String> name = new ObservableField<>("");
    //性别
    public ObservableField<String> sex = new ObservableField<>("");
    //留言图片
    public ObservableField<String> imageUrl = new ObservableField<>("");
    //====================binding

    public SendMessageItemViewModel(@NonNull SendMessageViewModel viewModel, LeaveMessageBean bean) {
        super(viewModel);
        // The constructor and later updates share setLeaveMessage, so a row can be rebound to
        // another message.
        setLeaveMessage(bean);
    }

    public void setLeaveMessage(LeaveMessageBean leaveMessage) {
        this.leaveMessageBean = leaveMessage;
        int userType = leaveMessage.type;
        headerUrl.set(leaveMessage.cover);
        name.set(leaveMessage.userName);
        time.set(leaveMessage.creatorTime);
        sex.set(leaveMessage.sex);
        // Only one of message or imageUrl is written per call. The other keeps its previous value,
        // which after construction is the empty string.
        if (leaveMessage.contentType == 1){
            message.set(leaveMessage.content);
        }else {
            imageUrl.set(leaveMessage.content);
        }


    }


    public GuardedCall onClickImage = new GuardedCall(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // content is passed as is, so this only gives a URL for non-text messages.
            bundle.putString("PHOTO_URL", leaveMessageBean.content);
            viewModel.startActivity(PreviewPhotoActivity.class, bundle);
        }
    });
}
