/*
 * Shows a practice's question list so the teacher can reorder it, and closes when a publish result
 * arrives. initData copies the course, practice, subject, grade and timetable ids and names from
 * the launching Intent into AutoComputeScoreViewModel. It then builds the question items from a
 * serialized question list and fills the total-count label. initRv lets the rows be reordered by
 * dragging and keeps each QuestionBean index in step with the rows. Two sticky EventBus
 * subscribers close the page once a publish succeeds or fails.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.one_key_test;

import android.os.Bundle;

import androidx.recyclerview.widget.ItemTouchHelper;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AutoComputeScoreBinding;
import cn.lanvelin.goodboys.teacher.event.one_key_test.PublishPracticeFailedEvent;
import cn.lanvelin.goodboys.teacher.event.one_key_test.PublishPracticeSuccessEvent;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.model.one_key_test.QuestionBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.DragCallback;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.AutoComputeScoreViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.QuestionItemViewModel2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.bean.SerializableBean;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.view.SpaceItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类/表 注释：
 *
 * 智能阅卷页面
 */
public class AutoComputeScoreActivity extends BaseActivity<AutoComputeScoreBinding, AutoComputeScoreViewModel> {

    private ItemTouchHelper itemTouchHelper;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_auto_compute_score;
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
        // Without extras the view model keeps its defaults and no items are built, but the title
        // and list setup below still run.
        if(null != bundle){
            viewModel.onlineClassCourseId = bundle.getLong("onlineClassCourseId");
            viewModel.practiceId = bundle.getLong("practiceId");
            viewModel.subjectId = bundle.getLong("subjectId");
            viewModel.gradeId = bundle.getLong("gradeId");
            viewModel.timetableTaskId = bundle.getLong("timetableTaskId");
            viewModel.subjectName = bundle.getString("subjectName");
            viewModel.courseName = bundle.getString("courseName");
            viewModel.requestTime = bundle.getString("requestTime");
            // The question list travels wrapped in a SerializableBean and is cast back unchecked,
            // so the sender has to place a List of QuestionBean in its object field.
            SerializableBean serializableBean = (SerializableBean) bundle.getSerializable("SerializableBean");
            viewModel.questionList = (List<QuestionBean>) serializableBean.object;
            viewModel.initItemView(viewModel.questionList);

            // Builds an HTML snippet with the count wrapped in a font tag; for 12 questions the
            // text reads 共, then the tagged 12, then 题.
            viewModel.selTotalQuestionNumberHtml.set("共<font color='#0081F4'>"
                    + viewModel.questionList.size() + "</font>题");
        }

        initTitleView();
        initRv();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * 初始化列表
     */
    private void initRv(){
        // Spacing of 15 dp is converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(15f)));

        // DragCallback receives viewModel.items itself, so it and the listener below address rows
        // by the same positions.
        DragCallback callback = new DragCallback(binding.recyclerView,
                viewModel.items,
                new DragCallback.DragListener() {
                    @Override
                    public void onItemMoved(int fromPosition, int toPosition) {
                        //应该同时更新QuestionBean的index
                        QuestionItemViewModel2 fromItemViewModel2 =
                                viewModel.items.get(fromPosition);
                        QuestionItemViewModel2 toItemViewModel2 =
                                viewModel.items.get(toPosition);
                        // Swaps the two questions' zero-based index values and relabels both rows.
                        // Moving the row labelled 1. (index 0) onto the row labelled 2. (index 1)
                        // gives the first row index 1 and label 2., and the second row index 0 and
                        // label 1.
                        int old = fromItemViewModel2.questionBean.index;
                        fromItemViewModel2.questionBean.index = toItemViewModel2.questionBean.index;
                        toItemViewModel2.questionBean.index = old;

                        fromItemViewModel2.index.set((fromItemViewModel2.questionBean.index + 1) + ".");
                        toItemViewModel2.index.set((toItemViewModel2.questionBean.index + 1) + ".");
                    }
                });

        // Drag gestures only take effect once the helper is attached to the RecyclerView.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onPublishPracticeSuccessEvent(PublishPracticeSuccessEvent successEvent){
        // The sticky event is removed before finishing, so a later subscription to sticky events
        // does not receive it and close the page again.
        EventBus.getDefault().removeStickyEvent(successEvent);

        finish();
    }

    /**
     * Closes the page on a failed publish as well. This event is removed from the sticky store
     * once handled.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onPublishPracticeFailedEvent(PublishPracticeFailedEvent failedEvent){
        EventBus.getDefault().removeStickyEvent(failedEvent);

        finish();
    }

    private void initTitleView() {
        TitleBarBean titleBean = new TitleBarBean();
        // The title text comes from AppTexts rather than a literal, unlike the other settings
        // pages.
        titleBean.titleName= AppTexts.autoComputeScoreTitle();
        titleBean.bgColor = getResources().getColor(R.color.gray_fcfcfc);
        titleBean.textColor = getResources().getColor(R.color.color_v2_title_text);
        titleBean.backSrc = getResources().getDrawable(R.mipmap.back_dark);
        titleBean.rightText = "";

        binding.setVariable(8,titleBean);
    }
}
