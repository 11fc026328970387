/*
 * Runs the "my" tab. initView fills the version label, points the view model's onModifyName
 * command at the rename dialog and sets the invitation entry's visibility. initListener asks for
 * confirmation on a logout request before calling apiLogout. It also refreshes the name and
 * invitation entry whenever teacher info arrives. A rename goes from the dialog through
 * modifyNickName to the view model request; on success it updates the label and posts a
 * ReplyRefreshEvent to EventBus subscribers.
 */
package cn.lanvelin.goodboys.teacher.ui.my2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MyFragmentBinding;
import cn.lanvelin.goodboys.teacher.event.ReplyRefreshEvent;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.my.TeacherUserInfoBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.dialog.ModifyNameDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.dialog.CommonDialog2;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MyFragment extends BaseFragment<MyFragmentBinding, MyViewModel> {

    @Override public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override public void initView() {
        super.initView();
        // The label is 版本号 followed by the app's version name in parentheses.
        viewModel.versionCode.setValue("版本号" + "(" + AppUtils.getVersionName(BaseApplication.getInstance()) + ")");
        viewModel.onModifyName = new GuardedCall<>(new Action() {
            @Override public void call() {
                showModifyNameDialog();
            }
        });
        updateInvitationVisibility();
    }

    @Override public int getVariableId() {
        return 10;
    }

    @Override public void initListener() {
        super.initListener();
        viewModel.logoutEvent.observe(this, new Observer<Boolean>() {
            @Override public void onChanged(Boolean logout) {
                // Only a true value opens the confirmation, and apiLogout runs only when the user
                // confirms.
                if (logout) {
                    CommonDialog2 dialog = new CommonDialog2(getActivity());
                    dialog.setTitle("提醒");
                    dialog.setContentText("确认退出系统？");
                    dialog.setListener(new CommonDialog2.ButtonClickListener() {
                        @Override public void onConfirm() {
                            viewModel.apiLogout();
                        }

                        @Override public void onCancel() {

                        }
                    });
                    dialog.show();
                }
            }
        });
        viewModel.mTeacherInfo.observe(this, new Observer<TeacherUserInfoBean>() {
            @Override public void onChanged(TeacherUserInfoBean teacherUserInfoBean) {
                // 更新界面
                binding.mTeacherName.setText(teacherUserInfoBean.nikeName);
                // Invitation visibility is re-read from UserSession each time teacher info
                // arrives.
                updateInvitationVisibility();
            }
        });
    }

    @Override public void refresh() {
    }

    @Override public void loadMore() {
    }


    private void reloadUserInfo() {
        // Called on both success and failure of a rename, after showLoading in modifyNickName.
        finishRefreshAndLoad();
    }

    private void updateInvitationVisibility() {
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        // The null check must come first because the > 0 comparison unboxes getInvitationId. Only
        // a positive id shows the entry.
        if (userInfo != null && userInfo.getInvitationId() != null && userInfo.getInvitationId() > 0) {
            binding.mInvitation.setVisibility(View.VISIBLE);
        } else {
            binding.mInvitation.setVisibility(View.GONE);
        }
    }

    private void modifyNickName(final String nickName) {
        showLoading();
        viewModel.modifyNikeName(new ApiListener() {

            @Override public void onError(Object obj) {
                reloadUserInfo();
                super.onError(obj);
            }

            @Override public void onSuccess(Object obj) {
                reloadUserInfo();
                ToastUtils.show("修改成功");
                // The label takes the submitted name directly instead of waiting for mTeacherInfo
                // to emit again.
                binding.mTeacherName.setText(nickName);
                EventBus.getDefault().post(new ReplyRefreshEvent());
            }
        }, nickName);
    }

    private void showModifyNameDialog() {
        // 获取当前教师姓名
        String currentName = binding.mTeacherName.getText().toString();
        new ModifyNameDialog.Builder(getActivity()).setName(currentName).setCallback(new ModifyNameDialog.ModifyNameCallback() {
            @Override public void onConfirm(String name) {
                modifyNickName(name);
            }
        }).show().build();

    }
}
