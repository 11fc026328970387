/*
 * Shows a class's teaching data. bindTeaching stores the teaching bean on the view model and calls
 * init. The view model's contentVisibleEvent then switches between the content area and the empty
 * view. loadTabCount sends a check request and, on success, emits 0 through tabCountEvent.
 */
package cn.lanvelin.goodboys.teacher.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailBinding3;
import cn.lanvelin.goodboys.teacher.api.QuestionRequests;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailDataViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.bus.event.LiveEvent;
import com.norbelix.app.library.net.RetrofitClient;

public class ClassDataTeachingFragment extends BaseFragment<ClassDataDetailBinding3, ClassDataDetailDataViewModel> {

    /**
     * Set to 0 when the check request succeeds, so the hosting tab can clear its badge.
     */
    public LiveEvent<Integer> tabCountEvent = new LiveEvent<>();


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
        return R.layout.fragment_class_detail_data;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initView() {
        super.initView();
    }

    public void bindTeaching(ClassDataDetailBean.TeachingBean teachingBean) {
        // Assigned before init so the view model builds from this bean.
        viewModel.bean = teachingBean;
        viewModel.init();
    }

    /**
     * 请求成功后将tab上的红点数量置为0
     */
    public void loadTabCount(long examInfoId) {
        // The teacher id is read from the Retrofit client's headers, and the request is skipped
        // when it is empty.
        String teacherId = (String) RetrofitClient.getInstance().getHeaders().get("teacherId");
        if (!TextUtils.isEmpty(teacherId)) {
            // This tab passes 1 as the final argument of checkAnswer.
            QuestionRequests.checkAnswer(new ApiListener() {
                @Override
                public void onSuccess(Object o) {
                    tabCountEvent.setValue(0);
                }
            }, examInfoId, teacherId, 1);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        viewModel.contentVisibleEvent.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                // clContent and llEmptyView are toggled in opposite directions, so exactly one of
                // them is visible: true shows the content and false shows the empty view.
                binding.clContent.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                binding.llEmptyView.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
            }
        });
    }
}
