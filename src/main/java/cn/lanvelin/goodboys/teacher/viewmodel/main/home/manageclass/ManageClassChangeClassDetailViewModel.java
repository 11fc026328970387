/*
 * Loads one change-class request by `id`, turns it into student rows and visibility and status
 * flags for the layout, and sends the reviewer's decision. transferInfo fetches the request and
 * passes the result to bindDetail, which sets `detailBean` and the flags. transferCommit only
 * works once `detailBean` is set, and it reads the public `id`, `temp_opinion` and
 * `temp_instruction` that the caller fills in first. A successful commit, or confirming the
 * message dialog after error code 10330, posts NoteRefreshEvent and closes the screen. setContext
 * must run before the dialog can be built.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests2;
import cn.lanvelin.goodboys.teacher.event.NoteRefreshEvent;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ManageClassChangeClassDetailBean;
import cn.lanvelin.goodboys.teacher.widget.ApplyCancelDialog;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.exception.ApiException;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class ManageClassChangeClassDetailViewModel extends BaseViewModel {
    /**
     * Activity used only to build the message dialog. It is set through setContext and must be set
     * before showMessageDialog runs.
     */
    private AppCompatActivity context;
    public long id;
    public int temp_opinion;
    public String temp_instruction;
    /**
     * Screen mode set by the caller, separate from the bean's own type. Mode 1 skips the status
     * switch and checks the opinion instead; every other value shows the status image.
     */
    public int type;
    private ApplyCancelDialog applyCancelDialog;
    public ObservableField<ManageClassChangeClassDetailBean> detailBean = new ObservableField<>();
    public final ObservableList<ChangeClassStudentViewModel> items = new ObservableArrayList();
    /**
     * Each transferred student name becomes one row bound through
     * item_of_change_class_detail_student.
     */
    public final ItemBinding<ChangeClassStudentViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_change_class_detail_student);
    //类型图片
    public ObservableInt statusImg = new ObservableInt(0);
    /**
     * True only after bindDetail maps a status of 1 to 4 outside mode 1. Mode 1 with opinion 0, or
     * an unknown status, sets it back to false.
     */
    public ObservableBoolean statusVisible = new ObservableBoolean(false);
    //调出班级
    public ObservableBoolean classOutVisible = new ObservableBoolean(false);
    //调入班级
    public ObservableBoolean classInVisible = new ObservableBoolean(false);
    //审核意见
    public ObservableBoolean opinionVisible1 = new ObservableBoolean(false);
    /**
     * bindDetail sets this true only in mode 1 when the bean's opinion is 0, and never sets it
     * back to false.
     */
    public ObservableBoolean opinionVisible2 = new ObservableBoolean(false);
    public ObservableBoolean commitEnable = new ObservableBoolean(false);

    public ObservableField<String> stuNameTag = new ObservableField<>("");
    public ObservableField<Integer> changeClassType = new ObservableField<>(1);

    public ManageClassChangeClassDetailViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * The confirm action posts NoteRefreshEvent so listeners reload, then finishes the screen.
     * This is the same exit a successful commit takes.
     */
    private void showMessageDialog(String content) {
        applyCancelDialog = new ApplyCancelDialog.Builder(context)
                .setContent(content)
                .setConfirmListener(new ApplyCancelDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        EventBus.getDefault().post(new NoteRefreshEvent());
                        finish();
                    }
                })
                .show()
                .build();
    }

    public void setContext(AppCompatActivity context) {
        this.context = context;
    }

    public GuardedCall onCommitClick;

    /**
     * Guarded command that passes the back click to onBackPressed.
     */
    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    private Application application;

    /**
     * Items are cleared before the null check, so a null response leaves an empty list and keeps
     * every flag as it was. Example: in mode 2 with status 3, the refused image is shown and
     * opinionVisible1 is true.
     */
    private void bindDetail(ManageClassChangeClassDetailBean mBean) {
        items.clear();
        if (mBean == null) return;
        detailBean.set(mBean);
        if (mBean.transferStudentsList != null && mBean.transferStudentsList.size() > 0) {
            for (String s : mBean.transferStudentsList) {
                ChangeClassStudentViewModel classStudentViewModel = new ChangeClassStudentViewModel(this, s);
                items.add(classStudentViewModel);
            }
        }
        // Bean type 1 shows both the out-class and in-class sections, and type 2 shows only the
        // out-class section. Any other type leaves both flags unchanged.
        if (mBean.type == 1) {
            classOutVisible.set(true);
            classInVisible.set(true);
        } else if (mBean.type == 2) {
            classOutVisible.set(true);
            classInVisible.set(false);
        }
        // Mode 2 and every other mode except 1 use the same mapping. Statuses 1 and 4 hide the
        // opinion, 2 and 3 show it, and any other status hides the status badge.
        if (type == 2) {
            statusVisible.set(true);
            switch (mBean.status) {
                case 1:
                    statusImg.set(R.mipmap.manage_status_pending);
                    opinionVisible1.set(false);
                    break;
                case 2:
                    statusImg.set(R.mipmap.manage_status_passed);
                    opinionVisible1.set(true);
                    break;
                case 3:
                    statusImg.set(R.mipmap.manage_status_refused);
                    opinionVisible1.set(true);
                    break;
                case 4:
                    statusImg.set(R.mipmap.manage_status_undone);
                    opinionVisible1.set(false);
                    break;
                default:
                    statusVisible.set(false);
                    break;
            }
        } else if (type != 1) {
            statusVisible.set(true);
            switch (mBean.status) {
                case 1:
                    statusImg.set(R.mipmap.manage_status_pending);
                    opinionVisible1.set(false);
                    break;
                case 2:
                    statusImg.set(R.mipmap.manage_status_passed);
                    opinionVisible1.set(true);
                    break;
                case 3:
                    statusImg.set(R.mipmap.manage_status_refused);
                    opinionVisible1.set(true);
                    break;
                case 4:
                    statusImg.set(R.mipmap.manage_status_undone);
                    opinionVisible1.set(false);
                    break;
                default:
                    statusVisible.set(false);
                    break;
            }
        }
        // In mode 1 the badge stays hidden, because the status switch never runs. An opinion of 0
        // shows the second opinion block; any other opinion leaves the flags unchanged.
        if (type == 1) {
            if (mBean.opinion == 0) {
                statusVisible.set(false);
                opinionVisible2.set(true);
            } else return;
        }
    }

    /**
     * Returns silently until transferInfo has bound a bean. The request sends the bean's own type,
     * not the screen mode, together with the temp opinion and instruction the caller set.
     */
    public void transferCommit() {
        if (detailBean.get() == null) return;
        CourseRequests2.getCourseReport(new ApiListener<Object>() {
            @Override
            public void onError(Object data) {
                dismissDialog();
                // Error code 10330 shows a message dialog whose confirm closes the screen. The
                // default error handling still runs afterwards.
                if (((ApiException) data).getErrorCode() == 10330) {
                    showMessageDialog("用户已撤销申请！");
                }
                super.onError(data);
            }

            @Override
            public void onSuccess(Object data) {
                dismissDialog();
                EventBus.getDefault().post(new NoteRefreshEvent());
                finish();
            }
        }, id, detailBean.get().type, temp_opinion, temp_instruction);
    }

    /**
     * Fetches the request for the current `id`. Both outcomes dismiss the loading dialog, and only
     * a success rebinds the view through bindDetail.
     */
    public void transferInfo() {
        CourseRequests2.getCourseDetail(new ApiListener<ManageClassChangeClassDetailBean>() {
            @Override
            public void onError(Object data) {
                dismissDialog();
                super.onError(data);
            }

            @Override
            public void onSuccess(ManageClassChangeClassDetailBean data) {
                dismissDialog();
                bindDetail(data);
            }
        }, id);
    }

}
