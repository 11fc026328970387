/*
 * Shows the detail of one answered question. initView copies the fragment arguments into the
 * viewmodel and then calls init. When the inner answer-detail viewmodel publishes data, the same
 * object is bound to four views, and the two choice views are set to show opposite parts of the
 * answer. Image-path events from the viewmodel open PreviewPhotoActivity with the path.
 */
package cn.lanvelin.goodboys.teacher.ui.fragment.wrongtopic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicDetailBinding;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.ui.activity.PreviewPhotoActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicDetailFragmentViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

public class WrongTopicDetailFragment extends BaseFragment<WrongTopicDetailBinding, WrongTopicDetailFragmentViewModel> {

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_wrong_topic_detail;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // No refresh layout is supplied here, and refresh and loadMore below have empty bodies.
        return null;
    }

    @Override
    public void initView() {
        super.initView();

        Bundle b = getArguments();
        // Without arguments the viewmodel keeps its field defaults, but init still runs.
        if(b != null){
            viewModel.showType = b.getInt("showType");
            viewModel.practiceId = b.getLong("practiceId");
            viewModel.practiceType = b.getInt("practiceType");
            viewModel.questionId = b.getLong("questionId");
            viewModel.classType = b.getInt("classType");
            // If the key is absent, getSerializable yields null and the cast passes it through
            // unchanged.
            viewModel.answerDetailBean = (AnswerDetailBean)b.getSerializable("answerDetailBean");
        }
        // init runs after the fields are filled so that it can read them.
        viewModel.init();
    }

    @Override
    public void initListener() {
        super.initListener();
        viewModel.baseAnswerDetailCustomViewModel.data.observe(this, new Observer<AnswerSetDataBean>() {
            @Override
            public void onChanged(AnswerSetDataBean answerSetDataBean) {
                // The emitted bean is not read here: each view gets the whole inner viewmodel and
                // reads the data from it.
                binding.mTopic.setData(viewModel.baseAnswerDetailCustomViewModel);
                binding.mMyChooseView.setData(viewModel.baseAnswerDetailCustomViewModel);
                binding.mMyAnalysisView.setData(viewModel.baseAnswerDetailCustomViewModel);
                binding.mMyChooseView2.setData(viewModel.baseAnswerDetailCustomViewModel);

                // The first choice view shows only the student's answer and the second shows only
                // the correct answer, so together they present both side by side.
                binding.mMyChooseView.setMyAnswerShow(true);
                binding.mMyChooseView.setCorrectAnswerShow(false);

                binding.mMyChooseView2.setMyAnswerShow(false);
                binding.mMyChooseView2.setCorrectAnswerShow(true);
            }
        });

        /**
         * 图片选项点击查看大图
         */

        viewModel.imgPathEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Bundle b = new Bundle();
                // The tapped image path goes under the key PHOTO_URL, which the preview activity
                // receives in its extras.
                b.putString("PHOTO_URL",s);
                viewModel.startActivity(PreviewPhotoActivity.class,b);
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
