/*
 * Formats one practice entry's statistics for a detail list: the average, participation and
 * accuracy percentages, the ranking, and the ranking proportion. Fields start with placeholder
 * values, which stay when the bean is null. A click opens ClassDataDetailActivity with the entry's
 * bean.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import cn.lanvelin.goodboys.teacher.ui.activity.home.ClassDataDetailActivity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingDataDetailBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.NumberUtil;

public class TeachingDataDetailPracticeItemViewModel extends ViewModelHolder<TeachingDataDetailViewModel1> {

    public ObservableField<String> average = new ObservableField<>("0");
    public ObservableField<String> participationRate = new ObservableField<>("0%");
    public ObservableField<String> accuracyRate = new ObservableField<>("0%");
    public ObservableField<String> ranking = new ObservableField<>("暂无");
    public ObservableField<String> rankingProportion = new ObservableField<>("暂无");
    public TeachingDataDetailBean.PracticeInfoListVosBean bean;

    public TeachingDataDetailPracticeItemViewModel(TeachingDataDetailViewModel1 viewModel, TeachingDataDetailBean.PracticeInfoListVosBean bean) {
        super(viewModel);
        this.parentViewModel = viewModel;
        this.bean = bean;
        bindData();
    }

    private void bindData() {
        if(bean == null) return;

        // An average of 0 or below is shown as "0".
        average.set(bean.average > 0 ? (bean.average + "") : "0");
        // Rates are scaled by 100 before formatting. For example, 4500 becomes 45.0 and then gets
        // a percent sign.
        participationRate.set((NumberUtil.formatNumber(bean.participationRate / 100.00)) + "%");
        accuracyRate.set((NumberUtil.formatNumber(bean.accuracy / 100.00)) + "%");
        // An empty or null ranking falls back to the text_zan_wu string resource.
        ranking.set(TextUtils.isEmpty(bean.ranking)?parentViewModel.getApplication().getString(R.string.text_zan_wu):bean.ranking);
        // A proportion of exactly 0 shows the same fallback text instead of a zero percentage.
        rankingProportion.set(bean.rankingProportion == 0?parentViewModel.getApplication().getString(R.string.text_zan_wu):((NumberUtil.formatNumber(bean.rankingProportion / 100.00)) + "%"));
    }

    public GuardedCall detailClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            int pos = parentViewModel.items.indexOf(TeachingDataDetailPracticeItemViewModel.this);
            // The bean is reread from the parent's items list at this row's index and passed under
            // the "classBean" key.
            bean = parentViewModel.items.get(pos).bean;
            Bundle bundle = new Bundle();
            bundle.putSerializable("classBean",bean);
            parentViewModel.startActivity(ClassDataDetailActivity.class,bundle);
        }
    });


}
