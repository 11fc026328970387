/*
 * Shows a class's error-correction data. bindErrorCorrection stores the bean on the view model and
 * builds a highlighted summary naming the items whose correction completion or accuracy rate is
 * low. It then calls viewModel.init(), and initListener shows or hides the content area from the
 * view model's contentVisibleEvent. loadTabCount sends a check request and, on success, emits 0
 * through tabCountEvent. bindErrorCorrection reads binding and viewModel, so it must run after the
 * base class has created them.
 */
package cn.lanvelin.goodboys.teacher.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailErrorBinding;
import cn.lanvelin.goodboys.teacher.api.QuestionRequests;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailErrorViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.bus.event.LiveEvent;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.util.ToastUtils;

public class ClassDataErrorFragment extends BaseFragment<ClassDataDetailErrorBinding,ClassDataDetailErrorViewModel> {
    /**
     * Receives 0 once the check request in loadTabCount succeeds, so an observer outside this
     * fragment can reset this tab's badge count.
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
        return R.layout.fragment_class_detail_error;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initView() {
        super.initView();
        // Lets the list switch to llEmptyView when it has no rows.
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        // The empty message is built from AppTexts.studentWord(), so its wording follows the
        // configured term rather than a fixed word.
        binding.recyclerView.setEmptyDataText("暂时没有"+ AppTexts.studentWord()+"去纠错哦~");
    }


    public void bindErrorCorrection(ClassDataDetailBean.ErrorCorrectionBean bean) {
        viewModel.bean = bean;
        // Joins the names with "、" and then drops the trailing separator. For example, ["A","B"]
        // gives "A、B、" and then "A、B". The size check keeps substring from running on an empty
        // string.
        String notCompleteStr = "";
        if(viewModel.bean.notCompleteList!=null&&viewModel.bean.notCompleteList.size()>0){
            for(String completeStr : viewModel.bean.notCompleteList){
                notCompleteStr += completeStr + "、";
            }
            notCompleteStr = notCompleteStr.substring(0, notCompleteStr.length() - 1);
        }
        String notAccuracyStr = "";
        // Built the same way as notCompleteStr, but from the low-accuracy list.
        if(viewModel.bean.notAccuracyList!=null&&viewModel.bean.notAccuracyList.size()>0){
            for(String completeStr : viewModel.bean.notAccuracyList){
                notAccuracyStr += completeStr + "、";
            }
            notAccuracyStr = notAccuracyStr.substring(0, notAccuracyStr.length() - 1);
        }
        // With neither list filled there is nothing to warn about, so the text is cleared and the
        // view is removed from the layout.
        if (TextUtils.isEmpty(notCompleteStr) && TextUtils.isEmpty(notAccuracyStr)) {
            binding.tvClassErrorTopDes.setText("");
            binding.tvClassErrorTopDes.setVisibility(View.GONE);
        } else {
            // Starts with "本" plus the class word, then appends the completion sentence and the
            // accuracy sentence, each only when its joined string is non-empty. The font tags are
            // rendered through ToastUtils.setHtml.
            String des = "本"+AppTexts.classWord();
            if (!TextUtils.isEmpty(notCompleteStr)) {
                des = des + notCompleteStr + "<font color='#0B8CFA'>纠错完成率</font>过低，请<font color='#0B8CFA'>督促"+ AppTexts.studentWord()+"完成纠错</font>；";
            }
            if (!TextUtils.isEmpty(notAccuracyStr)) {
                des = des + notAccuracyStr + "<font color='#0B8CFA'>纠错正确率</font>过低，请具有针对性地<font color='#0B8CFA'>重点"+AppTexts.tutorWord()+"！</font>";
            }
            ToastUtils.setHtml(binding.tvClassErrorTopDes, des);
            binding.tvClassErrorTopDes.setVisibility(View.VISIBLE);
        }
        // Runs after bean is assigned, so init sees the new data.
        viewModel.init();
    }

    /**
     * 请求成功后将tab上的红点数量置为0
     */
    public void loadTabCount(long examInfoId) {
        // The teacher id comes from the Retrofit client's shared header map. If it is absent or
        // empty, no request is sent and the badge is left unchanged.
        String teacherId = (String) RetrofitClient.getInstance().getHeaders().get("teacherId");
        if (!TextUtils.isEmpty(teacherId)) {
            // The last argument is 3 here; the sibling fragments pass 1, 2 and 4 to the same call.
            QuestionRequests.checkAnswer(new ApiListener() {
                @Override
                public void onSuccess(Object o) {
                    tabCountEvent.setValue(0);
                }
            }, examInfoId, teacherId, 3);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        viewModel.contentVisibleEvent.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                // true shows clContent and false collapses it.
                binding.clContent.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });
    }

}
