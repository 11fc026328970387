/*
 * Formats one knowledge-point statistics row for the system test list. The constructor keeps the
 * bean and copies its name and a one-based index. It then builds HTML strings whose font tags
 * colour only the values: counts in blue, teal or red, and both ratios in grey. No values are
 * computed here.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.one_key_test;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.one_key_test.SystemTestInfoBean;

import com.norbelix.app.library.base.ViewModelHolder;

public class SystemTestItemViewModel extends ViewModelHolder<SystemTestListViewModel> {

    public ObservableField<String> knowledgeName = new ObservableField<>("");
    public ObservableField<String> allNumber = new ObservableField<>("");
    public ObservableField<String> correctNumber = new ObservableField<>("");
    public ObservableField<String> errorNumber = new ObservableField<>("");
    public ObservableField<String> correctRate = new ObservableField<>("");
    public ObservableField<String> errorRate = new ObservableField<>("");
    public ObservableField<String> index = new ObservableField<>("");
    public SystemTestInfoBean bean;

    public SystemTestItemViewModel(SystemTestListViewModel viewModel, SystemTestInfoBean bean) {
        super(viewModel);
        this.bean = bean;
        knowledgeName.set(bean.knowledgeName);
        // The bean index is zero-based, so index 0 shows as "1.".
        index.set((bean.index + 1) + ".");

        // Each label is fixed text followed by the bean value wrapped in a coloured font tag, for
        // a view that renders HTML.
        allNumber.set("参与人数：<font color='#0091FF'>" + bean.joinNum + "</font>");
        correctNumber.set("正确人数：<font color='#45C7C1'>" + bean.correctNum + "</font>");
        errorNumber.set("错误人数：<font color='#FF5D5D'>" + bean.errorNum + "</font>");
        // Ratios are shown as stored with a "%" appended and no rounding, so a ratio of 75 shows
        // as "75%".
        correctRate.set("占比：<font color='#444D5D'>" + bean.correctRatio+ "%" + "</font>");
        errorRate.set("占比：<font color='#444D5D'>" + bean.errorRatio+ "%" + "</font>");

    }
}
