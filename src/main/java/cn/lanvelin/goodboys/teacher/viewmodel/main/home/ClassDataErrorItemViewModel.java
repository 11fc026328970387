/*
 * Wraps one error-correction entry of the class data detail screen as a list row. On construction
 * it turns the bean's completion rate and accuracy into percent strings. A guarded tap finds the
 * row in the parent view model's items, reads its bean back and opens
 * ClassDataKnowledgeDetailActivity with that bean in a Bundle.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.ClassDataKnowledgeDetailActivity;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.NumberUtil;

public class ClassDataErrorItemViewModel extends ViewModelHolder<ClassDataDetailErrorViewModel> {

    public ClassDataDetailBean.ErrorCorrectionBean.ErrorCorrectionInfoVoListBean bean;
    public ObservableField<String> completionRate = new ObservableField<>();
    public ObservableField<String> accuracy = new ObservableField<>();

    public ClassDataErrorItemViewModel(ClassDataDetailErrorViewModel viewModel, ClassDataDetailBean.ErrorCorrectionBean.ErrorCorrectionInfoVoListBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        bindRates();
    }

   //BindingCommand===============================================================
    public GuardedCall detailClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The bean is read back through the parent's items list, so this row must already be
            // in viewModel.items for index to point at a real entry.
            int index = viewModel.items.indexOf(ClassDataErrorItemViewModel.this);
            bean = viewModel.items.get(index).bean;
            Bundle bundle = new Bundle();
            // The detail activity has to read the bean back under the key "errorInfoBean";
            // putSerializable compiles only because the bean type is Serializable.
            bundle.putSerializable("errorInfoBean", bean);
            viewModel.startActivity(ClassDataKnowledgeDetailActivity.class, bundle);
        }
    });

    private void bindRates() {
        if (bean != null) {
            // Each stored value is divided by 100 before formatting and then gets a trailing %, so
            // a completionRate of 8550 goes in as formatDouble(85.5). When bean is null neither
            // field is set and both stay empty.
            completionRate.set(NumberUtil.formatDouble(bean.completionRate/100.0) + "%");
            accuracy.set(NumberUtil.formatDouble(bean.accuracy/100.0) + "%");
        }
    }

}
