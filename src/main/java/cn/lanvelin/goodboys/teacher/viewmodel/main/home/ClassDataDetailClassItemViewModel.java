/*
 * Turns one ranked class entry into display fields for a list row: a medal drawable, the class and
 * teacher names, and an accuracy percentage string. The constructor stores the bean and fills the
 * observable fields at once, so the row has its values as soon as it is created.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.NumberUtil;
import com.norbelix.app.library.util.ToastUtils;

public class ClassDataDetailClassItemViewModel extends ViewModelHolder<ClassDataDetailKnowledgeViewModel> {

    public ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean.ClassBean bean;

    public ObservableField<Drawable> rankImg = new ObservableField<>();
    public ObservableField<String> className = new ObservableField<>();
    public ObservableField<String> teacherName = new ObservableField<>();
    public ObservableField<String> accuracy = new ObservableField<>();

    public ClassDataDetailClassItemViewModel(ClassDataDetailKnowledgeViewModel viewModel,ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean.ClassBean bean) {
        super(viewModel);
        this.parentViewModel = viewModel;
        this.bean = bean;
        bindData();
    }

    private void bindData() {
        // A null bean leaves every observable field unset.
        if (bean == null) return;

        Drawable src = null;
        // Only rankings 1, 2 and 3 pick a drawable. Any other ranking leaves src null, so rankImg
        // is cleared.
        switch (bean.ranking){
            case 1:
                src = ToastUtils.getDrawable(R.mipmap.ic_rank_1);
                break;
            case 2:
                src = ToastUtils.getDrawable(R.mipmap.ic_rank_2);
                break;
            case 3:
                src = ToastUtils.getDrawable(R.mipmap.ic_rank_3);
                break;
        }
        this.rankImg.set(src);
        this.className.set(bean.className);
        this.teacherName.set(bean.teacherName);
        // The raw accuracy is divided by 100 before formatting. A value of 8550 becomes 85.5,
        // which is then formatted and given a trailing percent sign.
        this.accuracy.set((NumberUtil.formatNumber(bean.accuracy / 100.00)) + "%");
    }

}
