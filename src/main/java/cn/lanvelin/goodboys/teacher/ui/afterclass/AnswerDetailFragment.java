/*
 * Shows the answer detail for one question: initView copies the launch arguments into the view
 * model and then calls its init, and initListener binds the results. Each emission of
 * baseAnswerDetailCustomViewModel.data feeds the same holder to four custom views. The two choose
 * views are set so that one shows only the given answer and the other only the correct one. An
 * image-path event opens PreviewPhotoActivity, and there is no refresh layout and no paging.
 */
package cn.lanvelin.goodboys.teacher.ui.afterclass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ManageHomeworkAnswerDetailBinding2;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.ui.activity.PreviewPhotoActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerDetailFragmentViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

public class AnswerDetailFragment extends BaseFragment<ManageHomeworkAnswerDetailBinding2,ManageHomeworkAnswerDetailFragmentViewModel> {

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_manage_homework_accuracy;
    }

    @Override
    public void initView() {
        super.initView();
        // Without arguments every field keeps its default value, but init below still runs.
        Bundle bundle = getArguments();
        if(bundle != null){
            viewModel.showType = bundle.getInt("showType");
            viewModel.practiceId = bundle.getLong("practiceId");
            viewModel.practiceType = bundle.getInt("practiceType");
            super.viewModel.questionId = bundle.getLong("questionId");
            viewModel.classType = bundle.getInt("classType");
            viewModel.answerDetailBean = (AnswerDetailBean) bundle.getSerializable("answerDetailBean");
        }
        // Called after the argument copy, so init runs with those fields already set.
        super.viewModel.init();
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // No refresh layout is supplied, and refresh and loadMore below are empty to match.
        return null;
    }

    @Override
    public void initListener() {
        super.initListener();
        viewModel.baseAnswerDetailCustomViewModel.data.observe(this, new Observer<AnswerSetDataBean>() {
            @Override
            public void onChanged(AnswerSetDataBean answerSetDataBean) {
                // Each view gets the holder view model rather than the emitted bean, so each one
                // reads whatever state the holder has at this moment.
                binding.mTopic.setData(viewModel.baseAnswerDetailCustomViewModel);
                binding.mMyChooseView.setData(viewModel.baseAnswerDetailCustomViewModel);
                binding.mMyAnalysisView.setData(viewModel.baseAnswerDetailCustomViewModel);
                binding.mMyChooseView2.setData(viewModel.baseAnswerDetailCustomViewModel);
                // The two choose views share the same data but show different things:
                // mMyChooseView shows only the given answer and mMyChooseView2 shows only the
                // correct answer.
                binding.mMyChooseView.setMyAnswerShow(true);
                binding.mMyChooseView.setCorrectAnswerShow(false);
                binding.mMyChooseView2.setMyAnswerShow(false);
                binding.mMyChooseView2.setCorrectAnswerShow(true);
            }
        });
        viewModel.imgPathEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String imgPaths) {
                Bundle bundle = new Bundle();
                // The whole path string goes under the PHOTO_URL key for the preview screen.
                bundle.putString("PHOTO_URL", imgPaths);
                viewModel.startActivity(PreviewPhotoActivity.class, bundle);

            }
        });
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }
}
