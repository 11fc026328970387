/*
 * Backs the audit home screen. It requests the current user's audit roles as soon as it is built
 * and exposes them as two flags, and it offers taps that open the task audit screen and the
 * class-change audit screen.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ManageClassApi;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.RolesBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.ExamineChangeClassActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.home.ExamineTaskActivity;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RxScheduler;

/**
 * <p>
 * 审核处理HomeActivity
 */
public class ExamineHomeViewModel extends BaseViewModel {

    /**
     * Both flags stay null until the roles request succeeds, and they remain null if the request
     * fails, so bindings see neither true nor false in that case.
     */
    public ObservableField<Boolean> isAuditorRole = new ObservableField<>();
    public ObservableField<Boolean> isTransferAuditor = new ObservableField<>();

    public ExamineHomeViewModel(Application application) {
        super(application);
        initData();
    }

    private void initData() {
        // Runs from the constructor, so each new instance of this view model issues its own roles
        // request.
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class).getRoles(), new ApiListener<RolesBean>() {
            @Override
            public void onSuccess(RolesBean response) {
                // The response is used without a null check, so the flags take whatever the two
                // role fields hold.
                isAuditorRole.set(response.isAuditorRole);
                isTransferAuditor.set(response.isTransferAuditor);
            }

            @Override
            public void onError(Object response) {
                super.onError(response);
            }
        });
    }

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    public GuardedCall onExamineTaskActivity = new GuardedCall(new Action() {

        @Override
        public void call() {
            startActivity(ExamineTaskActivity.class);
        }

    });

    public GuardedCall onExamineChangeClassActivity = new GuardedCall(new Action() {

        @Override
        public void call() {
            startActivity(ExamineChangeClassActivity.class);
        }

    });

}
