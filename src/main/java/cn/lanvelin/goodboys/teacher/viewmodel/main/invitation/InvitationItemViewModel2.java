/*
 * Backs one row of the invitation student list. The constructor prefixes the student name with the
 * row's 1-based position, keeps the plain name, and picks a title icon from payType. Tapping the
 * row opens the answer detail screen for that stuId. The call command first requests call-log and
 * phone-state permissions, then shows a confirm popup. Confirming dials the number and reports the
 * call through submitCall, which dismisses the parent's dialog on success and on error. The
 * dialog, its view model and the popup sit in fields so the button callbacks can reach the popup
 * built after them.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationStudentBean;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.MyInvitationActivity2;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.MyInvitationAnswerDetailActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.PermissionUtils;
import com.norbelix.app.library.util.ToastUtils;

public class InvitationItemViewModel2 extends ViewModelHolder<BaseViewModel> {
    private CommonDialogViewModel dialogViewModel;
    /**
     * Read by the dialog listener only at click time; it is assigned after that listener is
     * created, so it is set by the time any button is pressed.
     */
    private BasePopupView popupView;
    private CommonDialog dialog;
    /**
     * Must be a MyInvitationActivity2, because the call command casts it to that type before
     * requesting permissions; any other Context fails with ClassCastException on tap.
     */
    private Context context;
    /**
     * Name without the position prefix, used in the dialog text and in the submitted call record.
     */
    private String originalStuName;
    //邀约学员 对象
    public ObservableField<InvitationStudentBean> itemData = new ObservableField<>();
    //按 payType 显示的标题图标
    public ObservableField<Integer> titleFlag = new ObservableField<>();

    public InvitationItemViewModel2(BaseViewModel viewModel, InvitationStudentBean item, Context context, int position) {
        super(viewModel);
        this.context = context;
        setupItem(item, position);
    }

    //初始化条目数据
    private void setupItem(InvitationStudentBean item, int position) {
        // Default icon; it is kept when payType matches none of the cases in updateTitleFlag.
        titleFlag.set(R.drawable.icon_invitation_mailbox);
        originalStuName = item.stuName;
        // Changes the bean itself: at position 0 the name "Li" becomes "1.Li", and itemData then
        // holds that numbered bean.
        item.stuName = (position + 1) + "." + item.stuName;
        itemData.set(item);
        updateTitleFlag(item);
    }

    public GuardedCall onItemCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("stuId", itemData.get().stuId);
            viewModel.startActivity(MyInvitationAnswerDetailActivity.class, bundle);
        }
    });

    public GuardedCall onItemCall = new GuardedCall(new Action() {
        @Override
        public void call() {
            // Does nothing when the row has no data or no phone number, so no permission prompt
            // appears.
            if (itemData.get() != null && !TextUtils.isEmpty(itemData.get().phone)) {
                PermissionUtils.requestPermissions((MyInvitationActivity2) context, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Reads the phone from itemData again at grant time, after the user
                        // answers the permission prompt.
                        showCallDialog(itemData.get().phone, originalStuName, itemData.get().stuId);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showToast("请您先开启通话记录权限");
                    }
                }, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
            }
        }
    });

    /**
     * 显示拨打电话对话框
     */
    private void showCallDialog(String phoneNumber, String stuName, int stuId) {
        // A fresh dialog view model is built on each show; the text sizes go through dp2px, so 14
        // and 25 are density-independent sizes turned into pixels.
        dialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        dialogViewModel.htmlText1.set("使用该号码联系" + stuName + "?");
        dialogViewModel.htmlText2.set(ToastUtils.formatPhone(phoneNumber));
        dialogViewModel.textSize.set(DensityUtils.dp2px(14f));
        dialogViewModel.text2Size.set(DensityUtils.dp2px(25f));
        dialogViewModel.leftText.set("取消");
        dialogViewModel.rightText.set("立即呼叫");

        dialog = new CommonDialog(context, dialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onCloseClick() {
                popupView.dismiss();
            }

            @Override
            public void onLeftClick() {
                popupView.dismiss();
            }

            @Override
            public void onRightClick() {
                popupView.dismiss();
                AppUtils.callPhone(context, itemData.get().phone);
                submitCall(phoneNumber, stuName, stuId);
            }
        });
        // Takes the popup context from the parent view model, which must be a
        // MyInvitationFragmentViewModel. Touching outside does not dismiss it, so only the three
        // buttons close it.
        popupView = new XPopup.Builder(((MyInvitationFragmentViewModel) viewModel).context)
                .dismissOnTouchOutside(false)
                .asCustom(dialog);
        popupView.show();
    }

    private void updateTitleFlag(InvitationStudentBean item) {
        // Maps payType 1, 2, 3, 5 and 6 to their icons; 4 or any other value keeps the icon set in
        // setupItem.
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

    /**
     * 拨打电话后调用接口
     *
     * @param phoneNumber 拨打的电话号码
     */
    public void submitCall(String phoneNumber, String stuName, long stuId) {
        //调用接口
        CourseRequests.submitCourse(new ApiListener() {
            // Both callbacks do the same thing, so the parent's dialog closes whether the report
            // succeeds or fails. The last argument to submitCourse is always 1 here, and the int
            // stuId from the dialog widens to long.
            @Override
            public void onSuccess(Object data) {
                viewModel.dismissDialog();
            }

            @Override
            public void onError(Object o) {
                viewModel.dismissDialog();
            }
        }, phoneNumber, stuName, stuId, 1);
    }
}
