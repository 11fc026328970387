/*
 * Prepares a practice for publishing. initData loads the chosen questions, names, ids and score
 * from the launch extras into the view model, and requests the practice detail when an id is
 * given. It then asks for the available practice count. When no timetable task is given, the
 * teacher picks the publish target: the target row reads "请选择" with an arrow, and tapping it opens
 * SelectClassActivity with the current classes. The picked classes come back through the launcher
 * and replace the view model's selection.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.one_key_test;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.PublishQuestionBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.PublishQuestionViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.bean.SerializableBean;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ListUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

/**
 * 发布习题
 */
public class PublishQuestionActivity extends BaseActivity<PublishQuestionBinding, PublishQuestionViewModel> {
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled picker, missing data or a missing SerializableBean leaves the
                    // current class selection unchanged.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        Bundle extras = result.getData().getExtras();
                        if (extras != null) {
                            SerializableBean serializableBean = (SerializableBean) extras.getSerializable("SerializableBean");
                            if (serializableBean != null) {
                                //加载选择的班级
                                viewModel.setSelectClasses((List) serializableBean.object);
                            }
                        }
                    }
                }
            });

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_question;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getLong and getInt without a default return 0 for missing keys, so these ids and the
            // total score fall back to 0.
            viewModel.onlineClassCourseId = bundle.getLong("onlineClassCourseId");
            viewModel.practiceId = bundle.getLong("practiceId", 0);
            viewModel.questionTotalScore = bundle.getInt("questionTotalScore");
            viewModel.gradeId = bundle.getLong("gradeId");
            viewModel.subjectId = bundle.getLong("subjectId");
            viewModel.timetableTaskId = bundle.getLong("timetableTaskId", 0);
            viewModel.subjectName.set(bundle.getString("subjectName"));
            viewModel.courseName = bundle.getString("courseName", "");
            viewModel.practiceNameOld = bundle.getString("practiceName", "");
            viewModel.requestTime = bundle.getString("requestTime", "");
            // The old name overwrites practiceName only when non-empty, so an empty extra keeps
            // the field's own starting value.
            if (!TextUtils.isEmpty(viewModel.practiceNameOld)) {
                viewModel.practiceName.set(viewModel.practiceNameOld);
            }
            SerializableBean serializableBean = (SerializableBean) bundle.getSerializable("SerializableBean");
            viewModel.questionList = (List) serializableBean.object;
            //发起请求
            if (viewModel.practiceId > 0) {
                viewModel.apiGetOnlineCoursePracticeDetail(viewModel.practiceId);
            }
            //没有课表任务时可选择发布对象
            viewModel.toUserText.set(viewModel.timetableTaskId == 0 ? "请选择" : "全部");
            viewModel.nextArrow.set(viewModel.timetableTaskId == 0 ? ToastUtils.getDrawable(R.mipmap.onekey_next_arrow) : null);
        }
        initTitleView();
        //获取可用的习题集数量
        viewModel.apiGetPracticeNumber();
    }

    @Override
    public void initViewObservable() {
        // Click action for the publish target row. When a timetable task is set, the tap is
        // ignored.
        viewModel.onClickToUser = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (viewModel.timetableTaskId == 0) {
                    //选择班级
                    Intent intent = new Intent(PublishQuestionActivity.this, SelectClassActivity.class);
                    // The current classes are sent only when the list has items; an empty or null
                    // list sends the picker no extras.
                    if (!ListUtils.isEmpty(viewModel.classCourseList)) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SerializableBean", new SerializableBean(viewModel.classCourseList));
                        intent.putExtras(bundle);
                    }
                    // The picked classes return through the launcher callback above.
                    launcher.launch(intent);
                }
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }


    private void initTitleView() {
        TitleBarBean titleBean = new TitleBarBean();
        titleBean.titleName = "发布" + AppTexts.getPracticeLabel();
        titleBean.bgColor = getResources().getColor(R.color.white);
        titleBean.textColor = getResources().getColor(R.color.inclass_title_text);
        titleBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        titleBean.rightText = "";
        binding.setVariable(8, titleBean);
    }

}
