/*
 * Shows a class's ranking breakdown after an exam. bindExcellent stores the config and proportion
 * beans on the view model and builds one highlighted paragraph with four tiers, giving a head
 * count and a percentage for each. It then calls viewModel.init(). Which wording and number
 * formatter are used depends on EnvConstant.isDefaultChannel(). loadTabCount sends a check request
 * and, on success, emits 0 through tabCountEvent.
 */
package cn.lanvelin.goodboys.teacher.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailExcellentBinding;
import cn.lanvelin.goodboys.teacher.api.QuestionRequests;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailExcellentViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.bus.event.LiveEvent;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.util.NumberUtil;
import com.norbelix.app.library.util.ToastUtils;

public class ClassDataExcellentFragment extends BaseFragment<ClassDataDetailExcellentBinding, ClassDataDetailExcellentViewModel> {
    /**
     * Set to 0 after a successful check request, so an observer can clear this tab's badge.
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
        return R.layout.fragment_class_detail_excellent;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Both beans are stored before the text is built and before init runs. bean is dereferenced
     * for every tier, so a null bean throws here.
     */
    public void bindExcellent(ClassDataDetailBean.ConfigBean configBean, ClassDataDetailBean.EugenicsProportionBean bean) {
        viewModel.configBean = configBean;
        viewModel.bean = bean;
        String des = "";
        // Outside the default channel, the text uses the group word and the customer-tier labels,
        // and formats the percentages with NumberUtil.formatNumber on a boxed Double.
        if (!EnvConstant.isDefaultChannel()) {
            // Each proportion is divided by 100.0 before formatting, so a stored 2550 becomes 25.5
            // and is shown followed by "%". The four tiers are top, gifted, general and last.
            des = "本" + AppTexts.groupWord() + "在该次" + AppTexts.examWord() + "中共有顶级优秀客户 <font color='#0B8CFA'>" + bean.topStudentCount + "</font>" + " 人，占" + AppTexts.groupWord() + "总人数" +
                    "<font color='#0B8CFA'>" + NumberUtil.formatNumber(Double.valueOf(bean.topStudentProportion / 100.0)) + "%</font>；" +
                    "特别优秀客户 <font color='#0B8CFA'>" + bean.giftedStudentCount + "</font> 人，" +
                    "占"+ AppTexts.groupWord() + "总人数<font color='#0B8CFA'>" + NumberUtil.formatNumber(Double.valueOf(bean.giftedStudentCountProportion / 100.0)) + "%</font>；" +
                    "优秀客户 <font color='#0B8CFA'>" + bean.generalStudentCount + "</font> 人，" +
                    "占"+ AppTexts.groupWord() + "总人数<font color='#0B8CFA'>" + NumberUtil.formatNumber(Double.valueOf(bean.generalStudentProportion / 100.0)) + "%</font>；" +
                    "普通客户 <font color='#0B8CFA'>" + bean.lastStudentCount + "</font> 人，" +
                    "占"+ AppTexts.groupWord() + "总人数<font color='#0B8CFA'>" + NumberUtil.formatNumber(Double.valueOf(bean.lastStudentProportion / 100.0)) + "%</font>。" +
                    "请对相关客户<font color='#0B8CFA'>重点关注！</font>";
        } else {
            // On the default channel, the text uses the class and student words and formats the
            // same scaled proportions with NumberUtil.formatDouble instead.
            des = "本" + AppTexts.classWord() + "在该次" + AppTexts.examWord() + "中共有顶尖" + AppTexts.studentSuffixWord() + " <font color='#0B8CFA'>" + bean.topStudentCount + "</font>" + " 人，占" + AppTexts.classWord() + "总人数" +
                    "<font color='#0B8CFA'>" + NumberUtil.formatDouble(bean.topStudentProportion / 100.0) + "%</font>；" +
                    "特优" + AppTexts.studentSuffixWord() + " <font color='#0B8CFA'>" + bean.giftedStudentCount + "</font> 人，" +
                    "占"+ AppTexts.classWord() + "总人数<font color='#0B8CFA'>" + NumberUtil.formatDouble(bean.giftedStudentCountProportion / 100.0) + "%</font>；" +
                    "普优" + AppTexts.studentSuffixWord() + " <font color='#0B8CFA'>" + bean.generalStudentCount + "</font> 人，" +
                    "占"+ AppTexts.classWord() + "总人数<font color='#0B8CFA'>" + NumberUtil.formatDouble(bean.generalStudentProportion / 100.0) + "%</font>；" +
                    "后进" + AppTexts.studentSuffixWord() + " <font color='#0B8CFA'>" + bean.lastStudentCount + "</font> 人，" +
                    "占"+ AppTexts.classWord() + "总人数<font color='#0B8CFA'>" + NumberUtil.formatDouble(bean.lastStudentProportion / 100.0) + "%</font>。" +
                    "请对相关" + AppTexts.studentWord() + "<font color='#0B8CFA'>重点关注！</font>";
        }
        // Unlike the error tab, this description is never hidden, even when all counts are zero.
        ToastUtils.setHtml(binding.tvClassErrorTopDes, des);
        // init runs after both beans are in place, so the view model builds from current data.
        viewModel.init();
    }

    /**
     * 请求成功后将tab上的红点数量置为0
     */
    public void loadTabCount(long examInfoId) {
        // Without a non-empty teacherId header, no request is made and tabCountEvent stays silent.
        String teacherId = (String) RetrofitClient.getInstance().getHeaders().get("teacherId");
        if (!TextUtils.isEmpty(teacherId)) {
            // This tab passes 4 as the final argument of checkAnswer.
            QuestionRequests.checkAnswer(new ApiListener() {
                @Override
                public void onSuccess(Object o) {
                    tabCountEvent.setValue(0);
                }
            }, examInfoId, teacherId, 4);
        }
    }


}
