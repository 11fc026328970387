/*
 * Shows a class's knowledge-point data. bindKnowledge hands the list to the view model and calls
 * init. In initListener, a question picked in the view model opens a QuestionDetailDialog, and the
 * sort flag switches the arrow beside the correct-rate header. loadTabCount sends a check request
 * and, on success, emits 0 through tabCountEvent.
 */
package cn.lanvelin.goodboys.teacher.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailKnowledgeDataBinding;
import cn.lanvelin.goodboys.teacher.api.QuestionRequests;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.QuestionDetailDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailKnowledgeViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.bus.event.LiveEvent;
import com.norbelix.app.library.net.RetrofitClient;

import java.util.List;

public class ClassDataKnowledgeFragment extends BaseFragment<ClassDataDetailKnowledgeDataBinding, ClassDataDetailKnowledgeViewModel> {

    /**
     * Emits 0 after a successful check request, for an outside observer that resets the tab badge.
     */
    public LiveEvent<Integer> tabCountEvent = new LiveEvent<>();
    /**
     * Holds the most recently built dialog; every question tap replaces it.
     */
    private QuestionDetailDialog questionDialog;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_class_detail_knowledge;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initView() {
        super.initView();
        // The list shows llEmptyView when the bound data gives it no rows.
        binding.recyclerView.setEmptyView(binding.llEmptyView);
    }

    public void bindKnowledge(List<ClassDataDetailBean.KnowledgePointsBean> listBean) {
        // The list is stored before init, so init works on the new points.
        viewModel.listBean = listBean;
        viewModel.init();
    }

    /**
     * 请求成功后将tab上的红点数量置为0
     */
    public void loadTabCount(long examInfoId) {
        // A missing or empty teacherId header means no request is made.
        String teacherId = (String) RetrofitClient.getInstance().getHeaders().get("teacherId");
        if (!TextUtils.isEmpty(teacherId)) {
            // This tab passes 2 as the final argument of checkAnswer.
            QuestionRequests.checkAnswer(new ApiListener() {
                @Override
                public void onSuccess(Object o) {
                    tabCountEvent.setValue(0);
                }
            }, examInfoId, teacherId, 2);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each question emitted by the view model opens its own detail dialog.
        viewModel.questionDetailEvent.observe(this, new Observer<ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean>() {
            @Override
            public void onChanged(ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean questionVosBean) {
                showQuestionDetail(questionVosBean);
            }
        });
        viewModel.knowledgeSortEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true puts the up arrow at the end of the header and false the down arrow; the
                // start, top and bottom drawables are cleared with 0.
                binding.tvClassKnowledgeCorrect.setCompoundDrawablesWithIntrinsicBounds(0, 0, aBoolean ? R.drawable.icon_up_arrow : R.drawable.icon_down_arrow, 0);
            }
        });
    }

    /**
     * 显示问题详情
     */
    private void showQuestionDetail(ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean content) {
        // show() is called on the builder before build(), and the builder's result is kept in
        // questionDialog.
        questionDialog = new QuestionDetailDialog.QuestionDetailBuilder(getActivity())
                .setQuestionBean(content)
                .show()
                .build();
    }

}
