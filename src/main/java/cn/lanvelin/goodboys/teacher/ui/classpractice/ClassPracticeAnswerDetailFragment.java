/*
 * Shows one student's answer detail for a single practice question, as one page of the question
 * pager. initView copies the fragment arguments into the view model and picks which panels and
 * counters are visible from the class mode and identity. It then calls viewModel.init() and
 * refresh(), and refresh requests the data through apiGeneralityErrorInfo. initListener observes
 * the view model: new answer data is pushed into the topic, choice and analysis views, and an
 * image path event opens a photo preview. The arguments must be copied before init() runs, so the
 * view model starts with the right ids.
 */
package cn.lanvelin.goodboys.teacher.ui.classpractice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailBinding3;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.ui.activity.PreviewPhotoActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeAnswerDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

/**
 * 学生答题详情页面
 */
public class ClassPracticeAnswerDetailFragment extends BaseFragment<AnswerDetailBinding3, ClassPracticeAnswerDetailViewModel> {

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // The page has no pull-to-refresh container, so it returns null.
        return null;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_class_practice_answer_detail;
    }

    private int identityType;

    private int classModel;

    @Override
    public void initView() {
        super.initView();
        Bundle arguments = getArguments();
        if (arguments != null) {
            viewModel.showType = arguments.getInt("showType");
            viewModel.practiceId = arguments.getLong("practiceId");
            viewModel.practiceType = arguments.getInt("practiceType");
            viewModel.questionId = arguments.getLong("questionId");
            viewModel.timetableTaskId = arguments.getLong("timetableTaskId");
            viewModel.classType = arguments.getInt("classType");
            viewModel.answerDetailBean = (AnswerDetailBean) arguments.getSerializable("answerDetailBean");
            viewModel.isOneKeyTest = arguments.getBoolean("isOneKeyTest", false);
            // Class mode is read from the saved config, not from the arguments, even when the
            // caller put a "classModel" entry in the bundle.
            classModel = TeacherConfigHelper.getInstance().getIntValue("classModel");
            // A default of 0 marks the identity as absent from the arguments, which triggers the
            // fallback below.
            identityType = arguments.getInt("identityType", 0);
            viewModel.categoryType = arguments.getInt("categoryType");
            //参数中没有身份时取本地保存的身份
            if (0 == identityType) {
                identityType = TeacherConfigHelper.getInstance().getIntValue(
                        "identityType"
                );
            }
            // In class mode 3, identity 2 with a categoryType other than 2 hides both panels and
            // leaves showUnanswerNumber and hideSignAndOnlineNumber unchanged. For example,
            // identity 2 with categoryType 1 hides everything, while categoryType 2 shows the
            // first panel and hides the unanswered count and the sign-in/online counts. Every
            // other class mode shows the first panel and both counts.
            if (classModel == 3) {
                if (identityType == 2 && viewModel.categoryType != 2) {
                    viewModel.isShowLl.set(false);
                    viewModel.isShowLl2.set(false);
                } else {
                    viewModel.isShowLl.set(true);
                    viewModel.isShowLl2.set(false);
                    viewModel.showUnanswerNumber.set(false);
                    viewModel.hideSignAndOnlineNumber.set(true);
                }
            } else {
                viewModel.isShowLl.set(true);
                viewModel.isShowLl2.set(false);
                viewModel.hideSignAndOnlineNumber.set(false);
                viewModel.showUnanswerNumber.set(true);
            }
        }
        // init() runs even when there are no arguments, in which case the view model keeps its
        // default field values.
        viewModel.init();
        refresh();
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each emission pushes the same shared baseAnswerDetailCustomViewModel into all four
        // views. The two choice views are then split so that mMyChooseView shows only the
        // student's answer and mMyChooseView2 only the correct answer.
        viewModel.baseAnswerDetailCustomViewModel.data.observe(ClassPracticeAnswerDetailFragment.this, new Observer<AnswerSetDataBean>() {
            @Override
            public void onChanged(AnswerSetDataBean answerSetDataBean) {
                //赋值显示数据
                binding.mTopic.setData(viewModel.baseAnswerDetailCustomViewModel);
                binding.mMyChooseView.setData(viewModel.baseAnswerDetailCustomViewModel);
                binding.mMyAnalysisView.setData(viewModel.baseAnswerDetailCustomViewModel);
                binding.mMyChooseView2.setData(viewModel.baseAnswerDetailCustomViewModel);
                binding.mMyChooseView.setMyAnswerShow(true);
                binding.mMyChooseView.setCorrectAnswerShow(false);
                binding.mMyChooseView2.setMyAnswerShow(false);
                binding.mMyChooseView2.setCorrectAnswerShow(true);
            }
        });
        viewModel.imgPathEvent.observe(ClassPracticeAnswerDetailFragment.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //预览图片
                Bundle bundle = new Bundle();
                // The tapped image path travels to the preview activity under the "PHOTO_URL" key.
                bundle.putString("PHOTO_URL", s);
                viewModel.startActivity(PreviewPhotoActivity.class, bundle);
            }
        });
    }

    @Override
    public void refresh() {
        // Refresh re-runs the same detail request; loadMore does nothing because the page holds a
        // single question.
        viewModel.apiGeneralityErrorInfo();
    }

    @Override
    public void loadMore() {

    }
}
