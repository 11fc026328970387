/*
 * Builds the display state for one practice row in a list owned by OneKeyTestHomeViewModel and
 * handles the row's two taps. The constructor wires the tap actions and then calls bindData, which
 * turns the bean's status, publishStatus and type codes into tag text, colours, button visibility
 * and HTML-styled info strings for the layout. A row tap picks a target screen from the parent's
 * publishBy and the bean's status. A button tap opens a confirm dialog whose left button calls
 * withdrawOrDelete, which on success resets the parent to page 1 and reloads its list. bindData
 * reads the parent's publishBy and isTeacher, so both must be set before an item is built.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.one_key_test;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests2;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.one_key_test.OneKeyPracticeBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ClassPracticeDetailActivity2;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.OneKeyTestEditActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.PracticeTabFragment;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.SystemTestListActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel2;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog2;

import com.lxj.xpopup.XPopup;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppManager;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.ToastUtils;

public class OneKeyPracticeItemViewModel extends ViewModelHolder<OneKeyTestHomeViewModel> {
    /**
     * Assigned by bindData; the tap handlers read it later for the status, IDs and names they
     * send.
     */
    public OneKeyPracticeBean oneKeyPracticeBean;
    public ObservableField<Boolean> isShowQuestionInfo = new ObservableField<>(true);
    public ObservableField<Boolean> isShowBtn = new ObservableField<>(false);
    public ObservableField<Boolean> isShowClassName = new ObservableField<>(false);
    public ObservableField<Boolean> isShowpublishTime = new ObservableField<>(false);
    public ObservableField<Boolean> isShowTimeConsuming = new ObservableField<>(false);
    //题数
    public ObservableField<String> questionNumberHtml = new ObservableField<>();
    //总分
    public ObservableField<String> totalScoreHtml = new ObservableField<>();
    //耗时
    public ObservableField<String> timeConsumingHtml = new ObservableField<>();
    //发布时间
    public ObservableField<String> publishTimeHtml = new ObservableField<>();

    public ObservableField<String> startTimeHtml = new ObservableField<>();
    public ObservableField<String> endTimeHtml = new ObservableField<>();

    /**
     * Only a starting value: bindData always ends by writing tagBgColor and tagTextColor,
     * whichever status branch ran.
     */
    public ObservableField<Integer> tagBgColor = new ObservableField<>(Color.parseColor("#45C7C1"));
    public ObservableField<String> tagText = new ObservableField<>();
    public ObservableField<Integer> tagTextColor = new ObservableField<>();
    public ObservableField<String> btnText = new ObservableField<>();
    public ObservableField<String> index = new ObservableField<>();
    public ObservableField<Drawable> btnDrawable = new ObservableField<>();
    public ObservableField<String> practiceName = new ObservableField<>();
    public ObservableField<String> typeText = new ObservableField<>();
    public ObservableField<String> className = new ObservableField<>();
    public ObservableField<Integer> typeBgColor = new ObservableField<>(Color.parseColor("#FFC456"));
    /**
     * Both commands are built in the constructor, before bindData, but their actions read
     * oneKeyPracticeBean only at tap time, when it is already set.
     */
    public GuardedCall onClickItem;
    public GuardedCall onClickDelete;

    /**
     * The isShowClassName parameter shadows the field of the same name, hence
     * this.isShowClassName; bindData never touches that field, so setting it after binding is
     * fine.
     */
    public OneKeyPracticeItemViewModel(OneKeyTestHomeViewModel viewModel, OneKeyPracticeBean oneKeyPracticeBean,boolean isShowClassName) {
        super(viewModel);
        onClickItem = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                startPracticeDetail();
            }
        });
        onClickDelete = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                String text;
                int action;
                // Statuses 0 and 1 map to action 2 (delete); every other value, including 3 and 4,
                // maps to action 1 (withdraw). bindData hides the button for 3 and 4, so in
                // practice this default covers status 2.
                switch (oneKeyPracticeBean.status)
                {
                    //草稿、定时发布
                    case 0:
                    case 1:
                        action = 2;//删除
                        // The text keeps a <br/> because the dialog shows it through titleHtml, so
                        // it renders as a line break.
                        text = "删除后，已添加的" + AppTexts.getPracticeLabel() + "不可用，<br/>确定删除？";
                        break;

                    //进行中、结束、作废及其他
                    default:
                        action = 1;
                        text = "作废后，" + AppTexts.getPracticeLabel() + "不可再继续，<br/>确定作废？";
                        break;
                }
                // Nothing is sent yet; the request only starts when the dialog's left button is
                // pressed.
                showConfirmDialog(text, action);
            }
        });
        bindData(oneKeyPracticeBean);
        this.isShowClassName.set(isShowClassName);
    }

    //@action ：1作废  2删除
    private void withdrawOrDelete(final int action) {
        // The teacher id from the current session is the third argument of the request below.
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        // The loading dialog opened here is closed in both onSuccess and onError, so it cannot
        // stay on screen after a reply.
        viewModel.showDialog();
        // The action code (1 withdraw, 2 delete), the practice id and the teacher id make up the
        // request.
        TeacherRequests2.queryRecords(new ApiListener() {
            @Override
            public void onSuccess(Object result) {
                viewModel.dismissDialog();
                ToastUtils.showToast(action == 2 ? "已删除" : "已作废");

                //加载第一页
                viewModel.curPage = 1;
                //重新加载列表
                viewModel.apiPracticeList();
            }

            @Override
            public void onError(Object t) {
                // The base onError runs first, then the loading dialog is closed and a failure
                // toast that matches the action is shown.
                super.onError(t);
                viewModel.dismissDialog();
                ToastUtils.showToast(action == 1 ? "作废失败" : "删除失败");
            }
        }, action, oneKeyPracticeBean.practiceId, userInfo.getTeacherId());
    }

    /**
     * @Description: 点击条目跳转
     */
    private void startPracticeDetail() {
        // These stay null when no branch matches; the check at the end then skips navigation. For
        // example, status 4 under a non-system publishBy opens nothing.
        Bundle bundle = null;
        BaseViewModel targetViewModel = null;
        Class targetClass = null;
        // System-published lists are checked first, so for them the status is ignored and only
        // timetableTaskId is passed.
        if (viewModel.publishBy == PracticeTabFragment.PUBLISH_BY_SYSTEM) {
            bundle = new Bundle();
            bundle.putLong("timetableTaskId", oneKeyPracticeBean.timetableTaskId);
            targetViewModel = viewModel;
            targetClass = SystemTestListActivity.class;
        } else if (oneKeyPracticeBean.status == 3 ||
                oneKeyPracticeBean.status == 2) {
            //结束、进行中：跳转到讲评
            bundle = new Bundle();
            bundle.putLong("timetableTaskId", oneKeyPracticeBean.timetableTaskId);
            bundle.putLong("practiceId", oneKeyPracticeBean.practiceId);
            // The review screen gets the fixed classModel value 3 and the isOneKeyTest flag along
            // with the practice's own fields.
            bundle.putInt("classModel", 3);
            bundle.putInt("identityType", oneKeyPracticeBean.identityType);
            bundle.putBoolean("isOneKeyTest", true);
            bundle.putInt("showVisible",oneKeyPracticeBean.showVisible);
            targetViewModel = viewModel;
            targetClass = ClassPracticeDetailActivity2.class;
        } else if (oneKeyPracticeBean.status == 0 ||
                oneKeyPracticeBean.status == 1) {
            //草稿、定时发布：跳转到编辑
            bundle = new Bundle();
            // The edit screen gets the course, subject, grade and name fields so it can reopen the
            // draft or scheduled practice.
            bundle.putLong("timetableTaskId", oneKeyPracticeBean.timetableTaskId);
            bundle.putLong("onlineClassCourseId", oneKeyPracticeBean.onlineClassCourseId);
            bundle.putLong("subjectId", oneKeyPracticeBean.subjectId);
            bundle.putLong("practiceId", oneKeyPracticeBean.practiceId);
            bundle.putString("subjectName", oneKeyPracticeBean.subjectName);
            bundle.putString("courseName", oneKeyPracticeBean.courseName);
            bundle.putLong("gradeId", oneKeyPracticeBean.gradeId);
            bundle.putString("practiceName", oneKeyPracticeBean.practiceName);
            targetViewModel = viewModel;
            targetClass = OneKeyTestEditActivity.class;
        }

        // targetViewModel is always set together with targetClass, so this test amounts to "some
        // branch matched".
        if (targetViewModel != null && targetClass != null) {
            viewModel.startActivity(targetClass, bundle);
        }
    }

    /**
     * @param oneKeyPracticeBean
     * @Description: 绑定数据
     */
    private void bindData(OneKeyPracticeBean oneKeyPracticeBean) {
        this.oneKeyPracticeBean = oneKeyPracticeBean;

        // The duration line is hidden only when type is 2.
        isShowTimeConsuming.set(oneKeyPracticeBean.type != 2);

        // The publish time is hidden only while publishStatus is 0.
        isShowpublishTime.set(oneKeyPracticeBean.publishStatus != 0);

        // System-published lists show a participant count instead of a question count in the same
        // field.
        if (viewModel.publishBy == PracticeTabFragment.PUBLISH_BY_SYSTEM) {
            questionNumberHtml.set(AppTexts.getParticipantLabel() + "人数：<font color='#0091FF'>" + oneKeyPracticeBean.practiceNum + "</font>");
        } else {
            questionNumberHtml.set(AppTexts.getPracticeLabel() + "题数：<font color='#0091FF'>" + oneKeyPracticeBean.questionCount + "</font>");
        }
        totalScoreHtml.set("总分：<font color='#FF6B00'>" + oneKeyPracticeBean.questionTotalScore + "</font>");
        timeConsumingHtml.set(AppTexts.getPracticeLabel() + "时长：<font color='#444D5D'>" + oneKeyPracticeBean.duration + "</font>");
        publishTimeHtml.set("发布时间：<font color='#444D5D'>" + oneKeyPracticeBean.publishTime + "</font>");
        startTimeHtml.set(oneKeyPracticeBean.startTime);
        endTimeHtml.set(oneKeyPracticeBean.endTime);
        this.practiceName.set(oneKeyPracticeBean.practiceName);
        this.className.set(oneKeyPracticeBean.className);
        // The bean index is zero-based, so index 0 is shown as "1.".
        this.index.set((oneKeyPracticeBean.index + 1) + ".");


        // These defaults match the in-progress colours, so a status outside 0–4 keeps them, while
        // tagText and the button state keep their earlier values.
        int tagBgColor = Color.parseColor("#3345C7C1");
        int tagTextColor = Color.parseColor("#45C7C1");
        //设置专项限时显示
        if (oneKeyPracticeBean.type == 1) {
            typeText.set("限时" + AppTexts.getPracticeLabel());
            typeBgColor.set(Color.parseColor("#45C7C1"));
        } else {
            typeText.set("专项" + AppTexts.getPracticeLabel());
            typeBgColor.set(Color.parseColor("#FFC456"));
        }


        //草稿
        if (oneKeyPracticeBean.status == 0) {
            tagBgColor = Color.parseColor("#33FF6541");
            tagTextColor = Color.parseColor("#FF6541");
            tagText.set("草稿");

            // The delete button shows only when the parent marks the user as a teacher.
            Boolean isTeacher = viewModel.isTeacher.get();
            isShowBtn.set(isTeacher);
            btnText.set("删除");//草稿可删除
            btnDrawable.set(ToastUtils.getDrawable(R.drawable.icon_del_orange));
        }

        //定时发布
        else if (oneKeyPracticeBean.status == 1) {
            tagBgColor = Color.parseColor("#E8E0FF");
            tagTextColor = Color.parseColor("#8256FF");
            //0：草稿 1：发布
            if (oneKeyPracticeBean.publishStatus == 1) {
                tagText.set("定时发布");
            } else {
                tagText.set("草稿");

            }
            isShowBtn.set(viewModel.isTeacher.get());
            btnText.set("删除");//可删除
            btnDrawable.set(ToastUtils.getDrawable(R.drawable.icon_del_orange));
        }

        //进行中
        else if (oneKeyPracticeBean.status == 2) {
            tagBgColor = Color.parseColor("#3345C7C1");
            tagTextColor = Color.parseColor("#45C7C1");
            tagText.set("进行中");

            isShowBtn.set(viewModel.isTeacher.get());
            btnText.set("作废");
            btnDrawable.set(ToastUtils.getDrawable(R.drawable.icon_del_blue));
        }
        //结束
        else if (oneKeyPracticeBean.status == 3) {
            tagBgColor = Color.parseColor("#33B8BCC2");
            tagTextColor = Color.parseColor("#B8BCC2");
            tagText.set("结束");

            // Ended and withdrawn items offer no action, which matches the default withdraw branch
            // of onClickDelete never being reachable for them.
            isShowBtn.set(false);
        }
        //作废
        else if (oneKeyPracticeBean.status == 4) {
            tagBgColor = Color.parseColor("#33FF5D5D");
            tagTextColor = Color.parseColor("#FF5D5D");
            tagText.set("作废");

            isShowBtn.set(false);
        }

        // Runs after all status branches, so system-published items never show the button,
        // whatever their status.
        if (viewModel.publishBy == PracticeTabFragment.PUBLISH_BY_SYSTEM) {
            this.isShowBtn.set(false);
        }

        this.tagBgColor.set(tagBgColor);
        this.tagTextColor.set(tagTextColor);
    }

    /**
     * 显示作废-删除对话框
     *
     * @param content
     */
    private void showConfirmDialog(String content, int action) {
        // A new dialog view model is built for each tap, with the confirm text as its HTML title.
        CommonDialogViewModel2 dialogViewModel2 = new CommonDialogViewModel2(viewModel.getApplication());
        dialogViewModel2.titleHtml.set(content);
        // Only the left button triggers the request; the right button and dismissal do nothing,
        // which cancels.
        CommonDialog2 commonDialog = new CommonDialog2(AppManager.getInstance().getTopActivity(), dialogViewModel2, new CommonDialog2.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                withdrawOrDelete(action);
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onDismiss() {

            }
        });
        // The popup is attached to the current top activity, and outside touches are ignored, so
        // the user must choose a button.
        new XPopup.Builder(AppManager.getInstance().getTopActivity())
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog)//对应的View
                .show();
    }

}
