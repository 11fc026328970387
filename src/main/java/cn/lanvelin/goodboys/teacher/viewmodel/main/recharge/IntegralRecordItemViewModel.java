/*
 * Wraps one integral record for a list row. It derives a signed amount and a colour for the
 * explanation text from the record's type and source.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.recharge;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.recharge.IntegralRecordBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.ToastUtils;

/**
 * 收支记录
 */

public class IntegralRecordItemViewModel extends ViewModelHolder<InClassIntegralRecordViewModel> {

    public IntegralRecordItemViewModel(InClassIntegralRecordViewModel viewModel, IntegralRecordBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean=bean;
        // Java runs the field initializers before this constructor body, even though they are
        // written below it, so bindRecord finds changeCountStr and explainColor already created.
        bindRecord();
    }

    public IntegralRecordBean bean;
    public ObservableField<String> changeCountStr=new ObservableField<>();
    public ObservableInt explainColor =new ObservableInt(ToastUtils.getColor(R.color.blue_4d88ff));

    private void bindRecord(){
        if (bean==null)return;
        // Type 2 gets a minus sign and every other type a plus. For example, type 2 with
        // currencyNum 30 shows "-30".
        changeCountStr.set((bean.type==2?"-":"+")+bean.currencyNum);
        // Source 5 turns the text yellow; any other source keeps the default blue.
        explainColor.set(ToastUtils.getColor(bean.source==5?R.color.yellow_ffbf1c:R.color.blue_4d88ff));
    }
}
