/*
 * Backs a row of the expired-invitation list. It numbers the student name by position and picks a
 * title icon from payType, using the same mapping as the active invitation list. The delete
 * command hands the stuId and this row object to the parent's deleteItem.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationStudentBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * 失效邀约列表条目
 */
public class LoseEfficacyInvitationItemViewModel extends ViewModelHolder<MyLossEfficacyInvitationFragmentViewModel> {
    //邀约学员 对象
    public ObservableField<InvitationStudentBean> itemData = new ObservableField<>();
    //按 payType 显示的标题图标
    public ObservableField<Integer> titleFlag = new ObservableField<>();

    public LoseEfficacyInvitationItemViewModel(MyLossEfficacyInvitationFragmentViewModel viewModel, InvitationStudentBean item, int position) {
        super(viewModel);
        setupItem(item, position);
    }

    //初始化条目数据
    private void setupItem(InvitationStudentBean item, int position) {
        // Default icon; it is kept when payType is 4 or any value outside the switch below.
        titleFlag.set(R.drawable.icon_invitation_mailbox);
        // Rewrites the name on the bean itself: position 2 with "Wang" gives "3.Wang".
        item.stuName = (position + 1) + "." + item.stuName;
        itemData.set(item);
        updateTitleFlag(item);
    }

    public GuardedCall onItemDeleteCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            viewModel.headFooterItems.indexOf(LoseEfficacyInvitationItemViewModel.this);
            // Passes the row instance as well as the stuId, so the parent gets the exact object it
            // holds in its list.
            viewModel.deleteItem(itemData.get().stuId, LoseEfficacyInvitationItemViewModel.this);
        }
    });

    private void updateTitleFlag(InvitationStudentBean item) {
        // Same payType-to-icon mapping as InvitationItemViewModel2; keep the two in step when
        // adding a type.
        switch (item.payType) {
            case 1:
                titleFlag.set(R.drawable.icon_audition);
                break;
            case 2:
                titleFlag.set(R.drawable.icon_invitation_mailbox);
                break;
            case 3:
                titleFlag.set(R.drawable.icon_invitation_splitting);
                break;
            case 5:
                titleFlag.set(R.drawable.icon_invitation_conventional);
                break;
            case 6:
                titleFlag.set(R.drawable.icon_invitation_event);
                break;
        }
    }
}
