/*
 * Lets a teacher review and reorder a practice's questions and add more from the knowledge-point
 * tree. onRefresh asks the view model for the system time, the practice's question list and the
 * release check. The isTeacherEvent result decides whether the title's add button shows. Results
 * from KnowlegePointTreeActivity go to viewModel.addSelectQuest, and dragging a row swaps the
 * stored index of the two moved items and relabels them.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.one_key_test;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestEditBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.DragCallback;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyTestEditViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.QuestionItemViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.view.SpaceItemDecoration;

public class OneKeyTestEditActivity extends BaseActivity<OneKeyTestEditBinding, OneKeyTestEditViewModel> {

    TitleBarBean titleBean = new TitleBarBean();
    private ItemTouchHelper itemTouchHelper;
    private long practiceId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_one_key_test_edit;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {
        // The practiceId read here is the one onRefresh passes to apiGetReleaseQuestionList.
        // initData copies the same extra into the view model separately.
        practiceId = getIntent().getExtras().getLong("practiceId");
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.onlineClassCourseId = bundle.getLong("onlineClassCourseId");
            viewModel.practiceId = bundle.getLong("practiceId");
            viewModel.subjectId = bundle.getLong("subjectId");
            viewModel.timetableTaskId = bundle.getLong("timetableTaskId");
            viewModel.subjectName = bundle.getString("subjectName");
            viewModel.courseName = bundle.getString("courseName");
            viewModel.gradeId = bundle.getLong("gradeId");
            viewModel.practiceName = bundle.getString("practiceName", "");

            // The launcher for the tree picker is registered here, only when extras are present,
            // and stored on the view model. Its result extras go to addSelectQuest, and a null
            // result is ignored.
            viewModel.launcher = registerForActivityResult(new ActivityResultContract<Bundle, Bundle>() {
                @Override
                public Intent createIntent(Context context, Bundle bundle) {
                    Intent intent = new Intent(OneKeyTestEditActivity.this, KnowlegePointTreeActivity.class);
                    intent.putExtras(bundle);
                    return intent;
                }

                @Override
                public Bundle parseResult(int resultCode, Intent intent) {
                    return intent == null ? null : intent.getExtras();
                }
            }, new ActivityResultCallback<Bundle>() {
                @Override
                public void onActivityResult(Bundle bundle) {
                    if (bundle != null) {
                        //执行设置选题结果
                        viewModel.addSelectQuest(bundle);
                    }
                }
            });
        }
        initTitleView();
        initRv();

        // DragCallback is given the same items list that the rows are bound to.
        DragCallback dragCallback = new DragCallback(binding.recyclerView, viewModel.items, new DragCallback.DragListener() {
            @Override
            public void onItemMoved(int fromPosition, int toPosition) {
                // Only the two moved items exchange their stored index. Labels are 1-based, so an
                // item whose index becomes 2 shows "3.".
                QuestionItemViewModel fromBean = viewModel.items.get(fromPosition);
                QuestionItemViewModel toBean = viewModel.items.get(toPosition);
                int index = fromBean.bean.index;
                fromBean.bean.index = toBean.bean.index;
                toBean.bean.index = index;
                fromBean.index.set(fromBean.bean.index + 1 + ".");
                toBean.index.set(toBean.bean.index + 1 + ".");
            }
        });
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    private void initTitleView() {
        titleBean.titleName = "题详情";
        titleBean.bgColor = getResources().getColor(R.color.white);
        titleBean.textColor = getResources().getColor(R.color.colorDarkText);
        titleBean.backSrc = getResources().getDrawable(R.mipmap.img_back_gray);
        titleBean.rightText = "添加";
        titleBean.rightBtnTextColor = Color.parseColor("#0081F4");
        titleBean.rightBtnStartDrawable = ToastUtils.getDrawable(R.mipmap.ic_add);
        // The add button starts hidden and is shown only when isTeacherEvent reports true.
        titleBean.showRightBtn.set(false);
        binding.setVariable(8, titleBean);
        // onRefresh is called from initTitleView, so the first load starts during initData, before
        // initRv runs.
        onRefresh();
    }

    private void initRv() {
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(15.0F)));
        // While the list holds no questions, the empty view is shown with this text.
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.recyclerView.setEmptyDataText("暂未添加任何题目~");
    }

    @Override
    public void initViewObservable() {
        viewModel.isTeacherEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isTeacher) {
                titleBean.showRightBtn.set(isTeacher);
            }
        });
    }

    @Override
    public void onRefresh() {
        viewModel.apiGetSystemTime();
        viewModel.apiGetReleaseQuestionList(practiceId);
        viewModel.apiCheckRelease();
    }

    @Override
    public void onLoadMore() {

    }
}
