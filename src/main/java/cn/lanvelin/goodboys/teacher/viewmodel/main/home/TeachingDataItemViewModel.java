/*
 * Fills one teaching data card from a list bean (name, type name, class count and a date range)
 * and opens TeachingDataDetailActivity1 when tapped. Fields are filled once in the constructor and
 * are not refreshed afterwards by this class.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.home.TeachingDataBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.TeachingDataDetailActivity1;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DateUtils;

public class TeachingDataItemViewModel extends ViewModelHolder<TeachingDataViewModel> {

    public TeachingDataBean.ListVosBean bean;

    public ObservableField<String> dataTitle = new ObservableField<>();
    public ObservableField<String> practiceType = new ObservableField<>();
    public ObservableField<String> gradeCount = new ObservableField<>();
    public ObservableField<String> timePeriod = new ObservableField<>();
    public Drawable labelBg;

    public TeachingDataItemViewModel(TeachingDataViewModel viewModel,TeachingDataBean.ListVosBean bean) {
        super(viewModel);
        this.parentViewModel = viewModel;
        this.bean = bean;
        bindData();
    }

    private void bindData() {
        if(this.bean == null) return;
        dataTitle.set(this.bean.name);
        practiceType.set(this.bean.typeName);
        // classesNumber is turned into text by string concatenation, so 12 shows as "12".
        gradeCount.set(this.bean.classesNumber + "");
        // Both times go through DateUtils.formatDateOnly and are joined with " 至 " between the
        // start and end dates.
        timePeriod.set(DateUtils.formatDateOnly(this.bean.startTime) + " 至 " + DateUtils.formatDateOnly(this.bean.endTime));
    }

    public GuardedCall itemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            int pos = parentViewModel.items.indexOf(TeachingDataItemViewModel.this);
            TeachingDataBean.ListVosBean bean = parentViewModel.items.get(pos).bean;
            Bundle bundle = new Bundle();
            // A null bean still opens the detail screen, just with no "practiceBean" entry in the
            // Bundle.
            if(bean != null){
                bundle.putSerializable("practiceBean",bean);
            }
            parentViewModel.startActivity(TeachingDataDetailActivity1.class,bundle);
        }
    });


}
