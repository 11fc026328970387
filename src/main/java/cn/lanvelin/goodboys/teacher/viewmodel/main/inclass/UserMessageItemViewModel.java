/*
 * Row in the list of users who left messages. It shows the sender and a preview: the text itself,
 * or "[图片]" for any other content type. Tapping opens InClassSendMessageActivity with the parent's
 * online flag, the lesson id and the serialized bean. Equality and hashing follow the bean, so
 * list lookups match a row by its message.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.inclass.LeaveMessageBean;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassSendMessageActivity;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

import java.util.Objects;

public class UserMessageItemViewModel extends ViewModelHolder<UserMessageListViewModel> {

    public LeaveMessageBean leaveMessageBean;

    //=============binding
    public ObservableField<String> headerUrl = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> sex = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> message = new ObservableField<>("");
    //============binding


    public UserMessageItemViewModel(@androidx.annotation.NonNull UserMessageListViewModel viewModel, LeaveMessageBean leaveMessageBean) {
        super(viewModel);
        // setLeaveMessage dereferences the bean, so construction with null fails and
        // leaveMessageBean is non-null afterwards.
        setLeaveMessage(leaveMessageBean);
    }

    public void setLeaveMessage(LeaveMessageBean leaveMessage) {
        this.leaveMessageBean = leaveMessage;
        headerUrl.set(leaveMessage.cover);
        name.set(leaveMessage.userName);
        time.set(leaveMessage.creatorTime);
        sex.set(leaveMessage.sex);
        if (leaveMessage.contentType == 1) {
            message.set(leaveMessage.content);
        } else {
            // Non-text messages show a fixed placeholder instead of the image URL.
            message.set("[图片]");
        }
    }

    public GuardedCall onClickItem = new GuardedCall(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Both values are read from the parent at tap time, not when the row is built.
            bundle.putBoolean("isOnline", viewModel.isOnline);
            bundle.putLong("timetableTaskId", viewModel.timetableTaskId);
            // This compiles only because LeaveMessageBean is Serializable; the whole message
            // travels in the bundle.
            bundle.putSerializable("LeaveMessageBean", leaveMessageBean);
            viewModel.startActivity(InClassSendMessageActivity.class, bundle);
        }
    });

    /**
     * Two rows are equal when their beans are equal under LeaveMessageBean.equals. This lets
     * indexOf or remove find a row rebuilt from an equal bean, and leaveMessageBean is non-null
     * after construction.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UserMessageItemViewModel)) {
            return false;
        }

        UserMessageItemViewModel item = (UserMessageItemViewModel) o;
        return this.leaveMessageBean.equals(item.leaveMessageBean);
    }

    /**
     * Hashes the same bean used by equals, so equal rows give equal hashes in hash-based
     * collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(leaveMessageBean);
    }
}
