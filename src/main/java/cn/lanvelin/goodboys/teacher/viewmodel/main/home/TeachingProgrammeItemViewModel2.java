/*
 * Holds the display strings for one teaching-plan row for data binding, copied once from the given
 * bean when the holder is built. Each field starts with a default, so a null bean leaves the row
 * showing "0%", "0", empty text and the 暂无 placeholder. Nothing re-reads the bean later, so
 * changes to it after construction do not reach the bound fields.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.home.TeachingProgrammeBean;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.ViewModelHolder;

public class TeachingProgrammeItemViewModel2 extends ViewModelHolder<TeachingProgrammeViewModel> {

    public TeachingProgrammeBean.ListBean.InfoListBean bean;

    public ObservableField<String> practiceName = new ObservableField<>("");

    public ObservableField<String> practiceTypeName = new ObservableField<>("");

    public ObservableField<String> referenceRate = new ObservableField<>("0%");

    public ObservableField<String> accuracyRate = new ObservableField<>("0%");

    public ObservableField<String> classAverage = new ObservableField<>("0");

    public ObservableField<String> gradeRank = new ObservableField<>("");

    public ObservableField<String> gradeRankRate = new ObservableField<>("暂无");

    public ObservableBoolean lineVisible = new ObservableBoolean(true);

    public TeachingProgrammeItemViewModel2(TeachingProgrammeViewModel viewModel, TeachingProgrammeBean.ListBean.InfoListBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;

        bindBean();
    }

    /**
     * Returns early on a null bean and keeps the initial defaults. Otherwise every field is
     * overwritten, and the rates and the average are copied as they are, with no fallback value.
     */
    private void bindBean() {
        if (bean == null) {
            return;
        }

        lineVisible.set(bean.lineVisible);
        practiceName.set("" + AppTexts.practiceText() + "名称：" + bean.practiceName);
        practiceTypeName.set(bean.practiceTypeName);
        referenceRate.set(bean.referenceRate);
        accuracyRate.set(bean.accuracyRate);
        classAverage.set(bean.classAverage);
        // TextUtils.isEmpty is true for both null and "", so a missing rank or rank rate shows 暂无
        // instead of a blank.
        gradeRank.set(TextUtils.isEmpty(bean.gradeRank) ? "暂无" : bean.gradeRank);
        gradeRankRate.set(TextUtils.isEmpty(bean.gradeRankRate) ? "暂无" : bean.gradeRankRate);

    }

}
