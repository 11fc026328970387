/*
 * Row model for one answer record. At construction it rewrites the record's score rate and ranking
 * percentage as percent strings. On click it opens MyInvitationRecordActivity with the student id,
 * the answer id and the paper id.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationAnswerBean;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.MyInvitationRecordActivity;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.NumberUtils;

public class InvitationAnswerItemViewModel extends ViewModelHolder<BaseViewModel> {
    /**
     * Comes from the owner, not from the record, and is passed on unchanged when the row is
     * opened.
     */
    private final int stuId;

    public ObservableField<InvitationAnswerBean.AnswerRecordBean> itemData = new ObservableField<>();

    public InvitationAnswerItemViewModel(BaseViewModel viewModel, InvitationAnswerBean.AnswerRecordBean itemData, int stuId) {
        super(viewModel);
        this.stuId = stuId;
        // This changes the bean passed in, so both fields must hold numeric text here. Null or
        // non-numeric text makes Double.valueOf throw. Building a second row from the same bean
        // would fail on the added "%".
        itemData.scoreRate = NumberUtils.formatDecimal(Double.valueOf(itemData.scoreRate)) + "%";
        itemData.examRankingercentage = NumberUtils.formatDecimal(Double.valueOf(itemData.examRankingercentage)) + "%";
        this.itemData.set(itemData);
    }

    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The started screen has to read the keys stuId, answeredId and paperId.
            Bundle bundle = new Bundle();
            bundle.putInt("stuId",stuId);
            bundle.putInt("answeredId",itemData.get().answeredId);
            bundle.putInt("paperId",itemData.get().paperId);
            viewModel.startActivity(MyInvitationRecordActivity.class, bundle);
        }

    });
}
