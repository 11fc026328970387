/*
 * Shows one student's answer to one question at a time and steps through a list of question ids.
 * initData reads the id list, a start index, a student id and a type from the intent, with -1
 * meaning an int extra was not passed. The first load starts only when all four are present and
 * the list is non-empty. Type 0 loads through viewModel.onLoad and type 1 through onLoad2; other
 * values load nothing. Data arriving in the shared detail view model is pushed into five custom
 * views, and an emitted image url opens a photo preview.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailBinding4;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.activity.PreviewPhotoActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.AnswerDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

import java.util.ArrayList;

/**
 * 答题详情
 */
public class AnswerDetailActivity extends BaseActivity<AnswerDetailBinding4, AnswerDetailViewModel> {

    /**
     * Picks the loader: 0 uses onLoad and 1 uses onLoad2, for the first question and for each
     * later one.
     */
    private int type;
    private int stuId;
    /**
     * Position in questionIdList of the question on screen; the next button advances it.
     */
    private int index;
    private ArrayList<Integer> questionIdList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_answer_detail;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        questionIdList = getIntent().getIntegerArrayListExtra("questionIdList");
        index = getIntent().getIntExtra("index", -1);
        stuId = getIntent().getIntExtra("stuId", -1);
        type = getIntent().getIntExtra("type", -1);
        // Each int extra defaults to -1, so any missing one blocks the first load, while the title
        // bar and listener are still set up below.
        if (questionIdList != null && questionIdList.size() > 0 && index != -1 && stuId != -1 && type != -1) {
            if (type == 0) {
                viewModel.onLoad(stuId, questionIdList.get(index), index);
            } else if (type == 1) {
                viewModel.onLoad2(stuId, questionIdList.get(index), index);
            }
        }
        initTitleView();
        initListener();
    }

    @Override
    public void initViewObservable() {
        viewModel.baseAnswerDetailCustomViewModel.data.observe(this, new Observer<AnswerSetDataBean>() {
            @Override
            public void onChanged(AnswerSetDataBean answerSetDataBean) {
                // Each custom view receives the whole shared view model, not the emitted bean,
                // every time data changes.
                binding.mTopic.setData(viewModel.baseAnswerDetailCustomViewModel);//试题标题
                binding.mMyChooseView.setData(viewModel.baseAnswerDetailCustomViewModel);//选择题
                binding.mHeadLine.setData(viewModel.baseAnswerDetailCustomViewModel);
                binding.mMyAnalysisView.setData(viewModel.baseAnswerDetailCustomViewModel);
                binding.mAnswerToProcess.setData(viewModel.baseAnswerDetailCustomViewModel);//答案和解析
            }
        });
        viewModel.baseAnswerDetailCustomViewModel.url.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                // The emitted string is handed to PreviewPhotoActivity under the key PHOTO_URL.
                Bundle bundle = new Bundle();
                bundle.putString("PHOTO_URL", bean);

                Intent intent = new Intent(AnswerDetailActivity.this, PreviewPhotoActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 监听
     */
    private void initListener() {
        binding.mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is increased before the bounds check. Example: with 3 ids and index 2,
                // a click makes it 3, which is not below 3, so the screen closes instead of
                // loading.
                index++;
                if (index < questionIdList.size()) {
                    if (type == 0) {
                        viewModel.onLoad(stuId, questionIdList.get(index), index);
                    } else if (type == 1) {
                        viewModel.onLoad2(stuId, questionIdList.get(index), index);
                    }
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 标题栏
     */
    private void initTitleView() {
        // Title bar settings reach the layout through binding variable 8, the same id the other
        // screens here use for their title bars.
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = "答题详情";
        titleBarBean.bgColor = getResources().getColor(R.color.white);
        titleBarBean.textColor = getResources().getColor(R.color.color_title_text);
        titleBarBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        binding.setVariable(8, titleBarBean);
    }
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
